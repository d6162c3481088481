/*
 * Binds a layout whose root is itself a single TextView, so tvDuration and the root are the same
 * view object. No child lookup is needed: bind only checks for null and casts.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class ItemPresentDurationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDuration;

  private ItemPresentDurationBinding(@NonNull TextView rootView, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresentDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresentDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent explicitly, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_present_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresentDurationBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView.
    TextView tvDuration = (TextView) rootView;

    return new ItemPresentDurationBinding((TextView) rootView, tvDuration);
  }
}
