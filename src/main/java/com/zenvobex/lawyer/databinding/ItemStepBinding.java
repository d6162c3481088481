/*
 * Turns the item_step layout, rooted in a LinearLayoutCompat, into a binding that holds a DashView
 * and a TextView. inflate builds the tree and calls bind. bind looks up the dashView and then the
 * tvStep id, and returns the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.DashView;

@SuppressWarnings({"all", "TypeParameterHidesVisibleType"})
public final class ItemStepBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    // The DashView type comes from the com.zenvobex.library.common.widget package, so the layout
    // must declare that exact class under this id.
    @NonNull
    public final DashView dashView;

    @NonNull
    public final TextView tvStep;

    private ItemStepBinding(@NonNull LinearLayoutCompat rootView, @NonNull DashView dashView,
            @NonNull TextView tvStep) {
        this.rootView = rootView;
        this.dashView = dashView;
        this.tvStep = tvStep;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters for the root. Attaching happens in the next
        // step, when attachToParent is true, and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStepBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // dashView is checked first. If both children are absent, the exception names dashView
        // only.
        missingId: {
            id = R.id.dashView;
            DashView dashView = rootView.findViewById(id);
            if (dashView == null) {
                break missingId;
            }

            id = R.id.tvStep;
            TextView tvStep = rootView.findViewById(id);
            if (tvStep == null) {
                break missingId;
            }

            // The cast requires a LinearLayoutCompat root and throws ClassCastException for any
            // other root type.
            return new ItemStepBinding((LinearLayoutCompat) rootView, dashView, tvStep);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
