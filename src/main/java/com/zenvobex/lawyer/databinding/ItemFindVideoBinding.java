/*
 * Gives typed access to the item_find_video layout, which has a CardView root. Its children are a
 * ConstraintLayout named ivCompany, two ImageViews and three TextViews. inflate builds the layout
 * from its resource and passes the root to bind. bind looks up six ids in declaration order and
 * throws a NullPointerException naming the first missing one, so a returned binding has no null
 * fields.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class ItemFindVideoBinding implements ViewBinding {
    /**
     * Typed as CardView, so getRoot returns the card directly.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Typed as ConstraintLayout despite its name. The view with this id must be a
     * ConstraintLayout, or the lookup's implicit cast throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout ivCompany;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvMinute;

    private ItemFindVideoBinding(@NonNull CardView rootView, @NonNull ConstraintLayout ivCompany,
            @NonNull ImageView ivCover, @NonNull ImageView ivPlay, @NonNull TextView tvContent,
            @NonNull TextView tvDay, @NonNull TextView tvMinute) {
        this.rootView = rootView;
        this.ivCompany = ivCompany;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.tvContent = tvContent;
        this.tvDay = tvDay;
        this.tvMinute = tvMinute;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFindVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. When attachToParent is true, parent must be non-null for the
     * following addView.
     */
    @NonNull
    public static ItemFindVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_find_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run ivCompany, ivCover, ivPlay, tvContent, tvDay, tvMinute. With ivPlay and tvDay
     * both absent, the message names ivPlay.
     */
    @NonNull
    public static ItemFindVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each lookup first stores its id, so a break leaves id holding the one that failed.
            id = R.id.ivCompany;
            ConstraintLayout ivCompany = rootView.findViewById(id);
            if (ivCompany == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvMinute;
            TextView tvMinute = rootView.findViewById(id);
            if (tvMinute == null) {
                break missingId;
            }

            // The root must be a CardView. Any other root type throws ClassCastException here,
            // after all six lookups have passed.
            return new ItemFindVideoBinding((CardView) rootView, ivCompany, ivCover, ivPlay, tvContent, tvDay,
                    tvMinute);
        }
        // getResourceName gives the full package:type/entry name of the failed id for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
