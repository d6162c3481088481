/*
 * Holds references to the popup_tips_single layout: a confirm text and two content texts under a
 * LinearLayoutCompat root. Here the root is exposed twice, as getRoot() and as frameContent. bind
 * looks up the three text views in order and throws, naming the first that is missing.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class PopupTipsSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot() are the
   * same object.
   */
  @NonNull
  public final LinearLayoutCompat frameContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentLong;

  /**
   * Private, so only bind creates instances, after all three text lookups succeed.
   */
  private PopupTipsSingleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat frameContent, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvContentLong) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvContentLong = tvContentLong;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTipsSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTipsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by inflate, so the value passed to bind is always this layout's
    // root, which bind also uses as frameContent.
    View root = inflater.inflate(R.layout.popup_tips_single, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTipsSingleBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    // The root cast inside this block runs before any id is assigned, so a root that is not a
    // LinearLayoutCompat throws ClassCastException before any missing view can be reported. id
    // needs no initial value, because each break follows an assignment.
    missingId: {
      // The root view itself serves as frameContent.
      LinearLayoutCompat frameContent = (LinearLayoutCompat) rootView;

      id = R.id.tvConfirm;
      // findViewById searches the root and all its descendants, so the texts may sit at any depth
      // inside frameContent.
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentLong;
      TextView tvContentLong = rootView.findViewById(id);
      if (tvContentLong == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as frameContent, so a change made through one
      // field shows on the other.
      return new PopupTipsSingleBinding((LinearLayoutCompat) rootView, frameContent, tvConfirm,
          tvContent, tvContentLong);
    }
    // id holds the lookup that failed; with tvContent and tvContentLong both absent, tvContent is
    // named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
