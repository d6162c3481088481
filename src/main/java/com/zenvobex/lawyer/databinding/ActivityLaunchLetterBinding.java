/*
 * Wraps the activity_launch_letter layout. It exposes five EditText inputs, five ConstraintLayout
 * rows, the picture-file section, the title bar, the scroll view and several TextViews as typed
 * fields. The inflate overloads inflate the layout detached and hand its root to bind. bind looks
 * up all eighteen ids in a fixed order and builds the instance only when every one is found. A
 * missing id aborts the whole bind with an exception naming it, so a caller never receives a
 * partly filled binding.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityLaunchLetterBinding implements ViewBinding {
  /**
   * The layout's root view; it is private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etReceive;

  @NonNull
  public final EditText etSender;

  /**
   * Declared as ConstraintLayout, so the view under this id must be a ConstraintLayout or a
   * subclass; any other widget makes the typed lookup in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout frameAddress;

  @NonNull
  public final ConstraintLayout frameAddressDetail;

  /**
   * Nested binding for the picture-file view; that section's own views are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutPictureFileBinding frameFile;

  @NonNull
  public final ConstraintLayout frameMobile;

  @NonNull
  public final ConstraintLayout frameReceive;

  @NonNull
  public final ConstraintLayout frameSender;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUploadN;

  @NonNull
  public final TextView tvUploadTips;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityLaunchLetterBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull EditText etAddressDetail, @NonNull EditText etMobile, @NonNull EditText etReceive,
      @NonNull EditText etSender, @NonNull ConstraintLayout frameAddress,
      @NonNull ConstraintLayout frameAddressDetail, @NonNull LayoutPictureFileBinding frameFile,
      @NonNull ConstraintLayout frameMobile, @NonNull ConstraintLayout frameReceive,
      @NonNull ConstraintLayout frameSender, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvConfirm,
      @NonNull TextView tvNumber, @NonNull TextView tvUploadN, @NonNull TextView tvUploadTips) {
    this.rootView = rootView;
    this.editText = editText;
    this.etAddressDetail = etAddressDetail;
    this.etMobile = etMobile;
    this.etReceive = etReceive;
    this.etSender = etSender;
    this.frameAddress = frameAddress;
    this.frameAddressDetail = frameAddressDetail;
    this.frameFile = frameFile;
    this.frameMobile = frameMobile;
    this.frameReceive = frameReceive;
    this.frameSender = frameSender;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvNumber = tvNumber;
    this.tvUploadN = tvUploadN;
    this.tvUploadTips = tvUploadTips;
  }

  /**
   * Returns the same LinearLayout on each call; pass it to setContentView or add it to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation takes no layout params from a container; the caller must attach
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent. The
    // root is then added by hand only if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_launch_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants, so a required view may sit at any
   * depth. The first lookup that returns null decides which id is reported.
   */
  @NonNull
  public static ActivityLaunchLetterBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.etAddressDetail;
      EditText etAddressDetail = rootView.findViewById(id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etReceive;
      EditText etReceive = rootView.findViewById(id);
      if (etReceive == null) {
        break missingId;
      }

      id = R.id.etSender;
      EditText etSender = rootView.findViewById(id);
      if (etSender == null) {
        break missingId;
      }

      id = R.id.frameAddress;
      ConstraintLayout frameAddress = rootView.findViewById(id);
      if (frameAddress == null) {
        break missingId;
      }

      id = R.id.frameAddressDetail;
      ConstraintLayout frameAddressDetail = rootView.findViewById(id);
      if (frameAddressDetail == null) {
        break missingId;
      }

      // frameFile is fetched as a plain View and wrapped at once, so its nested binding is built
      // before any later id, such as frameMobile, is checked.
      id = R.id.frameFile;
      View frameFile = rootView.findViewById(id);
      if (frameFile == null) {
        break missingId;
      }
      LayoutPictureFileBinding binding_frameFile = LayoutPictureFileBinding.bind(frameFile);

      id = R.id.frameMobile;
      ConstraintLayout frameMobile = rootView.findViewById(id);
      if (frameMobile == null) {
        break missingId;
      }

      id = R.id.frameReceive;
      ConstraintLayout frameReceive = rootView.findViewById(id);
      if (frameReceive == null) {
        break missingId;
      }

      id = R.id.frameSender;
      ConstraintLayout frameSender = rootView.findViewById(id);
      if (frameSender == null) {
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

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvUploadN;
      TextView tvUploadN = rootView.findViewById(id);
      if (tvUploadN == null) {
        break missingId;
      }

      id = R.id.tvUploadTips;
      TextView tvUploadTips = rootView.findViewById(id);
      if (tvUploadTips == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The cast requires the layout's
      // root to be a LinearLayout.
      return new ActivityLaunchLetterBinding((LinearLayout) rootView, editText, etAddressDetail,
          etMobile, etReceive, etSender, frameAddress, frameAddressDetail, binding_frameFile,
          frameMobile, frameReceive, frameSender, scrollView, titleBar, tvAddress, tvConfirm,
          tvNumber, tvUploadN, tvUploadTips);
    }
    // Example: in a layout lacking both etMobile and tvNumber, the scan stops at etMobile, the
    // third lookup, so only etMobile appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
