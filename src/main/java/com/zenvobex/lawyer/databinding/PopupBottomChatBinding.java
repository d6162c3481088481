/*
 * Binds the popup_bottom_chat layout, a bottom popup with cancel, lawyer and record options as
 * TextViews. inflate produces the view tree and passes its root to bind. bind checks each option
 * by id and returns a binding holding them with the root. If any is absent, bind throws, and the
 * exception names the first id that came back null.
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
 * popup_bottom_chat
 */
public final class PopupBottomChatBinding implements ViewBinding {
    /**
     * Held privately and returned through getRoot typed as LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvLawyer;

    @NonNull
    public final TextView tvRecord;

    private PopupBottomChatBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvLawyer, @NonNull TextView tvRecord) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvLawyer = tvLawyer;
        this.tvRecord = tvRecord;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBottomChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBottomChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attaching during inflation keeps the return value as the popup's own root, which
        // bind depends on. A true attachToParent then calls addView on parent, so parent must be
        // supplied.
        View root = inflater.inflate(R.layout.popup_bottom_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBottomChatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The three lookups run cancel, lawyer, record, each after assigning id. If tvLawyer
            // and tvRecord were both absent, the break after tvLawyer leaves id naming tvLawyer.
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvLawyer;
            TextView tvLawyer = rootView.findViewById(id);
            if (tvLawyer == null) {
                break missingId;
            }

            id = R.id.tvRecord;
            TextView tvRecord = rootView.findViewById(id);
            if (tvRecord == null) {
                break missingId;
            }

            // Constructed only when every lookup has returned a view; a root of another type would
            // throw ClassCastException at this cast.
            return new PopupBottomChatBinding((LinearLayoutCompat) rootView, tvCancel, tvLawyer, tvRecord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends in a name such as "com.zenvobex.lawyer:id/tvRecord".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
