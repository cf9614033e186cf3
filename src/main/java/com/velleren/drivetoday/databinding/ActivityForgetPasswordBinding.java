/*
 * Exposes the forget-password layout's phone-entry controls as typed fields: the country-code list
 * and code text, the icon, the spinner box, the phone field and the button. bind checks six ids in
 * turn under an inflated root and returns a binding only when every one resolves. The inflate
 * overloads are thin wrappers that create that root first.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

/**
 * Typed view references for R.layout.activity_forget_password: the country-code spinner and list,
 * the phone field and the button that moves on, here with the id login.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView despite the short name; it is stored as found, and no adapter or layout manager
   * is set on it here.
   */
  @NonNull
  public final RecyclerView ccp;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView icon;

  /**
   * The field takes its name from the id login, so code using this binding refers to the button as
   * login.
   */
  @NonNull
  public final Button login;

  @NonNull
  public final EditText phoneEdit;

  /**
   * Typed RelativeLayout, unlike the ConstraintLayout root. A view with id phone_spinner of
   * another class makes bind fail with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RelativeLayout phoneSpinner;

  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ccp, @NonNull TextView code, @NonNull ImageView icon,
      @NonNull Button login, @NonNull EditText phoneEdit, @NonNull RelativeLayout phoneSpinner) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.code = code;
    this.icon = icon;
    this.login = login;
    this.phoneEdit = phoneEdit;
    this.phoneSpinner = phoneSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a ConstraintLayout because bind casts it; a layout with another
    // root class inflates fine but fails in bind.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Six checks in a row; on the first null, the code after the block runs with id set to that
    // view, for example phone_edit if ccp through login were all found.
    missingId: {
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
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

      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, ccp, code, icon, login,
          phoneEdit, phoneSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
