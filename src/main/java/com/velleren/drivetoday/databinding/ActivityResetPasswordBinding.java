/*
 * Binds the reset-password layout, whose root is a ScrollView, to a button and two text fields.
 * inflate builds the tree and passes its root to bind, which finds each required child or throws
 * naming the first one absent; bind can also be called directly on an existing tree with the same
 * ids.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText confirmEdit;

  @NonNull
  public final EditText passwordEdit;

  private ActivityResetPasswordBinding(@NonNull ScrollView rootView, @NonNull Button confirmBtn,
      @NonNull EditText confirmEdit, @NonNull EditText passwordEdit) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.confirmEdit = confirmEdit;
    this.passwordEdit = passwordEdit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params while inflate still
    // returns the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the missing view. With confirm_btn
    // found but confirm_edit absent, the message reports confirm_edit, and password_edit is never
    // searched.
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_edit;
      EditText confirmEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmEdit == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so bind fails with a ClassCastException on a tree whose
      // root is another type.
      return new ActivityResetPasswordBinding((ScrollView) rootView, confirmBtn, confirmEdit,
          passwordEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
