/*
 * Binds the time-picker layout: six WheelViews (year, month, day, hour, min, second), an extra
 * wheel named empty, an inner timepicker container, and cancel and confirm texts. inflate passes
 * the root to bind, which finds all ten children by id in a fixed order. bind returns the binding
 * only when all ten are found. Otherwise it throws a NullPointerException naming the first missing
 * id. The root is a LinearLayout, so getRoot returns that type.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.zenvobex.lawyer.R;

/**
 * pickerview_lawyer_time
 */
public final class PickerviewLawyerTimeBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed through getRoot as a LinearLayout; the inner timepicker
     * is a separate LinearLayout found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView empty;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView second;

    /**
     * A child container found by id, not the root. Unlike the frame fields in other bindings, it
     * is a different object from getRoot().
     */
    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final WheelView year;

    private PickerviewLawyerTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
            @NonNull WheelView empty, @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
            @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.empty = empty;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerviewLawyerTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerviewLawyerTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching after inflation keeps the returned view as the picker's own root. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.pickerview_lawyer_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerviewLawyerTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Lookups go day, empty, hour, min, month, second, timepicker, tvCancel, tvConfirm,
            // year, and id is updated before each one. If only year were absent, nine lookups
            // would pass and the error would name year.
            id = R.id.day;
            WheelView day = rootView.findViewById(id);
            if (day == null) {
                break missingId;
            }

            id = R.id.empty;
            WheelView empty = rootView.findViewById(id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = rootView.findViewById(id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView min = rootView.findViewById(id);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = rootView.findViewById(id);
            if (month == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = rootView.findViewById(id);
            if (second == null) {
                break missingId;
            }

            id = R.id.timepicker;
            LinearLayout timepicker = rootView.findViewById(id);
            if (timepicker == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = rootView.findViewById(id);
            if (year == null) {
                break missingId;
            }

            // Reached only after all ten views are found. The root is cast to LinearLayout, so a
            // layout with another root type would throw ClassCastException here.
            return new PickerviewLawyerTimeBinding((LinearLayout) rootView, day, empty, hour, min, month, second,
                    timepicker, tvCancel, tvConfirm, year);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
