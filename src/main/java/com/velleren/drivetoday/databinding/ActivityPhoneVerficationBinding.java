/*
 * Connects the activity_phone_verfication layout to 22 typed, final fields, among them six
 * separate EditTexts, digit1 to digit6. The inflate overloads build the tree from
 * R.layout.activity_phone_verfication and hand its root to bind. bind resolves each id in a fixed
 * order and either returns a fully populated instance or throws an exception naming the first id
 * it could not find. The toolbar view is turned into a nested ToolbarLayoutBinding, not stored as
 * a view.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

/**
 * An instance exists only after every required view was found, so every public field of a returned
 * binding refers to a real view.
 */
public final class ActivityPhoneVerficationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmBtn;

  /**
   * digit1 to digit6 are independent fields. Nothing in this class reads or combines their text,
   * so the caller has to gather the six inputs and handle focus between them.
   */
  @NonNull
  public final EditText digit1;

  @NonNull
  public final EditText digit2;

  @NonNull
  public final EditText digit3;

  @NonNull
  public final EditText digit4;

  @NonNull
  public final EditText digit5;

  @NonNull
  public final EditText digit6;

  /**
   * digits is held as a RelativeLayout field of its own, separate from the six EditTexts and from
   * rel1 to rel6.
   */
  @NonNull
  public final RelativeLayout digits;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final ImageView img;

  /**
   * The field keeps the layout id progressBar as written. Unlike the other ids here, which use
   * underscores, it is camel case.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button redoBtn;

  /**
   * rel1 to rel6 are six separate RelativeLayout fields, each found by its own id.
   */
  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout rel5;

  @NonNull
  public final RelativeLayout rel6;

  @NonNull
  public final Button smsBtn;

  /**
   * This field is the nested ToolbarLayoutBinding made from the view with id R.id.toolbar, not the
   * raw view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final Button whatsappBtn;

  /**
   * The constructor is private and takes 23 positional arguments. bind must pass them in this
   * exact order, because many share a type, for example the six EditTexts and the six
   * RelativeLayouts, so a swap would still compile but bind the wrong views.
   */
  private ActivityPhoneVerficationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmBtn, @NonNull EditText digit1, @NonNull EditText digit2,
      @NonNull EditText digit3, @NonNull EditText digit4, @NonNull EditText digit5,
      @NonNull EditText digit6, @NonNull RelativeLayout digits, @NonNull TextView errorTxt,
      @NonNull ImageView img, @NonNull ProgressBar progressBar, @NonNull Button redoBtn,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
      @NonNull RelativeLayout rel4, @NonNull RelativeLayout rel5, @NonNull RelativeLayout rel6,
      @NonNull Button smsBtn, @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView txt1,
      @NonNull Button whatsappBtn) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.digits = digits;
    this.errorTxt = errorTxt;
    this.img = img;
    this.progressBar = progressBar;
    this.redoBtn = redoBtn;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.rel6 = rel6;
    this.smsBtn = smsBtn;
    this.toolbar = toolbar;
    this.txt1 = txt1;
    this.whatsappBtn = whatsappBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerficationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root rather than parent. Attaching
    // is done by the explicit addView below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_phone_verfication, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pass a container in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a tree that is already inflated. The root has to be a ConstraintLayout for
   * the final cast to succeed.
   */
  @NonNull
  public static ActivityPhoneVerficationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.digit1;
      // Each lookup searches below rootView and returns null if the id is absent. A view with the
      // right id but another class fails the implicit cast to EditText with a ClassCastException,
      // not with the missing-view error.
      EditText digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit2;
      EditText digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit3;
      EditText digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit4;
      EditText digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.digit5;
      EditText digit5 = ViewBindings.findChildViewById(rootView, id);
      if (digit5 == null) {
        break missingId;
      }

      id = R.id.digit6;
      EditText digit6 = ViewBindings.findChildViewById(rootView, id);
      if (digit6 == null) {
        break missingId;
      }

      id = R.id.digits;
      RelativeLayout digits = ViewBindings.findChildViewById(rootView, id);
      if (digits == null) {
        break missingId;
      }

      id = R.id.error_txt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The id is referenced as R.id.progressBar in camel case, so renaming it in the layout
      // changes both this reference and the field name.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redo_btn;
      Button redoBtn = ViewBindings.findChildViewById(rootView, id);
      if (redoBtn == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel5;
      RelativeLayout rel5 = ViewBindings.findChildViewById(rootView, id);
      if (rel5 == null) {
        break missingId;
      }

      id = R.id.rel6;
      RelativeLayout rel6 = ViewBindings.findChildViewById(rootView, id);
      if (rel6 == null) {
        break missingId;
      }

      id = R.id.sms_btn;
      Button smsBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built immediately after the toolbar view is found, so this happens before txt1 and
      // whatsapp_btn are checked.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.whatsapp_btn;
      Button whatsappBtn = ViewBindings.findChildViewById(rootView, id);
      if (whatsappBtn == null) {
        break missingId;
      }

      // Runs only after all 22 lookups have succeeded. The cast of rootView to ConstraintLayout is
      // where a root of another type fails.
      return new ActivityPhoneVerficationBinding((ConstraintLayout) rootView, confirmBtn, digit1,
          digit2, digit3, digit4, digit5, digit6, digits, errorTxt, img, progressBar, redoBtn,
          rel1, rel2, rel3, rel4, rel5, rel6, smsBtn, binding_toolbar, txt1, whatsappBtn);
    }
    // id still holds the first id that returned null. getResourceName expands it to a full name
    // ending in id/ and the entry, for example id/whatsapp_btn when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing view in lookup order, not every absent one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
