/*
 * Binds the popup_count_company layout, which shows a contract label and count, a letter label and
 * count, and a confirm text. inflate passes the inflated root to bind. bind looks up the five
 * TextViews in a fixed order. It returns an immutable binding when all are present and otherwise
 * throws a NullPointerException naming the first missing id. The count fields are separate
 * TextViews from their labels, so each can be updated without touching the other.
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
 * popup_count_company
 */
public final class PopupCountCompanyBinding implements ViewBinding {
    /**
     * Root kept private and exposed through getRoot with the narrower LinearLayoutCompat type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContract;

    @NonNull
    public final TextView tvContractCount;

    @NonNull
    public final TextView tvLetter;

    @NonNull
    public final TextView tvLetterCount;

    private PopupCountCompanyBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvConfirm,
            @NonNull TextView tvContract, @NonNull TextView tvContractCount, @NonNull TextView tvLetter,
            @NonNull TextView tvLetterCount) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvContract = tvContract;
        this.tvContractCount = tvContractCount;
        this.tvLetter = tvLetter;
        this.tvLetterCount = tvLetterCount;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCountCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCountCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the layout root instead of parent, so bind receives
        // the right view. If attachToParent is true, parent is used for addView and must be
        // non-null.
        View root = inflater.inflate(R.layout.popup_count_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCountCompanyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Five lookups run confirm, contract, contractCount, letter, letterCount, each after
            // setting id. If only tvLetter were missing, three lookups would pass and the
            // exception would name tvLetter.
            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvContract;
            TextView tvContract = rootView.findViewById(id);
            if (tvContract == null) {
                break missingId;
            }

            id = R.id.tvContractCount;
            TextView tvContractCount = rootView.findViewById(id);
            if (tvContractCount == null) {
                break missingId;
            }

            id = R.id.tvLetter;
            TextView tvLetter = rootView.findViewById(id);
            if (tvLetter == null) {
                break missingId;
            }

            id = R.id.tvLetterCount;
            TextView tvLetterCount = rootView.findViewById(id);
            if (tvLetterCount == null) {
                break missingId;
            }

            // Reached only once all five texts are found; the root must be a LinearLayoutCompat or
            // this cast throws ClassCastException.
            return new PopupCountCompanyBinding((LinearLayoutCompat) rootView, tvConfirm, tvContract, tvContractCount,
                    tvLetter, tvLetterCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
