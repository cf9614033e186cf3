/*
 * Gives typed access to every view in the activity_extra_rental layout, so callers can reach each
 * one without doing their own id lookups. The two inflate overloads build the view tree from that
 * layout resource and pass its root to bind. bind finds each child by id in a fixed order and
 * wraps the view with id toolbar in a nested ToolbarLayoutBinding. It then passes all the
 * references to the private constructor, which stores them in final fields. A binding object is
 * returned only when every lookup succeeded; otherwise bind throws a NullPointerException naming
 * the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

/**
 * Instances come only from inflate or bind, because the constructor is private, and implementing
 * ViewBinding lets generic code get the top view through getRoot without knowing this class.
 */
public final class ActivityExtraRentalBinding implements ViewBinding {
  /**
   * The top view that bind was given, cast to ConstraintLayout; it is kept private and exposed
   * only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView benefitImg;

  @NonNull
  public final ConstraintLayout benefitRel;

  @NonNull
  public final TextView benefitTxt;

  @NonNull
  public final ImageView cashImg;

  @NonNull
  public final ConstraintLayout cashRel;

  @NonNull
  public final TextView cashTxt;

  @NonNull
  public final TextView chooseDurationTxt;

  @NonNull
  public final ImageView creditImg;

  @NonNull
  public final ConstraintLayout creditRel;

  @NonNull
  public final TextView creditTxt;

  @NonNull
  public final ImageView dateImg;

  @NonNull
  public final ImageView dateReturnImg;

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

  @NonNull
  public final ImageView editReturnImg;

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

  @NonNull
  public final Button extendBtn;

  /**
   * Declared as a plain View, so bind accepts any view class under this id and only checks that
   * the view is present.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final ConstraintLayout netRel;

  @NonNull
  public final TextView netResultTxt;

  @NonNull
  public final TextView netTxt;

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

  @NonNull
  public final ConstraintLayout priceRel;

  @NonNull
  public final ConstraintLayout returnRel;

  @NonNull
  public final TextView returnTxt;

  @NonNull
  public final ConstraintLayout startDateRel;

  @NonNull
  public final TextView startDateTxt;

  @NonNull
  public final ConstraintLayout startTimeRel;

  @NonNull
  public final TextView startTimeTxt;

  /**
   * Typed as CheckBox so callers can read or set its checked state directly.
   */
  @NonNull
  public final CheckBox termsCheckbox;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final ImageView timeReturnImg;

  /**
   * Holds a nested binding rather than a raw view: bind wraps the view found under the toolbar id
   * with ToolbarLayoutBinding.bind, so that view's own children are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ConstraintLayout totalRel;

  @NonNull
  public final TextView totalResultTxt;

  @NonNull
  public final TextView totalTxt;

  @NonNull
  public final ConstraintLayout vatRel;

  @NonNull
  public final TextView vatResultTxt;

  @NonNull
  public final TextView vatTxt;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no argument here is
   * null. Many parameters share a type, such as the many TextView ones, so swapping two of them in
   * the call in bind would still compile but wire the wrong view to a field. The argument order
   * there must therefore match this parameter list exactly.
   */
  private ActivityExtraRentalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView benefitImg, @NonNull ConstraintLayout benefitRel,
      @NonNull TextView benefitTxt, @NonNull ImageView cashImg, @NonNull ConstraintLayout cashRel,
      @NonNull TextView cashTxt, @NonNull TextView chooseDurationTxt, @NonNull ImageView creditImg,
      @NonNull ConstraintLayout creditRel, @NonNull TextView creditTxt, @NonNull ImageView dateImg,
      @NonNull ImageView dateReturnImg, @NonNull ConstraintLayout depositRel,
      @NonNull TextView depositResultTxt, @NonNull TextView depositTxt,
      @NonNull ConstraintLayout durationRel, @NonNull ConstraintLayout durationResultRel,
      @NonNull TextView durationTxt, @NonNull ImageView editImg, @NonNull ImageView editReturnImg,
      @NonNull ImageView editTimeImg, @NonNull ImageView editTimeReturnImg,
      @NonNull ConstraintLayout endDateRel, @NonNull TextView endDateTxt,
      @NonNull ConstraintLayout endTimeRel, @NonNull TextView endTimeTxt,
      @NonNull Button extendBtn, @NonNull View line2, @NonNull View line4, @NonNull View line5,
      @NonNull ConstraintLayout netRel, @NonNull TextView netResultTxt, @NonNull TextView netTxt,
      @NonNull ConstraintLayout paymentLayout, @NonNull ConstraintLayout paymentMethodRel,
      @NonNull TextView paymentMethodTxt, @NonNull ConstraintLayout pickRel,
      @NonNull TextView pickTxt, @NonNull ConstraintLayout priceRel,
      @NonNull ConstraintLayout returnRel, @NonNull TextView returnTxt,
      @NonNull ConstraintLayout startDateRel, @NonNull TextView startDateTxt,
      @NonNull ConstraintLayout startTimeRel, @NonNull TextView startTimeTxt,
      @NonNull CheckBox termsCheckbox, @NonNull ImageView timeImg,
      @NonNull ImageView timeReturnImg, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull ConstraintLayout totalRel, @NonNull TextView totalResultTxt,
      @NonNull TextView totalTxt, @NonNull ConstraintLayout vatRel,
      @NonNull TextView vatResultTxt, @NonNull TextView vatTxt) {
    // Plain assignments with no checks, because bind has already rejected a missing view before
    // reaching the constructor.
    this.rootView = rootView;
    this.benefitImg = benefitImg;
    this.benefitRel = benefitRel;
    this.benefitTxt = benefitTxt;
    this.cashImg = cashImg;
    this.cashRel = cashRel;
    this.cashTxt = cashTxt;
    this.chooseDurationTxt = chooseDurationTxt;
    this.creditImg = creditImg;
    this.creditRel = creditRel;
    this.creditTxt = creditTxt;
    this.dateImg = dateImg;
    this.dateReturnImg = dateReturnImg;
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
    this.extendBtn = extendBtn;
    this.line2 = line2;
    this.line4 = line4;
    this.line5 = line5;
    this.netRel = netRel;
    this.netResultTxt = netResultTxt;
    this.netTxt = netTxt;
    this.paymentLayout = paymentLayout;
    this.paymentMethodRel = paymentMethodRel;
    this.paymentMethodTxt = paymentMethodTxt;
    this.pickRel = pickRel;
    this.pickTxt = pickTxt;
    this.priceRel = priceRel;
    this.returnRel = returnRel;
    this.returnTxt = returnTxt;
    this.startDateRel = startDateRel;
    this.startDateTxt = startDateTxt;
    this.startTimeRel = startTimeRel;
    this.startTimeTxt = startTimeTxt;
    this.termsCheckbox = termsCheckbox;
    this.timeImg = timeImg;
    this.timeReturnImg = timeReturnImg;
    // Receives the ToolbarLayoutBinding that bind built, not the raw toolbar view.
    this.toolbar = toolbar;
    this.totalRel = totalRel;
    this.totalResultTxt = totalResultTxt;
    this.totalTxt = totalTxt;
    this.vatRel = vatRel;
    this.vatResultTxt = vatResultTxt;
    this.vatTxt = vatTxt;
  }

  /**
   * Returns the same object on every call, namely the view bind received, which is typically what
   * an activity passes to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because the inflater has no parent, the
   * layout_* attributes on the layout's root tag are not turned into layout params at this point.
   */
  @NonNull
  public static ActivityExtraRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView.
   * When it is false, parent may be null and is used only by the inflater to build layout params
   * for the root.
   */
  @NonNull
  public static ActivityExtraRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // the parent. If the parent were returned instead, bind would search the parent and cast it to
    // ConstraintLayout. Attaching is therefore done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_extra_rental, parent, false);
    if (attachToParent) {
      // With a non-null parent, the inflater has already given root layout params suited to that
      // parent, so addView attaches it with those params.
      parent.addView(root);
    }
    // bind searches only below root, so the result is the same whether or not root was attached to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout and must be a ConstraintLayout. A different class
   * passes every lookup but then fails with ClassCastException at the constructor call, after all
   * lookups.
   */
  @NonNull
  public static ActivityExtraRentalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error below.
    int id;
    // Every break jumps past the block to the error code below, skipping the return. The block
    // always ends in that return when all lookups succeed, so execution reaches the error code
    // only after a lookup has failed.
    missingId: {
      // Lookups run in the alphabetical order of the view names, and the first absent one ends the
      // search. For example, if both cash_txt and vat_txt are absent, the error names cash_txt and
      // vat_txt is never checked.
      id = R.id.benefit_img;
      // The return type is inferred from the local variable, so a view of the wrong class under
      // this id fails with ClassCastException at the assignment instead of returning null; null
      // means no descendant has the id.
      ImageView benefitImg = ViewBindings.findChildViewById(rootView, id);
      if (benefitImg == null) {
        break missingId;
      }

      id = R.id.benefit_rel;
      ConstraintLayout benefitRel = ViewBindings.findChildViewById(rootView, id);
      if (benefitRel == null) {
        break missingId;
      }

      id = R.id.benefit_txt;
      TextView benefitTxt = ViewBindings.findChildViewById(rootView, id);
      if (benefitTxt == null) {
        break missingId;
      }

      id = R.id.cash_img;
      ImageView cashImg = ViewBindings.findChildViewById(rootView, id);
      if (cashImg == null) {
        break missingId;
      }

      id = R.id.cash_rel;
      ConstraintLayout cashRel = ViewBindings.findChildViewById(rootView, id);
      if (cashRel == null) {
        break missingId;
      }

      id = R.id.cash_txt;
      TextView cashTxt = ViewBindings.findChildViewById(rootView, id);
      if (cashTxt == null) {
        break missingId;
      }

      id = R.id.choose_duration_txt;
      TextView chooseDurationTxt = ViewBindings.findChildViewById(rootView, id);
      if (chooseDurationTxt == null) {
        break missingId;
      }

      id = R.id.credit_img;
      ImageView creditImg = ViewBindings.findChildViewById(rootView, id);
      if (creditImg == null) {
        break missingId;
      }

      id = R.id.credit_rel;
      ConstraintLayout creditRel = ViewBindings.findChildViewById(rootView, id);
      if (creditRel == null) {
        break missingId;
      }

      id = R.id.credit_txt;
      TextView creditTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditTxt == null) {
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
      ImageView editReturnImg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.extend_btn;
      // Declared as Button, so a view of another class under extend_btn throws ClassCastException
      // here, while a missing one breaks out to the error below.
      Button extendBtn = ViewBindings.findChildViewById(rootView, id);
      if (extendBtn == null) {
        break missingId;
      }

      id = R.id.line2;
      // Declared as a plain View, so any view class is accepted here and only its absence ends the
      // search.
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      id = R.id.net_rel;
      ConstraintLayout netRel = ViewBindings.findChildViewById(rootView, id);
      if (netRel == null) {
        break missingId;
      }

      id = R.id.net_result_txt;
      TextView netResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (netResultTxt == null) {
        break missingId;
      }

      id = R.id.net_txt;
      TextView netTxt = ViewBindings.findChildViewById(rootView, id);
      if (netTxt == null) {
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

      id = R.id.price_rel;
      ConstraintLayout priceRel = ViewBindings.findChildViewById(rootView, id);
      if (priceRel == null) {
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
      // Fetched as a plain View because it is not stored directly; it only serves as the root
      // handed to the nested binding on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, that exception propagates
      // unchanged, and the ids after toolbar, from total_rel to vat_txt, are never checked.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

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

      id = R.id.vat_rel;
      ConstraintLayout vatRel = ViewBindings.findChildViewById(rootView, id);
      if (vatRel == null) {
        break missingId;
      }

      id = R.id.vat_result_txt;
      TextView vatResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (vatResultTxt == null) {
        break missingId;
      }

      id = R.id.vat_txt;
      TextView vatTxt = ViewBindings.findChildViewById(rootView, id);
      if (vatTxt == null) {
        break missingId;
      }

      // The cast is the last check bind makes, and the arguments must follow the constructor's
      // parameter order exactly, with binding_toolbar in the toolbar position rather than the raw
      // view.
      return new ActivityExtraRentalBinding((ConstraintLayout) rootView, benefitImg, benefitRel,
          benefitTxt, cashImg, cashRel, cashTxt, chooseDurationTxt, creditImg, creditRel, creditTxt,
          dateImg, dateReturnImg, depositRel, depositResultTxt, depositTxt, durationRel,
          durationResultRel, durationTxt, editImg, editReturnImg, editTimeImg, editTimeReturnImg,
          endDateRel, endDateTxt, endTimeRel, endTimeTxt, extendBtn, line2, line4, line5, netRel,
          netResultTxt, netTxt, paymentLayout, paymentMethodRel, paymentMethodTxt, pickRel,
          pickTxt, priceRel, returnRel, returnTxt, startDateRel, startDateTxt, startTimeRel,
          startTimeTxt, termsCheckbox, timeImg, timeReturnImg, binding_toolbar, totalRel,
          totalResultTxt, totalTxt, vatRel, vatResultTxt, vatTxt);
    }
    // Reached only by a break, so id still holds the id of the lookup that failed. getResourceName
    // turns it into the resource's full name, which for a missing vat_txt ends in id/vat_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view, because the search stops at the first
    // failure. A layout missing several views reports them one at a time, as each is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
