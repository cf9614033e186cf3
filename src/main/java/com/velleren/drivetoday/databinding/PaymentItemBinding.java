/*
 * Binds the payment_item layout to typed fields for its name text and its payment image. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up each child by id
 * and throws a NullPointerException naming the first child it cannot find.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

/**
 * Typed view references for R.layout.payment_item, one payment method: its image and name.
 */
public final class PaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameEng;

  @NonNull
  public final ImageView paymentImg;

  private PaymentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameEng,
      @NonNull ImageView paymentImg) {
    this.rootView = rootView;
    this.nameEng = nameEng;
    this.paymentImg = paymentImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the view is added
    // separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last searched, so breaking out of this block lets the message name
    // the missing child, e.g. payment_img when only name_eng exists.
    missingId: {
      id = R.id.name_eng;
      TextView nameEng = ViewBindings.findChildViewById(rootView, id);
      if (nameEng == null) {
        break missingId;
      }

      id = R.id.payment_img;
      ImageView paymentImg = ViewBindings.findChildViewById(rootView, id);
      if (paymentImg == null) {
        break missingId;
      }

      // Reached only when both children were found; a root that isn't a ConstraintLayout throws
      // ClassCastException at this cast.
      return new PaymentItemBinding((ConstraintLayout) rootView, nameEng, paymentImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
