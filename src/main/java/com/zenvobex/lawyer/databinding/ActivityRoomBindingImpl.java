/*
 * Turns two Integer inputs, status and roomType, into visibility settings for the room screen's
 * views. The setters and invalidateAll record what changed as bits in mDirtyFlags under the
 * object's lock, then request a rebind. executeBindings then snapshots and clears those bits,
 * computes View.VISIBLE (0) or View.GONE (8) for each rule, and writes only the view groups whose
 * inputs changed. Status 0, status 1, and status 1 together with roomType 6 each show a different
 * set of views, and roomType 5 alone decides tvSpeaker.
 */
package com.zenvobex.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvobex.lawyer.R;

public class ActivityRoomBindingImpl extends ActivityRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMute, 10);
        sViewsWithIds.put(R.id.tvHandUp, 11);
        sViewsWithIds.put(R.id.tvAnswer, 12);
        sViewsWithIds.put(R.id.guideline1, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
        sViewsWithIds.put(R.id.guideline3, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * mapBindings walks the root view into a 16-slot array, one slot per view this binding
     * references.
     */
    public ActivityRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices here must agree with the layout's tags and with sViewsWithIds. A mismatch would
     * hand the wrong view to a field or throw ClassCastException.
     */
    private ActivityRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (com.netease.lava.nertc.sdk.video.NERtcVideoView) bindings[3]
            , (com.netease.lava.nertc.sdk.video.NERtcVideoView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Resets to null the tags of the views that mapBindings found by tag.
        this.ivAvatar.setTag(null);
        this.localView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.remoteView.setTag(null);
        this.tvName.setTag(null);
        this.tvRemain.setTag(null);
        this.tvSpeaker.setTag(null);
        this.tvSpend.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to compute every view, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is dirty. It is part of every mask tested in
                // executeBindings (0x5, 0x6 and 0x7), so every view group gets written. The
                // assignment replaces the all-ones starting value instead of adding to it.
                mDirtyFlags = 0x4L;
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
        // Ids 7 and 5 are the same ids that setStatus and setRoomType pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value that is
        // not an Integer throws ClassCastException at the cast.
        if (7 == variableId) {
            setStatus((Integer) variable);
        }
        else if (5 == variableId) {
            setRoomType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable Integer Status) {
        // Bit 0x1 marks status as changed. It is set under the lock because executeBindings reads
        // and clears mDirtyFlags under that same lock.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setRoomType(@Nullable Integer RoomType) {
        // Bit 0x2 marks roomType as changed. It matches the 0x6 and 0x7 masks but not 0x5, so
        // views that depend only on status are not rewritten.
        this.mRoomType = RoomType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A setter that runs during this pass then
        // sets fresh bits and causes another pass, instead of its change being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer status = mStatus;
        java.lang.Integer roomType = mRoomType;
        // These defaults reach a view only when a mask below is set, and every write block
        // computes its value under the same mask. A default is therefore never applied without
        // first being recomputed.
        int statusZeroVisibleOtherGone = 0;
        int statusOneVisibleOtherGone = 0;
        int statusOneAndVideoGoneOtherVisible = 0;
        int statusOneAndVideoVisibleOtherGone = 0;
        int voiceVisibleOtherGone = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null Integer into 0. An unset status therefore behaves like status
            // 0, and an unset roomType matches neither 5 nor 6.
            int safeStatus = ViewDataBinding.safeUnbox(status);
            int safeRoomType = ViewDataBinding.safeUnbox(roomType);
            if ((dirtyFlags & 0x5L) != 0) {
                boolean statusZero = safeStatus == 0;
                if (statusZero) {
                        dirtyFlags |= 0x400L;
                    statusZeroVisibleOtherGone = (0);
                } else {
                        dirtyFlags |= 0x200L;
                    statusZeroVisibleOtherGone = (8);
                }
            }

            boolean statusOne = safeStatus == 1;
            boolean videoTrue = safeRoomType == 6;
            if ((dirtyFlags & 0x5L) != 0) {
                if (statusOne) {
                        dirtyFlags |= 0x10L;
                    statusOneVisibleOtherGone = (0);
                } else {
                        dirtyFlags |= 0x8L;
                    statusOneVisibleOtherGone = (8);
                }
            }

            // Example: status 1 with roomType 6 makes localView and remoteView VISIBLE and
            // ivAvatar and tvName GONE. Status 1 with roomType 5, or any status other than 1,
            // gives the reverse. Because this result depends on both inputs, it is recomputed for
            // any dirty bit.
            boolean statusOneAndVideo = statusOne && videoTrue;
            if ((dirtyFlags & 0x7L) != 0) {
                if (statusOneAndVideo) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40L;
                    statusOneAndVideoGoneOtherVisible = (8);
                    statusOneAndVideoVisibleOtherGone = (0);
                } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20L;
                    statusOneAndVideoGoneOtherVisible = (0);
                    statusOneAndVideoVisibleOtherGone = (8);
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // tvSpeaker depends only on roomType. The value 5 shows it, and any other value,
                // null included, hides it.
                boolean voiceTrue = safeRoomType == 5;
                if (voiceTrue) {
                        dirtyFlags |= 0x100L;
                    voiceVisibleOtherGone = (0);
                } else {
                        dirtyFlags |= 0x80L;
                    voiceVisibleOtherGone = (8);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivAvatar.setVisibility(statusOneAndVideoGoneOtherVisible);
            this.localView.setVisibility(statusOneAndVideoVisibleOtherGone);
            this.remoteView.setVisibility(statusOneAndVideoVisibleOtherGone);
            this.tvName.setVisibility(statusOneAndVideoGoneOtherVisible);
        }
        // Example: status 0 shows mboundView1 and tvTop and hides tvRemain and tvSpend. Status 1
        // does the opposite. Any other status, such as 2, hides all four.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(statusZeroVisibleOtherGone);
            this.tvRemain.setVisibility(statusOneVisibleOtherGone);
            this.tvSpend.setVisibility(statusOneVisibleOtherGone);
            this.tvTop.setVisibility(statusZeroVisibleOtherGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvSpeaker.setVisibility(voiceVisibleOtherGone);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
