/*
 * Binds the item_evaluation_option layout, whose root is itself a TextView exposed as tvType. bind
 * does no id lookup. It rejects a null root and casts the root, so a returned binding always has
 * tvType and getRoot as the same view.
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

public final class ItemEvaluationOptionBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvType;

    private ItemEvaluationOptionBinding(@NonNull TextView rootView, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEvaluationOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The root is attached only through
     * addView.
     */
    @NonNull
    public static ItemEvaluationOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_evaluation_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The explicit null check gives a clear "rootView" message. A non-TextView root throws
     * ClassCastException at the cast below.
     */
    @NonNull
    public static ItemEvaluationOptionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvType = (TextView) rootView;
        // The root is passed twice, so tvType and rootView are one object.
        return new ItemEvaluationOptionBinding((TextView) rootView, tvType);
    }
}
