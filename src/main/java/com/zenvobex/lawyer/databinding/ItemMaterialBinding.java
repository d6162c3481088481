/*
 * Binds the item_material layout: a ConstraintLayout root containing an EditText, two nested
 * ConstraintLayouts, two ConstraintLayout Groups, images, a RadioGroup with three RadioButtons, a
 * RecyclerView and text views. Both inflate paths hand the inflated tree to bind. bind resolves
 * eighteen children by id in a fixed order and throws on the first missing one, naming it.
 * ivCompany is not resolved but taken from the root, so it and getRoot refer to one object. All
 * fields are final and set once by the private constructor.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class ItemMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout frameFile;

  @NonNull
  public final ConstraintLayout frameOther;

  @NonNull
  public final Group gUpload;

  @NonNull
  public final Group gUploadDone;

  /**
   * Holds the root itself rather than a child found by id, so it always equals getRoot.
   */
  @NonNull
  public final ConstraintLayout ivCompany;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ImageView ivUploadDone;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbHave;

  @NonNull
  public final RadioButton rbNothing;

  @NonNull
  public final RadioButton rbOther;

  /**
   * Only the view reference is bound. Its adapter and layout manager are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvUpload;

  private ItemMaterialBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull ConstraintLayout frameFile, @NonNull ConstraintLayout frameOther,
      @NonNull Group gUpload, @NonNull Group gUploadDone, @NonNull ConstraintLayout ivCompany,
      @NonNull ImageView ivUpload, @NonNull ImageView ivUploadDone, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbHave, @NonNull RadioButton rbNothing, @NonNull RadioButton rbOther,
      @NonNull RecyclerView rvImage, @NonNull TextView tvDelete, @NonNull TextView tvFileName,
      @NonNull TextView tvNumber, @NonNull TextView tvQuestion, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.editText = editText;
    this.frameFile = frameFile;
    this.frameOther = frameOther;
    this.gUpload = gUpload;
    this.gUploadDone = gUploadDone;
    this.ivCompany = ivCompany;
    this.ivUpload = ivUpload;
    this.ivUploadDone = ivUploadDone;
    this.radioGroup = radioGroup;
    this.rbHave = rbHave;
    this.rbNothing = rbNothing;
    this.rbOther = rbOther;
    this.rvImage = rvImage;
    this.tvDelete = tvDelete;
    this.tvFileName = tvFileName;
    this.tvNumber = tvNumber;
    this.tvQuestion = tvQuestion;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only supplies layout params, and attaching
    // happens below on request.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order runs editText, frameFile, frameOther, gUpload, gUploadDone, ivUpload,
      // ivUploadDone, radioGroup, rbHave, rbNothing, rbOther, rvImage, and then the five text
      // views. For example, if both gUpload and tvDelete were absent, the message would name
      // gUpload.
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.frameFile;
      ConstraintLayout frameFile = rootView.findViewById(id);
      if (frameFile == null) {
        break missingId;
      }

      id = R.id.frameOther;
      ConstraintLayout frameOther = rootView.findViewById(id);
      if (frameOther == null) {
        break missingId;
      }

      // A ConstraintLayout Group is a view in the tree with its own id, so it is found and
      // null-checked like any other child.
      id = R.id.gUpload;
      Group gUpload = rootView.findViewById(id);
      if (gUpload == null) {
        break missingId;
      }

      id = R.id.gUploadDone;
      Group gUploadDone = rootView.findViewById(id);
      if (gUploadDone == null) {
        break missingId;
      }

      // No search and no null check. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the five earlier lookups have passed.
      ConstraintLayout ivCompany = (ConstraintLayout) rootView;

      id = R.id.ivUpload;
      ImageView ivUpload = rootView.findViewById(id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.ivUploadDone;
      ImageView ivUploadDone = rootView.findViewById(id);
      if (ivUploadDone == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // Each RadioButton is searched from the root, not from radioGroup. bind therefore does not
      // require the buttons to sit inside that group, only somewhere in the tree.
      id = R.id.rbHave;
      RadioButton rbHave = rootView.findViewById(id);
      if (rbHave == null) {
        break missingId;
      }

      id = R.id.rbNothing;
      RadioButton rbNothing = rootView.findViewById(id);
      if (rbNothing == null) {
        break missingId;
      }

      id = R.id.rbOther;
      RadioButton rbOther = rootView.findViewById(id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is passed both as rootView and
      // as ivCompany.
      return new ItemMaterialBinding((ConstraintLayout) rootView, editText, frameFile, frameOther,
          gUpload, gUploadDone, ivCompany, ivUpload, ivUploadDone, radioGroup, rbHave, rbNothing,
          rbOther, rvImage, tvDelete, tvFileName, tvNumber, tvQuestion, tvUpload);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // the id in the layout file rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
