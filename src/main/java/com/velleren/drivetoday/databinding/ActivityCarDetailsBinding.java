/*
 * Holds typed references to the views of the car details layout, so callers reach them without
 * doing their own lookups. inflate builds the view tree from R.layout.activity_car_details and
 * passes its root to bind. bind resolves nineteen child ids in a fixed order and hands the results
 * to the private constructor, and it can also be called on a tree inflated elsewhere. Every
 * reference is fixed once construction succeeds, and the toolbar entry is a nested binding built
 * from its own sub-tree. A missing view ends binding with an exception instead of producing a
 * partly filled object.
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

public final class ActivityCarDetailsBinding implements ViewBinding {

  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts whatever view it
   * is given to ConstraintLayout, so a tree with a different root type fails at that cast with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView agentRecycle;

  @NonNull
  public final ImageView arrowCategoryImg;

  @NonNull
  public final RecyclerView bookRecycle;

  @NonNull
  public final RecyclerView brandRecycle;

  @NonNull
  public final ConstraintLayout brandRel;

  @NonNull
  public final TextView brandTxt;

  @NonNull
  public final ImageView categoryImg;

  @NonNull
  public final ConstraintLayout categoryLay;

  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final RecyclerView categoryRecycle;

  @NonNull
  public final ConstraintLayout categoryRel;

  @NonNull
  public final TextView categoryTxt;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ImageView noCarImg;

  @NonNull
  public final ConstraintLayout noCarRel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout recycleRel;

  @NonNull
  public final ScrollView scroll;

  /**
   * This field holds a binding rather than a raw view. bind looks up the included toolbar view and
   * wraps it with ToolbarLayoutBinding.bind, so the toolbar's own children are reached through
   * this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each public
   * field is non-null for the object's whole life.
   */
  private ActivityCarDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView agentRecycle, @NonNull ImageView arrowCategoryImg,
      @NonNull RecyclerView bookRecycle, @NonNull RecyclerView brandRecycle,
      @NonNull ConstraintLayout brandRel, @NonNull TextView brandTxt,
      @NonNull ImageView categoryImg, @NonNull ConstraintLayout categoryLay,
      @NonNull ConstraintLayout categoryLayout, @NonNull RecyclerView categoryRecycle,
      @NonNull ConstraintLayout categoryRel, @NonNull TextView categoryTxt,
      @NonNull Button nextBtn, @NonNull ImageView noCarImg, @NonNull ConstraintLayout noCarRel,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout recycleRel, @NonNull ScrollView scroll,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.agentRecycle = agentRecycle;
    this.arrowCategoryImg = arrowCategoryImg;
    this.bookRecycle = bookRecycle;
    this.brandRecycle = brandRecycle;
    this.brandRel = brandRel;
    this.brandTxt = brandTxt;
    this.categoryImg = categoryImg;
    this.categoryLay = categoryLay;
    this.categoryLayout = categoryLayout;
    this.categoryRecycle = categoryRecycle;
    this.categoryRel = categoryRel;
    this.categoryTxt = categoryTxt;
    this.nextBtn = nextBtn;
    this.noCarImg = noCarImg;
    this.noCarRel = noCarRel;
    this.progress = progress;
    this.recycleRel = recycleRel;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument form with no parent and no attaching. The returned root
   * therefore has no parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, and parent, when given,
    // only supplies layout parameters. If the view were attached here, inflate would return the
    // parent instead, and bind would then search the wrong tree and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_car_details, parent, false);
    // When attachToParent is true, parent must be non-null, because with a null parent the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order, and only the first absent id is reported, so fixing it may
   * expose another. Example: if agent_recycle is found but arrow_category_img is not, id holds
   * R.id.arrow_category_img when the block is left, the later ids are never looked up, and the
   * message names that resource.
   */
  @NonNull
  public static ActivityCarDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.agent_recycle;
      RecyclerView agentRecycle = ViewBindings.findChildViewById(rootView, id);
      if (agentRecycle == null) {
        break missingId;
      }

      id = R.id.arrow_category_img;
      ImageView arrowCategoryImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowCategoryImg == null) {
        break missingId;
      }

      id = R.id.book_recycle;
      RecyclerView bookRecycle = ViewBindings.findChildViewById(rootView, id);
      if (bookRecycle == null) {
        break missingId;
      }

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

      id = R.id.category_img;
      ImageView categoryImg = ViewBindings.findChildViewById(rootView, id);
      if (categoryImg == null) {
        break missingId;
      }

      id = R.id.category_lay;
      ConstraintLayout categoryLay = ViewBindings.findChildViewById(rootView, id);
      if (categoryLay == null) {
        break missingId;
      }

      id = R.id.category_layout;
      ConstraintLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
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

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.no_car_img;
      ImageView noCarImg = ViewBindings.findChildViewById(rootView, id);
      if (noCarImg == null) {
        break missingId;
      }

      id = R.id.no_car_rel;
      ConstraintLayout noCarRel = ViewBindings.findChildViewById(rootView, id);
      if (noCarRel == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycle_rel;
      ConstraintLayout recycleRel = ViewBindings.findChildViewById(rootView, id);
      if (recycleRel == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because its own binding class wraps it.
      // ToolbarLayoutBinding.bind is called only after this null check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityCarDetailsBinding((ConstraintLayout) rootView, agentRecycle,
          arrowCategoryImg, bookRecycle, brandRecycle, brandRel, brandTxt, categoryImg,
          categoryLay, categoryLayout, categoryRecycle, categoryRel, categoryTxt, nextBtn,
          noCarImg, noCarRel, progress, recycleRel, scroll, binding_toolbar);
    }
    // This line is reached only through a break, so id still holds the lookup that failed.
    // getResourceName converts it to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch between layout and binding reaches the caller as a thrown NullPointerException,
    // never as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
