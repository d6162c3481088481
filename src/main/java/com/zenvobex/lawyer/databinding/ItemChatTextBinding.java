/*
 * Gives typed access to the views of the item_chat_text layout, whose root must be a
 * ConstraintLayout. Either inflate builds the layout and passes the new root to bind, or a caller
 * hands bind a view that is already inflated. bind looks up seven child views by id in a fixed
 * order. It throws a NullPointerException naming the first id it cannot find, so every field of a
 * returned binding is non-null.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class ItemChatTextBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout so that getRoot can return the narrower type instead
     * of a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatarOther;

    @NonNull
    public final ImageView ivAvatarSelf;

    @NonNull
    public final ImageView ivFail;

    @NonNull
    public final ProgressBar progressSend;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final LinearLayout viewDirection;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * every argument was found.
     */
    private ItemChatTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatarOther,
            @NonNull ImageView ivAvatarSelf, @NonNull ImageView ivFail, @NonNull ProgressBar progressSend,
            @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull LinearLayout viewDirection) {
        this.rootView = rootView;
        this.ivAvatarOther = ivAvatarOther;
        this.ivAvatarSelf = ivAvatarSelf;
        this.ivFail = ivFail;
        this.progressSend = progressSend;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.viewDirection = viewDirection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so parent only supplies layout
     * parameters, and attaching is a separate addView. parent may be null only when attachToParent
     * is false, because a true flag calls addView on it.
     */
    @NonNull
    public static ItemChatTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants, so rootView must be the top of an
     * item_chat_text tree. With both ivFail and tvTime absent, the message names ivFail, because
     * it is checked first.
     */
    @NonNull
    public static ItemChatTextBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that failed.
            id = R.id.ivAvatarOther;
            ImageView ivAvatarOther = rootView.findViewById(id);
            if (ivAvatarOther == null) {
                break missingId;
            }

            id = R.id.ivAvatarSelf;
            ImageView ivAvatarSelf = rootView.findViewById(id);
            if (ivAvatarSelf == null) {
                break missingId;
            }

            id = R.id.ivFail;
            ImageView ivFail = rootView.findViewById(id);
            if (ivFail == null) {
                break missingId;
            }

            id = R.id.progressSend;
            ProgressBar progressSend = rootView.findViewById(id);
            if (progressSend == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.viewDirection;
            LinearLayout viewDirection = rootView.findViewById(id);
            if (viewDirection == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout. Any other root type throws
            // ClassCastException here, even when all seven children were found.
            return new ItemChatTextBinding((ConstraintLayout) rootView, ivAvatarOther, ivAvatarSelf, ivFail,
                    progressSend, tvContent, tvTime, viewDirection);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // exception text shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
