/*
 * Turns the item_service_option layout into a binding with typed references to three text views
 * under a ConstraintLayout root. Each inflate overload ends in bind. bind looks the children up by
 * id in a fixed order and returns a binding only when all three exist. The first missing id
 * becomes a NullPointerException that carries its resource name.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

@SuppressWarnings("all")
public final class ItemServiceOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    private ItemServiceOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBuy,
            @NonNull TextView tvName, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.tvBuy = tvBuy;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters here. Attaching happens in the next
        // step and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_service_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceOptionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The check order is tvBuy, tvName, tvPrice. If tvBuy exists but tvName does not, id stays
        // at R.id.tvName when the block breaks, and tvPrice is not looked up.
        missingId: {
            id = R.id.tvBuy;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new ItemServiceOptionBinding((ConstraintLayout) rootView, tvBuy, tvName, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
