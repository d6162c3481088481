/*
 * Binds the seven child views of the item_chat_custom layout to typed fields: three ImageViews,
 * three TextViews and a LinearLayout, under a ConstraintLayout root. The inflate methods create
 * the view tree and pass its root to bind. bind must find all seven IDs before it calls the
 * private constructor. Otherwise it throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class ItemChatCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both avatar ImageViews are required by bind; removing either from the layout makes every bind
   * call throw.
   */
  @NonNull
  public final ImageView ivAvatarOther;

  @NonNull
  public final ImageView ivAvatarSelf;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvView;

  /**
   * Typed as LinearLayout. findViewById's result is cast to this type on assignment in bind, so a
   * view with this ID of another class fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout viewDirection;

  private ItemChatCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatarOther, @NonNull ImageView ivAvatarSelf,
      @NonNull ImageView ivType, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvView, @NonNull LinearLayout viewDirection) {
    this.rootView = rootView;
    this.ivAvatarOther = ivAvatarOther;
    this.ivAvatarSelf = ivAvatarSelf;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvView = tvView;
    this.viewDirection = viewDirection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attach stays false so the returned view is the
    // item root, and addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which ID is reported when several are missing: ivAvatarOther is
    // checked first, viewDirection last.
    missingId: {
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

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.viewDirection;
      LinearLayout viewDirection = rootView.findViewById(id);
      if (viewDirection == null) {
        break missingId;
      }

      return new ItemChatCustomBinding((ConstraintLayout) rootView, ivAvatarOther, ivAvatarSelf,
          ivType, tvContent, tvTime, tvView, viewDirection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
