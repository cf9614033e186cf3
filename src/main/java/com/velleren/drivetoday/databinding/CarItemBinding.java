/*
 * Gives typed, direct references to the views of the car_item layout, whose root is a CardView:
 * the car image, the name text, the discount container, a divider view and two price texts. Both
 * inflate overloads create the layout and hand the root to bind. bind looks up each required child
 * by id in a fixed order and stops at the first one it cannot find. The fields are final and set
 * once in the private constructor, so each binding refers only to the view tree it was built from.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

public final class CarItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView carNameTxt;

  @NonNull
  public final ConstraintLayout discountRel;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CardView layout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView priceBeforeTxt;

  @NonNull
  public final TextView priceTxt;

  private CarItemBinding(@NonNull CardView rootView, @NonNull ImageView carImg,
      @NonNull TextView carNameTxt, @NonNull ConstraintLayout discountRel,
      @NonNull CardView layout, @NonNull View line, @NonNull TextView priceBeforeTxt,
      @NonNull TextView priceTxt) {
    this.rootView = rootView;
    this.carImg = carImg;
    this.carNameTxt = carNameTxt;
    this.discountRel = discountRel;
    this.layout = layout;
    this.line = line;
    this.priceBeforeTxt = priceBeforeTxt;
    this.priceTxt = priceTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from parent
    // without adding the view. Attaching is done explicitly below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.car_img;
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.car_name_txt;
      TextView carNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (carNameTxt == null) {
        break missingId;
      }

      id = R.id.discount_rel;
      ConstraintLayout discountRel = ViewBindings.findChildViewById(rootView, id);
      if (discountRel == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up, because the child lookup searches below the
      // root. A root that is not a CardView throws ClassCastException here, after the first three
      // ids have passed.
      CardView layout = (CardView) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.price_before_txt;
      TextView priceBeforeTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceBeforeTxt == null) {
        break missingId;
      }

      id = R.id.price_txt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      return new CarItemBinding((CardView) rootView, carImg, carNameTxt, discountRel, layout, line,
          priceBeforeTxt, priceTxt);
    }
    // Reached only through a break, so id still holds the first missing view's id. For example, if
    // car_name_txt is absent, id is R.id.car_name_txt and the message ends with a name of the form
    // package:id/car_name_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
