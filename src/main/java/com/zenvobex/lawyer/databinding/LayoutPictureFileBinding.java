/*
 * Binds the file-upload layout: an upload state and an upload-done state shown through two Groups
 * and their icons, a RecyclerView of images, and file-name, delete and upload texts. inflate hands
 * the new tree to bind, which takes the root itself as frameFile and finds the other eight views
 * by id. If any of them is absent, bind throws a NullPointerException naming the first one
 * missing. Callers reach every view through the public final fields, so no further lookups are
 * needed.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

/**
 * 文件上传
 */
public final class LayoutPictureFileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root view itself, not a separate child, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout frameFile;

    /**
     * Groups gUpload and gUploadDone are ConstraintLayout helpers that act on their member views
     * as one unit. They are bound so the two upload states can be switched as a whole.
     */
    @NonNull
    public final Group gUpload;

    @NonNull
    public final Group gUploadDone;

    @NonNull
    public final ImageView ivUpload;

    @NonNull
    public final ImageView ivUploadDone;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvUpload;

    private LayoutPictureFileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout frameFile,
            @NonNull Group gUpload, @NonNull Group gUploadDone, @NonNull ImageView ivUpload,
            @NonNull ImageView ivUploadDone, @NonNull RecyclerView rvImage, @NonNull TextView tvDelete,
            @NonNull TextView tvFileName, @NonNull TextView tvUpload) {
        this.rootView = rootView;
        this.frameFile = frameFile;
        this.gUpload = gUpload;
        this.gUploadDone = gUploadDone;
        this.ivUpload = ivUpload;
        this.ivUploadDone = ivUploadDone;
        this.rvImage = rvImage;
        this.tvDelete = tvDelete;
        this.tvFileName = tvFileName;
        this.tvUpload = tvUpload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPictureFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPictureFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation does not attach, so bind is given this layout's root and not the parent.
        // Passing attachToParent true with a null parent would fail when addView is called.
        View root = inflater.inflate(R.layout.layout_picture_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPictureFileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The root is used directly as frameFile. id is assigned only from the first real
            // lookup on, and is read only after a break, which always follows an assignment.
            ConstraintLayout frameFile = (ConstraintLayout) rootView;

            // Eight lookups run in this order, and each sets id first. If gUploadDone and rvImage
            // were both missing, the break after gUploadDone's lookup would end the block with id
            // equal to R.id.gUploadDone.
            id = R.id.gUpload;
            Group gUpload = rootView.findViewById(id);
            if (gUpload == null) {
                break missingId;
            }

            id = R.id.gUploadDone;
            Group gUploadDone = rootView.findViewById(id);
            if (gUploadDone == null) {
                break missingId;
            }

            id = R.id.ivUpload;
            ImageView ivUpload = rootView.findViewById(id);
            if (ivUpload == null) {
                break missingId;
            }

            id = R.id.ivUploadDone;
            ImageView ivUploadDone = rootView.findViewById(id);
            if (ivUploadDone == null) {
                break missingId;
            }

            id = R.id.rvImage;
            RecyclerView rvImage = rootView.findViewById(id);
            if (rvImage == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvFileName;
            TextView tvFileName = rootView.findViewById(id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tvUpload;
            TextView tvUpload = rootView.findViewById(id);
            if (tvUpload == null) {
                break missingId;
            }

            // Both the root and frameFile arguments come from the same view. The constructor runs
            // only when all eight lookups succeed.
            return new LayoutPictureFileBinding((ConstraintLayout) rootView, frameFile, gUpload, gUploadDone,
                    ivUpload, ivUploadDone, rvImage, tvDelete, tvFileName, tvUpload);
        }
        // The name takes the form package:type/name, for example "com.zenvobex.lawyer:id/gUploadDone".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
