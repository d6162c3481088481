/*
 * Wraps the fragment_account_verification layout, which has a LinearLayoutCompat root, and exposes
 * two EditTexts and four TextViews found by ID. Callers get an instance only through inflate or
 * bind. bind returns it only after all six lookups succeed, and otherwise throws a
 * NullPointerException naming the first absent view.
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
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class FragmentAccountVerificationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayoutCompat, so a layout with another
   * root type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileN;

  private FragmentAccountVerificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etMobile, @NonNull EditText etVerificationCode,
      @NonNull TextView tvGetVerificationCode, @NonNull TextView tvLogout,
      @NonNull TextView tvMobile, @NonNull TextView tvMobileN) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etVerificationCode = etVerificationCode;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvLogout = tvLogout;
    this.tvMobile = tvMobile;
    this.tvMobileN = tvMobileN;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added manually below, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_account_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order, and any null jumps past the constructor with id left at the
    // failing view. For example, a missing tvLogout leaves id equal to R.id.tvLogout, and tvMobile
    // and tvMobileN go unchecked.
    missingId: {
      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCode;
      TextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMobileN;
      TextView tvMobileN = rootView.findViewById(id);
      if (tvMobileN == null) {
        break missingId;
      }

      return new FragmentAccountVerificationBinding((LinearLayoutCompat) rootView, etMobile,
          etVerificationCode, tvGetVerificationCode, tvLogout, tvMobile, tvMobileN);
    }
    // This is reached only through a break, so id always refers to a view that findViewById could
    // not locate under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
