/*
 * Turns the item_room row layout into one object holding typed references to its five text views
 * and its divider view, under a ConstraintLayout root. Both inflate overloads build the view tree
 * and then call bind. bind looks up each child by id once and passes them to the private
 * constructor, so callers read the fields instead of searching the tree again. Lookups run in a
 * fixed order and stop at the first child that is missing, which becomes a NullPointerException
 * naming that id.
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

@SuppressWarnings("all")
public final class ItemRoomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCaseType;

    @NonNull
    public final TextView tvLast;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final View viewLine;

    private ItemRoomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCaseType,
            @NonNull TextView tvLast, @NonNull TextView tvName, @NonNull TextView tvTime,
            @NonNull TextView tvType, @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvCaseType = tvCaseType;
        this.tvLast = tvLast;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout parameters from a parent and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout parameters are created for it, but attaching
        // is left to the next step. When attachToParent is true, parent must not be null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so a break leaves id pointing at the view that was
        // not found. For example, if tvCaseType is found but tvLast is not, id holds R.id.tvLast,
        // and the exception message ends with the full resource name of tvLast.
        missingId: {
            id = R.id.tvCaseType;
            TextView tvCaseType = rootView.findViewById(id);
            if (tvCaseType == null) {
                break missingId;
            }

            id = R.id.tvLast;
            TextView tvLast = rootView.findViewById(id);
            if (tvLast == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // This line is reached only when all six lookups succeed. The cast requires the
            // inflated root to be a ConstraintLayout and throws ClassCastException otherwise.
            return new ItemRoomBinding((ConstraintLayout) rootView, tvCaseType, tvLast, tvName,
                    tvTime, tvType, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
