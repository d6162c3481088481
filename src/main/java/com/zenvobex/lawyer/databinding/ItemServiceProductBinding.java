/*
 * Turns the item_service_product layout into a binding with typed references to two image views
 * and seven text views under a ConstraintLayout root. Callers inflate through one of the inflate
 * overloads or call bind on an existing view, and both routes run the same checks. bind searches
 * the tree once per id, in declaration order, and builds the binding only when all nine are
 * present. A missing child ends the search at once and raises a NullPointerException naming its
 * id.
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

@SuppressWarnings("all")
public final class ItemServiceProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field and the other public fields below are final and set once in the constructor, so
     * they always refer to the views found during bind.
     */
    @NonNull
    public final ImageView ivHot;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLawyer;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvType;

    private ItemServiceProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHot,
            @NonNull ImageView ivType, @NonNull TextView tvBuy, @NonNull TextView tvCount,
            @NonNull TextView tvDesc, @NonNull TextView tvLawyer, @NonNull TextView tvName,
            @NonNull TextView tvPrice, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivHot = ivHot;
        this.ivType = ivType;
        this.tvBuy = tvBuy;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvLawyer = tvLawyer;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceProductBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates with a null parent and no attachment, so the root is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters for the root, but the inflater does not attach it.
        // When attachToParent is true the root is added below, and a null parent then throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_service_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceProductBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups stop at the first failure. For example, if ivHot, ivType and tvBuy are found but
        // tvCount is not, id is R.id.tvCount when the block breaks. tvDesc through tvType are then
        // never searched, and the message names tvCount.
        missingId: {
            id = R.id.ivHot;
            ImageView ivHot = rootView.findViewById(id);
            if (ivHot == null) {
                break missingId;
            }

            id = R.id.ivType;
            ImageView ivType = rootView.findViewById(id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvLawyer;
            TextView tvLawyer = rootView.findViewById(id);
            if (tvLawyer == null) {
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

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // This line runs only when all nine lookups succeed. The root must be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new ItemServiceProductBinding((ConstraintLayout) rootView, ivHot, ivType, tvBuy,
                    tvCount, tvDesc, tvLawyer, tvName, tvPrice, tvType);
        }
        // The numeric id is turned into its resource name so the exception identifies the missing
        // child by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
