/*
 * Wraps the fragment_contract_owned layout, binding a TextView and a ProgressWebView found by ID
 * under a LinearLayout root. Both inflate overloads go through bind, so a binding exists only once
 * both views have been found.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.ProgressWebView;

public final class FragmentContractOwnedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID under the root. It is declared as TextView, so any TextView subclass with that ID
   * also binds.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ProgressWebView webView;

  private FragmentContractOwnedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractOwnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractOwnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The explicit addView attaches the view when asked
    // and fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_contract_owned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractOwnedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvConfirm is checked before webView. A break leaves id at the failing view, so a layout
    // missing both reports tvConfirm.
    missingId: {
      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentContractOwnedBinding((LinearLayout) rootView, tvConfirm, webView);
    }
    // Reached only through a break, and the resource name of id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
