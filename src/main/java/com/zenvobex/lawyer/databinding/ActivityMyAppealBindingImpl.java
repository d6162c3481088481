/*
 * Binds the activity_my_appeal style layout and drives its view visibility from one nullable
 * Integer, fileType. setFileType or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and shows or hides the upload image, the upload
 * text and the list. The constructor first fills an 18-slot bindings array from view tags and
 * sViewsWithIds. It then clears the tags and forces the first bind.
 */
package com.zenvobex.lawyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvobex.lawyer.R;

public class ActivityMyAppealBindingImpl extends ActivityMyAppealBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing nested
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource ID to its slot in the bindings array. Slots 4 to 17 come from here,
     * while slots 0 to 3 are the tagged views that carry expressions or the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.frameRole, 6);
        sViewsWithIds.put(R.id.tvRoleN, 7);
        sViewsWithIds.put(R.id.tvRole, 8);
        sViewsWithIds.put(R.id.tvTypeN, 9);
        sViewsWithIds.put(R.id.tvType, 10);
        sViewsWithIds.put(R.id.tvNameN, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.frameContract, 13);
        sViewsWithIds.put(R.id.tvDescN, 14);
        sViewsWithIds.put(R.id.tvDesc, 15);
        sViewsWithIds.put(R.id.frameUpload, 16);
        sViewsWithIds.put(R.id.tvUploadN, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one more than the highest index, 17, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange just returns false. The casts follow the parent constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.zenvobex.library.common.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the lookup tags on the four tagged views once mapBindings has found them.
        this.ivUpload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvUpload.setTag(null);
        // Ties this binding to the root view so the binding layer can later retrieve it from that
        // view.
        setRootTag(root);
        // Schedules the first bind so visibility is applied even if setFileType is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x2 lies inside the 0x3 mask that executeBindings
                // tests, so every view is still refreshed.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the same property id setFileType reports through notifyPropertyChanged. A value
        // that is not an Integer throws ClassCastException here.
        if (2 == variableId) {
            setFileType((java.lang.Integer) variable);
        }
        else {
            // Unknown ids return false so the caller knows this binding did not take the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileType(@Nullable java.lang.Integer FileType) {
        this.mFileType = FileType;
        synchronized(this) {
            // Marks fileType as changed under the same lock executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setFileType that races with this
        // pass sets bit 0x1 again and causes another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer fileType = mFileType;
        boolean fileTypeInt2 = false;
        boolean fileTypeInt1 = false;
        int fileTypeInt1Visible8 = 0;
        int fileTypeInt2Visible8 = 0;

        // Bit 0x1 means fileType changed and bit 0x2 means a full invalidate. safeUnbox turns a
        // null fileType into 0, so null matches neither 1 nor 2.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read fileType == 2
                    fileTypeInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(fileType))==(2);
                    // read fileType == 1
                    fileTypeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(fileType))==(1);
            if((dirtyFlags & 0x3L) != 0) {
                if(fileTypeInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(fileTypeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read fileType == 2 ? View.VISIBLE : View.GONE
                fileTypeInt2Visible8 = ((fileTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read fileType == 1 ? View.VISIBLE : View.GONE
                fileTypeInt1Visible8 = ((fileTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: fileType 2 makes ivUpload and tvUpload VISIBLE and recyclerView GONE, and
        // fileType 1 does the reverse. Null, 0 or 3 hides all three. The upload image and text
        // share one computed value, so they always show together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivUpload.setVisibility(fileTypeInt2Visible8);
            this.recyclerView.setVisibility(fileTypeInt1Visible8);
            this.tvUpload.setVisibility(fileTypeInt2Visible8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileType
        flag 1 (0x2L): null
        flag 2 (0x4L): fileType == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): fileType == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): fileType == 2 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): fileType == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
