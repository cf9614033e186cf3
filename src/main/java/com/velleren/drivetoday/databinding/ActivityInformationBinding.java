/*
 * Gives the document-entry screen typed access to its three number fields, the three attach
 * images, the next button and the toolbar include. Both inflate overloads build the tree and defer
 * to bind. bind resolves the eight ids against the root and constructs the binding only when all
 * are present. The private constructor only stores the results, so every public field is set
 * exactly once and is never null afterwards.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

/**
 * Holds the views of the activity_information layout: a text field and an attach button for each
 * of the passport, driving license and ID, and the next button.
 */
public final class ActivityInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capital first letter comes from the id ID_edit; it is an EditText like licenseEdit and
   * passportEdit.
   */
  @NonNull
  public final EditText IDEdit;

  /**
   * The three attach images share one type, so the compiler will not catch one being used in place
   * of another; only the field names tell them apart.
   */
  @NonNull
  public final ImageView attachIDImg;

  @NonNull
  public final ImageView attachLicenseImg;

  @NonNull
  public final ImageView attachPassportImg;

  @NonNull
  public final EditText licenseEdit;

  @NonNull
  public final EditText passportEdit;

  /**
   * Bound from rent_next_btn; the layout must declare that id, not the field name.
   */
  @NonNull
  public final Button rentNextBtn;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityInformationBinding(@NonNull ConstraintLayout rootView, @NonNull EditText IDEdit,
      @NonNull ImageView attachIDImg, @NonNull ImageView attachLicenseImg,
      @NonNull ImageView attachPassportImg, @NonNull EditText licenseEdit,
      @NonNull EditText passportEdit, @NonNull Button rentNextBtn,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.IDEdit = IDEdit;
    this.attachIDImg = attachIDImg;
    this.attachLicenseImg = attachLicenseImg;
    this.attachPassportImg = attachPassportImg;
    this.licenseEdit = licenseEdit;
    this.passportEdit = passportEdit;
    this.rentNextBtn = rentNextBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixed to R.layout.activity_information; the parent argument only affects layout params
    // because attachToRoot is passed as false.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.ID_edit;
      EditText IDEdit = ViewBindings.findChildViewById(rootView, id);
      if (IDEdit == null) {
        break missingId;
      }

      id = R.id.attach_ID_img;
      ImageView attachIDImg = ViewBindings.findChildViewById(rootView, id);
      if (attachIDImg == null) {
        break missingId;
      }

      id = R.id.attach_license_img;
      ImageView attachLicenseImg = ViewBindings.findChildViewById(rootView, id);
      if (attachLicenseImg == null) {
        break missingId;
      }

      id = R.id.attach_passport_img;
      ImageView attachPassportImg = ViewBindings.findChildViewById(rootView, id);
      if (attachPassportImg == null) {
        break missingId;
      }

      id = R.id.license_edit;
      EditText licenseEdit = ViewBindings.findChildViewById(rootView, id);
      if (licenseEdit == null) {
        break missingId;
      }

      id = R.id.passport_edit;
      EditText passportEdit = ViewBindings.findChildViewById(rootView, id);
      if (passportEdit == null) {
        break missingId;
      }

      id = R.id.rent_next_btn;
      Button rentNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (rentNextBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built after the include is found and before the binding exists, so a toolbar binding is
      // produced only if every earlier lookup in the block succeeded.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityInformationBinding((ConstraintLayout) rootView, IDEdit, attachIDImg,
          attachLicenseImg, attachPassportImg, licenseEdit, passportEdit, rentNextBtn,
          binding_toolbar);
    }
    // The message is built from the resource name; for example, a layout lacking rent_next_btn
    // ends here with that name in the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
