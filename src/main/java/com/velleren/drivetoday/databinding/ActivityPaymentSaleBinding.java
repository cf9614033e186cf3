/*
 * Connects the activity_payment_sale layout to 23 typed, public, final fields so callers can reach
 * its views without looking up ids themselves. Either inflate overload builds the view tree from
 * R.layout.activity_payment_sale and passes its root to bind. bind looks up each required id in a
 * fixed order under that root and builds an instance only if every lookup succeeds. If an id is
 * absent, bind throws an exception that names the first missing resource. The toolbar view is not
 * stored directly; it is wrapped in its own ToolbarLayoutBinding, so this binding holds a second
 * binding.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

/**
 * bind can only return an instance after every lookup has returned a view, and every field is
 * assigned once in the constructor, so no field of a returned binding is ever null.
 */
public final class ActivityPaymentSaleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout, the
   * type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout carDetailsRel;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView carNameTxt;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ConstraintLayout depositRel;

  @NonNull
  public final TextView depositResultTxt;

  @NonNull
  public final TextView depositTxt;

  @NonNull
  public final ConstraintLayout detailRel;

  @NonNull
  public final ConstraintLayout discountRel;

  /**
   * line and line1 are typed as plain View, so callers get only View methods on them unless they
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout paymentLayout;

  @NonNull
  public final ConstraintLayout paymentMethodRel;

  @NonNull
  public final TextView paymentMethodTxt;

  @NonNull
  public final TextView priceBeforeTxt;

  @NonNull
  public final TextView priceTxt;

  /**
   * Only the RecyclerView is stored here; no adapter or layout manager is set on it in this class,
   * so the caller has to attach them.
   */
  @NonNull
  public final RecyclerView recyclePayment;

  @NonNull
  public final ConstraintLayout reservationRel;

  @NonNull
  public final TextView reservationResult;

  @NonNull
  public final TextView reservationTxt;

  @NonNull
  public final CheckBox termsCheckbox;

  /**
   * Holds the ToolbarLayoutBinding built from the view with id R.id.toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ConstraintLayout totalLayout;

  /**
   * The constructor is private, so bind is the only way to create an instance. Arguments are
   * positional: the call at the end of bind must list them in exactly this order, or views of the
   * same type, such as the many TextViews and ConstraintLayouts, would silently land in the wrong
   * fields.
   */
  private ActivityPaymentSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carDetailsRel, @NonNull ImageView carImg,
      @NonNull TextView carNameTxt, @NonNull Button confirmBtn,
      @NonNull ConstraintLayout depositRel, @NonNull TextView depositResultTxt,
      @NonNull TextView depositTxt, @NonNull ConstraintLayout detailRel,
      @NonNull ConstraintLayout discountRel, @NonNull View line, @NonNull View line1,
      @NonNull ConstraintLayout paymentLayout, @NonNull ConstraintLayout paymentMethodRel,
      @NonNull TextView paymentMethodTxt, @NonNull TextView priceBeforeTxt,
      @NonNull TextView priceTxt, @NonNull RecyclerView recyclePayment,
      @NonNull ConstraintLayout reservationRel, @NonNull TextView reservationResult,
      @NonNull TextView reservationTxt, @NonNull CheckBox termsCheckbox,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull ConstraintLayout totalLayout) {
    this.rootView = rootView;
    this.carDetailsRel = carDetailsRel;
    this.carImg = carImg;
    this.carNameTxt = carNameTxt;
    this.confirmBtn = confirmBtn;
    this.depositRel = depositRel;
    this.depositResultTxt = depositResultTxt;
    this.depositTxt = depositTxt;
    this.detailRel = detailRel;
    this.discountRel = discountRel;
    this.line = line;
    this.line1 = line1;
    this.paymentLayout = paymentLayout;
    this.paymentMethodRel = paymentMethodRel;
    this.paymentMethodTxt = paymentMethodTxt;
    this.priceBeforeTxt = priceBeforeTxt;
    this.priceTxt = priceTxt;
    this.recyclePayment = recyclePayment;
    this.reservationRel = reservationRel;
    this.reservationResult = reservationResult;
    this.reservationTxt = reservationTxt;
    this.termsCheckbox = termsCheckbox;
    this.toolbar = toolbar;
    this.totalLayout = totalLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout_ attributes are not turned into
   * LayoutParams until the view is later added to a container.
   */
  @NonNull
  public static ActivityPaymentSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be created for the root; attachToRoot is
    // false. With true, LayoutInflater would return the parent rather than this layout's root, and
    // bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.activity_payment_sale, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that is already inflated, for example the content view of an activity.
   * rootView must be a ConstraintLayout, because the constructor call below casts it.
   */
  @NonNull
  public static ActivityPaymentSaleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.car_details_rel;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result is cast to the local's declared type, so a view that has the right id but a
      // different class causes a ClassCastException here instead of the missing-view error.
      ConstraintLayout carDetailsRel = ViewBindings.findChildViewById(rootView, id);
      if (carDetailsRel == null) {
        break missingId;
      }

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

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.deposit_rel;
      ConstraintLayout depositRel = ViewBindings.findChildViewById(rootView, id);
      if (depositRel == null) {
        break missingId;
      }

      id = R.id.deposit_result_txt;
      TextView depositResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (depositResultTxt == null) {
        break missingId;
      }

      id = R.id.deposit_txt;
      TextView depositTxt = ViewBindings.findChildViewById(rootView, id);
      if (depositTxt == null) {
        break missingId;
      }

      id = R.id.detail_rel;
      ConstraintLayout detailRel = ViewBindings.findChildViewById(rootView, id);
      if (detailRel == null) {
        break missingId;
      }

      id = R.id.discount_rel;
      ConstraintLayout discountRel = ViewBindings.findChildViewById(rootView, id);
      if (discountRel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.payment_layout;
      ConstraintLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.payment_method_rel;
      ConstraintLayout paymentMethodRel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRel == null) {
        break missingId;
      }

      id = R.id.payment_method_txt;
      TextView paymentMethodTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTxt == null) {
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

      id = R.id.recycle_payment;
      RecyclerView recyclePayment = ViewBindings.findChildViewById(rootView, id);
      if (recyclePayment == null) {
        break missingId;
      }

      id = R.id.reservation_rel;
      ConstraintLayout reservationRel = ViewBindings.findChildViewById(rootView, id);
      if (reservationRel == null) {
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

      id = R.id.terms_checkbox;
      CheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because the only use of it is to be handed to
      // ToolbarLayoutBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This call runs before total_layout is checked, so whatever it does with the toolbar
      // happens even if total_layout turns out to be missing.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.total_layout;
      ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      // Reached only after all 23 lookups have returned non-null views. A root that is not a
      // ConstraintLayout fails at this cast with a ClassCastException.
      return new ActivityPaymentSaleBinding((ConstraintLayout) rootView, carDetailsRel, carImg,
          carNameTxt, confirmBtn, depositRel, depositResultTxt, depositTxt, detailRel, discountRel,
          line, line1, paymentLayout, paymentMethodRel, paymentMethodTxt, priceBeforeTxt, priceTxt,
          recyclePayment, reservationRel, reservationResult, reservationTxt, termsCheckbox,
          binding_toolbar, totalLayout);
    }
    // id still holds the id of the first lookup that returned null. getResourceName turns it into
    // a full resource name of the form package:id/entry; for example, a missing total_layout
    // produces a name ending in id/total_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    // Fixing one can therefore surface the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
