/*
 * Gives typed access to one row of the choose_country_item layout: a flag image, a country name, a
 * divider view and a radio button under a ConstraintLayout root. inflate builds the tree and
 * passes the root to bind, which finds the four children by id in declaration order. The
 * constructor runs only after all four are found, so no field is ever null.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

public final class ChooseCountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryImg;

  @NonNull
  public final TextView countryTxt;

  @NonNull
  public final View line1;

  @NonNull
  public final RadioButton radioBtn;

  private ChooseCountryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countryImg, @NonNull TextView countryTxt, @NonNull View line1,
      @NonNull RadioButton radioBtn) {
    this.rootView = rootView;
    this.countryImg = countryImg;
    this.countryTxt = countryTxt;
    this.line1 = line1;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCountryItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.country_img;
      ImageView countryImg = ViewBindings.findChildViewById(rootView, id);
      if (countryImg == null) {
        break missingId;
      }

      id = R.id.country_txt;
      TextView countryTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryTxt == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      // findChildViewById is generic, so the assignment casts the found view. A view with this id
      // that is not a RadioButton throws ClassCastException here rather than being reported as
      // missing.
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      // The root cast is not checked until here: a root that is not a ConstraintLayout passes all
      // four lookups and only then fails with ClassCastException.
      return new ChooseCountryItemBinding((ConstraintLayout) rootView, countryImg, countryTxt,
          line1, radioBtn);
    }
    // For example, with line1 absent the block breaks with id equal to R.id.line1, so the message
    // names line1, not the later radio_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
