/*
 * Sets visibility and top text for the receive-side room screen from two Integer inputs, status
 * and roomType. The setters and invalidateAll mark dirty bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings snapshots and clears the bits, derives View.VISIBLE
 * (0) or View.GONE (8) per rule, and writes each view group whose inputs changed. Compared with
 * ActivityRoomBindingImpl, it also shows tvAnswer with status 0 and tvMute with status 1.
 * tvSpeaker appears only for status 1 together with roomType 5, and the roomType check picks
 * tvTop's text resource.
 */
package com.zenvobex.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvobex.lawyer.R;

public class ActivityRoomReceiveBindingImpl extends ActivityRoomReceiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHandUp, 12);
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
     * mapBindings fills a 16-slot array. Tagged views take their tag's slot, and untagged views
     * take the slot listed in sViewsWithIds.
     */
    public ActivityRoomReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from ActivityRoomBindingImpl, with tvAnswer at 10 and tvSpeaker at 11.
     * Each cast must match this layout's own tags.
     */
    private ActivityRoomReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (com.netease.lava.nertc.sdk.video.NERtcVideoView) bindings[3]
            , (com.netease.lava.nertc.sdk.video.NERtcVideoView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the views that mapBindings located by tag.
        this.ivAvatar.setTag(null);
        this.localView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.remoteView.setTag(null);
        this.tvAnswer.setTag(null);
        this.tvMute.setTag(null);
        this.tvName.setTag(null);
        this.tvRemain.setTag(null);
        this.tvSpeaker.setTag(null);
        this.tvSpend.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // Ensures the first pass computes every view and tvTop's text, since no input has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask tested later (0x5, 0x6 and 0x7), so a full pass
                // rewrites all views and the text.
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
        // Routes binding ids 7 and 5 to the typed setters. Any other id returns false, and a value
        // that is not an Integer throws ClassCastException.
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
        // Bit 0x1 marks status as changed. It selects the 0x5 and 0x7 blocks in executeBindings.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setRoomType(@Nullable Integer RoomType) {
        // Bit 0x2 marks roomType as changed. It selects the 0x6 and 0x7 blocks, which include
        // tvTop's text.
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
        // Reads and zeroes the flags under the lock. A setter racing with this pass then sets new
        // bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer status = mStatus;
        java.lang.Integer roomType = mRoomType;
        int statusZeroVisibleOtherGone = 0;
        int statusOneVisibleOtherGone = 0;
        int statusOneAndVideoGoneOtherVisible = 0;
        int statusOneAndVideoVisibleOtherGone = 0;
        int statusOneAndVoiceVisibleOtherGone = 0;
        // Stays null unless the 0x6 block runs. The text is applied only under that same mask, so
        // the null is never written.
        java.lang.String tvTopText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Null inputs unbox to 0: null status acts as status 0, and null roomType fails both
            // the 5 and 6 checks.
            int safeStatus = ViewDataBinding.safeUnbox(status);
            int safeRoomType = ViewDataBinding.safeUnbox(roomType);
            // Defaults to GONE so that only the status 1 with roomType 5 branch below needs to
            // change it.
            statusOneAndVoiceVisibleOtherGone = (8);
            if ((dirtyFlags & 0x5L) != 0) {
                boolean statusZero = safeStatus == 0;
                if (statusZero) {
                        dirtyFlags |= 0x1000L;
                    statusZeroVisibleOtherGone = (0);
                } else {
                        dirtyFlags |= 0x800L;
                    statusZeroVisibleOtherGone = (8);
                }
            }

            boolean statusOne = safeStatus == 1;
            boolean videoTrue = safeRoomType == 6;
            // Both room-type flags are computed once here and then reused by the combined status
            // rules and by the tvTop text choice.
            boolean voiceTrue = safeRoomType == 5;
            if ((dirtyFlags & 0x5L) != 0) {
                if (statusOne) {
                        dirtyFlags |= 0x100L;
                    statusOneVisibleOtherGone = (0);
                } else {
                        dirtyFlags |= 0x80L;
                    statusOneVisibleOtherGone = (8);
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (voiceTrue) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }

            boolean statusOneAndVideo = statusOne && videoTrue;
            // Example: status 1 with roomType 5 makes tvSpeaker VISIBLE, keeps ivAvatar and tvName
            // VISIBLE, and hides the two video views. With roomType 6, tvSpeaker is hidden and the
            // video views are shown instead.
            boolean statusOneAndVoice = statusOne && voiceTrue;
            if ((dirtyFlags & 0x7L) != 0) {
                if (statusOneAndVideo) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400L;
                    statusOneAndVideoGoneOtherVisible = (8);
                    statusOneAndVideoVisibleOtherGone = (0);
                } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200L;
                    statusOneAndVideoGoneOtherVisible = (0);
                    statusOneAndVideoVisibleOtherGone = (8);
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (statusOneAndVoice) {
                        dirtyFlags |= 0x10L;
                    statusOneAndVoiceVisibleOtherGone = (0);
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Picks room_top_voice when roomType is 5, and room_top_video for any other value,
                // null included. Resources are read through tvTop because the binding holds no
                // Context of its own.
                tvTopText = tvTop.getResources().getString(voiceTrue ? R.string.room_top_voice : R.string.room_top_video);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivAvatar.setVisibility(statusOneAndVideoGoneOtherVisible);
            this.localView.setVisibility(statusOneAndVideoVisibleOtherGone);
            this.remoteView.setVisibility(statusOneAndVideoVisibleOtherGone);
            this.tvName.setVisibility(statusOneAndVideoGoneOtherVisible);
            this.tvSpeaker.setVisibility(statusOneAndVoiceVisibleOtherGone);
        }
        // Example: status 0 shows mboundView1, tvAnswer and tvTop and hides tvMute, tvRemain and
        // tvSpend. Status 1 reverses that, and any other status hides all six.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(statusZeroVisibleOtherGone);
            this.tvAnswer.setVisibility(statusZeroVisibleOtherGone);
            this.tvMute.setVisibility(statusOneVisibleOtherGone);
            this.tvRemain.setVisibility(statusOneVisibleOtherGone);
            this.tvSpend.setVisibility(statusOneVisibleOtherGone);
            this.tvTop.setVisibility(statusZeroVisibleOtherGone);
        }
        // Runs only when roomType changed or everything was invalidated, which matches the
        // condition under which tvTopText was computed.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTop, tvTopText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
