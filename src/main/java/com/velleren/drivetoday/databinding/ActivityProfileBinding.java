/*
 * Connects the activity_profile layout to 14 typed fields, one of them a nested
 * ToolbarLayoutBinding. inflate builds the tree from R.layout.activity_profile and passes the root
 * to bind. bind checks each id in turn and either returns an instance with every field set or
 * throws an exception naming the first id it did not find.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

/**
 * Instances come only from bind, after every lookup has succeeded, so no field of a returned
 * binding is null.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final ImageView emailImg;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final ConstraintLayout emailRel;

  @NonNull
  public final TextView emailTxt;

  /**
   * line1 to line4 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Nested binding made from the view with id R.id.toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final TextView userNameTxt;

  @NonNull
  public final ConstraintLayout userRel;

  /**
   * Private, with positional arguments. The call at the end of bind has to keep this order,
   * because several arguments share a type, such as the two ImageViews and the four plain Views,
   * and a swap would compile without error.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button editBtn,
      @NonNull ImageView emailImg, @NonNull ConstraintLayout emailLayout,
      @NonNull ConstraintLayout emailRel, @NonNull TextView emailTxt, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull ImageView userImg,
      @NonNull ConstraintLayout userLayout, @NonNull TextView userNameTxt,
      @NonNull ConstraintLayout userRel) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.emailImg = emailImg;
    this.emailLayout = emailLayout;
    this.emailRel = emailRel;
    this.emailTxt = emailTxt;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.toolbar = toolbar;
    this.userImg = userImg;
    this.userLayout = userLayout;
    this.userNameTxt = userNameTxt;
    this.userRel = userRel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root. When
    // attachToParent is true, the root is added to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast to one once all lookups succeed. A
   * view that has a listed id but a different class causes a ClassCastException at its lookup.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.edit_btn;
      Button editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.email_img;
      ImageView emailImg = ViewBindings.findChildViewById(rootView, id);
      if (emailImg == null) {
        break missingId;
      }

      id = R.id.email_layout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_rel;
      ConstraintLayout emailRel = ViewBindings.findChildViewById(rootView, id);
      if (emailRel == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before user_img and the later ids are checked, so the toolbar is bound even if
      // one of those is then reported missing.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_layout;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_name_txt;
      TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      id = R.id.user_rel;
      ConstraintLayout userRel = ViewBindings.findChildViewById(rootView, id);
      if (userRel == null) {
        break missingId;
      }

      // Reached only when all 14 lookups have returned views.
      return new ActivityProfileBinding((ConstraintLayout) rootView, editBtn, emailImg, emailLayout,
          emailRel, emailTxt, line1, line2, line3, line4, binding_toolbar, userImg, userLayout,
          userNameTxt, userRel);
    }
    // id holds the first id that returned null. getResourceName turns it into a full resource
    // name, for example one ending in id/user_rel if that view is missing, and only that first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
