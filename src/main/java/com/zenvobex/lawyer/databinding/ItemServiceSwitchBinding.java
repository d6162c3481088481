/*
 * Turns the item_service_switch layout into a binding with typed references to an ImageView, six
 * TextViews and a frameView field under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind first casts the root, which becomes frameView, and then looks up the other seven
 * children by id in order. It builds the binding only when all of them are found, and otherwise
 * throws a NullPointerException naming the first missing id.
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
public final class ItemServiceSwitchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * frameView holds the same object as the private root. It comes from casting the root in bind,
     * not from an id lookup, so no missing-view check covers it.
     */
    @NonNull
    public final ConstraintLayout frameView;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusBg;

    @NonNull
    public final TextView tvType;

    private ItemServiceSwitchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout frameView, @NonNull ImageView ivType,
            @NonNull TextView tvChange, @NonNull TextView tvEdit, @NonNull TextView tvName,
            @NonNull TextView tvStatus, @NonNull TextView tvStatusBg, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.frameView = frameView;
        this.ivType = ivType;
        this.tvChange = tvChange;
        this.tvEdit = tvEdit;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvStatusBg = tvStatusBg;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // getRoot returns the same ConstraintLayout that frameView refers to.
        return rootView;
    }

    @NonNull
    public static ItemServiceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes its layout parameters from parent but is not attached by the inflater.
        // When attachToParent is true it is added below, and parent must then not be null.
        View root = inflater.inflate(R.layout.item_service_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceSwitchBinding bind(@NonNull View rootView) {
        // The root layout itself serves as frameView.
        ConstraintLayout frameView = (ConstraintLayout) rootView;

        // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException before any child is checked. If ivType and tvChange are found
        // but tvEdit is missing, id holds R.id.tvEdit when the block breaks.
        int id;
        missingId: {
            id = R.id.ivType;
            ImageView ivType = rootView.findViewById(id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.tvChange;
            TextView tvChange = rootView.findViewById(id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvStatusBg;
            TextView tvStatusBg = rootView.findViewById(id);
            if (tvStatusBg == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The root is passed twice, once as the root and once as frameView, so both fields
            // refer to a single view.
            return new ItemServiceSwitchBinding((ConstraintLayout) rootView, frameView, ivType,
                    tvChange, tvEdit, tvName, tvStatus, tvStatusBg, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
