/*
 * Connects the views of the company presentation screen layout to typed fields, so callers read
 * controls such as the price texts, tab strip, web views and list without looking them up by id
 * each time. The two inflate methods build the view tree and hand it to bind. bind looks up each
 * child by id, in a fixed order, and only builds the object once all fifteen are found. If a view
 * is missing, bind throws instead of returning a partly filled object, so every public field is
 * non-null once an instance exists. Instances hold no state beyond these view references.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCompanyPresentBinding implements ViewBinding {
  /**
   * The root of the inflated tree, handed out by getRoot; it is a FrameLayout because bind casts
   * the root view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConsultant;

  @NonNull
  public final TextView tvHotline;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final WebView webViewConsultant;

  @NonNull
  public final WebView webViewOption;

  /**
   * Private so that bind is the only way to create an instance, which is what keeps every field
   * non-null.
   */
  private ActivityCompanyPresentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBanner, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvConsultant,
      @NonNull TextView tvHotline, @NonNull TextView tvOption, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOriginal, @NonNull TextView tvType,
      @NonNull WebView webViewConsultant, @NonNull WebView webViewOption) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvConsultant = tvConsultant;
    this.tvHotline = tvHotline;
    this.tvOption = tvOption;
    this.tvPrice = tvPrice;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvType = tvType;
    this.webViewConsultant = webViewConsultant;
    this.webViewOption = webViewOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyPresentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root view gets no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the inflater build layout parameters
    // suited to that parent. The returned value stays the inflated root rather than the parent,
    // which bind needs in order to find the children beneath it.
    View root = inflater.inflate(R.layout.activity_company_present, parent, false);
    if (attachToParent) {
      // Attaching happens here, as a separate step after inflation, so that the binding is built
      // on the inflated root whether or not it was attached.
      parent.addView(root);
    }
    // The returned binding's getRoot is the same view that was just inflated and, if requested,
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyPresentBinding bind(@NonNull View rootView) {
    // Leaves the block early with the id of the first view that is missing.
    int id;
    // The order of these lookups decides which id is reported. For example, if both tvPrice and
    // tvType are missing, the message names tvPrice, because it is checked first and the block
    // exits at once.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConsultant;
      TextView tvConsultant = rootView.findViewById(id);
      if (tvConsultant == null) {
        break missingId;
      }

      id = R.id.tvHotline;
      TextView tvHotline = rootView.findViewById(id);
      if (tvHotline == null) {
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

      id = R.id.tvPriceOriginal;
      TextView tvPriceOriginal = rootView.findViewById(id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.webViewConsultant;
      WebView webViewConsultant = rootView.findViewById(id);
      if (webViewConsultant == null) {
        break missingId;
      }

      id = R.id.webViewOption;
      WebView webViewOption = rootView.findViewById(id);
      if (webViewOption == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new ActivityCompanyPresentBinding((FrameLayout) rootView, ivBack, ivBanner,
          recyclerView, scrollView, tabLayout, titleBar, tvConfirm, tvConsultant, tvHotline,
          tvOption, tvPrice, tvPriceOriginal, tvType, webViewConsultant, webViewOption);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into a
    // package:type/entry name, which makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
