/*
 * Binds the logout-notification layout, rooted in a LinearLayoutCompat, to an EditText, a
 * RecyclerView and a TextView. Both inflate overloads end in bind, which checks the three ids in
 * order. It either builds the binding or throws a NullPointerException naming the first id it did
 * not find, so a returned instance has every field set.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class FragmentLogoutNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Stores the three views as given; only bind calls it, after its null checks.
   */
  private FragmentLogoutNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText editText, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true it must be
    // non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_logout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // editText is checked first, so if it and recyclerView are both absent the error names
      // editText.
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      // The cast is the only check on the root itself; a root of another type throws
      // ClassCastException.
      return new FragmentLogoutNotificationBinding((LinearLayoutCompat) rootView, editText,
          recyclerView, tvNextStep);
    }
    // getResourceName turns the int id into a name like package:id/recyclerView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
