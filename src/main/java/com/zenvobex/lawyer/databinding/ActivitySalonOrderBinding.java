/*
 * Binds the salon order layout's views to typed fields, including two input fields, a payment
 * radio group and a nested binding for an included order-cancel section. inflate builds the view
 * tree and passes the root to bind. bind looks up each required view in a fixed order and, at the
 * first absent one, throws a NullPointerException naming its id. The nested binding is made by
 * handing the view found under id layout to LayoutOrderCancelBinding.bind, so checks on that
 * section's inner views belong to that class. The private constructor runs only after all lookups
 * pass, so every field is non-null and final.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivitySalonOrderBinding implements ViewBinding {
    /**
     * Layout root, reached only through getRoot. It must be a LinearLayout because bind casts the
     * given view to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContact;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final LinearLayout frameBuy;

    @NonNull
    public final LinearLayout frameCancelled;

    @NonNull
    public final LinearLayout framePay;

    @NonNull
    public final LinearLayout framePrice;

    @NonNull
    public final ImageView ivCover;

    /**
     * Unlike the other fields, this is a binding of its own, built in bind from the view with id
     * layout. The section's inner views are reached through this field's members.
     */
    @NonNull
    public final LayoutOrderCancelBinding layout;

    @NonNull
    public final RadioButton rbAlipay;

    @NonNull
    public final RadioButton rbWechatPay;

    @NonNull
    public final RadioGroup rgPayType;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContactN;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLocationN;

    @NonNull
    public final TextView tvMobileN;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRemain;

    @NonNull
    public final TextView tvRemainN;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvTicketN;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeN;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    /**
     * Only bind calls this, once all thirty-four lookups have succeeded and the nested binding has
     * been built.
     */
    private ActivitySalonOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etContact,
            @NonNull EditText etMobile, @NonNull LinearLayout frameBuy,
            @NonNull LinearLayout frameCancelled, @NonNull LinearLayout framePay,
            @NonNull LinearLayout framePrice, @NonNull ImageView ivCover,
            @NonNull LayoutOrderCancelBinding layout, @NonNull RadioButton rbAlipay,
            @NonNull RadioButton rbWechatPay, @NonNull RadioGroup rgPayType,
            @NonNull TitleBar titleBar, @NonNull TextView tvAdd, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvContactN, @NonNull TextView tvLocation,
            @NonNull TextView tvLocationN, @NonNull TextView tvMobileN, @NonNull TextView tvNumber,
            @NonNull TextView tvOrderStatus, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
            @NonNull TextView tvRemain, @NonNull TextView tvRemainN, @NonNull TextView tvSub,
            @NonNull TextView tvTicketN, @NonNull TextView tvTime, @NonNull TextView tvTimeN,
            @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View viewLine,
            @NonNull View viewLine1, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.etContact = etContact;
        this.etMobile = etMobile;
        this.frameBuy = frameBuy;
        this.frameCancelled = frameCancelled;
        this.framePay = framePay;
        this.framePrice = framePrice;
        this.ivCover = ivCover;
        // Stores the nested binding object, not the included view that bind found under id layout.
        this.layout = layout;
        this.rbAlipay = rbAlipay;
        this.rbWechatPay = rbWechatPay;
        this.rgPayType = rgPayType;
        this.titleBar = titleBar;
        this.tvAdd = tvAdd;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContactN = tvContactN;
        this.tvLocation = tvLocation;
        this.tvLocationN = tvLocationN;
        this.tvMobileN = tvMobileN;
        this.tvNumber = tvNumber;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPayType = tvPayType;
        this.tvPrice = tvPrice;
        this.tvRemain = tvRemain;
        this.tvRemainN = tvRemainN;
        this.tvSub = tvSub;
        this.tvTicketN = tvTicketN;
        this.tvTime = tvTime;
        this.tvTimeN = tvTimeN;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view passed to bind: the root that inflate created or the one the caller
        // supplied.
        return rootView;
    }

    @NonNull
    public static ActivitySalonOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from XML are not turned into layout
        // params, and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySalonOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done below, so inflate returns the
        // inflated root itself rather than the parent, and bind searches the right tree.
        View root = inflater.inflate(R.layout.activity_salon_order, parent, false);
        if (attachToParent) {
            // When attachToParent is true, the parent must be non-null, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySalonOrderBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by id.
        int id;
        // Each failed check breaks out of this block, past the return, to the throw below, with id
        // still holding the failed lookup's id. For example, if tvPayType is absent, id is
        // R.id.tvPayType when the block is left. By then the earlier lookups have run and the
        // nested binding for layout has been built, and it is simply dropped.
        missingId: {
            id = R.id.etContact;
            EditText etContact = rootView.findViewById(id);
            if (etContact == null) {
                break missingId;
            }

            id = R.id.etMobile;
            EditText etMobile = rootView.findViewById(id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.frameBuy;
            LinearLayout frameBuy = rootView.findViewById(id);
            if (frameBuy == null) {
                break missingId;
            }

            id = R.id.frameCancelled;
            LinearLayout frameCancelled = rootView.findViewById(id);
            if (frameCancelled == null) {
                break missingId;
            }

            id = R.id.framePay;
            LinearLayout framePay = rootView.findViewById(id);
            if (framePay == null) {
                break missingId;
            }

            id = R.id.framePrice;
            LinearLayout framePrice = rootView.findViewById(id);
            if (framePrice == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            // Looked up as a plain View because this method only checks that it exists. Its type
            // matters only to LayoutOrderCancelBinding.bind.
            id = R.id.layout;
            View layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            // Built right away, before rbAlipay and the later lookups. Whatever that bind does
            // with the subtree therefore happens even if a later lookup in this method fails.
            LayoutOrderCancelBinding binding_layout = LayoutOrderCancelBinding.bind(layout);

            id = R.id.rbAlipay;
            RadioButton rbAlipay = rootView.findViewById(id);
            if (rbAlipay == null) {
                break missingId;
            }

            id = R.id.rbWechatPay;
            RadioButton rbWechatPay = rootView.findViewById(id);
            if (rbWechatPay == null) {
                break missingId;
            }

            id = R.id.rgPayType;
            RadioGroup rgPayType = rootView.findViewById(id);
            if (rgPayType == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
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

            id = R.id.tvContactN;
            TextView tvContactN = rootView.findViewById(id);
            if (tvContactN == null) {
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

            id = R.id.tvMobileN;
            TextView tvMobileN = rootView.findViewById(id);
            if (tvMobileN == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvOrderStatus;
            TextView tvOrderStatus = rootView.findViewById(id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tvPayType;
            TextView tvPayType = rootView.findViewById(id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvRemain;
            TextView tvRemain = rootView.findViewById(id);
            if (tvRemain == null) {
                break missingId;
            }

            id = R.id.tvRemainN;
            TextView tvRemainN = rootView.findViewById(id);
            if (tvRemainN == null) {
                break missingId;
            }

            id = R.id.tvSub;
            TextView tvSub = rootView.findViewById(id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.tvTicketN;
            TextView tvTicketN = rootView.findViewById(id);
            if (tvTicketN == null) {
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

            id = R.id.tvTips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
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

            id = R.id.viewLine1;
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.viewLine2;
            View viewLine2 = rootView.findViewById(id);
            if (viewLine2 == null) {
                break missingId;
            }

            // Reached only when every lookup passed. The cast throws ClassCastException unless the
            // layout's root is a LinearLayout.
            return new ActivitySalonOrderBinding((LinearLayout) rootView, etContact, etMobile,
                    frameBuy, frameCancelled, framePay, framePrice, ivCover, binding_layout,
                    rbAlipay, rbWechatPay, rgPayType, titleBar, tvAdd, tvCancel, tvConfirm,
                    tvContactN, tvLocation, tvLocationN, tvMobileN, tvNumber, tvOrderStatus,
                    tvPayType, tvPrice, tvRemain, tvRemainN, tvSub, tvTicketN, tvTime, tvTimeN,
                    tvTips, tvTitle, viewLine, viewLine1, viewLine2);
        }
        // getResourceName gives the package:type/entry form, so a missing viewLine2 yields a
        // message ending in id/viewLine2. It throws Resources.NotFoundException if the id has no
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
