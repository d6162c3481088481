/*
 * Wraps the fragment_address_edit layout, whose root is a NestedScrollView. It exposes three
 * EditTexts, a LinearLayout, a ConstraintLayout, seven TextViews and three plain Views found by
 * ID, plus the root again as scrollView. Both inflate overloads feed bind, which checks each child
 * in field order. It either builds the binding with all sixteen public fields set or throws,
 * naming the first missing ID.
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

public final class FragmentAddressEditBinding implements ViewBinding {
  /**
   * Same object as scrollView. Because bind casts the root, a layout with a different root type
   * throws ClassCastException rather than NullPointerException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout frameArea;

  @NonNull
  public final ConstraintLayout frameDefault;

  /**
   * Taken from the root itself rather than found by ID, so it is identical to getRoot and can
   * never cause a missing-view exception.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddressN;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaN;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNameN;

  @NonNull
  public final TextView tvPhoneN;

  @NonNull
  public final TextView tvSave;

  /**
   * Declared as a plain View, so a view of any type carrying these IDs satisfies the lookup, and
   * no narrower type is checked.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  private FragmentAddressEditBinding(@NonNull NestedScrollView rootView, @NonNull EditText etAddress,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull LinearLayout frameArea,
      @NonNull ConstraintLayout frameDefault, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAddressN, @NonNull TextView tvArea, @NonNull TextView tvAreaN,
      @NonNull TextView tvDelete, @NonNull TextView tvNameN, @NonNull TextView tvPhoneN,
      @NonNull TextView tvSave, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.frameArea = frameArea;
    this.frameDefault = frameDefault;
    this.scrollView = scrollView;
    this.tvAddressN = tvAddressN;
    this.tvArea = tvArea;
    this.tvAreaN = tvAreaN;
    this.tvDelete = tvDelete;
    this.tvNameN = tvNameN;
    this.tvPhoneN = tvPhoneN;
    this.tvSave = tvSave;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the result stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching. parent only shapes layout parameters, and
    // the optional addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups by ID plus one cast run in field order. A null breaks out with id at that
    // view: if tvDelete is absent, id equals R.id.tvDelete and the later TextViews and lines are
    // not searched.
    missingId: {
      id = R.id.etAddress;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.frameArea;
      LinearLayout frameArea = rootView.findViewById(id);
      if (frameArea == null) {
        break missingId;
      }

      id = R.id.frameDefault;
      ConstraintLayout frameDefault = rootView.findViewById(id);
      if (frameDefault == null) {
        break missingId;
      }

      // Sits in field order between frameDefault and tvAddressN. The cast does not touch id, so a
      // failure after it still reports the right view.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tvAddressN;
      TextView tvAddressN = rootView.findViewById(id);
      if (tvAddressN == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAreaN;
      TextView tvAreaN = rootView.findViewById(id);
      if (tvAreaN == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvNameN;
      TextView tvNameN = rootView.findViewById(id);
      if (tvNameN == null) {
        break missingId;
      }

      id = R.id.tvPhoneN;
      TextView tvPhoneN = rootView.findViewById(id);
      if (tvPhoneN == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      return new FragmentAddressEditBinding((NestedScrollView) rootView, etAddress, etName, etPhone,
          frameArea, frameDefault, scrollView, tvAddressN, tvArea, tvAreaN, tvDelete, tvNameN,
          tvPhoneN, tvSave, viewLine1, viewLine2, viewLine3);
    }
    // At the break, id holds the last assigned ID, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
