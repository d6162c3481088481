/*
 * Binds the item_guide layout, whose root is an ImageView exposed as ivDots. bind performs no id
 * lookup. It checks the root for null and casts it, so ivDots and getRoot are the same view.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class ItemGuideBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivDots;

    private ItemGuideBinding(@NonNull ImageView rootView, @NonNull ImageView ivDots) {
        this.rootView = rootView;
        this.ivDots = ivDots;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true. The root is attached only through
     * addView.
     */
    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException with the message "rootView". A root that is not an
     * ImageView throws ClassCastException at the cast.
     */
    @NonNull
    public static ItemGuideBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView ivDots = (ImageView) rootView;
        // The root goes in twice, so the rootView and ivDots fields share one object.
        return new ItemGuideBinding((ImageView) rootView, ivDots);
    }
}
