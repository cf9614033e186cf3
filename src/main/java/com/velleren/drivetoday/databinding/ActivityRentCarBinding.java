/*
 * Binds the rent-car screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_rent_car and passes its root to bind. bind looks up each required child by id
 * and stores it, or throws if one is absent. A caller can also call bind directly on a tree it
 * already has, provided its root is a ConstraintLayout holding every id. The toolbar entry is kept
 * as a ToolbarLayoutBinding wrapper, not a plain View, and since every field is final the object
 * stays tied to one inflated tree.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityRentCarBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView brandRecycle;

  @NonNull
  public final ConstraintLayout brandRel;

  @NonNull
  public final TextView brandTxt;

  @NonNull
  public final RecyclerView categoryRecycle;

  @NonNull
  public final ConstraintLayout categoryRel;

  @NonNull
  public final TextView categoryTxt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button rentNextBtn;

  @NonNull
  public final SliderView rentSlider;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ImageView sliderImg;

  @NonNull
  public final ConstraintLayout sliderRel;

  @NonNull
  public final TextView sliderTxt;

  /**
   * Holds the wrapper built from the view found under R.id.toolbar, not that View itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * was found.
   */
  private ActivityRentCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brandRecycle, @NonNull ConstraintLayout brandRel,
      @NonNull TextView brandTxt, @NonNull RecyclerView categoryRecycle,
      @NonNull ConstraintLayout categoryRel, @NonNull TextView categoryTxt,
      @NonNull ProgressBar progress, @NonNull Button rentNextBtn, @NonNull SliderView rentSlider,
      @NonNull ScrollView scroll, @NonNull ImageView sliderImg, @NonNull ConstraintLayout sliderRel,
      @NonNull TextView sliderTxt, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.brandRecycle = brandRecycle;
    this.brandRel = brandRel;
    this.brandTxt = brandTxt;
    this.categoryRecycle = categoryRecycle;
    this.categoryRel = categoryRel;
    this.categoryTxt = categoryTxt;
    this.progress = progress;
    this.rentNextBtn = rentNextBtn;
    this.rentSlider = rentSlider;
    this.scroll = scroll;
    this.sliderImg = sliderImg;
    this.sliderRel = sliderRel;
    this.sliderTxt = sliderTxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent; use the
    // three-argument form to supply or attach to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root rather than the parent,
    // while a given parent still supplies layout params. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_rent_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentCarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. The checks run in the order written and the first missing one ends the search: if
    // scroll and toolbar are both absent, scroll is reported.
    missingId: {
      id = R.id.brand_recycle;
      RecyclerView brandRecycle = ViewBindings.findChildViewById(rootView, id);
      if (brandRecycle == null) {
        break missingId;
      }

      id = R.id.brand_rel;
      ConstraintLayout brandRel = ViewBindings.findChildViewById(rootView, id);
      if (brandRel == null) {
        break missingId;
      }

      id = R.id.brand_txt;
      TextView brandTxt = ViewBindings.findChildViewById(rootView, id);
      if (brandTxt == null) {
        break missingId;
      }

      id = R.id.category_recycle;
      RecyclerView categoryRecycle = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycle == null) {
        break missingId;
      }

      id = R.id.category_rel;
      ConstraintLayout categoryRel = ViewBindings.findChildViewById(rootView, id);
      if (categoryRel == null) {
        break missingId;
      }

      id = R.id.category_txt;
      TextView categoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (categoryTxt == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rent_next_btn;
      Button rentNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (rentNextBtn == null) {
        break missingId;
      }

      id = R.id.rent_slider;
      SliderView rentSlider = ViewBindings.findChildViewById(rootView, id);
      if (rentSlider == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.slider_img;
      ImageView sliderImg = ViewBindings.findChildViewById(rootView, id);
      if (sliderImg == null) {
        break missingId;
      }

      id = R.id.slider_rel;
      ConstraintLayout sliderRel = ViewBindings.findChildViewById(rootView, id);
      if (sliderRel == null) {
        break missingId;
      }

      id = R.id.slider_txt;
      TextView sliderTxt = ViewBindings.findChildViewById(rootView, id);
      if (sliderTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The wrapper is built only after the null check, so it always receives a found view.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException, even after all lookups succeeded.
      return new ActivityRentCarBinding((ConstraintLayout) rootView, brandRecycle, brandRel,
          brandTxt, categoryRecycle, categoryRel, categoryTxt, progress, rentNextBtn, rentSlider,
          scroll, sliderImg, sliderRel, sliderTxt, binding_toolbar);
    }
    // Reached only by a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, such as one ending in id/rent_slider, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
