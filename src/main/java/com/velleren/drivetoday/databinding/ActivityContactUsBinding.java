/*
 * Gives the contact screen's code typed access to the call row and the three result texts, each
 * found by id under the root. The inflate overloads create the view tree and hand it to bind. bind
 * either returns a fully populated binding or throws for the first view it cannot find.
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
 * Typed view references for R.layout.activity_contact_us; callRel is the tappable phone row and the
 * three result texts show the phone, WhatsApp and email.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with id call_rel must be of that class, or the
   * assignment in bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout callRel;

  @NonNull
  public final TextView callResultTxt;

  @NonNull
  public final TextView emailResultTxt;

  @NonNull
  public final TextView whatsappResultTxt;

  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callRel, @NonNull TextView callResultTxt,
      @NonNull TextView emailResultTxt, @NonNull TextView whatsappResultTxt) {
    this.rootView = rootView;
    this.callRel = callRel;
    this.callResultTxt = callResultTxt;
    this.emailResultTxt = emailResultTxt;
    this.whatsappResultTxt = whatsappResultTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order call_rel, call_result_txt, email_result_txt, whatsapp_result_txt.
    // If both email_result_txt and whatsapp_result_txt are absent, the exception names only
    // email_result_txt.
    missingId: {
      id = R.id.call_rel;
      ConstraintLayout callRel = ViewBindings.findChildViewById(rootView, id);
      if (callRel == null) {
        break missingId;
      }

      id = R.id.call_result_txt;
      TextView callResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (callResultTxt == null) {
        break missingId;
      }

      id = R.id.email_result_txt;
      TextView emailResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailResultTxt == null) {
        break missingId;
      }

      id = R.id.whatsapp_result_txt;
      TextView whatsappResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (whatsappResultTxt == null) {
        break missingId;
      }

      return new ActivityContactUsBinding((ConstraintLayout) rootView, callRel, callResultTxt,
          emailResultTxt, whatsappResultTxt);
    }
    // getResourceName turns the int id back into its resource name so the message is readable; a
    // NullPointerException is the type thrown for any missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
