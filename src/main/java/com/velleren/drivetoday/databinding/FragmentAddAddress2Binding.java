/*
 * Turns the fragment_add_address2 layout into an object whose public final fields point at its
 * views, so callers reach the edit fields, layouts, list and button without repeating id lookups.
 * Either inflate overload builds the view tree and hands its root to bind, or bind is called
 * directly on a tree that already exists. bind resolves every required child in a fixed order and
 * either returns a fully populated instance or throws, so a caller never holds a binding with a
 * null field. Nothing is shared between instances; each one only wraps the tree it was bound to.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

public final class FragmentAddAddress2Binding implements ViewBinding {
  /**
   * Root of the bound tree, private and reachable only through getRoot; its type matches the cast
   * bind applies, so the tree's root must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView block;

  @NonNull
  public final ConstraintLayout blockRel;

  @NonNull
  public final EditText buildingEdit;

  @NonNull
  public final ConstraintLayout buildingRel;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final ConstraintLayout noteRel;

  @NonNull
  public final ConstraintLayout out;

  @NonNull
  public final AutoCompleteTextView region;

  @NonNull
  public final RecyclerView regionRecycler;

  @NonNull
  public final ConstraintLayout regionRel;

  @NonNull
  public final RelativeLayout regionSpinner;

  @NonNull
  public final EditText roadEdit;

  @NonNull
  public final ConstraintLayout roadRel;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t8;

  /**
   * Private so that instances are made only by bind, which checks each view for null before
   * passing it; the constructor just stores the references, and since every field is final a
   * binding never points at a different view later.
   */
  private FragmentAddAddress2Binding(@NonNull ScrollView rootView, @NonNull TextView block,
      @NonNull ConstraintLayout blockRel, @NonNull EditText buildingEdit,
      @NonNull ConstraintLayout buildingRel, @NonNull EditText noteEdit,
      @NonNull ConstraintLayout noteRel, @NonNull ConstraintLayout out,
      @NonNull AutoCompleteTextView region, @NonNull RecyclerView regionRecycler,
      @NonNull ConstraintLayout regionRel, @NonNull RelativeLayout regionSpinner,
      @NonNull EditText roadEdit, @NonNull ConstraintLayout roadRel, @NonNull Button saveBtn,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull TextView t8) {
    this.rootView = rootView;
    this.block = block;
    this.blockRel = blockRel;
    this.buildingEdit = buildingEdit;
    this.buildingRel = buildingRel;
    this.noteEdit = noteEdit;
    this.noteRel = noteRel;
    this.out = out;
    this.region = region;
    this.regionRecycler = regionRecycler;
    this.regionRel = regionRel;
    this.regionSpinner = regionSpinner;
    this.roadEdit = roadEdit;
    this.roadRel = roadRel;
    this.saveBtn = saveBtn;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t8 = t8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into layout
   * parameters and the returned tree is attached to nothing.
   */
  @NonNull
  public static FragmentAddAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach: the parent still
    // supplies layout parameters, and the view is added by hand below because attaching inside
    // inflate would make it return the parent, which bind cannot use as this layout's root.
    View root = inflater.inflate(R.layout.fragment_add_address2, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it without a
    // check; the view is added before bind runs, so if bind throws the tree stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddress2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step first stores its resource id in id, and a null result breaks out of this labeled
    // block, skipping the rest, so the code after the block knows which view was missing. For
    // example, if both region and save_btn are absent, the sequence stops at region and only
    // region is named in the exception.
    missingId: {
      id = R.id.block;
      // findChildViewById searches the views beneath rootView and returns null when none of them
      // carries this id.
      TextView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.block_rel;
      ConstraintLayout blockRel = ViewBindings.findChildViewById(rootView, id);
      if (blockRel == null) {
        break missingId;
      }

      id = R.id.building_edit;
      EditText buildingEdit = ViewBindings.findChildViewById(rootView, id);
      if (buildingEdit == null) {
        break missingId;
      }

      id = R.id.building_rel;
      ConstraintLayout buildingRel = ViewBindings.findChildViewById(rootView, id);
      if (buildingRel == null) {
        break missingId;
      }

      id = R.id.note_edit;
      EditText noteEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.note_rel;
      ConstraintLayout noteRel = ViewBindings.findChildViewById(rootView, id);
      if (noteRel == null) {
        break missingId;
      }

      id = R.id.out;
      ConstraintLayout out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.region;
      AutoCompleteTextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_recycler;
      RecyclerView regionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (regionRecycler == null) {
        break missingId;
      }

      id = R.id.region_rel;
      ConstraintLayout regionRel = ViewBindings.findChildViewById(rootView, id);
      if (regionRel == null) {
        break missingId;
      }

      id = R.id.region_spinner;
      RelativeLayout regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.road_edit;
      EditText roadEdit = ViewBindings.findChildViewById(rootView, id);
      if (roadEdit == null) {
        break missingId;
      }

      id = R.id.road_rel;
      ConstraintLayout roadRel = ViewBindings.findChildViewById(rootView, id);
      if (roadRel == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t8;
      TextView t8 = ViewBindings.findChildViewById(rootView, id);
      if (t8 == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a ScrollView throws
      // ClassCastException here even after every child was found.
      return new FragmentAddAddress2Binding((ScrollView) rootView, block, blockRel, buildingEdit,
          buildingRel, noteEdit, noteRel, out, region, regionRecycler, regionRel, regionSpinner,
          roadEdit, roadRel, saveBtn, t2, t3, t4, t5, t8);
    }
    // Reached only after a break; getResourceName turns the stored numeric id into its
    // package:type/entry name, such as one ending in id/block when the first lookup failed, and
    // that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
