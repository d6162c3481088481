/*
 * Binds an order screen layout to one nullable Integer variable, isOrder, and turns its value into
 * the visibility of groups of views. The constructor casts the views out of the array that
 * mapBindings fills, clears their tags, tags the root and calls invalidateAll, so a first binding
 * pass is always scheduled. setIsOrder and invalidateAll set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings then takes and clears those bits, derives each visibility from
 * isOrder, and applies all of them together. Both writers and the reader of the flags synchronize
 * on this instance.
 */
package com.zenvobex.lawyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvobex.lawyer.R;

public class ActivityOrderAdvisorBindingImpl extends ActivityOrderAdvisorBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view ID with its slot in the 34-element array that mapBindings
        // returns, here slots 21 to 33. The constructor casts by those slot numbers, so a changed
        // slot needs the matching cast changed too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 21);
        sViewsWithIds.put(R.id.tvName, 22);
        sViewsWithIds.put(R.id.tvPrice, 23);
        sViewsWithIds.put(R.id.tvDurationN, 24);
        sViewsWithIds.put(R.id.tvDuration, 25);
        sViewsWithIds.put(R.id.frameCoupon, 26);
        sViewsWithIds.put(R.id.tvCouponN, 27);
        sViewsWithIds.put(R.id.tvCoupon, 28);
        sViewsWithIds.put(R.id.tvPayType, 29);
        sViewsWithIds.put(R.id.rgPayType, 30);
        sViewsWithIds.put(R.id.rbAlipay, 31);
        sViewsWithIds.put(R.id.rbWechatPay, 32);
        sViewsWithIds.put(R.id.tvConfirm, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bit 0x1 means isOrder changed and bit 0x2 means full invalidation. The higher bits are only
     * ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderAdvisorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array, covering slots 0 through 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityOrderAdvisorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observed local fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioGroup) bindings[30]
            , (com.zenvobex.library.common.widget.TitleBar) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the binding tags on the views whose visibility is set in executeBindings, which
        // are the ones mapBindings found by tag rather than by ID.
        this.frameBottom.setTag(null);
        this.framePay.setTag(null);
        this.ivCouponArrow.setTag(null);
        // Slot 0 holds the root LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCancelN.setTag(null);
        this.tvCancelTime.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvCreate.setTag(null);
        this.tvCreateN.setTag(null);
        this.tvOrder.setTag(null);
        this.tvOrderN.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderStatusN.setTag(null);
        this.tvPay.setTag(null);
        this.tvPayN.setTag(null);
        this.tvPayNo.setTag(null);
        this.tvPayNoN.setTag(null);
        this.tvPayWay.setTag(null);
        this.tvPayWayN.setTag(null);
        this.tvView.setTag(null);
        // Stores this binding on the root view, so it can be retrieved from the view later.
        setRootTag(root);
        // Schedules the first pass even if setIsOrder is never called. A null isOrder then unboxes
        // to 0, for example leaving tvView and ivCouponArrow visible and the tvOrder group gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but nothing is lost, because
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a pass has been requested and not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the ID used for isOrder. Any other ID returns false so the caller knows it was not
        // handled. A non-Integer value fails the cast with ClassCastException.
        if (4 == variableId) {
            setIsOrder((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOrder(@Nullable Integer IsOrder) {
        // The field is written before the dirty bit is set, so the pass this triggers reads the
        // new value.
        this.mIsOrder = IsOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setIsOrder that arrives while views are
        // being updated sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer isOrder = mIsOrder;
        // safeUnbox maps null to 0, so a null isOrder takes every "== 0" branch.
        int androidxDatabindingViewDataBindingSafeUnboxIsOrder = 0;
        boolean isOrderNotZero = false;
        boolean isOrderEqualsOne = false;
        boolean isOrderEqualsMinus4 = false;
        boolean isOrderEqualsZero = false;
        boolean isOrderEqualsMinus3 = false;
        boolean isOrderEqualsMinus4OrZero = false;
        boolean isOrderEqualsOneOrMinus3 = false;
        int ivCouponArrowVISIBLEIvCouponArrowGONE = 0;
        int frameBottomVISIBLEFrameBottomGONE = 0;
        int tvCancelVISIBLETvCancelGONE = 0;
        int tvCancelTimeVISIBLETvCancelTimeGONE = 0;
        int tvCountdownVISIBLETvCountdownINVISIBLE = 0;
        int intTvOrderVISIBLEIntTvOrderGONE = 0;
        int intTvPayVISIBLEIntTvPayGONE = 0;
        int tvViewVISIBLETvViewGONE = 0;
        int intTvCreateVISIBLEIntTvCreateGONE = 0;

        // Visibilities are computed only when isOrder changed (0x1) or everything was invalidated
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isOrder)
                androidxDatabindingViewDataBindingSafeUnboxIsOrder = androidx.databinding.ViewDataBinding.safeUnbox(isOrder);

                // read androidx.databinding.ViewDataBinding.safeUnbox(isOrder) != 0
                isOrderNotZero = androidxDatabindingViewDataBindingSafeUnboxIsOrder != (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isOrder) == 1
                isOrderEqualsOne = androidxDatabindingViewDataBindingSafeUnboxIsOrder == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isOrder) == -4
                isOrderEqualsMinus4 = androidxDatabindingViewDataBindingSafeUnboxIsOrder == (-4);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isOrder) == 0
                isOrderEqualsZero = androidxDatabindingViewDataBindingSafeUnboxIsOrder == (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isOrder) == -3
                isOrderEqualsMinus3 = androidxDatabindingViewDataBindingSafeUnboxIsOrder == (-3);
            // The bits above 0x3 record which branch each condition took, for example 0x200 and
            // 0x20000 for a non-zero value and 0x100 and 0x10000 for zero. The view updates below
            // still test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(isOrderNotZero) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isOrderEqualsOne) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isOrderEqualsMinus4) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isOrderEqualsZero) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isOrderEqualsMinus3) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isOrder) != 0 ? View.VISIBLE : View.GONE
                intTvOrderVISIBLEIntTvOrderGONE = ((isOrderNotZero) ? View.VISIBLE : View.GONE);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isOrder) != 0 ? View.GONE : View.VISIBLE
                tvViewVISIBLETvViewGONE = ((isOrderNotZero) ? View.GONE : View.VISIBLE);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isOrder) == 1 ? View.VISIBLE : View.GONE
                intTvPayVISIBLEIntTvPayGONE = ((isOrderEqualsOne) ? View.VISIBLE : View.GONE);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isOrder) == -4 ? View.VISIBLE : View.GONE
                tvCancelVISIBLETvCancelGONE = ((isOrderEqualsMinus4) ? View.VISIBLE : View.GONE);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isOrder) == -4 ? View.VISIBLE : View.INVISIBLE
                tvCountdownVISIBLETvCountdownINVISIBLE = ((isOrderEqualsMinus4) ? View.VISIBLE : View.INVISIBLE);
                // Either -4 or 0 shows frameBottom and framePay.
                isOrderEqualsMinus4OrZero = isOrderEqualsMinus4 || isOrderEqualsZero;
                // read androidx.databinding.ViewDataBinding.safeUnbox(isOrder) == 0 ? View.VISIBLE : View.GONE
                ivCouponArrowVISIBLEIvCouponArrowGONE = ((isOrderEqualsZero) ? View.VISIBLE : View.GONE);
                // Either 1 or -3 shows tvCreate and tvCreateN. Trace for -3: this is true,
                // tvCancelTime and tvCancelN show, the tvOrder group shows because the value is
                // non-zero, and the tvPay group stays gone.
                isOrderEqualsOneOrMinus3 = isOrderEqualsOne || isOrderEqualsMinus3;
                // read androidx.databinding.ViewDataBinding.safeUnbox(isOrder) == -3 ? View.VISIBLE : View.GONE
                tvCancelTimeVISIBLETvCancelTimeGONE = ((isOrderEqualsMinus3) ? View.VISIBLE : View.GONE);
            if((dirtyFlags & 0x3L) != 0) {
                if(isOrderEqualsMinus4OrZero) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isOrderEqualsOneOrMinus3) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (safeUnbox(isOrder) == -4 || safeUnbox(isOrder) == 0) ? View.VISIBLE : View.GONE
                frameBottomVISIBLEFrameBottomGONE = ((isOrderEqualsMinus4OrZero) ? View.VISIBLE : View.GONE);
                // read (safeUnbox(isOrder) == 1 || safeUnbox(isOrder) == -3) ? View.VISIBLE : View.GONE
                intTvCreateVISIBLEIntTvCreateGONE = ((isOrderEqualsOneOrMinus3) ? View.VISIBLE : View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // frameBottom and framePay share one computed value, so they always show or hide
            // together.
            this.frameBottom.setVisibility(frameBottomVISIBLEFrameBottomGONE);
            this.framePay.setVisibility(frameBottomVISIBLEFrameBottomGONE);
            this.ivCouponArrow.setVisibility(ivCouponArrowVISIBLEIvCouponArrowGONE);
            this.tvCancel.setVisibility(tvCancelVISIBLETvCancelGONE);
            // tvCancelN follows the -3 test, like tvCancelTime, and not the -4 test used for
            // tvCancel.
            this.tvCancelN.setVisibility(tvCancelTimeVISIBLETvCancelTimeGONE);
            this.tvCancelTime.setVisibility(tvCancelTimeVISIBLETvCancelTimeGONE);
            // INVISIBLE rather than GONE keeps the countdown's space in the layout when isOrder is
            // not -4. Trace for -4: tvCancel, tvCountdown, frameBottom and framePay show, while
            // the tvPay group, tvView and ivCouponArrow are gone.
            this.tvCountdown.setVisibility(tvCountdownVISIBLETvCountdownINVISIBLE);
            this.tvCreate.setVisibility(intTvCreateVISIBLEIntTvCreateGONE);
            this.tvCreateN.setVisibility(intTvCreateVISIBLEIntTvCreateGONE);
            this.tvOrder.setVisibility(intTvOrderVISIBLEIntTvOrderGONE);
            this.tvOrderN.setVisibility(intTvOrderVISIBLEIntTvOrderGONE);
            this.tvOrderStatus.setVisibility(intTvOrderVISIBLEIntTvOrderGONE);
            this.tvOrderStatusN.setVisibility(intTvOrderVISIBLEIntTvOrderGONE);
            this.tvPay.setVisibility(intTvPayVISIBLEIntTvPayGONE);
            this.tvPayN.setVisibility(intTvPayVISIBLEIntTvPayGONE);
            this.tvPayNo.setVisibility(intTvPayVISIBLEIntTvPayGONE);
            this.tvPayNoN.setVisibility(intTvPayVISIBLEIntTvPayGONE);
            this.tvPayWay.setVisibility(intTvPayVISIBLEIntTvPayGONE);
            this.tvPayWayN.setVisibility(intTvPayVISIBLEIntTvPayGONE);
            this.tvView.setVisibility(tvViewVISIBLETvViewGONE);
        }
    }
}
