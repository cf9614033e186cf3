/*
 * Gives the home screen typed handles on its image slider, question text, five image tiles and the
 * included toolbar. The inflate overloads produce the view tree and pass it to bind. bind looks up
 * eight ids under the root in a fixed order, wraps the toolbar include in its own binding and
 * stops at the first id it cannot find. Each field is final and set once by the private
 * constructor.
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
import com.smarteist.autoimageslider.SliderView;

/**
 * Typed view references for R.layout.activity_home: the slider, the question line and the rent,
 * buy, sell and new/used tiles under the included toolbar.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buyImg;

  @NonNull
  public final ImageView buyNewImg;

  @NonNull
  public final ImageView buyUsedImg;

  /**
   * A SliderView from the autoimageslider library; bind only finds and stores it, leaving its
   * adapter and settings to the caller.
   */
  @NonNull
  public final SliderView homeSlider;

  @NonNull
  public final TextView questionTxt;

  @NonNull
  public final ImageView rentImg;

  @NonNull
  public final ImageView sellImg;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buyImg,
      @NonNull ImageView buyNewImg, @NonNull ImageView buyUsedImg, @NonNull SliderView homeSlider,
      @NonNull TextView questionTxt, @NonNull ImageView rentImg, @NonNull ImageView sellImg,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.buyImg = buyImg;
    this.buyNewImg = buyNewImg;
    this.buyUsedImg = buyUsedImg;
    this.homeSlider = homeSlider;
    this.questionTxt = questionTxt;
    this.rentImg = rentImg;
    this.sellImg = sellImg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call; it is the view a caller places on screen.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // When attaching, the root is added with the params inflate built from parent. addView on a
    // null parent would throw, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves the block with id still set, for example to
    // R.id.home_slider if the three buy images were found but the slider was not.
    missingId: {
      id = R.id.buy_img;
      ImageView buyImg = ViewBindings.findChildViewById(rootView, id);
      if (buyImg == null) {
        break missingId;
      }

      id = R.id.buy_new_img;
      ImageView buyNewImg = ViewBindings.findChildViewById(rootView, id);
      if (buyNewImg == null) {
        break missingId;
      }

      id = R.id.buy_used_img;
      ImageView buyUsedImg = ViewBindings.findChildViewById(rootView, id);
      if (buyUsedImg == null) {
        break missingId;
      }

      id = R.id.home_slider;
      SliderView homeSlider = ViewBindings.findChildViewById(rootView, id);
      if (homeSlider == null) {
        break missingId;
      }

      id = R.id.question_txt;
      TextView questionTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionTxt == null) {
        break missingId;
      }

      id = R.id.rent_img;
      ImageView rentImg = ViewBindings.findChildViewById(rootView, id);
      if (rentImg == null) {
        break missingId;
      }

      id = R.id.sell_img;
      ImageView sellImg = ViewBindings.findChildViewById(rootView, id);
      if (sellImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar id names the include, whose own binding checks the views inside it.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // Argument order must match the constructor's parameter list: five arguments share the
      // ImageView type, so a swap would compile but bind the wrong tile.
      return new ActivityHomeBinding((ConstraintLayout) rootView, buyImg, buyNewImg, buyUsedImg,
          homeSlider, questionTxt, rentImg, sellImg, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
