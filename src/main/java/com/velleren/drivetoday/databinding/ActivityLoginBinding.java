/*
 * Binds the login layout to twelve typed views, including an AdView, the country-code list and the
 * phone and password fields. Inflation goes through two overloads that end in bind. bind checks
 * the twelve ids in a fixed order, from adView to signUp_txt, and throws on the first one absent.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Binds the login screen, whose root is a ScrollView; out is the content box under it, and ccp
 * is the country-code list that opens below the phone spinner.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * An AdView from Google Mobile Ads; bind only locates it, and this class makes no ad request.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView ccp;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final TextView forgetPassTxt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button loginBtn;

  /**
   * Unlike the other bindings here, this ConstraintLayout is an ordinary child found by id, not
   * the root.
   */
  @NonNull
  public final ConstraintLayout out;

  @NonNull
  public final EditText passEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final RelativeLayout phoneSpinner;

  @NonNull
  public final TextView signUpTxt;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull AdView adView,
      @NonNull RecyclerView ccp, @NonNull TextView code, @NonNull TextView errorTxt,
      @NonNull TextView forgetPassTxt, @NonNull ImageView icon, @NonNull Button loginBtn,
      @NonNull ConstraintLayout out, @NonNull EditText passEdit, @NonNull EditText phoneEdit,
      @NonNull RelativeLayout phoneSpinner, @NonNull TextView signUpTxt) {
    this.rootView = rootView;
    this.adView = adView;
    this.ccp = ccp;
    this.code = code;
    this.errorTxt = errorTxt;
    this.forgetPassTxt = forgetPassTxt;
    this.icon = icon;
    this.loginBtn = loginBtn;
    this.out = out;
    this.passEdit = passEdit;
    this.phoneEdit = phoneEdit;
    this.phoneSpinner = phoneSpinner;
    this.signUpTxt = signUpTxt;
  }

  /**
   * A covariant return: declared as ScrollView, so callers get scroll-specific methods without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // With twelve lookups, the reported id is the first one missing in this sequence; a layout
    // missing both error_txt and login_btn reports error_txt.
    int id;
    missingId: {
      id = R.id.adView;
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

      id = R.id.error_txt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.forget_pass_txt;
      TextView forgetPassTxt = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassTxt == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.out;
      ConstraintLayout out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.pass_edit;
      EditText passEdit = ViewBindings.findChildViewById(rootView, id);
      if (passEdit == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_spinner;
      RelativeLayout phoneSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phoneSpinner == null) {
        break missingId;
      }

      // The id is spelled signUp_txt with a capital U, and the lookup must match that exact
      // resource name.
      id = R.id.signUp_txt;
      TextView signUpTxt = ViewBindings.findChildViewById(rootView, id);
      if (signUpTxt == null) {
        break missingId;
      }

      // The cast is to ScrollView; a root of any other class throws ClassCastException here, after
      // all twelve views were found.
      return new ActivityLoginBinding((ScrollView) rootView, adView, ccp, code, errorTxt,
          forgetPassTxt, icon, loginBtn, out, passEdit, phoneEdit, phoneSpinner, signUpTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
