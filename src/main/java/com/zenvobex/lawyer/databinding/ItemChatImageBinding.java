/*
 * Holds typed references to the eight child views of the item_chat_image layout under a
 * ConstraintLayout root: a ConstraintLayout frame, four ImageViews, a ProgressBar, a TextView and
 * a LinearLayout. inflate builds the tree and calls bind. bind resolves the eight IDs one after
 * another and only then constructs the binding, so no field of a returned instance is null.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class ItemChatImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout distinct from the private root; getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout frameImage;

  @NonNull
  public final ImageView ivAvatarOther;

  @NonNull
  public final ImageView ivAvatarSelf;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as ProgressBar, so a view with this ID of another class fails at the assignment cast in
   * bind.
   */
  @NonNull
  public final ProgressBar progressSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout viewDirection;

  private ItemChatImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameImage, @NonNull ImageView ivAvatarOther,
      @NonNull ImageView ivAvatarSelf, @NonNull ImageView ivFail, @NonNull ImageView ivImage,
      @NonNull ProgressBar progressSend, @NonNull TextView tvTime,
      @NonNull LinearLayout viewDirection) {
    this.rootView = rootView;
    this.frameImage = frameImage;
    this.ivAvatarOther = ivAvatarOther;
    this.ivAvatarSelf = ivAvatarSelf;
    this.ivFail = ivFail;
    this.ivImage = ivImage;
    this.progressSend = progressSend;
    this.tvTime = tvTime;
    this.viewDirection = viewDirection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the root are not turned into layout params.
   */
  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the item root itself. The caller's attachToParent is
    // honoured by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first; a null result breaks out with that ID so the code
    // after the block can name it.
    missingId: {
      id = R.id.frameImage;
      ConstraintLayout frameImage = rootView.findViewById(id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.ivAvatarOther;
      ImageView ivAvatarOther = rootView.findViewById(id);
      if (ivAvatarOther == null) {
        break missingId;
      }

      id = R.id.ivAvatarSelf;
      ImageView ivAvatarSelf = rootView.findViewById(id);
      if (ivAvatarSelf == null) {
        break missingId;
      }

      id = R.id.ivFail;
      ImageView ivFail = rootView.findViewById(id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.progressSend;
      ProgressBar progressSend = rootView.findViewById(id);
      if (progressSend == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewDirection;
      LinearLayout viewDirection = rootView.findViewById(id);
      if (viewDirection == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ItemChatImageBinding((ConstraintLayout) rootView, frameImage, ivAvatarOther,
          ivAvatarSelf, ivFail, ivImage, progressSend, tvTime, viewDirection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
