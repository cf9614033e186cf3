/*
 * Binds the spinner_item layout to spinnerTxt and its ConstraintLayout root. Inflating without a
 * parent produces a detached view. Both overloads delegate to bind, which fails with a
 * NullPointerException naming spinner_txt when that child cannot be found under the given root.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

/**
 * Typed view references for R.layout.spinner_item, one row of a drop-down list.
 */
public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView spinnerTxt;

  private SpinnerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView spinnerTxt) {
    this.rootView = rootView;
    this.spinnerTxt = spinnerTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null, as the one-argument overload passes, the root's own layout attributes are
    // not turned into layout params.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinner_txt;
      TextView spinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt == null) {
        break missingId;
      }

      // The cast ties the binding to a ConstraintLayout root; getRoot returns that same object.
      return new SpinnerItemBinding((ConstraintLayout) rootView, spinnerTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
