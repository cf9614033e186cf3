/*
 * Binds the card_item layout, rooted at a CardView, to typed fields for its inner
 * ConstraintLayout, a check image, and a partner detail image and text. Inflation goes through the
 * three-argument inflate into bind. bind resolves four ids in order, stops at the first that finds
 * nothing and reports it by resource name.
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

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView checkImg;

  /**
   * Alias of rootView: bind assigns it by casting the root, so getRoot() and layout return the
   * same CardView.
   */
  @NonNull
  public final CardView layout;

  @NonNull
  public final ImageView partnerDetailImg;

  @NonNull
  public final TextView partnerDetailTxt;

  private CardItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout cardLayout,
      @NonNull ImageView checkImg, @NonNull CardView layout, @NonNull ImageView partnerDetailImg,
      @NonNull TextView partnerDetailTxt) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.checkImg = checkImg;
    this.layout = layout;
    this.partnerDetailImg = partnerDetailImg;
    this.partnerDetailTxt = partnerDetailTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      // The cast comes between lookups. If card_layout or check_img is missing, the method throws
      // NullPointerException before the root type is ever checked.
      CardView layout = (CardView) rootView;

      id = R.id.partner_detail_img;
      ImageView partnerDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (partnerDetailImg == null) {
        break missingId;
      }

      id = R.id.partner_detail_txt;
      TextView partnerDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (partnerDetailTxt == null) {
        break missingId;
      }

      return new CardItemBinding((CardView) rootView, cardLayout, checkImg, layout,
          partnerDetailImg, partnerDetailTxt);
    }
    // id names the lookup that broke out. For example, a missing partner_detail_img gives "Missing
    // required view with ID: " followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
