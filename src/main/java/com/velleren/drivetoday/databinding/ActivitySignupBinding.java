/*
 * Gives the sign-up screen final, typed references to its twenty-two views and its ScrollView
 * root. Either inflate method builds the view tree from the sign-up layout and passes its root to
 * bind. bind fetches every view by id in a fixed order, stops at the first one that is absent and
 * reports it, and otherwise hands all of them to the private constructor. Callers then read the
 * public fields, and getRoot returns the same ScrollView that was bound.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;
import com.google.android.gms.ads.AdView;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountTxt;

  /**
   * Only located here. Nothing in this class loads or configures an ad into this view.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView ccp;

  @NonNull
  public final TextView code;

  @NonNull
  public final EditText confirmPassEdit;

  @NonNull
  public final RelativeLayout confirmPassRel;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final RelativeLayout emailRel;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ConstraintLayout layoutSignup;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final RelativeLayout nameRel;

  @NonNull
  public final EditText passEdit;

  @NonNull
  public final RelativeLayout passwordRel;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final RelativeLayout phoneRel;

  @NonNull
  public final RelativeLayout phoneSpinner;

  @NonNull
  public final Button signupBtn;

  /**
   * Only bind calls this constructor, so every instance has all fields set and non-null. Arguments
   * are positional: swapping two of the same type, such as emailEdit and passEdit, would still
   * compile but would bind the wrong views.
   */
  private ActivitySignupBinding(@NonNull ScrollView rootView, @NonNull TextView accountTxt,
      @NonNull AdView adView, @NonNull RecyclerView ccp, @NonNull TextView code,
      @NonNull EditText confirmPassEdit, @NonNull RelativeLayout confirmPassRel,
      @NonNull EditText emailEdit, @NonNull RelativeLayout emailRel, @NonNull TextView errorTxt,
      @NonNull ImageView icon, @NonNull LinearLayout layout, @NonNull ConstraintLayout layoutSignup,
      @NonNull TextView loginTxt, @NonNull ImageView logoImg, @NonNull EditText nameEdit,
      @NonNull RelativeLayout nameRel, @NonNull EditText passEdit,
      @NonNull RelativeLayout passwordRel, @NonNull EditText phoneEdit,
      @NonNull RelativeLayout phoneRel, @NonNull RelativeLayout phoneSpinner,
      @NonNull Button signupBtn) {
    this.rootView = rootView;
    this.accountTxt = accountTxt;
    this.adView = adView;
    this.ccp = ccp;
    this.code = code;
    this.confirmPassEdit = confirmPassEdit;
    this.confirmPassRel = confirmPassRel;
    this.emailEdit = emailEdit;
    this.emailRel = emailRel;
    this.errorTxt = errorTxt;
    this.icon = icon;
    this.layout = layout;
    this.layoutSignup = layoutSignup;
    this.loginTxt = loginTxt;
    this.logoImg = logoImg;
    this.nameEdit = nameEdit;
    this.nameRel = nameRel;
    this.passEdit = passEdit;
    this.passwordRel = passwordRel;
    this.phoneEdit = phoneEdit;
    this.phoneRel = phoneRel;
    this.phoneSpinner = phoneSpinner;
    this.signupBtn = signupBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so it returns the ScrollView and not
    // the parent, and bind gets the layout's own root. A null parent with attachToParent true
    // fails on addView.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is named in the exception.
    int id;
    // Each break skips the return and falls to the error code after the block. Reaching that code
    // therefore means id still holds the resource of the lookup that failed.
    missingId: {
      id = R.id.account_txt;
      // findChildViewById searches only the descendants of rootView, not rootView itself. Since a
      // ScrollView holds one direct child, every lookup goes through that child's subtree.
      TextView accountTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountTxt == null) {
        break missingId;
      }

      id = R.id.adView;
      // The generic result is cast on assignment. A view that has this id but another class throws
      // ClassCastException here instead of the missing-view exception.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ccp;
      RecyclerView ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.confirm_pass_edit;
      EditText confirmPassEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassEdit == null) {
        break missingId;
      }

      id = R.id.confirm_pass_rel;
      RelativeLayout confirmPassRel = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassRel == null) {
        break missingId;
      }

      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.email_rel;
      RelativeLayout emailRel = ViewBindings.findChildViewById(rootView, id);
      if (emailRel == null) {
        break missingId;
      }

      id = R.id.error_txt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_signup;
      ConstraintLayout layoutSignup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignup == null) {
        break missingId;
      }

      id = R.id.login_txt;
      TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_rel;
      RelativeLayout nameRel = ViewBindings.findChildViewById(rootView, id);
      if (nameRel == null) {
        break missingId;
      }

      id = R.id.pass_edit;
      EditText passEdit = ViewBindings.findChildViewById(rootView, id);
      if (passEdit == null) {
        break missingId;
      }

      id = R.id.password_rel;
      RelativeLayout passwordRel = ViewBindings.findChildViewById(rootView, id);
      if (passwordRel == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_rel;
      RelativeLayout phoneRel = ViewBindings.findChildViewById(rootView, id);
      if (phoneRel == null) {
        break missingId;
      }

      id = R.id.phone_spinner;
      RelativeLayout phoneSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phoneSpinner == null) {
        break missingId;
      }

      id = R.id.signup_btn;
      Button signupBtn = ViewBindings.findChildViewById(rootView, id);
      if (signupBtn == null) {
        break missingId;
      }

      // This cast runs only after all twenty-two lookups succeed. A root that is not a ScrollView
      // then throws ClassCastException.
      return new ActivitySignupBinding((ScrollView) rootView, accountTxt, adView, ccp, code,
          confirmPassEdit, confirmPassRel, emailEdit, emailRel, errorTxt, icon, layout,
          layoutSignup, loginTxt, logoImg, nameEdit, nameRel, passEdit, passwordRel, phoneEdit,
          phoneRel, phoneSpinner, signupBtn);
    }
    // getResourceName returns the package:type/entry form. For example, a missing signup_btn gives
    // the message Missing required view with ID: com.velleren.drivetoday:id/signup_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named. If both email_edit and pass_edit are missing, the
    // message names email_edit, because it is looked up earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
