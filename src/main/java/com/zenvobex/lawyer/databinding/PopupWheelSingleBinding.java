/*
 * Holds typed references to the popup_wheel_single layout, which has a title, cancel and confirm
 * texts and a WheelView picker. The inflate overloads expand the layout and send its root to bind,
 * which resolves all four children by ID before building the holder. If any child is missing, no
 * holder is built and an exception names that ID.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.zenvobex.lawyer.R;

public final class PopupWheelSingleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WheelView wheelView;

    private PopupWheelSingleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull WheelView wheelView) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.wheelView = wheelView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupWheelSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and its XML layout params are not
        // applied against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWheelSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when a parent is given, so bind always receives the layout root
        // rather than the parent.
        View root = inflater.inflate(R.layout.popup_wheel_single, parent, false);
        // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWheelSingleBinding bind(@NonNull View rootView) {
        // Holds the ID of the first child found missing, checked in the order tvCancel, tvConfirm,
        // tvTitle, wheelView.
        int id;
        TextView tvCancel = (TextView) rootView.findViewById(R.id.tvCancel);
        if (tvCancel == null) {
            id = R.id.tvCancel;
        } else {
            TextView tvConfirm = (TextView) rootView.findViewById(R.id.tvConfirm);
            if (tvConfirm == null) {
                id = R.id.tvConfirm;
            } else {
                TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
                if (tvTitle == null) {
                    id = R.id.tvTitle;
                } else {
                    WheelView wheelView = (WheelView) rootView.findViewById(R.id.wheelView);
                    if (wheelView == null) {
                        id = R.id.wheelView;
                    } else {
                        // Casting the root to ConstraintLayout means a root of any other type
                        // throws ClassCastException here.
                        return new PopupWheelSingleBinding((ConstraintLayout) rootView, tvCancel, tvConfirm, tvTitle, wheelView);
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the resource name gives a readable
        // package:type/name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
