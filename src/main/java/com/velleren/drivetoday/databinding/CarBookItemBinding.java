/*
 * Binds a card-shaped car booking item: an image, a name, before and after price text views, a
 * discount container, a divider view and a book button. inflate builds the card from its layout
 * resource and passes its root to bind. bind looks up the children by id in order and uses the
 * root itself as the layout field. It throws a NullPointerException naming the first absent child,
 * or else builds the object through the private constructor.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

public final class CarBookItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView afterPriceTxt;

  @NonNull
  public final Button bookBtn;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final ConstraintLayout discountRel;

  @NonNull
  public final CardView layout;

  /**
   * Typed as a plain View, so the view with this id can be of any class without causing a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout nameRel;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView priceBeforeTxt;

  @NonNull
  public final ConstraintLayout priceRel;

  /**
   * Parameter order must match the call in bind. Swapping nameTxt with priceBeforeTxt, or two of
   * the ConstraintLayouts, would compile and bind the wrong views.
   */
  private CarBookItemBinding(@NonNull CardView rootView, @NonNull TextView afterPriceTxt,
      @NonNull Button bookBtn, @NonNull ImageView carImg, @NonNull ConstraintLayout discountRel,
      @NonNull CardView layout, @NonNull View line, @NonNull ConstraintLayout nameRel,
      @NonNull TextView nameTxt, @NonNull TextView priceBeforeTxt,
      @NonNull ConstraintLayout priceRel) {
    this.rootView = rootView;
    this.afterPriceTxt = afterPriceTxt;
    this.bookBtn = bookBtn;
    this.carImg = carImg;
    this.discountRel = discountRel;
    this.layout = layout;
    this.line = line;
    this.nameRel = nameRel;
    this.nameTxt = nameTxt;
    this.priceBeforeTxt = priceBeforeTxt;
    this.priceRel = priceRel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so the CardView itself comes back. When attachToParent is
    // true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.car_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarBookItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.after_price_txt;
      TextView afterPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (afterPriceTxt == null) {
        break missingId;
      }

      id = R.id.book_btn;
      Button bookBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
        break missingId;
      }

      id = R.id.car_img;
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.discount_rel;
      ConstraintLayout discountRel = ViewBindings.findChildViewById(rootView, id);
      if (discountRel == null) {
        break missingId;
      }

      // No search is made, since the root is taken as the layout view. This cannot trigger the
      // missing-view path, but a root that is not a CardView throws ClassCastException here,
      // before line is looked up.
      CardView layout = (CardView) rootView;

      id = R.id.line;
      // Because the target type is View, this lookup can only fail by being absent, never by a
      // type mismatch.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_rel;
      ConstraintLayout nameRel = ViewBindings.findChildViewById(rootView, id);
      if (nameRel == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.price_before_txt;
      TextView priceBeforeTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceBeforeTxt == null) {
        break missingId;
      }

      id = R.id.price_rel;
      ConstraintLayout priceRel = ViewBindings.findChildViewById(rootView, id);
      if (priceRel == null) {
        break missingId;
      }

      // layout and the root field both hold the CardView, so getRoot and layout return the same
      // object.
      return new CarBookItemBinding((CardView) rootView, afterPriceTxt, bookBtn, carImg,
          discountRel, layout, line, nameRel, nameTxt, priceBeforeTxt, priceRel);
    }
    // The message uses the package:type/entry name. For example, a missing price_rel gives Missing
    // required view with ID: com.velleren.drivetoday:id/price_rel, and only when every earlier
    // lookup has passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
