/*
 * Gives the home fragment typed access to thirty views of the fragment_home layout, from banners
 * and list containers to radio buttons and text labels. Every instance is built by bind, which is
 * called directly or through either inflate overload. bind looks up each child by id in the order
 * the fields are declared, stops at the first absent one and throws; otherwise it casts the root
 * to ConstraintLayout. The binding only stores references: it sets no adapters, listeners or text,
 * so code that uses it must configure each view itself.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, returned by getRoot as the view to display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two banner fields share a type, so only their ids tell them apart; swapping the ids in the
   * layout would still bind without error.
   */
  @NonNull
  public final BannerViewPager bannerBought;

  @NonNull
  public final BannerViewPager bannerView;

  /**
   * The five frame containers are all ConstraintLayout, and each must be present under its own id
   * even when it is not shown.
   */
  @NonNull
  public final ConstraintLayout frameCheck;

  @NonNull
  public final ConstraintLayout frameConsult;

  @NonNull
  public final ConstraintLayout frameLetter;

  @NonNull
  public final ConstraintLayout frameNews;

  @NonNull
  public final ConstraintLayout frameService;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility setting applies to the views it
   * references, yet bind still requires it.
   */
  @NonNull
  public final Group gpBought;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivAppeal;

  /**
   * The three radio buttons and rgType are bound separately; whether the buttons sit inside rgType
   * is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbPerson;

  /**
   * recyclerView and rvNews share a type and are told apart only by id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id like any other child; the root of this layout is a ConstraintLayout, not this
   * view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * All text views from tvAbout to tvTags are required; a layout variant that lacks any one of
   * them makes bind throw.
   */
  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewsN;

  @NonNull
  public final TextView tvServiceN;

  @NonNull
  public final TextView tvServiceTag;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTags;

  /**
   * Takes the root plus the thirty children in field order. The call in bind must keep this order,
   * since neighbouring parameters often share a type and a mix-up would still compile.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerBought, @NonNull BannerViewPager bannerView,
      @NonNull ConstraintLayout frameCheck, @NonNull ConstraintLayout frameConsult,
      @NonNull ConstraintLayout frameLetter, @NonNull ConstraintLayout frameNews,
      @NonNull ConstraintLayout frameService, @NonNull Group gpBought, @NonNull ImageView ivAbout,
      @NonNull ImageView ivAppeal, @NonNull RadioButton rbAll, @NonNull RadioButton rbCompany,
      @NonNull RadioButton rbPerson, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rgType,
      @NonNull RecyclerView rvNews, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAbout, @NonNull TextView tvCheck,
      @NonNull TextView tvConsult, @NonNull TextView tvLetter, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvNewsN, @NonNull TextView tvServiceN,
      @NonNull TextView tvServiceTag, @NonNull TextView tvSlogan, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.bannerBought = bannerBought;
    this.bannerView = bannerView;
    this.frameCheck = frameCheck;
    this.frameConsult = frameConsult;
    this.frameLetter = frameLetter;
    this.frameNews = frameNews;
    this.frameService = frameService;
    this.gpBought = gpBought;
    this.ivAbout = ivAbout;
    this.ivAppeal = ivAppeal;
    this.rbAll = rbAll;
    this.rbCompany = rbCompany;
    this.rbPerson = rbPerson;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rgType = rgType;
    this.rvNews = rvNews;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAbout = tvAbout;
    this.tvCheck = tvCheck;
    this.tvConsult = tvConsult;
    this.tvLetter = tvLetter;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNewsN = tvNewsN;
    this.tvServiceN = tvServiceN;
    this.tvServiceTag = tvServiceTag;
    this.tvSlogan = tvSlogan;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so that the return value is the layout root; parent, when given, only
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id holding the view being checked. For example, if rbCompany is absent,
    // the block exits right after rbAll is found, the message below names rbCompany, and later
    // views are never looked up.
    missingId: {
      id = R.id.bannerBought;
      // findViewById searches the root and its descendants and returns the first match, so with a
      // duplicate id the first view found is the one bound.
      BannerViewPager bannerBought = rootView.findViewById(id);
      if (bannerBought == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.frameCheck;
      ConstraintLayout frameCheck = rootView.findViewById(id);
      if (frameCheck == null) {
        break missingId;
      }

      id = R.id.frameConsult;
      ConstraintLayout frameConsult = rootView.findViewById(id);
      if (frameConsult == null) {
        break missingId;
      }

      id = R.id.frameLetter;
      ConstraintLayout frameLetter = rootView.findViewById(id);
      if (frameLetter == null) {
        break missingId;
      }

      id = R.id.frameNews;
      ConstraintLayout frameNews = rootView.findViewById(id);
      if (frameNews == null) {
        break missingId;
      }

      id = R.id.frameService;
      ConstraintLayout frameService = rootView.findViewById(id);
      if (frameService == null) {
        break missingId;
      }

      id = R.id.gpBought;
      Group gpBought = rootView.findViewById(id);
      if (gpBought == null) {
        break missingId;
      }

      id = R.id.ivAbout;
      ImageView ivAbout = rootView.findViewById(id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.ivAppeal;
      ImageView ivAppeal = rootView.findViewById(id);
      if (ivAppeal == null) {
        break missingId;
      }

      id = R.id.rbAll;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbCompany;
      RadioButton rbCompany = rootView.findViewById(id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rbPerson;
      RadioButton rbPerson = rootView.findViewById(id);
      if (rbPerson == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvConsult;
      TextView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tvLetter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewsN;
      TextView tvNewsN = rootView.findViewById(id);
      if (tvNewsN == null) {
        break missingId;
      }

      id = R.id.tvServiceN;
      TextView tvServiceN = rootView.findViewById(id);
      if (tvServiceN == null) {
        break missingId;
      }

      id = R.id.tvServiceTag;
      TextView tvServiceTag = rootView.findViewById(id);
      if (tvServiceTag == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout;
      // by this point all thirty lookups have succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bannerBought, bannerView,
          frameCheck, frameConsult, frameLetter, frameNews, frameService, gpBought, ivAbout,
          ivAppeal, rbAll, rbCompany, rbPerson, recyclerView, refreshLayout, rgType, rvNews,
          scrollView, titleBar, tvAbout, tvCheck, tvConsult, tvLetter, tvMore, tvName, tvNewsN,
          tvServiceN, tvServiceTag, tvSlogan, tvTags);
    }
    // getResourceName yields "package:id/name", for example "com.zenvobex.lawyer:id/tvTags".
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a layout that does not match this binding, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
