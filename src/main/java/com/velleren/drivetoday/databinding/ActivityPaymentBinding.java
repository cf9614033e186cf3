/*
 * Gives typed references to the views of the payment screen layout, so callers need no
 * findViewById calls of their own. inflate builds the layout from R.layout.activity_payment and
 * hands the new root to bind. bind looks up each required child by id in a fixed order and passes
 * them all to the private constructor, which stores them in public final fields. A lookup that
 * finds nothing stops bind and throws, so a returned instance never holds a null view. The toolbar
 * entry is wrapped in its own ToolbarLayoutBinding rather than kept as a raw view.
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
import com.google.android.gms.ads.AdView;

/**
 * Instances come only from bind, since the constructor is private. Each instance holds the views
 * found under one root, so inflating twice gives two separate sets of fields pointing at two
 * separate view trees.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Top view of the layout. This is the same object bind received, cast to ConstraintLayout, and
   * not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Ad banner view from the Google Mobile Ads library. It is looked up first in bind, so when
   * several views are missing, this is the one the error message names.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final TextView addTxt;

  @NonNull
  public final ImageView addressImg;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout addressRel;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final ConstraintLayout carDetailsRel;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView carNameTxt;

  @NonNull
  public final ConstraintLayout chooseDeliveryRel;

  @NonNull
  public final TextView chooseDurationTxt;

  /**
   * Stored as Button, so callers can set text or click listeners on it without a cast.
   */
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ImageView dateImg;

  @NonNull
  public final ImageView dateReturnImg;

  /**
   * One of three CheckBox fields, along with shopCheckbox and termsCheckbox. The binding only
   * exposes them; it sets no checked state or listener on any of them.
   */
  @NonNull
  public final CheckBox deliveryCheckbox;

  @NonNull
  public final ConstraintLayout depositRel;

  @NonNull
  public final TextView depositResultTxt;

  @NonNull
  public final TextView depositTxt;

  @NonNull
  public final ConstraintLayout durationRel;

  @NonNull
  public final ConstraintLayout durationResultRel;

  @NonNull
  public final TextView durationTxt;

  @NonNull
  public final ImageView editImg;

  /**
   * Typed as TextView, while editImg, editTimeImg and editTimeReturnImg are ImageView. bind
   * assigns the lookup to a TextView, so the layout element with this id must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView editReturnImg;

  @NonNull
  public final ImageView editTimeImg;

  @NonNull
  public final ImageView editTimeReturnImg;

  @NonNull
  public final ConstraintLayout endDateRel;

  @NonNull
  public final TextView endDateTxt;

  @NonNull
  public final ConstraintLayout endTimeRel;

  @NonNull
  public final TextView endTimeTxt;

  /**
   * line1 through line5 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final ConstraintLayout paymentLayout;

  @NonNull
  public final ConstraintLayout paymentMethodRel;

  @NonNull
  public final TextView paymentMethodTxt;

  @NonNull
  public final ConstraintLayout pickRel;

  @NonNull
  public final TextView pickTxt;

  /**
   * RecyclerView found under the root. The binding attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView recyclePayment;

  @NonNull
  public final ConstraintLayout returnRel;

  @NonNull
  public final TextView returnTxt;

  @NonNull
  public final CheckBox shopCheckbox;

  @NonNull
  public final ConstraintLayout shopLayout;

  @NonNull
  public final ConstraintLayout shopRel;

  @NonNull
  public final ConstraintLayout startDateRel;

  @NonNull
  public final TextView startDateTxt;

  @NonNull
  public final ConstraintLayout startTimeRel;

  @NonNull
  public final TextView startTimeTxt;

  @NonNull
  public final CheckBox termsCheckbox;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final ImageView timeReturnImg;

  /**
   * Holds a nested binding, not a View. bind finds the included toolbar by id and passes that view
   * to ToolbarLayoutBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ConstraintLayout totalLayout;

  @NonNull
  public final ConstraintLayout totalRel;

  @NonNull
  public final TextView totalResultTxt;

  @NonNull
  public final TextView totalTxt;

  @NonNull
  public final TextView viewTxt;

  /**
   * Takes rootView first, then every other view in the order bind finds them. bind only calls this
   * after every lookup has returned non-null, which is what makes the NonNull annotations hold.
   */
  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView addImg, @NonNull TextView addTxt, @NonNull ImageView addressImg,
      @NonNull ConstraintLayout addressLayout, @NonNull ConstraintLayout addressRel,
      @NonNull TextView addressTxt, @NonNull ConstraintLayout carDetailsRel,
      @NonNull ImageView carImg, @NonNull TextView carNameTxt,
      @NonNull ConstraintLayout chooseDeliveryRel, @NonNull TextView chooseDurationTxt,
      @NonNull Button confirmBtn, @NonNull ImageView dateImg, @NonNull ImageView dateReturnImg,
      @NonNull CheckBox deliveryCheckbox, @NonNull ConstraintLayout depositRel,
      @NonNull TextView depositResultTxt, @NonNull TextView depositTxt,
      @NonNull ConstraintLayout durationRel, @NonNull ConstraintLayout durationResultRel,
      @NonNull TextView durationTxt, @NonNull ImageView editImg, @NonNull TextView editReturnImg,
      @NonNull ImageView editTimeImg, @NonNull ImageView editTimeReturnImg,
      @NonNull ConstraintLayout endDateRel, @NonNull TextView endDateTxt,
      @NonNull ConstraintLayout endTimeRel, @NonNull TextView endTimeTxt, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull ConstraintLayout paymentLayout, @NonNull ConstraintLayout paymentMethodRel,
      @NonNull TextView paymentMethodTxt, @NonNull ConstraintLayout pickRel,
      @NonNull TextView pickTxt, @NonNull RecyclerView recyclePayment,
      @NonNull ConstraintLayout returnRel, @NonNull TextView returnTxt,
      @NonNull CheckBox shopCheckbox, @NonNull ConstraintLayout shopLayout,
      @NonNull ConstraintLayout shopRel, @NonNull ConstraintLayout startDateRel,
      @NonNull TextView startDateTxt, @NonNull ConstraintLayout startTimeRel,
      @NonNull TextView startTimeTxt, @NonNull CheckBox termsCheckbox, @NonNull ImageView timeImg,
      @NonNull ImageView timeReturnImg, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull ConstraintLayout totalLayout, @NonNull ConstraintLayout totalRel,
      @NonNull TextView totalResultTxt, @NonNull TextView totalTxt, @NonNull TextView viewTxt) {
    // Plain assignments only. No view is touched or configured here, so creating the binding does
    // not change the layout.
    this.rootView = rootView;
    this.adView = adView;
    this.addImg = addImg;
    this.addTxt = addTxt;
    this.addressImg = addressImg;
    this.addressLayout = addressLayout;
    this.addressRel = addressRel;
    this.addressTxt = addressTxt;
    this.carDetailsRel = carDetailsRel;
    this.carImg = carImg;
    this.carNameTxt = carNameTxt;
    this.chooseDeliveryRel = chooseDeliveryRel;
    this.chooseDurationTxt = chooseDurationTxt;
    this.confirmBtn = confirmBtn;
    this.dateImg = dateImg;
    this.dateReturnImg = dateReturnImg;
    this.deliveryCheckbox = deliveryCheckbox;
    this.depositRel = depositRel;
    this.depositResultTxt = depositResultTxt;
    this.depositTxt = depositTxt;
    this.durationRel = durationRel;
    this.durationResultRel = durationResultRel;
    this.durationTxt = durationTxt;
    this.editImg = editImg;
    this.editReturnImg = editReturnImg;
    this.editTimeImg = editTimeImg;
    this.editTimeReturnImg = editTimeReturnImg;
    this.endDateRel = endDateRel;
    this.endDateTxt = endDateTxt;
    this.endTimeRel = endTimeRel;
    this.endTimeTxt = endTimeTxt;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.paymentLayout = paymentLayout;
    this.paymentMethodRel = paymentMethodRel;
    this.paymentMethodTxt = paymentMethodTxt;
    this.pickRel = pickRel;
    this.pickTxt = pickTxt;
    this.recyclePayment = recyclePayment;
    this.returnRel = returnRel;
    this.returnTxt = returnTxt;
    this.shopCheckbox = shopCheckbox;
    this.shopLayout = shopLayout;
    this.shopRel = shopRel;
    this.startDateRel = startDateRel;
    this.startDateTxt = startDateTxt;
    this.startTimeRel = startTimeRel;
    this.startTimeTxt = startTimeTxt;
    this.termsCheckbox = termsCheckbox;
    this.timeImg = timeImg;
    this.timeReturnImg = timeReturnImg;
    this.toolbar = toolbar;
    this.totalLayout = totalLayout;
    this.totalRel = totalRel;
    this.totalResultTxt = totalResultTxt;
    this.totalTxt = totalTxt;
    this.viewTxt = viewTxt;
  }

  /**
   * Required by the ViewBinding interface. Returns the same ConstraintLayout on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from
   * one and is not attached anywhere.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent is still passed so LayoutInflater can build the root's layout params from it.
    // Attaching is then done by hand below, so bind receives this same root in every case.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly. With a null parent and true, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. That root must contain every id looked up below, and
   * it must be a ConstraintLayout because of the cast at the end.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets a single break skip all remaining lookups and land on the throw after
    // the block. Normal completion never reaches that throw, because the block ends in a return.
    missingId: {
      // id is set before each lookup so that, when a break happens, it already holds the id of the
      // view that was not found.
      id = R.id.adView;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. That null is the only thing that ends the block early.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.add_img;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.add_txt;
      TextView addTxt = ViewBindings.findChildViewById(rootView, id);
      if (addTxt == null) {
        break missingId;
      }

      id = R.id.address_img;
      ImageView addressImg = ViewBindings.findChildViewById(rootView, id);
      if (addressImg == null) {
        break missingId;
      }

      id = R.id.address_layout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_rel;
      ConstraintLayout addressRel = ViewBindings.findChildViewById(rootView, id);
      if (addressRel == null) {
        break missingId;
      }

      id = R.id.address_txt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.car_details_rel;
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

      id = R.id.choose_delivery_rel;
      ConstraintLayout chooseDeliveryRel = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeliveryRel == null) {
        break missingId;
      }

      id = R.id.choose_duration_txt;
      TextView chooseDurationTxt = ViewBindings.findChildViewById(rootView, id);
      if (chooseDurationTxt == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      // The found view is assigned as a Button. A view of another type under confirm_btn would
      // fail here with ClassCastException rather than with the missing-view error.
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.date_img;
      ImageView dateImg = ViewBindings.findChildViewById(rootView, id);
      if (dateImg == null) {
        break missingId;
      }

      id = R.id.date_return_img;
      ImageView dateReturnImg = ViewBindings.findChildViewById(rootView, id);
      if (dateReturnImg == null) {
        break missingId;
      }

      id = R.id.delivery_checkbox;
      CheckBox deliveryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCheckbox == null) {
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

      id = R.id.duration_rel;
      ConstraintLayout durationRel = ViewBindings.findChildViewById(rootView, id);
      if (durationRel == null) {
        break missingId;
      }

      id = R.id.duration_result_rel;
      ConstraintLayout durationResultRel = ViewBindings.findChildViewById(rootView, id);
      if (durationResultRel == null) {
        break missingId;
      }

      id = R.id.duration_txt;
      TextView durationTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationTxt == null) {
        break missingId;
      }

      id = R.id.edit_img;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.edit_return_img;
      // Looked up as TextView to match the field type, even though the id name suggests an image.
      TextView editReturnImg = ViewBindings.findChildViewById(rootView, id);
      if (editReturnImg == null) {
        break missingId;
      }

      id = R.id.edit_time_img;
      ImageView editTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (editTimeImg == null) {
        break missingId;
      }

      id = R.id.edit_time_return_img;
      ImageView editTimeReturnImg = ViewBindings.findChildViewById(rootView, id);
      if (editTimeReturnImg == null) {
        break missingId;
      }

      id = R.id.end_date_rel;
      ConstraintLayout endDateRel = ViewBindings.findChildViewById(rootView, id);
      if (endDateRel == null) {
        break missingId;
      }

      id = R.id.end_date_txt;
      TextView endDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (endDateTxt == null) {
        break missingId;
      }

      id = R.id.end_time_rel;
      ConstraintLayout endTimeRel = ViewBindings.findChildViewById(rootView, id);
      if (endTimeRel == null) {
        break missingId;
      }

      id = R.id.end_time_txt;
      TextView endTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTxt == null) {
        break missingId;
      }

      id = R.id.line1;
      // The five divider lookups ask only for View, so any view type under these ids is accepted.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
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

      id = R.id.pick_rel;
      ConstraintLayout pickRel = ViewBindings.findChildViewById(rootView, id);
      if (pickRel == null) {
        break missingId;
      }

      id = R.id.pick_txt;
      TextView pickTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickTxt == null) {
        break missingId;
      }

      id = R.id.recycle_payment;
      // Found like the other children, but only its presence is checked. Its contents are not
      // inspected.
      RecyclerView recyclePayment = ViewBindings.findChildViewById(rootView, id);
      if (recyclePayment == null) {
        break missingId;
      }

      id = R.id.return_rel;
      ConstraintLayout returnRel = ViewBindings.findChildViewById(rootView, id);
      if (returnRel == null) {
        break missingId;
      }

      id = R.id.return_txt;
      TextView returnTxt = ViewBindings.findChildViewById(rootView, id);
      if (returnTxt == null) {
        break missingId;
      }

      id = R.id.shop_checkbox;
      CheckBox shopCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (shopCheckbox == null) {
        break missingId;
      }

      id = R.id.shop_layout;
      ConstraintLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.shop_rel;
      ConstraintLayout shopRel = ViewBindings.findChildViewById(rootView, id);
      if (shopRel == null) {
        break missingId;
      }

      id = R.id.start_date_rel;
      ConstraintLayout startDateRel = ViewBindings.findChildViewById(rootView, id);
      if (startDateRel == null) {
        break missingId;
      }

      id = R.id.start_date_txt;
      TextView startDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (startDateTxt == null) {
        break missingId;
      }

      id = R.id.start_time_rel;
      ConstraintLayout startTimeRel = ViewBindings.findChildViewById(rootView, id);
      if (startTimeRel == null) {
        break missingId;
      }

      id = R.id.start_time_txt;
      TextView startTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTxt == null) {
        break missingId;
      }

      id = R.id.terms_checkbox;
      CheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.time_img;
      ImageView timeImg = ViewBindings.findChildViewById(rootView, id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.time_return_img;
      ImageView timeReturnImg = ViewBindings.findChildViewById(rootView, id);
      if (timeReturnImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the presence of the toolbar is checked here, so a plain View is enough. Its typed
      // access comes from the nested binding built next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found, so this call never receives null from here. Any
      // exception it throws escapes unchanged, before total_layout and the later ids are checked.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.total_layout;
      ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.total_rel;
      ConstraintLayout totalRel = ViewBindings.findChildViewById(rootView, id);
      if (totalRel == null) {
        break missingId;
      }

      id = R.id.total_result_txt;
      TextView totalResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalResultTxt == null) {
        break missingId;
      }

      id = R.id.total_txt;
      TextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      id = R.id.view_txt;
      // Last lookup. If view_txt is the only missing id, every earlier lookup succeeds, and the
      // error names view_txt.
      TextView viewTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewTxt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout fails at
      // this cast with ClassCastException, even though all its children were found.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, adView, addImg, addTxt,
          addressImg, addressLayout, addressRel, addressTxt, carDetailsRel, carImg, carNameTxt,
          chooseDeliveryRel, chooseDurationTxt, confirmBtn, dateImg, dateReturnImg, deliveryCheckbox,
          depositRel, depositResultTxt, depositTxt, durationRel, durationResultRel, durationTxt,
          editImg, editReturnImg, editTimeImg, editTimeReturnImg, endDateRel, endDateTxt, endTimeRel,
          endTimeTxt, line1, line2, line3, line4, line5, paymentLayout, paymentMethodRel,
          paymentMethodTxt, pickRel, pickTxt, recyclePayment, returnRel, returnTxt, shopCheckbox,
          shopLayout, shopRel, startDateRel, startDateTxt, startTimeRel, startTimeTxt, termsCheckbox,
          timeImg, timeReturnImg, binding_toolbar, totalLayout, totalRel, totalResultTxt, totalTxt,
          viewTxt);
    }
    // Reached only through a break. Example: if the layout had no add_txt, adView and add_img are
    // found, and id holds R.id.add_txt at the break. getResourceName then returns a name of the
    // form package:id/add_txt for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the missing view's resource name.
    // This means the bad id shows up in the message at bind time, rather than as a later null
    // dereference somewhere else.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
