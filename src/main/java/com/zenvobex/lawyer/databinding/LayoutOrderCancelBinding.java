/*
 * Binds the order-cancel layout, whose root doubles as the countdown frame and holds a countdown
 * text view. inflate produces the tree and passes it to bind. bind treats the root itself as
 * frameCountdown and needs only tvCountdown found by id. A missing tvCountdown raises a
 * NullPointerException naming that id.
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

import com.zenvobex.lawyer.R;

/**
 * 订单取消（含倒计时）
 */
public final class LayoutOrderCancelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, so getRoot() and frameCountdown can be used interchangeably.
     */
    @NonNull
    public final ConstraintLayout frameCountdown;

    @NonNull
    public final TextView tvCountdown;

    private LayoutOrderCancelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout frameCountdown, @NonNull TextView tvCountdown) {
        this.rootView = rootView;
        this.frameCountdown = frameCountdown;
        this.tvCountdown = tvCountdown;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is added to parent only after inflation, so bind always receives the layout
        // root; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_order_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderCancelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The root needs no lookup, so id is not yet assigned here. id is read only after a
            // break, and the only break follows its assignment, so it is always set by then.
            ConstraintLayout frameCountdown = (ConstraintLayout) rootView;

            id = R.id.tvCountdown;
            TextView tvCountdown = rootView.findViewById(id);
            if (tvCountdown == null) {
                break missingId;
            }

            // The cast runs again here on the same root; both constructor arguments end up
            // referencing one view.
            return new LayoutOrderCancelBinding((ConstraintLayout) rootView, frameCountdown, tvCountdown);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
