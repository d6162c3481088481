/*
 * Turns the item_service_launch layout into a binding that holds its ImageView and its TextView
 * under a ConstraintLayout root. inflate builds the view tree and calls bind. bind checks both ids
 * and either returns the binding or throws a NullPointerException naming the child it could not
 * find.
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
public final class ItemServiceLaunchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLaunch;

    @NonNull
    public final TextView tvContent;

    private ItemServiceLaunchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLaunch,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivLaunch = ivLaunch;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceLaunchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached by the inflater. When attachToParent is true it is added to
        // parent afterwards, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.item_service_launch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceLaunchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // ivLaunch is checked first. If both children are missing, only ivLaunch is named in the
        // exception.
        missingId: {
            id = R.id.ivLaunch;
            ImageView ivLaunch = rootView.findViewById(id);
            if (ivLaunch == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The binding is built only after both children are found. The root must be a
            // ConstraintLayout for the cast to succeed.
            return new ItemServiceLaunchBinding((ConstraintLayout) rootView, ivLaunch, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
