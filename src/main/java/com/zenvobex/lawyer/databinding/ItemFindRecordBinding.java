/*
 * Binds the item_find_record layout, whose root is a TextView exposed as tvRecord. inflate builds
 * the layout unattached, optionally adds it with addView, and then calls bind. bind casts the root
 * directly and performs no id lookup.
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

public final class ItemFindRecordBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvRecord;

    private ItemFindRecordBinding(@NonNull TextView rootView, @NonNull TextView tvRecord) {
        this.rootView = rootView;
        this.tvRecord = tvRecord;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFindRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it after
     * inflation.
     */
    @NonNull
    public static ItemFindRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_find_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root fails with the message "rootView". A root that is not a TextView fails the cast
     * with ClassCastException.
     */
    @NonNull
    public static ItemFindRecordBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvRecord = (TextView) rootView;
        // tvRecord and the root are the same TextView.
        return new ItemFindRecordBinding((TextView) rootView, tvRecord);
    }
}
