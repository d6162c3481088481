/*
 * Binds the contract-template list item layout to typed references for its divider, type icon and
 * four text views. Either inflate overload inflates item_template_list and passes the root to
 * bind. bind looks up the six views in a fixed order and returns a binding only when every one is
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id. Callers such as a list adapter can then set text and images through the public final
 * fields without further lookups.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

/**
 * 合同模板
 */
public final class ItemTemplateListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View because the layout's divider is used only as a View, so bind looks it up
     * with no narrower type.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvSourceN;

    @NonNull
    public final TextView tvTime;

    private ItemTemplateListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView ivType, @NonNull TextView tvName, @NonNull TextView tvSource,
            @NonNull TextView tvSourceN, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivType = ivType;
        this.tvName = tvName;
        this.tvSource = tvSource;
        this.tvSourceN = tvSourceN;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is not attached during inflation so that inflate returns the item itself rather
        // than the parent. Attaching separately keeps that behaviour, but with attachToParent true
        // the parent must not be null.
        View root = inflater.inflate(R.layout.item_template_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTemplateListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Each assignment to id comes before its lookup, so a break leaves id pointing at the
            // failed view. For example, if only tvSource is missing, the four earlier lookups
            // succeed and the exception names tvSource.
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivType;
            ImageView ivType = rootView.findViewById(id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSource;
            TextView tvSource = rootView.findViewById(id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tvSourceN;
            TextView tvSourceN = rootView.findViewById(id);
            if (tvSourceN == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast throws ClassCastException if
            // the root of the layout is not a ConstraintLayout.
            return new ItemTemplateListBinding((ConstraintLayout) rootView, divider, ivType, tvName, tvSource,
                    tvSourceN, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name takes the form package:type/name, for example
        // "com.zenvobex.lawyer:id/tvTime".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
