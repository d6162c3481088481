/*
 * Wraps the tab_service_launch layout, whose root is a single TextView. bind casts that root and
 * stores it as both rootView and tvTitle, with no child lookups. The inflate overloads expand the
 * layout detached, optionally add it to a parent, and then call bind.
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

public final class TabServiceLaunchBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvTitle;

    private TabServiceLaunchBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TabServiceLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabServiceLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept detached here so that bind gets the TextView root itself even when a parent is
        // given.
        View root = inflater.inflate(R.layout.tab_service_launch, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabServiceLaunchBinding bind(@NonNull View rootView) {
        // A null root leads to NullPointerException("rootView"); a non-TextView root fails the
        // cast with ClassCastException.
        if (rootView != null) {
            TextView tvTitle = (TextView) rootView;
            // tvTitle and getRoot() return the same object, so styling either one affects the
            // other.
            return new TabServiceLaunchBinding(tvTitle, tvTitle);
        }
        throw new NullPointerException("rootView");
    }
}
