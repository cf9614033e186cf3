/*
 * Connects the edit-profile layout to four typed fields; unlike several other bindings here, it
 * has no included toolbar. The static factories are the only way to get an instance. bind does the
 * checked lookups, and the private constructor only stores what bind found.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

/**
 * Binds the edit-profile screen: name, email and password fields and the save button.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText nameEdit;

  /**
   * Held like any other EditText; the binding exposes only the view and stores no text from it.
   */
  @NonNull
  public final EditText passEdit;

  @NonNull
  public final Button saveBtn;

  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailEdit, @NonNull EditText nameEdit, @NonNull EditText passEdit,
      @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.emailEdit = emailEdit;
    this.nameEdit = nameEdit;
    this.passEdit = passEdit;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no parent; the attach flag is false because there is nothing to
    // attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when the block is left early, id names exactly the
    // view that was not found, for example pass_edit when email_edit and name_edit were present.
    missingId: {
      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.pass_edit;
      EditText passEdit = ViewBindings.findChildViewById(rootView, id);
      if (passEdit == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // All four views were non-null to get here, which keeps the @NonNull promise on every public
      // field.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, emailEdit, nameEdit,
          passEdit, saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
