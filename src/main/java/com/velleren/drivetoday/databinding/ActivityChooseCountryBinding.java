/*
 * Lets an activity reach the picker layout's list, button and toolbar through typed fields instead
 * of repeated findViewById calls. The constructor is private, so instances come only from the
 * static inflate and bind methods. bind is where each required view is looked up and checked.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

/**
 * Binding for the country picker screen, also reused by the rental-duration screen: a list and a
 * next button under the included toolbar.
 */
public final class ActivityChooseCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView countryRecycle;

  @NonNull
  public final Button nextBtn;

  /**
   * Holds the included toolbar's binding rather than its root view, so the toolbar's inner views
   * are reached through this field's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityChooseCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView countryRecycle, @NonNull Button nextBtn,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.countryRecycle = countryRecycle;
    this.nextBtn = nextBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's XML layout params are not applied, because
    // there is no parent to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given, so the parent only supplies layout
    // params and the inflater returns the layout root itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_choose_country, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_recycle;
      RecyclerView countryRecycle = ViewBindings.findChildViewById(rootView, id);
      if (countryRecycle == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityChooseCountryBinding((ConstraintLayout) rootView, countryRecycle, nextBtn,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
