/*
 * Links the isLight variable of the person edit layout to the enabled state of five TextViews that
 * have no public field. The constructor maps the view tree into an array of fifteen slots, hands
 * the named views to the base class, and marks all bindings dirty so the first pass applies the
 * current value. setIsLight stores the value, sets a dirty bit and requests a rebind.
 * executeBindings, run later through ViewDataBinding, takes and clears the dirty bits under this
 * object's lock. When either bit is set, it enables those TextViews only while isLight is not
 * true.
 */
package com.zenvobex.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvobex.lawyer.R;

public class ActivityPersonEditBindingImpl extends ActivityPersonEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the ids of views that carry no expressions to their array slots; slots 0 to 5 belong to
    // the root and the five bound TextViews, so these start at 6 and end at 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 6);
    sViewsWithIds.put(R.id.scrollView, 7);
    sViewsWithIds.put(R.id.etName, 8);
    sViewsWithIds.put(R.id.frameSex, 9);
    sViewsWithIds.put(R.id.tvSex, 10);
    sViewsWithIds.put(R.id.etIDCard, 11);
    sViewsWithIds.put(R.id.etWechat, 12);
    sViewsWithIds.put(R.id.etEmail, 13);
    sViewsWithIds.put(R.id.tvConfirm, 14);
  }
  /**
   * Root and five TextViews reached only through the bindings array, at slots 0 to 5.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  /**
   * Bit 0x1 marks isLight as changed and 0x2 requests a full pass; starting at -1 sets every bit,
   * so bindings are pending from construction.
   */
  private long mDirtyFlags = -1L;

  public ActivityPersonEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the size of the bindings array, one slot per mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityPersonEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observable fields: isLight is a plain Boolean, so nothing is observed.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[13]
      , (android.widget.EditText) bindings[11]
      , (android.widget.EditText) bindings[8]
      , (android.widget.EditText) bindings[12]
      , (android.widget.FrameLayout) bindings[9]
      , (androidx.core.widget.NestedScrollView) bindings[7]
      , (com.zenvobex.library.common.widget.TitleBar) bindings[6]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[10]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Tags are cleared once mapping has found these views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    // Stores this binding on the root, so a later bind on the same view can return it.
    setRootTag(root);
    // Schedules the first pass while mIsLight is still null, which unboxes to false and enables
    // all five TextViews.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed; 0x2 alone is enough because executeBindings tests both bits
        // with the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including the bits set at construction before the first pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the same variable id that setIsLight passes to notifyPropertyChanged; any other id
    // changes nothing and returns false.
    if (3 == variableId) {
      // The cast throws ClassCastException if a value that is not a Boolean is passed for this id.
      setIsLight((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLight(@Nullable Boolean IsLight) {
    this.mIsLight = IsLight;
    synchronized(this) {
      // Set under the lock, so a concurrent executeBindings does not clear the bit without seeing
      // the new value.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners about this variable id before the rebind is queued.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copied and cleared together, so changes made after this point set new bits and get their
      // own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean IsLight = mIsLight;
    // safeUnbox turns null into false, so a null isLight enables the TextViews just as false does.
    boolean androidxDatabindingViewDataBindingSafeUnboxIsLight = false;

    if ((dirtyFlags & 0x3L) != 0) {


      // read androidx.databinding.ViewDataBinding.safeUnbox(IsLight)
      androidxDatabindingViewDataBindingSafeUnboxIsLight = androidx.databinding.ViewDataBinding.safeUnbox(IsLight);


      // read !androidx.databinding.ViewDataBinding.safeUnbox(IsLight)
      androidxDatabindingViewDataBindingSafeUnboxIsLight = !androidxDatabindingViewDataBindingSafeUnboxIsLight;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: setIsLight(true) leaves dirtyFlags at 0x1, the mask test passes, the negated
      // value is false, and all five TextViews are disabled.
      this.mboundView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsLight);
      this.mboundView2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsLight);
      this.mboundView3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsLight);
      this.mboundView4.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsLight);
      this.mboundView5.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsLight);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change is ever handled here.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): isLight
      flag 1 (0x2L): null
    flag mapping end*/
}
