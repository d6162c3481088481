/*
 * Shows or hides the submit record screen's rows from two variables, type and fileType. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits, recomputes only the groups whose bit
 * (or the full-refresh bit 0x4) is set, and applies the results. The constructors run in a fixed
 * order: views are mapped into slots, handed to the superclass and untagged, then invalidateAll
 * forces the first full pass.
 */
package com.zenvobex.lawyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvobex.lawyer.R;

/**
 * Binding for the submit record screen. type is the task type string: "1"/"4" check, "2"/"5"
 * draft, "3"/"7"/"8"/"9" letter, "6" rules. It decides which rows are shown. fileType decides
 * whether the attachment is shown as an image list (1) or as one file (2), as on the appeal screen.
 */
public class ActivitySubmitRecordBindingImpl extends ActivitySubmitRecordBinding  {

    /**
     * There are no included layouts, so the slot mapping needs only the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, and each slot number matches an index cast
     * in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0–11 are the root and the tagged views, and 12–37 are views known only by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.tvContractNameN, 14);
        sViewsWithIds.put(R.id.tvContractName, 15);
        sViewsWithIds.put(R.id.tvRoleN, 16);
        sViewsWithIds.put(R.id.tvRole, 17);
        sViewsWithIds.put(R.id.tvSenderN, 18);
        sViewsWithIds.put(R.id.tvSender, 19);
        sViewsWithIds.put(R.id.tvReceiveN, 20);
        sViewsWithIds.put(R.id.tvReceive, 21);
        sViewsWithIds.put(R.id.tvMobileN, 22);
        sViewsWithIds.put(R.id.tvMobile, 23);
        sViewsWithIds.put(R.id.tvAreaN, 24);
        sViewsWithIds.put(R.id.tvArea, 25);
        sViewsWithIds.put(R.id.tvAddressN, 26);
        sViewsWithIds.put(R.id.tvAddress, 27);
        sViewsWithIds.put(R.id.frameContract, 28);
        sViewsWithIds.put(R.id.tvContractN, 29);
        sViewsWithIds.put(R.id.tvContract, 30);
        sViewsWithIds.put(R.id.frameUpload, 31);
        sViewsWithIds.put(R.id.tvUploadN, 32);
        sViewsWithIds.put(R.id.tvUrgentN, 33);
        sViewsWithIds.put(R.id.tvUrgent, 34);
        sViewsWithIds.put(R.id.frameTime, 35);
        sViewsWithIds.put(R.id.tvTimeN, 36);
        sViewsWithIds.put(R.id.tvTime, 37);
    }
    /**
     * The root LinearLayout in slot 0. It has no field in the superclass, so this class keeps it
     * itself.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Inflation enters here: mapBindings walks the root once and fills the slot array that the
     * private constructor unpacks.
     */
    public ActivitySubmitRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the highest slot plus one (37 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.zenvobex.library.common.widget.TitleBar) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            );
        // The tagged views (slots 0–11) were found through their tags, which are cleared here.
        this.frameAddress.setTag(null);
        this.frameArea.setTag(null);
        this.frameContractName.setTag(null);
        this.frameMobile.setTag(null);
        this.frameReceive.setTag(null);
        this.frameRole.setTag(null);
        this.frameSender.setTag(null);
        this.frameUrgent.setTag(null);
        this.ivUpload.setTag(null);
        // Assigned after super because only this class declares it, and its tag is then cleared
        // like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvUpload.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The first pass hides every type-dependent row until type and fileType are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them, because 0x4 alone already covers
                // both groups: the 0x5 and 0x6 masks each include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the setters and executeBindings use, so a bit set on
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 8 and 2 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows this binding has no such variable, and a value of the
        // wrong class throws ClassCastException at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setType((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setFileType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.String Type) {
        // The value is stored before the bit is set, so a pass that sees bit 0x1 also sees the new
        // type.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that variable 8 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setFileType(@Nullable java.lang.Integer FileType) {
        // Same steps as setType, with bit 0x2 and id 2.
        this.mFileType = FileType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so every row in this pass uses the same values.
        java.lang.String type = mType;
        java.lang.Integer fileType = mFileType;
        // These defaults are never applied on their own, because each one is set and used under
        // the same mask.
        int typeDraftVisibleGone = 0;
        int typeContractVisibleGone = 0;
        int typeLetterVisibleGone = 0;
        int typeUrgentVisibleGone = 0;
        int fileTypeInt1VisibleGone = 0;
        int fileTypeInt2VisibleGone = 0;

        // 0x5 is type (0x1) or full (0x4). A null or unknown type hides all these rows; the
        // description, upload and time rows are not bound and stay as the activity leaves them.
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: type "5" makes typeDraft, and so typeContract and typeUrgent, true, which
            // shows frameContractName, frameRole and frameUrgent. Type "4" shows only frameRole
            // and frameUrgent, and type "6" shows only frameUrgent.
            boolean typeDraft = "2".equals(type) || "5".equals(type);
            boolean typeContract = typeDraft || "1".equals(type) || "4".equals(type);
            // Letter types show the five address rows (sender, receive, mobile, area, address) and
            // none of the others.
            boolean typeLetter = "3".equals(type) || "7".equals(type) || "8".equals(type) || "9".equals(type);
            boolean typeUrgent = "4".equals(type) || "5".equals(type) || "6".equals(type);

            typeDraftVisibleGone = ((typeDraft) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            typeContractVisibleGone = ((typeContract) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            typeLetterVisibleGone = ((typeLetter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            typeUrgentVisibleGone = ((typeUrgent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 is fileType (0x2) or full (0x4). safeUnbox turns null into 0, which hides all three.
        if ((dirtyFlags & 0x6L) != 0) {
            int safeFileType = androidx.databinding.ViewDataBinding.safeUnbox(fileType);

            // Example: fileType 1 shows recyclerView and hides ivUpload and tvUpload, and 2 does
            // the reverse. Any other value, such as 3, hides all three.
            fileTypeInt1VisibleGone = ((safeFileType == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fileTypeInt2VisibleGone = ((safeFileType == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Rows are written only when their group was recomputed, so a change to fileType alone
            // leaves the type rows as they were.
            this.frameAddress.setVisibility(typeLetterVisibleGone);
            this.frameArea.setVisibility(typeLetterVisibleGone);
            this.frameContractName.setVisibility(typeDraftVisibleGone);
            this.frameMobile.setVisibility(typeLetterVisibleGone);
            this.frameReceive.setVisibility(typeLetterVisibleGone);
            this.frameRole.setVisibility(typeContractVisibleGone);
            this.frameSender.setVisibility(typeLetterVisibleGone);
            this.frameUrgent.setVisibility(typeUrgentVisibleGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ivUpload and tvUpload always change together, and both follow fileType 2.
            this.ivUpload.setVisibility(fileTypeInt2VisibleGone);
            this.recyclerView.setVisibility(fileTypeInt1VisibleGone);
            this.tvUpload.setVisibility(fileTypeInt2VisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): fileType
        flag 2 (0x4L): null
    flag mapping end*/
}
