/*
 * Binds the popup_bottom layout, a bottom popup holding cancel, upload and upload-file texts.
 * Either inflate overload inflates the tree and hands its root to bind. bind confirms that the
 * three TextViews are present and wraps them, together with the root, in an immutable binding. If
 * one is missing, bind throws a NullPointerException naming the first absent id.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

/**
 * popup_bottom
 */
public final class PopupBottomBinding implements ViewBinding {
    /**
     * Exposed through getRoot as LinearLayoutCompat, the root type this binding requires of the
     * layout.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvUpload;

    @NonNull
    public final TextView tvUploadFile;

    private PopupBottomBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvUpload, @NonNull TextView tvUploadFile) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvUpload = tvUpload;
        this.tvUploadFile = tvUploadFile;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is added to parent by hand after inflation so that bind gets the popup's root.
        // attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBottomBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Setting id before each findViewById means a break leaves it at the view that failed.
            // With tvUpload missing, the first lookup passes and the exception names tvUpload.
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvUpload;
            TextView tvUpload = rootView.findViewById(id);
            if (tvUpload == null) {
                break missingId;
            }

            id = R.id.tvUploadFile;
            TextView tvUploadFile = rootView.findViewById(id);
            if (tvUploadFile == null) {
                break missingId;
            }

            // Runs only when all three texts are found. The cast fails with ClassCastException if
            // the root is not a LinearLayoutCompat.
            return new PopupBottomBinding((LinearLayoutCompat) rootView, tvCancel, tvUpload, tvUploadFile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends in a name such as "com.zenvobex.lawyer:id/tvUploadFile".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
