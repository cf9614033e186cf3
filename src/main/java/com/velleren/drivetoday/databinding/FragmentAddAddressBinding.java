/*
 * Gives typed, final references to the views of the fragment_add_address layout, whose root is a
 * RelativeLayout containing a ScrollView, an image, a card with a list, edit fields and a button.
 * The inflate overloads create the tree and pass its root to bind; bind can also wrap a tree
 * inflated elsewhere. bind checks each required child in declaration order and either returns a
 * complete binding or throws naming the first absent id, so no field is ever null. Unlike the
 * other fields, in is not looked up but is the root view itself.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

public final class FragmentAddAddressBinding implements ViewBinding {
  /**
   * Private root, the same object as the public in field; getRoot returns it typed as
   * RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow5Img;

  @NonNull
  public final EditText block;

  @NonNull
  public final ConstraintLayout blockRel;

  @NonNull
  public final EditText buildingEdit;

  @NonNull
  public final ConstraintLayout buildingRel;

  @NonNull
  public final RelativeLayout in;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final ConstraintLayout noteRel;

  @NonNull
  public final ConstraintLayout out;

  @NonNull
  public final TextView region;

  @NonNull
  public final CardView regionCard;

  @NonNull
  public final RecyclerView regionRecycle;

  @NonNull
  public final ConstraintLayout regionRel;

  @NonNull
  public final EditText roadEdit;

  @NonNull
  public final ConstraintLayout roadRel;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ScrollView scroll;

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

  private FragmentAddAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow5Img,
      @NonNull EditText block, @NonNull ConstraintLayout blockRel, @NonNull EditText buildingEdit,
      @NonNull ConstraintLayout buildingRel, @NonNull RelativeLayout in, @NonNull EditText noteEdit,
      @NonNull ConstraintLayout noteRel, @NonNull ConstraintLayout out, @NonNull TextView region,
      @NonNull CardView regionCard, @NonNull RecyclerView regionRecycle,
      @NonNull ConstraintLayout regionRel, @NonNull EditText roadEdit,
      @NonNull ConstraintLayout roadRel, @NonNull Button saveBtn, @NonNull ScrollView scroll,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull TextView t8) {
    this.rootView = rootView;
    this.arrow5Img = arrow5Img;
    this.block = block;
    this.blockRel = blockRel;
    this.buildingEdit = buildingEdit;
    this.buildingRel = buildingRel;
    this.in = in;
    this.noteEdit = noteEdit;
    this.noteRel = noteRel;
    this.out = out;
    this.region = region;
    this.regionCard = regionCard;
    this.regionRecycle = regionRecycle;
    this.regionRel = regionRel;
    this.roadEdit = roadEdit;
    this.roadRel = roadRel;
    this.saveBtn = saveBtn;
    this.scroll = scroll;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t8 = t8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the root's layout_ attributes from the XML are
    // dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent shape the root's layout
    // parameters while keeping the return value the new root; attaching in this call would return
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    // addView runs only when asked and dereferences parent directly, so a null parent with
    // attachToParent true throws NullPointerException; adding happens before bind, so a bind
    // failure still leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id that failed, for example R.id.scroll if only the ScrollView is absent; because
    // checks run in order, the first absent view is the one reported.
    missingId: {
      id = R.id.arrow5_img;
      // Returns null when no view under rootView has this id, which is what sends control out of
      // the block.
      ImageView arrow5Img = ViewBindings.findChildViewById(rootView, id);
      if (arrow5Img == null) {
        break missingId;
      }

      id = R.id.block;
      EditText block = ViewBindings.findChildViewById(rootView, id);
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

      // in is the root itself, taken by cast rather than by lookup, so id is not updated and no
      // break can occur; a root that is not a RelativeLayout throws ClassCastException here,
      // before note_edit and the later views are checked.
      RelativeLayout in = (RelativeLayout) rootView;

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
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_card;
      CardView regionCard = ViewBindings.findChildViewById(rootView, id);
      if (regionCard == null) {
        break missingId;
      }

      id = R.id.region_recycle;
      RecyclerView regionRecycle = ViewBindings.findChildViewById(rootView, id);
      if (regionRecycle == null) {
        break missingId;
      }

      id = R.id.region_rel;
      ConstraintLayout regionRel = ViewBindings.findChildViewById(rootView, id);
      if (regionRel == null) {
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

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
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

      // The root is cast a second time for the private field, so getRoot() and in return the same
      // object.
      return new FragmentAddAddressBinding((RelativeLayout) rootView, arrow5Img, block, blockRel,
          buildingEdit, buildingRel, in, noteEdit, noteRel, out, region, regionCard, regionRecycle,
          regionRel, roadEdit, roadRel, saveBtn, scroll, t2, t3, t4, t5, t8);
    }
    // Only a break reaches here; the id left by the failed step is turned into its full resource
    // name, such as one ending in id/region_card, and placed in the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
