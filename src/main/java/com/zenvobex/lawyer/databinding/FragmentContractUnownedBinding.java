/*
 * Holds typed references to the views of the fragment_contract_unowned layout so callers can reach
 * them without repeated findViewById calls. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or pass an already inflated root straight to
 * bind. bind checks all ten child views, casts the root to LinearLayout and builds the instance.
 * Once built, every field is final and non-null, and getRoot returns the root for a fragment or
 * container to display.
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
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class FragmentContractUnownedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout frameInfo;

  @NonNull
  public final ImageView ivContract;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvBuyAdvisor;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, after every child view has been found; the
   * arguments are stored unchanged.
   */
  private FragmentContractUnownedBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout frameInfo, @NonNull ImageView ivContract, @NonNull ImageView ivType,
      @NonNull TextView tvBuyAdvisor, @NonNull TextView tvConfirm, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTips,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.frameInfo = frameInfo;
    this.ivContract = ivContract;
    this.ivType = ivType;
    this.tvBuyAdvisor = tvBuyAdvisor;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractUnownedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractUnownedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root rather than the
    // parent; a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_contract_unowned, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value the binding; if attachToParent is true and parent
      // is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractUnownedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view being
    // checked, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.frameInfo;
      ConstraintLayout frameInfo = rootView.findViewById(id);
      if (frameInfo == null) {
        break missingId;
      }

      id = R.id.ivContract;
      ImageView ivContract = rootView.findViewById(id);
      if (ivContract == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvBuyAdvisor;
      TextView tvBuyAdvisor = rootView.findViewById(id);
      if (tvBuyAdvisor == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout; all ten
      // children have been found before this point.
      return new FragmentContractUnownedBinding((LinearLayout) rootView, frameInfo, ivContract,
          ivType, tvBuyAdvisor, tvConfirm, tvCount, tvName, tvPrice, tvTips, viewLine);
    }
    // getResourceName gives the full "package:id/name" form, for example
    // "com.zenvobex.lawyer:id/tvName" when tvName is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding therefore fails here, at bind time, before any
    // field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
