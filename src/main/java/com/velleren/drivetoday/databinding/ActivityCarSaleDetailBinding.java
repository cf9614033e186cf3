/*
 * Gives typed access to the views of the car sale detail layout. inflate creates the tree from
 * R.layout.activity_car_sale_detail and passes its root to bind, which resolves seventeen child
 * ids in a fixed order and feeds them to the private constructor. bind also works on a tree
 * inflated elsewhere, as long as its root is a ConstraintLayout. The references never change after
 * construction, and a missing view stops binding with an exception instead of yielding a partly
 * filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityCarSaleDetailBinding implements ViewBinding {

  /**
   * The layout's top view, returned by getRoot. bind casts the view it receives to this type, so a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsRel;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final Button contactBtn;

  @NonNull
  public final ConstraintLayout discountRel;

  @NonNull
  public final SliderView homeSlider;

  @NonNull
  public final ConstraintLayout likeRel;

  @NonNull
  public final TextView likeTxt;

  /**
   * This view is typed only as View, so callers get no subclass methods from it. It must still
   * exist, or bind fails like it does for any other entry.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final TextView nameCar;

  @NonNull
  public final ImageView notificationImg;

  @NonNull
  public final TextView priceBeforeTxt;

  @NonNull
  public final TextView priceCar;

  @NonNull
  public final TextView reservationResult;

  @NonNull
  public final TextView reservationTxt;

  @NonNull
  public final Button reserveBtn;

  @NonNull
  public final RecyclerView similarRecycle;

  /**
   * Reached only from bind after all seventeen lookups succeeded, so no public field is ever null.
   */
  private ActivityCarSaleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsRel, @NonNull CardView cardImg, @NonNull Button contactBtn,
      @NonNull ConstraintLayout discountRel, @NonNull SliderView homeSlider,
      @NonNull ConstraintLayout likeRel, @NonNull TextView likeTxt, @NonNull View line,
      @NonNull ImageView menuImg, @NonNull TextView nameCar, @NonNull ImageView notificationImg,
      @NonNull TextView priceBeforeTxt, @NonNull TextView priceCar,
      @NonNull TextView reservationResult, @NonNull TextView reservationTxt,
      @NonNull Button reserveBtn, @NonNull RecyclerView similarRecycle) {
    this.rootView = rootView;
    this.buttonsRel = buttonsRel;
    this.cardImg = cardImg;
    this.contactBtn = contactBtn;
    this.discountRel = discountRel;
    this.homeSlider = homeSlider;
    this.likeRel = likeRel;
    this.likeTxt = likeTxt;
    this.line = line;
    this.menuImg = menuImg;
    this.nameCar = nameCar;
    this.notificationImg = notificationImg;
    this.priceBeforeTxt = priceBeforeTxt;
    this.priceCar = priceCar;
    this.reservationResult = reservationResult;
    this.reservationTxt = reservationTxt;
    this.reserveBtn = reserveBtn;
    this.similarRecycle = similarRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The caller receives a
   * detached root and must place it in a hierarchy.
   */
  @NonNull
  public static ActivityCarSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout's own root,
    // which bind needs to cast and search. Attaching during inflation would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_car_sale_detail, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView, so
    // callers that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the first five views resolve but like_rel does not, id equals R.id.like_rel on
   * leaving the block, none of the later views are looked up, and the error names only like_rel.
   */
  @NonNull
  public static ActivityCarSaleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttons_rel;
      ConstraintLayout buttonsRel = ViewBindings.findChildViewById(rootView, id);
      if (buttonsRel == null) {
        break missingId;
      }

      id = R.id.card_img;
      CardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.contact_btn;
      Button contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.discount_rel;
      ConstraintLayout discountRel = ViewBindings.findChildViewById(rootView, id);
      if (discountRel == null) {
        break missingId;
      }

      id = R.id.home_slider;
      // findChildViewById is generic, and the type is inferred from this variable. A view with
      // this id of another class therefore fails here with a ClassCastException, not with the
      // missing-view error.
      SliderView homeSlider = ViewBindings.findChildViewById(rootView, id);
      if (homeSlider == null) {
        break missingId;
      }

      id = R.id.like_rel;
      ConstraintLayout likeRel = ViewBindings.findChildViewById(rootView, id);
      if (likeRel == null) {
        break missingId;
      }

      id = R.id.like_txt;
      TextView likeTxt = ViewBindings.findChildViewById(rootView, id);
      if (likeTxt == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu_img;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.name_car;
      TextView nameCar = ViewBindings.findChildViewById(rootView, id);
      if (nameCar == null) {
        break missingId;
      }

      id = R.id.notification_img;
      ImageView notificationImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationImg == null) {
        break missingId;
      }

      id = R.id.price_before_txt;
      TextView priceBeforeTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceBeforeTxt == null) {
        break missingId;
      }

      id = R.id.price_car;
      TextView priceCar = ViewBindings.findChildViewById(rootView, id);
      if (priceCar == null) {
        break missingId;
      }

      id = R.id.reservation_result;
      TextView reservationResult = ViewBindings.findChildViewById(rootView, id);
      if (reservationResult == null) {
        break missingId;
      }

      id = R.id.reservation_txt;
      TextView reservationTxt = ViewBindings.findChildViewById(rootView, id);
      if (reservationTxt == null) {
        break missingId;
      }

      id = R.id.reserve_btn;
      Button reserveBtn = ViewBindings.findChildViewById(rootView, id);
      if (reserveBtn == null) {
        break missingId;
      }

      id = R.id.similar_recycle;
      RecyclerView similarRecycle = ViewBindings.findChildViewById(rootView, id);
      if (similarRecycle == null) {
        break missingId;
      }

      return new ActivityCarSaleDetailBinding((ConstraintLayout) rootView, buttonsRel, cardImg,
          contactBtn, discountRel, homeSlider, likeRel, likeTxt, line, menuImg, nameCar,
          notificationImg, priceBeforeTxt, priceCar, reservationResult, reservationTxt, reserveBtn,
          similarRecycle);
    }
    // Only a break reaches this line, so id is the first lookup that returned null;
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, never as a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
