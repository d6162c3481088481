/*
 * Binds the popup_product_company layout, the largest of these popups, whose LinearLayout root
 * holds sixteen required views. These are two container layouts, a RadioGroup with two
 * RadioButtons, three RecyclerViews, a NestedScrollView and seven TextViews. Inflating always ends
 * in bind, which looks each view up by id in a fixed order and builds the binding only when all
 * sixteen are present. Otherwise it throws, naming the first missing id. The class only collects
 * references; adapters, radio selection and text are set by whoever uses the binding.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class PopupProductCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout frameLawyer;

  @NonNull
  public final LinearLayoutCompat frameOption;

  /**
   * rbAppoint and rbPlatform are stored as separate fields next to rgType, so a caller can work
   * with each button directly as well as through the group.
   */
  @NonNull
  public final RadioButton rbAppoint;

  @NonNull
  public final RadioButton rbPlatform;

  @NonNull
  public final RadioGroup rgType;

  /**
   * The three RecyclerViews are plain references; this class sets no adapter or layout manager on
   * any of them.
   */
  @NonNull
  public final RecyclerView rvDuration;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLawyerN;

  @NonNull
  public final TextView tvLawyerPrice;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind once all sixteen lookups have passed, so none of the final
   * fields is null; the argument order must match the call in bind exactly.
   */
  private PopupProductCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout frameLawyer, @NonNull LinearLayoutCompat frameOption,
      @NonNull RadioButton rbAppoint, @NonNull RadioButton rbPlatform, @NonNull RadioGroup rgType,
      @NonNull RecyclerView rvDuration, @NonNull RecyclerView rvOption, @NonNull RecyclerView rvType,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAppoint,
      @NonNull TextView tvConfirm, @NonNull TextView tvLawyerN, @NonNull TextView tvLawyerPrice,
      @NonNull TextView tvOption, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameLawyer = frameLawyer;
    this.frameOption = frameOption;
    this.rbAppoint = rbAppoint;
    this.rbPlatform = rbPlatform;
    this.rgType = rgType;
    this.rvDuration = rvDuration;
    this.rvOption = rvOption;
    this.rvType = rvType;
    this.scrollView = scrollView;
    this.tvAppoint = tvAppoint;
    this.tvConfirm = tvConfirm;
    this.tvLawyerN = tvLawyerN;
    this.tvLawyerPrice = tvLawyerPrice;
    this.tvOption = tvOption;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProductCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProductCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to inflate, so the root passed to bind is always the LinearLayout of
    // this layout rather than the parent.
    View root = inflater.inflate(R.layout.popup_product_company, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProductCompanyBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest one checked; with frameLawyer and tvTitle both absent, frameLawyer is reported.
      id = R.id.frameLawyer;
      ConstraintLayout frameLawyer = rootView.findViewById(id);
      if (frameLawyer == null) {
        break missingId;
      }

      id = R.id.frameOption;
      LinearLayoutCompat frameOption = rootView.findViewById(id);
      if (frameOption == null) {
        break missingId;
      }

      id = R.id.rbAppoint;
      // findViewById searches the whole tree below the root, so the radio buttons are found
      // wherever they sit, inside rgType or not.
      RadioButton rbAppoint = rootView.findViewById(id);
      if (rbAppoint == null) {
        break missingId;
      }

      id = R.id.rbPlatform;
      RadioButton rbPlatform = rootView.findViewById(id);
      if (rbPlatform == null) {
        break missingId;
      }

      id = R.id.rgType;
      // Each assignment casts the found view to the declared type; a view under this id that is
      // not a RadioGroup throws ClassCastException rather than being reported as missing.
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rvDuration;
      RecyclerView rvDuration = rootView.findViewById(id);
      if (rvDuration == null) {
        break missingId;
      }

      id = R.id.rvOption;
      RecyclerView rvOption = rootView.findViewById(id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // scrollView is resolved the same way as the views inside it; holding it does not affect the
      // lookups of views placed within it.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAppoint;
      TextView tvAppoint = rootView.findViewById(id);
      if (tvAppoint == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLawyerN;
      TextView tvLawyerN = rootView.findViewById(id);
      if (tvLawyerN == null) {
        break missingId;
      }

      id = R.id.tvLawyerPrice;
      TextView tvLawyerPrice = rootView.findViewById(id);
      if (tvLawyerPrice == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException; it runs only
      // after all sixteen lookups have succeeded.
      return new PopupProductCompanyBinding((LinearLayout) rootView, frameLawyer, frameOption,
          rbAppoint, rbPlatform, rgType, rvDuration, rvOption, rvType, scrollView, tvAppoint,
          tvConfirm, tvLawyerN, tvLawyerPrice, tvOption, tvPrice, tvTitle);
    }
    // id is overwritten before every lookup, so after a break it holds the id of the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
