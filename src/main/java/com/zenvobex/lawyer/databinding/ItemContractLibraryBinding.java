/*
 * Binds the item_contract_library layout, a ConstraintLayout root holding one ImageView found by
 * the id ivLibrary. inflate builds the layout without attaching it to the parent, optionally calls
 * addView, and then hands the root to bind.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class ItemContractLibraryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLibrary;

    private ItemContractLibraryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLibrary) {
        this.rootView = rootView;
        this.ivLibrary = ivLibrary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContractLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout parameters for the root. A true attachToParent
     * with a null parent fails at addView.
     */
    @NonNull
    public static ItemContractLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contract_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, the only failure left after a successful cast is a missing ivLibrary,
     * which is reported by its resource name.
     */
    @NonNull
    public static ItemContractLibraryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivLibrary;
            ImageView ivLibrary = rootView.findViewById(id);
            if (ivLibrary == null) {
                break missingId;
            }

            // The cast is checked only after the lookup, so a root of the wrong type with
            // ivLibrary present throws ClassCastException here.
            return new ItemContractLibraryBinding((ConstraintLayout) rootView, ivLibrary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
