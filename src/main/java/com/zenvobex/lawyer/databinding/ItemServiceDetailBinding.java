/*
 * Turns the item_service_detail layout into a binding with typed references to five text views and
 * a divider, under a ConstraintLayout root. The inflate overloads create the tree and delegate to
 * bind, so every route to an instance runs the same id checks. bind checks the children in
 * declaration order. It returns a binding only when all six are present, and otherwise throws a
 * NullPointerException carrying the resource name of the first absent id.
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
public final class ItemServiceDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvRecordTime;

    @NonNull
    public final TextView tvRecordTimeN;

    @NonNull
    public final TextView tvServiceName;

    @NonNull
    public final TextView tvSpend;

    @NonNull
    public final TextView tvSpendN;

    /**
     * viewLine is kept as a plain View, so any view type in the layout under this id satisfies
     * bind.
     */
    @NonNull
    public final View viewLine;

    private ItemServiceDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvRecordTime, @NonNull TextView tvRecordTimeN,
            @NonNull TextView tvServiceName, @NonNull TextView tvSpend, @NonNull TextView tvSpendN,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvRecordTime = tvRecordTime;
        this.tvRecordTimeN = tvRecordTimeN;
        this.tvServiceName = tvServiceName;
        this.tvSpend = tvSpend;
        this.tvSpendN = tvSpendN;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the root's layout parameters are created for it; the
        // inflater does not attach the root. With attachToParent true and a null parent, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_service_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id always holds the id of the view checked last. If, for example, tvServiceName is
        // absent after tvRecordTime and tvRecordTimeN were found, the thrown message names
        // tvServiceName.
        missingId: {
            id = R.id.tvRecordTime;
            TextView tvRecordTime = rootView.findViewById(id);
            if (tvRecordTime == null) {
                break missingId;
            }

            id = R.id.tvRecordTimeN;
            TextView tvRecordTimeN = rootView.findViewById(id);
            if (tvRecordTimeN == null) {
                break missingId;
            }

            id = R.id.tvServiceName;
            TextView tvServiceName = rootView.findViewById(id);
            if (tvServiceName == null) {
                break missingId;
            }

            id = R.id.tvSpend;
            TextView tvSpend = rootView.findViewById(id);
            if (tvSpend == null) {
                break missingId;
            }

            id = R.id.tvSpendN;
            TextView tvSpendN = rootView.findViewById(id);
            if (tvSpendN == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root and throws ClassCastException if the
            // layout's root is another type.
            return new ItemServiceDetailBinding((ConstraintLayout) rootView, tvRecordTime,
                    tvRecordTimeN, tvServiceName, tvSpend, tvSpendN, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
