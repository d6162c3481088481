/*
 * Binds the logout-attention layout, rooted in a LinearLayoutCompat, to two TextView fields.
 * inflate builds the tree and passes it to bind, which looks up tvContent and then tvNextStep and
 * either builds the binding or throws, naming the first id it could not find.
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

public final class FragmentLogoutAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Only bind calls this, and only after both views were found.
   */
  private FragmentLogoutAttentionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvContent, @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; the attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_logout_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutAttentionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails with ClassCastException
      // even when both children exist.
      return new FragmentLogoutAttentionBinding((LinearLayoutCompat) rootView, tvContent,
          tvNextStep);
    }
    // If only tvNextStep is missing, id still holds R.id.tvNextStep here, so the message ends with
    // a name like package:id/tvNextStep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
