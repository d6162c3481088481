/*
 * Turns the item_salon layout, rooted in a CardView, into typed fields for a nested
 * ConstraintLayout, an image view and four text views. A caller goes through an inflate overload,
 * which ends in bind, or calls bind directly on a view it already has. bind finds the six children
 * by id in a fixed order and builds the binding only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first one missing.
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

@SuppressWarnings("all")
public final class ItemSalonBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * This field is typed as ConstraintLayout, not as an image view. bind assigns the result of
     * findViewById to that type, so the layout must put a ConstraintLayout under this id, or the
     * assignment throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout ivCompany;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvStatus;

    private ItemSalonBinding(@NonNull CardView rootView, @NonNull ConstraintLayout ivCompany,
            @NonNull ImageView ivCover, @NonNull TextView tvContent, @NonNull TextView tvDay,
            @NonNull TextView tvMinute, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivCompany = ivCompany;
        this.ivCover = ivCover;
        this.tvContent = tvContent;
        this.tvDay = tvDay;
        this.tvMinute = tvMinute;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSalonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSalonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created with the parent's layout parameters but is not attached by the
        // inflater. It is added below only when attachToParent is true, and then parent must not
        // be null.
        View root = inflater.inflate(R.layout.item_salon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSalonBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Order matters for the error message. If ivCompany, ivCover and tvContent are found but
        // tvDay is not, the block breaks with id equal to R.id.tvDay, and tvMinute and tvStatus
        // are never looked up.
        missingId: {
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

            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root must be a CardView for this cast to succeed. Every child passed here has
            // already passed its null check.
            return new ItemSalonBinding((CardView) rootView, ivCompany, ivCover, tvContent, tvDay,
                    tvMinute, tvStatus);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
