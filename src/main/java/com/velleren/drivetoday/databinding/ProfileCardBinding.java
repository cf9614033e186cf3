/*
 * Binds the profile_card layout: a greeting TextView found by id, and the root ConstraintLayout,
 * which is exposed twice, through getRoot and as profileRel. Inflation goes through bind, which
 * throws a NullPointerException naming hello_txt if that child is missing.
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
 * Typed view references for R.layout.profile_card, whose root is the ConstraintLayout profileRel.
 */
public final class ProfileCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helloTxt;

  @NonNull
  public final ConstraintLayout profileRel;

  private ProfileCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView helloTxt,
      @NonNull ConstraintLayout profileRel) {
    this.rootView = rootView;
    this.helloTxt = helloTxt;
    this.profileRel = profileRel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; when attachToParent is true the root is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    int id;
    // hello_txt is the one id searched, so the error path can only ever report it.
    missingId: {
      id = R.id.hello_txt;
      TextView helloTxt = ViewBindings.findChildViewById(rootView, id);
      if (helloTxt == null) {
        break missingId;
      }

      // profileRel is the root itself; an include that gives the card another id does not
      // change that.
      ConstraintLayout profileRel = (ConstraintLayout) rootView;

      // rootView and profileRel end up as the same view object; a root that isn't a
      // ConstraintLayout throws ClassCastException at the first cast.
      return new ProfileCardBinding((ConstraintLayout) rootView, helloTxt, profileRel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
