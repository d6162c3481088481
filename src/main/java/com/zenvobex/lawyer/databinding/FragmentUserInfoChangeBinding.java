/*
 * Binds the two child views of the fragment_user_info_change layout, a DeleteEditText and a
 * TitleBar, to typed fields under a LinearLayout root. inflate builds the tree and delegates to
 * bind, which finds both views or throws.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.DeleteEditText;
import com.zenvobex.library.common.widget.TitleBar;

public final class FragmentUserInfoChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeleteEditText etNickname;

  @NonNull
  public final TitleBar titleUserInfo;

  private FragmentUserInfoChangeBinding(@NonNull LinearLayout rootView,
      @NonNull DeleteEditText etNickname, @NonNull TitleBar titleUserInfo) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.titleUserInfo = titleUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the return value is its own root; the optional addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_info_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // etNickname is looked up first, so if both views are absent the exception names etNickname.
    missingId: {
      id = R.id.etNickname;
      DeleteEditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.titleUserInfo;
      TitleBar titleUserInfo = rootView.findViewById(id);
      if (titleUserInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentUserInfoChangeBinding((LinearLayout) rootView, etNickname, titleUserInfo);
    }
    // getResourceName turns the int ID back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
