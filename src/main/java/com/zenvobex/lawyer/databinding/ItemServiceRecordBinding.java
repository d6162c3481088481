/*
 * Turns the item_service_record layout into a binding with typed references to four text views
 * under a ConstraintLayout root. The inflate overloads inflate the layout and then delegate to
 * bind. bind checks each id in a fixed order. It returns the binding when all four children exist,
 * and otherwise throws a NullPointerException whose message names the first missing id.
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
public final class ItemServiceRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUrgent;

    private ItemServiceRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
            @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvUrgent) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvUrgent = tvUrgent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root detached and without layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. It is added to parent only when
        // attachToParent is true, and parent must then be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_service_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceRecordBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before every lookup, so it names the view that was checked last when a check
        // fails. If tvName and tvStatus are found but tvTime is not, the message names tvTime, and
        // tvUrgent is skipped.
        missingId: {
            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvUrgent;
            TextView tvUrgent = rootView.findViewById(id);
            if (tvUrgent == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException for any
            // other root type.
            return new ItemServiceRecordBinding((ConstraintLayout) rootView, tvName, tvStatus, tvTime,
                    tvUrgent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
