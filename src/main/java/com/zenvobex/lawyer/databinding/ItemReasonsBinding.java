/*
 * Binds the reasons item layout, whose only view is a TextView that is both the root and
 * tvReasons. bind skips ID lookups and simply checks and casts the supplied view.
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

public final class ItemReasonsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvReasons;

  private ItemReasonsBinding(@NonNull TextView rootView, @NonNull TextView tvReasons) {
    this.rootView = rootView;
    this.tvReasons = tvReasons;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonsBinding bind(@NonNull View rootView) {
    // Null input is rejected with a NullPointerException whose message is rootView. A non-null
    // view that is not a TextView fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvReasons = (TextView) rootView;

    return new ItemReasonsBinding((TextView) rootView, tvReasons);
  }
}
