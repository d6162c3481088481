/*
 * Collects typed references to the fifteen views of the activity_person_present layout under a
 * FrameLayout root. The views include two WebViews, a TabLayout, a RecyclerView and a
 * NestedScrollView. inflate creates the view tree and passes its root to bind. bind checks each ID
 * in a fixed order and throws NullPointerException naming the first one absent. When all are
 * present, bind returns an instance whose final fields keep those views for the caller to fill in
 * and wire up. The binding only finds views; it sets no text, adapter, tab or page content.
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

public final class ActivityPersonPresentBinding implements ViewBinding {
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
   * Private so that bind is the only way to build an instance, which guarantees every one of the
   * fifteen references was found first.
   */
  private ActivityPersonPresentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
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
  public static ActivityPersonPresentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The caller decides where getRoot()
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind expects. The explicit addView then attaches it when asked, and a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_person_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonPresentBinding bind(@NonNull View rootView) {
    int id;
    // The search covers the root and its descendants. It stops at the first null, so if both
    // WebViews were absent, only webViewConsultant would be named because it is checked first.
    missingId: {
      id = R.id.ivBack;
      // findViewById's result is cast to the declared type. A view that has this ID but a
      // different class throws ClassCastException rather than reaching the null check.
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
      // RecyclerView, NestedScrollView and TabLayout come from AndroidX and Material. A plain view
      // carrying one of these IDs would fail the typed assignment, not the null check.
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
      // The two WebViews are checked last, so they are reported missing only after all thirteen
      // earlier views were found.
      WebView webViewConsultant = rootView.findViewById(id);
      if (webViewConsultant == null) {
        break missingId;
      }

      id = R.id.webViewOption;
      WebView webViewOption = rootView.findViewById(id);
      if (webViewOption == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; any other root class throws
      // ClassCastException after every lookup has succeeded.
      return new ActivityPersonPresentBinding((FrameLayout) rootView, ivBack, ivBanner, recyclerView,
          scrollView, tabLayout, titleBar, tvConfirm, tvConsultant, tvHotline, tvOption, tvPrice,
          tvPriceOriginal, tvType, webViewConsultant, webViewOption);
    }
    // id holds the ID of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
