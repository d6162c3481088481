/*
 * Gives typed access to the item_coupon_list layout. Its ConstraintLayout root doubles as the
 * frameCoupon field, and it holds a Guideline, two ImageViews and four TextViews. inflate builds
 * the layout from its resource and forwards the root to bind. bind casts the root first and then
 * looks up seven children by id in declaration order. It throws a NullPointerException naming the
 * first id that is absent, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class ItemCouponListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the root view, not a separate child. Changes made through frameCoupon
     * show on getRoot as well.
     */
    @NonNull
    public final ConstraintLayout frameCoupon;

    /**
     * Typed as Guideline, so the view with this id must be a ConstraintLayout Guideline for the
     * lookup's implicit cast to succeed.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    private ItemCouponListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout frameCoupon,
            @NonNull Guideline guideline, @NonNull ImageView ivSelected, @NonNull ImageView ivStatus,
            @NonNull TextView tvContent, @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.frameCoupon = frameCoupon;
        this.guideline = guideline;
        this.ivSelected = ivSelected;
        this.ivStatus = ivStatus;
        this.tvContent = tvContent;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached. When attachToParent is true, parent must be
     * non-null, because the root is then added with addView.
     */
    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run guideline, ivSelected, ivStatus, tvContent, tvPrice, tvTime, tvType. With
     * ivStatus and tvTime both absent, the message names ivStatus.
     */
    @NonNull
    public static ItemCouponListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any id is checked.
            ConstraintLayout frameCoupon = (ConstraintLayout) rootView;

            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivSelected;
            ImageView ivSelected = rootView.findViewById(id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as frameCoupon, so both fields
            // refer to one view.
            return new ItemCouponListBinding((ConstraintLayout) rootView, frameCoupon, guideline, ivSelected, ivStatus,
                    tvContent, tvPrice, tvTime, tvType);
        }
        // id still holds the id of the lookup that broke out of the block, and getResourceName
        // gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
