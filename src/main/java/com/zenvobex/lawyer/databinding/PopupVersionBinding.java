/*
 * Holds typed references to the views of the popup_version layout so callers can reach them
 * without repeated lookups. Either inflate overload expands the layout and passes its root to
 * bind. bind finds each required child by ID once and builds a holder whose fields are final, so
 * one instance stays tied to one view tree. A missing child stops binding with an exception that
 * names the absent ID.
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
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class PopupVersionBinding implements ViewBinding {
    /**
     * Private so that the root is reached only through getRoot, which returns it as its
     * ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout frameContent;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVersionName;

    private PopupVersionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout frameContent, @NonNull ImageView ivCancel, @NonNull ImageView ivTop, @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.frameContent = frameContent;
        this.ivCancel = ivCancel;
        this.ivTop = ivTop;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvVersionName = tvVersionName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, layout params declared on the layout's root are not resolved against any
     * container and the view is left unattached, so the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static PopupVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here even when a parent is given lets the parent supply layout params
        // while keeping the returned view the layout root rather than the parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.popup_version, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupVersionBinding bind(@NonNull View rootView) {
        // Records the ID of the first lookup that came back null, so the single throw at the end
        // can name it.
        int id;
        // Lookups run in a fixed order (frameContent, ivCancel, ivTop, tvConfirm, tvContent,
        // tvTitle, tvVersionName) and stop at the first null. For example, if both ivTop and
        // tvTitle are absent, the message names only ivTop.
        ConstraintLayout frameContent = (ConstraintLayout) rootView.findViewById(R.id.frameContent);
        if (frameContent == null) {
            id = R.id.frameContent;
        } else {
            ImageView ivCancel = (ImageView) rootView.findViewById(R.id.ivCancel);
            if (ivCancel == null) {
                id = R.id.ivCancel;
            } else {
                ImageView ivTop = (ImageView) rootView.findViewById(R.id.ivTop);
                if (ivTop == null) {
                    id = R.id.ivTop;
                } else {
                    TextView tvConfirm = (TextView) rootView.findViewById(R.id.tvConfirm);
                    if (tvConfirm == null) {
                        id = R.id.tvConfirm;
                    } else {
                        TextView tvContent = (TextView) rootView.findViewById(R.id.tvContent);
                        if (tvContent == null) {
                            id = R.id.tvContent;
                        } else {
                            TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
                            if (tvTitle == null) {
                                id = R.id.tvTitle;
                            } else {
                                TextView tvVersionName = (TextView) rootView.findViewById(R.id.tvVersionName);
                                if (tvVersionName == null) {
                                    id = R.id.tvVersionName;
                                } else {
                                    // The root itself is cast to ConstraintLayout, so a view tree
                                    // with any other root type fails here with ClassCastException
                                    // even when every child is found.
                                    return new PopupVersionBinding((ConstraintLayout) rootView, frameContent, ivCancel, ivTop, tvConfirm, tvContent, tvTitle, tvVersionName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the int ID into its full
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
