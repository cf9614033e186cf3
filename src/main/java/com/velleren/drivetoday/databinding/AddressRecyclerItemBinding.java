/*
 * Binds one address row with fifteen child views: text views and containers for region, block,
 * road and building, a title container, a checkbox, and edit and delete images. inflate builds the
 * row from its layout and hands the root to bind. bind looks up every child by id in alphabetical
 * order and reports the first missing one, or else passes them all to the private constructor. The
 * public final fields then give direct access for filling in or wiring the row.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

public final class AddressRecyclerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockRel;

  @NonNull
  public final TextView blockResTxt;

  @NonNull
  public final TextView blockTxt;

  @NonNull
  public final ConstraintLayout buildingRel;

  @NonNull
  public final TextView buildingResTxt;

  @NonNull
  public final TextView buildingTxt;

  /**
   * Only located here. Its checked state and any listeners are left to the caller.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * delete and edit are plain ImageViews. Any click handling on them is attached by whoever holds
   * this binding.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView regionResTxt;

  @NonNull
  public final TextView regionTxt;

  @NonNull
  public final ConstraintLayout roadRel;

  @NonNull
  public final TextView roadResTxt;

  @NonNull
  public final TextView roadTxt;

  @NonNull
  public final ConstraintLayout titleRel;

  /**
   * Eight TextView and four ConstraintLayout parameters sit side by side. The call in bind must
   * keep this exact order, because a swap compiles silently and binds the wrong views.
   */
  private AddressRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockRel, @NonNull TextView blockResTxt,
      @NonNull TextView blockTxt, @NonNull ConstraintLayout buildingRel,
      @NonNull TextView buildingResTxt, @NonNull TextView buildingTxt, @NonNull CheckBox checkbox,
      @NonNull ImageView delete, @NonNull ImageView edit, @NonNull TextView regionResTxt,
      @NonNull TextView regionTxt, @NonNull ConstraintLayout roadRel, @NonNull TextView roadResTxt,
      @NonNull TextView roadTxt, @NonNull ConstraintLayout titleRel) {
    this.rootView = rootView;
    this.blockRel = blockRel;
    this.blockResTxt = blockResTxt;
    this.blockTxt = blockTxt;
    this.buildingRel = buildingRel;
    this.buildingResTxt = buildingResTxt;
    this.buildingTxt = buildingTxt;
    this.checkbox = checkbox;
    this.delete = delete;
    this.edit = edit;
    this.regionResTxt = regionResTxt;
    this.regionTxt = regionTxt;
    this.roadRel = roadRel;
    this.roadResTxt = roadResTxt;
    this.roadTxt = roadTxt;
    this.titleRel = titleRel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent, so its XML layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the row root. When a container is supplied
    // with attachToParent false, the container is used only to resolve layout parameters, and the
    // row stays detached.
    View root = inflater.inflate(R.layout.address_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is named in the exception.
    int id;
    // Breaking out of this block lands on the error code, with id naming the view whose lookup
    // just failed.
    missingId: {
      id = R.id.block_rel;
      // The root is also a ConstraintLayout, but findChildViewById never matches the root itself,
      // only its descendants.
      ConstraintLayout blockRel = ViewBindings.findChildViewById(rootView, id);
      if (blockRel == null) {
        break missingId;
      }

      id = R.id.block_res_txt;
      TextView blockResTxt = ViewBindings.findChildViewById(rootView, id);
      if (blockResTxt == null) {
        break missingId;
      }

      id = R.id.block_txt;
      TextView blockTxt = ViewBindings.findChildViewById(rootView, id);
      if (blockTxt == null) {
        break missingId;
      }

      id = R.id.building_rel;
      ConstraintLayout buildingRel = ViewBindings.findChildViewById(rootView, id);
      if (buildingRel == null) {
        break missingId;
      }

      id = R.id.building_res_txt;
      TextView buildingResTxt = ViewBindings.findChildViewById(rootView, id);
      if (buildingResTxt == null) {
        break missingId;
      }

      id = R.id.building_txt;
      TextView buildingTxt = ViewBindings.findChildViewById(rootView, id);
      if (buildingTxt == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // A view with this id that is not a CheckBox throws ClassCastException on this assignment,
      // not the missing-view exception.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.region_res_txt;
      TextView regionResTxt = ViewBindings.findChildViewById(rootView, id);
      if (regionResTxt == null) {
        break missingId;
      }

      id = R.id.region_txt;
      TextView regionTxt = ViewBindings.findChildViewById(rootView, id);
      if (regionTxt == null) {
        break missingId;
      }

      id = R.id.road_rel;
      ConstraintLayout roadRel = ViewBindings.findChildViewById(rootView, id);
      if (roadRel == null) {
        break missingId;
      }

      id = R.id.road_res_txt;
      TextView roadResTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadResTxt == null) {
        break missingId;
      }

      id = R.id.road_txt;
      TextView roadTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadTxt == null) {
        break missingId;
      }

      id = R.id.title_rel;
      ConstraintLayout titleRel = ViewBindings.findChildViewById(rootView, id);
      if (titleRel == null) {
        break missingId;
      }

      // The root cast is checked only after all fifteen lookups pass. A non-ConstraintLayout root
      // fails here with ClassCastException.
      return new AddressRecyclerItemBinding((ConstraintLayout) rootView, blockRel, blockResTxt,
          blockTxt, buildingRel, buildingResTxt, buildingTxt, checkbox, delete, edit, regionResTxt,
          regionTxt, roadRel, roadResTxt, roadTxt, titleRel);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.velleren.drivetoday:id/title_rel when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
