/*
 * Holds typed references to the children of the activity_find_search layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the root to bind, which
 * callers can also use directly on a root they inflated elsewhere. bind looks up each required
 * child by ID and throws if any is absent. The object never changes after it is built: every field
 * is assigned once in the private constructor, and only bind calls that constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.DeleteEditText;

public final class ActivityFindSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeleteEditText etSearchKey;

  @NonNull
  public final ConstraintLayout frameRecord;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRecord;

  private ActivityFindSearchBinding(@NonNull LinearLayout rootView,
      @NonNull DeleteEditText etSearchKey, @NonNull ConstraintLayout frameRecord,
      @NonNull ImageView ivDelete, @NonNull RecyclerView rvRecord,
      @NonNull RecyclerView rvResult, @NonNull TextView tvCancel, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.frameRecord = frameRecord;
    this.ivDelete = ivDelete;
    this.rvRecord = rvRecord;
    this.rvResult = rvResult;
    this.tvCancel = tvCancel;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the explicit addView below, so when attachToParent is true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_find_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break out of this labeled block leaves
    // id naming the first missing view. Views are checked in a fixed order, and later ones are not
    // looked up once one fails.
    missingId: {
      id = R.id.etSearchKey;
      DeleteEditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.frameRecord;
      ConstraintLayout frameRecord = rootView.findViewById(id);
      if (frameRecord == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      return new ActivityFindSearchBinding((LinearLayout) rootView, etSearchKey, frameRecord,
          ivDelete, rvRecord, rvResult, tvCancel, tvRecord);
    }
    // For example, if etSearchKey and frameRecord exist but ivDelete does not, id still holds
    // R.id.ivDelete here. The message then ends with that ID's resource name in
    // package:id/ivDelete form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
