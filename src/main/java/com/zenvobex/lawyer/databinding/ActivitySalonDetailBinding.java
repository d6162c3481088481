/*
 * Holds typed references to the views of the salon detail layout, so callers can use them without
 * repeated lookups. A binding comes from inflate, which inflates the layout and passes its root to
 * bind, or from bind alone on a root that is already inflated. bind finds every required view
 * under that root and throws a NullPointerException naming the first id it cannot find. The
 * constructor is private and runs only after every lookup succeeds, so each field is non-null and
 * fixed for the binding's lifetime.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivitySalonDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reached only through getRoot. bind casts the given view to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout frameInfo;

    @NonNull
    public final ConstraintLayout frameInfo2;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvCompanyN;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLocationN;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTicket;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeN;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    @NonNull
    public final WebView webViewDetail;

    @NonNull
    public final WebView webViewNotice;

    /**
     * Only bind calls this, after all eighteen lookups have returned non-null views. The arguments
     * arrive in the same order as those lookups.
     */
    private ActivitySalonDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout frameInfo, @NonNull ConstraintLayout frameInfo2,
            @NonNull ImageView ivCover, @NonNull TitleBar titleBar, @NonNull TextView tvCompany,
            @NonNull TextView tvCompanyN, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
            @NonNull TextView tvLocation, @NonNull TextView tvLocationN, @NonNull TextView tvPrice,
            @NonNull TextView tvTicket, @NonNull TextView tvTime, @NonNull TextView tvTimeN,
            @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull WebView webViewDetail,
            @NonNull WebView webViewNotice) {
        this.rootView = rootView;
        this.frameInfo = frameInfo;
        this.frameInfo2 = frameInfo2;
        this.ivCover = ivCover;
        this.titleBar = titleBar;
        this.tvCompany = tvCompany;
        this.tvCompanyN = tvCompanyN;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
        this.tvLocation = tvLocation;
        this.tvLocationN = tvLocationN;
        this.tvPrice = tvPrice;
        this.tvTicket = tvTicket;
        this.tvTime = tvTime;
        this.tvTimeN = tvTimeN;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.webViewDetail = webViewDetail;
        this.webViewNotice = webViewNotice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view that was passed to bind: either the root that inflate created or the
        // one the caller supplied.
        return rootView;
    }

    @NonNull
    public static ActivitySalonDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root's layout_ attributes from XML and leaves
        // the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySalonDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attach is false so that inflate returns the
        // inflated root itself rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_salon_detail, parent, false);
        // When attachToParent is true, the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySalonDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by id.
        int id;
        // Each failed check breaks out of this block, past the return, to the throw below. At that
        // point id still holds the id of the lookup that failed. For example, if tvCompany is
        // absent, the block is left with id set to R.id.tvCompany, and tvCompanyN and every later
        // view are never searched.
        missingId: {
            id = R.id.frameInfo;
            ConstraintLayout frameInfo = rootView.findViewById(id);
            if (frameInfo == null) {
                break missingId;
            }

            id = R.id.frameInfo2;
            ConstraintLayout frameInfo2 = rootView.findViewById(id);
            if (frameInfo2 == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvCompany;
            TextView tvCompany = rootView.findViewById(id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tvCompanyN;
            TextView tvCompanyN = rootView.findViewById(id);
            if (tvCompanyN == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvLocationN;
            TextView tvLocationN = rootView.findViewById(id);
            if (tvLocationN == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTicket;
            TextView tvTicket = rootView.findViewById(id);
            if (tvTicket == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTimeN;
            TextView tvTimeN = rootView.findViewById(id);
            if (tvTimeN == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.webViewDetail;
            WebView webViewDetail = rootView.findViewById(id);
            if (webViewDetail == null) {
                break missingId;
            }

            id = R.id.webViewNotice;
            WebView webViewNotice = rootView.findViewById(id);
            if (webViewNotice == null) {
                break missingId;
            }

            // Reached only when every lookup passed. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new ActivitySalonDetailBinding((LinearLayout) rootView, frameInfo, frameInfo2,
                    ivCover, titleBar, tvCompany, tvCompanyN, tvConfirm, tvDesc, tvLocation,
                    tvLocationN, tvPrice, tvTicket, tvTime, tvTimeN, tvTitle, viewLine,
                    webViewDetail, webViewNotice);
        }
        // getResourceName returns the full package:type/entry name, so a missing tvCompany yields
        // a message ending in id/tvCompany instead of a raw int. It throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
