/*
 * Keeps the views of the benefit detail screen in step with four bound values: one BenefitInfo
 * entity and three string lists (status, type and source) that act as label tables. Each setter
 * stores its value, sets its own bit in mDirtyFlags and asks for a rebind, while invalidateAll
 * sets a fifth bit that stands for every value. executeBindings later takes those bits and clears
 * them under the object lock, then reads only the entity fields that the set bits need. It turns
 * the integer codes consultStatus, consultType and getWay into list entries at code minus one, and
 * shows or hides groups of views by consultStatus. The four values and the bit mask are the state
 * that the setters and executeBindings share, and every write to the mask after construction
 * happens inside a synchronized block.
 */
package com.zenvobex.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.lawyer.entity.BenefitInfo;

/**
 * 权益详情
 *
 */
public class ActivityBenefitDetailBindingImpl extends ActivityBenefitDetailBinding  {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no expressions of their own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvBenefitDescStr goes into slot 19 of the 20-slot array that mapBindings fills, and the
        // private constructor passes that slot on to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBenefitDescStr, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    /**
     * Collects the layout's views into an array of 20 slots, indices 0 to 19, which the private
     * constructor reads by fixed position.
     */
    public ActivityBenefitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each captured view to the superclass or to a local field by its slot index, so a
     * view's slot must match the position the layout gives it.
     */
    private ActivityBenefitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each captured view's tag removes the markers that mapBindings used to find it.
        this.btnServiceReserve.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBenefitDesc.setTag(null);
        this.tvBenefitDuration.setTag(null);
        this.tvBenefitEndTime.setTag(null);
        this.tvBenefitObtainTime.setTag(null);
        this.tvBenefitReverseType.setTag(null);
        this.tvBenefitReverseWay.setTag(null);
        this.tvBenefitStartTime.setTag(null);
        this.tvBenefitStatus.setTag(null);
        this.tvBenefitTarget.setTag(null);
        this.tvBenefitType.setTag(null);
        // Links this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Marks everything stale, so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit, and every mask that executeBindings tests includes
                // it, so all views refresh. This assignment replaces any bits already set rather
                // than adding to them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setStatus((java.util.List<java.lang.String>) variable);
        }
        else if (1 == variableId) {
            setEntity((BenefitInfo) variable);
        }
        else if (8 == variableId) {
            setType((java.util.List<java.lang.String>) variable);
        }
        else if (6 == variableId) {
            setSource((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable java.util.List<java.lang.String> Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable BenefitInfo Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.util.List<java.lang.String> Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSource(@Nullable java.util.List<java.lang.String> Source) {
        this.mSource = Source;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads the bits and clears them in one locked step, so a setter called while this pass
        // runs sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the four values into locals once, so the whole pass works from one consistent set
        // even if a setter replaces a field meanwhile.
        java.util.List<java.lang.String> status = mStatus;
        BenefitInfo entity = mEntity;
        java.util.List<java.lang.String> type = mType;
        java.util.List<java.lang.String> source = mSource;
        int androidxDatabindingViewDataBindingSafeUnboxEntityConsultTypeInt1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxEntityGetWayInt1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxEntityConsultStatusInt0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxEntityConsultStatusInt1 = 0;
        int groupVisibility = 0;
        int entityConsultStatusObject3ViewVISIBLEViewGONE = 0;
        int type2BtnServiceReserveAndroidVISIBLEType2BtnServiceReserveAndroidGONE = 0;
        boolean entityConsultStatusObject3 = false;
        boolean entityConsultStatusInt3 = false;
        boolean entityConsultStatusObject4 = false;
        java.lang.Integer entityConsultStatus = null;
        java.lang.Integer entityGetWay = null;
        java.lang.Integer entityConsultType = null;
        java.lang.Integer entityUseTime = null;
        java.lang.String entityConsultDirection = null;
        java.lang.String entityConsultWay = null;
        java.lang.String tvBenefitStatusAndroidStringStatusAndroidxDatabindingViewDataBindingSafeUnboxEntityConsultStatusInt1 = null;
        java.lang.String tvBenefitDurationAndroidStringUseTimeFormat = null;
        java.lang.String tvBenefitTargetAndroidStringMSourceAndroidxDatabindingViewDataBindingSafeUnboxEntityGetWayInt1 = null;
        java.lang.String entityConsultContent = null;
        java.lang.String tvBenefitTypeAndroidStringMTypeAndroidxDatabindingViewDataBindingSafeUnboxEntityConsultTypeInt1 = null;
        java.lang.String entityCreateTime = null;
        java.lang.String entityServiceTime = null;
        java.lang.String entityFinishTime = null;

        // 0x1f is the union of all five bits. The nested blocks test subsets, each also including
        // 0x10: 0x12 for the entity, 0x13 for entity or status, 0x1a for entity or source, and
        // 0x16 for entity or type.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Builds the values that depend only on the entity: the plain texts, and the duration
            // string made from the use_time_format resource with useTime as its argument.
            if ((dirtyFlags & 0x12L) != 0) {

                // With a null entity all these texts stay null, which clears the matching views.
                if (entity != null) {
                    // read entity.serviceTime
                    entityServiceTime = entity.getServiceTime();
                    // read entity.finishTime
                    entityFinishTime = entity.getFinishTime();
                    // read entity.createTime
                    entityCreateTime = entity.getCreateTime();
                    // read entity.consultWay
                    entityConsultWay = entity.getConsultWay();
                    // read entity.useTime
                    entityUseTime = entity.getUseTime();
                    // read entity.consultDirection
                    entityConsultDirection = entity.getConsultDirection();
                    // read entity.consultContent
                    entityConsultContent = entity.getConsultContent();
                }

                // read tvBenefitDuration.getResources().getString(R.string.use_time_format, entity.useTime)
                tvBenefitDurationAndroidStringUseTimeFormat = tvBenefitDuration.getResources().getString(com.zenvobex.lawyer.R.string.use_time_format, entityUseTime);
            }
            if ((dirtyFlags & 0x13L) != 0) {

                // safeUnbox turns a null consultStatus, including the null-entity case, into 0.
                if (entity != null) {
                    // read entity.consultStatus
                    entityConsultStatus = entity.getConsultStatus();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(entity.consultStatus)
                androidxDatabindingViewDataBindingSafeUnboxEntityConsultStatusInt0 = androidx.databinding.ViewDataBinding.safeUnbox(entityConsultStatus);
                // Visibility is worked out only when the entity changed or everything was
                // invalidated. A new status list on its own changes only the label text.
                if ((dirtyFlags & 0x12L) != 0) {

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(entity.consultStatus)) != (3)
                    entityConsultStatusObject3 = (androidxDatabindingViewDataBindingSafeUnboxEntityConsultStatusInt0) != (3);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(entity.consultStatus)) == (3)
                    entityConsultStatusInt3 = (androidxDatabindingViewDataBindingSafeUnboxEntityConsultStatusInt0) == (3);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(entity.consultStatus)) == (4)
                    entityConsultStatusObject4 = (androidxDatabindingViewDataBindingSafeUnboxEntityConsultStatusInt0) == (4);
                    if((dirtyFlags & 0x12L) != 0) {
                        if(entityConsultStatusObject3) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(entityConsultStatusInt3) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(entityConsultStatusObject4) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(entity.consultStatus)) != (3) ? View.VISIBLE : View.GONE
                    entityConsultStatusObject3ViewVISIBLEViewGONE = ((entityConsultStatusObject3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(entity.consultStatus)) == (3) ? View.VISIBLE : View.GONE
                    type2BtnServiceReserveAndroidVISIBLEType2BtnServiceReserveAndroidGONE = ((entityConsultStatusInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(entity.consultStatus)) == (4) ? View.VISIBLE : View.GONE
                    groupVisibility = ((entityConsultStatusObject4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(entity.consultStatus) - 1
                androidxDatabindingViewDataBindingSafeUnboxEntityConsultStatusInt1 = androidxDatabindingViewDataBindingSafeUnboxEntityConsultStatusInt0 - 1;

                // The label is status[consultStatus - 1], so a consultStatus of 2 reads index 1. A
                // null list leaves the text null, and getFromList returns null for an index
                // outside the list, so a status of 0 (index -1) also gives null.
                if (status != null) {
                    // read status[androidx.databinding.ViewDataBinding.safeUnbox(entity.consultStatus) - 1]
                    tvBenefitStatusAndroidStringStatusAndroidxDatabindingViewDataBindingSafeUnboxEntityConsultStatusInt1 = getFromList(status, androidxDatabindingViewDataBindingSafeUnboxEntityConsultStatusInt1);
                }
            }
            // getWay minus one is the index into the source list. It is computed whenever the
            // entity or the source list changed, because the lookup below needs it in both cases.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (entity != null) {
                    // read entity.getWay
                    entityGetWay = entity.getGetWay();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(entity.getWay) - 1
                androidxDatabindingViewDataBindingSafeUnboxEntityGetWayInt1 = androidx.databinding.ViewDataBinding.safeUnbox(entityGetWay) - 1;
            }
            // consultType minus one is likewise the index into the type list below.
            if ((dirtyFlags & 0x16L) != 0) {

                if (entity != null) {
                    // read entity.consultType
                    entityConsultType = entity.getConsultType();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(entity.consultType) - 1
                androidxDatabindingViewDataBindingSafeUnboxEntityConsultTypeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(entityConsultType) - 1;
            }
        }

        // Reads type[consultType - 1], so a consultType of 1 reads index 0. A null list or an
        // index out of range leaves the text null.
        if ((dirtyFlags & 0x16L) != 0) {

                if (type != null) {
                    // read type[androidx.databinding.ViewDataBinding.safeUnbox(entity.consultType) - 1]
                    tvBenefitTypeAndroidStringMTypeAndroidxDatabindingViewDataBindingSafeUnboxEntityConsultTypeInt1 = getFromList(type, androidxDatabindingViewDataBindingSafeUnboxEntityConsultTypeInt1);
                }
        }
        // Reads source[getWay - 1] for tvBenefitTarget, with the same handling of a null list and
        // an index out of range.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (source != null) {
                    // read source[androidx.databinding.ViewDataBinding.safeUnbox(entity.getWay) - 1]
                    tvBenefitTargetAndroidStringMSourceAndroidxDatabindingViewDataBindingSafeUnboxEntityGetWayInt1 = getFromList(source, androidxDatabindingViewDataBindingSafeUnboxEntityGetWayInt1);
                }
        }
        // Sets visibility by consultStatus. A value of 3 shows btnServiceReserve and hides views
        // 4, 6 and 8 and the group 10, 12, 14 and 16. A value of 4 shows 4, 6 and 8 and the group,
        // and hides the button. Any other value, including 0 for a null entity, shows only 4, 6
        // and 8.
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnServiceReserve.setVisibility(type2BtnServiceReserveAndroidVISIBLEType2BtnServiceReserveAndroidGONE);
            this.mboundView10.setVisibility(groupVisibility);
            this.mboundView12.setVisibility(groupVisibility);
            this.mboundView14.setVisibility(groupVisibility);
            this.mboundView16.setVisibility(groupVisibility);
            this.mboundView4.setVisibility(entityConsultStatusObject3ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(entityConsultStatusObject3ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(entityConsultStatusObject3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenefitDesc, entityConsultContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenefitDuration, tvBenefitDurationAndroidStringUseTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenefitEndTime, entityFinishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenefitObtainTime, entityCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenefitReverseType, entityConsultDirection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenefitReverseWay, entityConsultWay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenefitStartTime, entityServiceTime);
        }
        // The status text updates when either the entity or the status list changed.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenefitStatus, tvBenefitStatusAndroidStringStatusAndroidxDatabindingViewDataBindingSafeUnboxEntityConsultStatusInt1);
        }
        // The target text updates when either the entity or the source list changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenefitTarget, tvBenefitTargetAndroidStringMSourceAndroidxDatabindingViewDataBindingSafeUnboxEntityGetWayInt1);
        }
        // The type text updates when either the entity or the type list changed.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenefitType, tvBenefitTypeAndroidStringMTypeAndroidxDatabindingViewDataBindingSafeUnboxEntityConsultTypeInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
