/*
 * Wraps a view tree inflated from the activity_chat layout in typed references to its root and ten
 * child views, so callers reach each widget without repeated lookups. Either inflate builds the
 * tree and hands it to bind, or bind is called alone on a tree built elsewhere. bind checks every
 * required id before the private constructor stores the references. A binding therefore holds all
 * eleven views or is never created, and its fields never change afterwards.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout frameSend;

  @NonNull
  public final FrameLayout frameTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references without checks, since bind, its only caller, has already shown that each
   * one is non-null.
   */
  private ActivityChatBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etInput,
      @NonNull LinearLayout frameSend, @NonNull FrameLayout frameTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivPhoto, @NonNull RecyclerView recyclerView, @NonNull TextView tvDone,
      @NonNull TextView tvSend, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.frameSend = frameSend;
    this.frameTitle = frameTitle;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.recyclerView = recyclerView;
    this.tvDone = tvDone;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done separately
    // below, so the method still returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id just tried, so
    // the code after the block names that view. The return inside runs only once all ten lookups
    // succeed.
    missingId: {
      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.frameSend;
      LinearLayout frameSend = rootView.findViewById(id);
      if (frameSend == null) {
        break missingId;
      }

      id = R.id.frameTitle;
      FrameLayout frameTitle = rootView.findViewById(id);
      if (frameTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is not looked up. It is cast to LinearLayoutCompat, which throws
      // ClassCastException if the tree has a different root type.
      return new ActivityChatBinding((LinearLayoutCompat) rootView, etInput, frameSend, frameTitle,
          ivBack, ivPhoto, recyclerView, tvDone, tvSend, tvTips, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so if frameTitle were
    // absent the message would end in id/frameTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
