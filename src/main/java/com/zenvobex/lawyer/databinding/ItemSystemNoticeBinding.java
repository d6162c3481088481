/*
 * Binds the item_system_notice layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which finds the notice's three TextViews by id. bind either returns a
 * binding holding all three or throws, naming the first id it could not find. The fields are
 * final, so each reference stays fixed for the life of the binding.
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
 * ItemSystemNotice
 */
public final class ItemSystemNoticeBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and handed out through getRoot, which narrows the
     * return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvNoticeContent;

    @NonNull
    public final TextView tvNoticeTime;

    @NonNull
    public final TextView tvNoticeTitle;

    private ItemSystemNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNoticeContent,
            @NonNull TextView tvNoticeTime, @NonNull TextView tvNoticeTitle) {
        this.rootView = rootView;
        this.tvNoticeContent = tvNoticeContent;
        this.tvNoticeTime = tvNoticeTime;
        this.tvNoticeTitle = tvNoticeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout params while
        // still returning the layout's own root, which is what bind needs. Because the view is
        // attached afterwards, attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_system_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemNoticeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still holds the view that came
            // back null. Lookups run in this order: if tvNoticeTime and tvNoticeTitle were both
            // absent, the error would name tvNoticeTime.
            id = R.id.tvNoticeContent;
            TextView tvNoticeContent = rootView.findViewById(id);
            if (tvNoticeContent == null) {
                break missingId;
            }

            id = R.id.tvNoticeTime;
            TextView tvNoticeTime = rootView.findViewById(id);
            if (tvNoticeTime == null) {
                break missingId;
            }

            id = R.id.tvNoticeTitle;
            TextView tvNoticeTitle = rootView.findViewById(id);
            if (tvNoticeTitle == null) {
                break missingId;
            }

            return new ItemSystemNoticeBinding((ConstraintLayout) rootView, tvNoticeContent, tvNoticeTime,
                    tvNoticeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
