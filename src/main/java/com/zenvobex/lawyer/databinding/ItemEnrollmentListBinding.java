/*
 * Gives typed access to the item_enrollment_list layout. Its ConstraintLayout root doubles as the
 * frameTitle field, and it holds an ImageView, a Barrier and seven TextViews. inflate builds the
 * layout and passes its root to bind. bind casts the root and then checks nine ids in declaration
 * order, throwing a NullPointerException that names the first absent one. Every public field of a
 * returned binding therefore refers to a real view.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class ItemEnrollmentListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the root. frameTitle and getRoot return one view.
     */
    @NonNull
    public final ConstraintLayout frameTitle;

    @NonNull
    public final ImageView ivEnrollmentAvatar;

    /**
     * A ConstraintLayout Barrier, despite the field name. The view with id line must be a Barrier,
     * or the lookup's implicit cast fails.
     */
    @NonNull
    public final Barrier line;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressN;

    @NonNull
    public final TextView tvEnrollmentPrice;

    @NonNull
    public final TextView tvEnrollmentStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeN;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind, with frameTitle being the very rootView passed as the first
     * argument.
     */
    private ItemEnrollmentListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout frameTitle,
            @NonNull ImageView ivEnrollmentAvatar, @NonNull Barrier line, @NonNull TextView tvAddress,
            @NonNull TextView tvAddressN, @NonNull TextView tvEnrollmentPrice, @NonNull TextView tvEnrollmentStatus,
            @NonNull TextView tvTime, @NonNull TextView tvTimeN, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.frameTitle = frameTitle;
        this.ivEnrollmentAvatar = ivEnrollmentAvatar;
        this.line = line;
        this.tvAddress = tvAddress;
        this.tvAddressN = tvAddressN;
        this.tvEnrollmentPrice = tvEnrollmentPrice;
        this.tvEnrollmentStatus = tvEnrollmentStatus;
        this.tvTime = tvTime;
        this.tvTimeN = tvTimeN;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEnrollmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false. parent must be non-null when attachToParent is
     * true, since addView is then called on it.
     */
    @NonNull
    public static ItemEnrollmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_enrollment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order runs ivEnrollmentAvatar, line, tvAddress, tvAddressN, tvEnrollmentPrice,
     * tvEnrollmentStatus, tvTime, tvTimeN, tvTitle. With tvAddressN and tvTitle both missing, the
     * error names tvAddressN.
     */
    @NonNull
    public static ItemEnrollmentListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // This cast comes before every lookup, so a root of the wrong type throws
            // ClassCastException rather than the missing-view error.
            ConstraintLayout frameTitle = (ConstraintLayout) rootView;

            id = R.id.ivEnrollmentAvatar;
            ImageView ivEnrollmentAvatar = rootView.findViewById(id);
            if (ivEnrollmentAvatar == null) {
                break missingId;
            }

            // Because this lookup is generic, finding a non-Barrier view under this id throws
            // ClassCastException instead of taking the missing-id path.
            id = R.id.line;
            Barrier line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAddressN;
            TextView tvAddressN = rootView.findViewById(id);
            if (tvAddressN == null) {
                break missingId;
            }

            id = R.id.tvEnrollmentPrice;
            TextView tvEnrollmentPrice = rootView.findViewById(id);
            if (tvEnrollmentPrice == null) {
                break missingId;
            }

            id = R.id.tvEnrollmentStatus;
            TextView tvEnrollmentStatus = rootView.findViewById(id);
            if (tvEnrollmentStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTimeN;
            TextView tvTimeN = rootView.findViewById(id);
            if (tvTimeN == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed twice so that the rootView and frameTitle fields share one
            // object.
            return new ItemEnrollmentListBinding((ConstraintLayout) rootView, frameTitle, ivEnrollmentAvatar, line,
                    tvAddress, tvAddressN, tvEnrollmentPrice, tvEnrollmentStatus, tvTime, tvTimeN, tvTitle);
        }
        // Built from whichever id was set last before the break, shown as its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
