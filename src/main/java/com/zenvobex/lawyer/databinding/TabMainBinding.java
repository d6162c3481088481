/*
 * Wraps the tab_main layout, whose root is itself a TextView, so binding needs no child lookup.
 * bind casts the root and stores the same object as both rootView and tabMain, and inflate expands
 * the layout detached before handing it to bind.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class TabMainBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tabMain;

    private TabMainBinding(@NonNull TextView rootView, @NonNull TextView tabMain) {
        this.rootView = rootView;
        this.tabMain = tabMain;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TabMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the TextView root and not the
        // parent.
        View root = inflater.inflate(R.layout.tab_main, parent, false);
        // A non-null parent is required when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabMainBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message "rootView"; a root that is not
        // a TextView throws ClassCastException at the cast.
        if (rootView != null) {
            TextView tabMain = (TextView) rootView;
            // Both fields point at one view, so any change made through tabMain also shows on
            // getRoot().
            return new TabMainBinding(tabMain, tabMain);
        }
        throw new NullPointerException("rootView");
    }
}
