/*
 * Binds the present option popup item, whose ConstraintLayout root doubles as frameOption, and
 * exposes the option text and option price text views found inside it. inflate builds the layout
 * and passes it to bind. bind casts the root and then requires both text views to be found by ID,
 * throwing an exception naming the first that is missing.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class ItemPresentOptionPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameOption;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOptionPrice;

  private ItemPresentOptionPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameOption, @NonNull TextView tvOption,
      @NonNull TextView tvOptionPrice) {
    this.rootView = rootView;
    this.frameOption = frameOption;
    this.tvOption = tvOption;
    this.tvOptionPrice = tvOptionPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresentOptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresentOptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters. Attaching happens in the next step when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_present_option_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresentOptionPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frameOption is not looked up: it is the root view itself, so the root and this field refer
      // to the same object. The cast fails with ClassCastException for a root that is not a
      // ConstraintLayout.
      ConstraintLayout frameOption = (ConstraintLayout) rootView;

      id = R.id.tvOption;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvOptionPrice;
      TextView tvOptionPrice = rootView.findViewById(id);
      if (tvOptionPrice == null) {
        break missingId;
      }

      return new ItemPresentOptionPopupBinding((ConstraintLayout) rootView, frameOption, tvOption,
          tvOptionPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
