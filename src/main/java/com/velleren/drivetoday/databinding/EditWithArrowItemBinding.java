/*
 * Binds the edit_with_arrow_item layout, whose root is a NestedScrollView, to an arrow image, an
 * EditText, a RecyclerView, a RelativeLayout container and a TextView. The root is exposed a
 * second time as bodyTypeLayout. inflate produces the tree, and bind looks up the five children by
 * id. bind returns a binding only when every one exists; otherwise it throws NullPointerException
 * naming the first id it missed. No adapter, layout manager or listener is set here; the fields
 * are plain references for the caller to configure.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

public final class EditWithArrowItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final EditText bodyTypeEdit;

  /**
   * Not a separate child: bind fills it with the root cast to NestedScrollView, so it is the
   * object getRoot() returns.
   */
  @NonNull
  public final NestedScrollView bodyTypeLayout;

  @NonNull
  public final RecyclerView bodyTypeRecycle;

  @NonNull
  public final RelativeLayout bodyTypeRel;

  @NonNull
  public final TextView bodyTypeTxt;

  private EditWithArrowItemBinding(@NonNull NestedScrollView rootView, @NonNull ImageView arrowImg,
      @NonNull EditText bodyTypeEdit, @NonNull NestedScrollView bodyTypeLayout,
      @NonNull RecyclerView bodyTypeRecycle, @NonNull RelativeLayout bodyTypeRel,
      @NonNull TextView bodyTypeTxt) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.bodyTypeEdit = bodyTypeEdit;
    this.bodyTypeLayout = bodyTypeLayout;
    this.bodyTypeRecycle = bodyTypeRecycle;
    this.bodyTypeRel = bodyTypeRel;
    this.bodyTypeTxt = bodyTypeTxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditWithArrowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditWithArrowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_with_arrow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditWithArrowItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.body_type_edit;
      EditText bodyTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (bodyTypeEdit == null) {
        break missingId;
      }

      // This cast runs between the body_type_edit and body_type_recycle lookups. It throws
      // ClassCastException if the root is not a NestedScrollView, before the last three ids are
      // checked.
      NestedScrollView bodyTypeLayout = (NestedScrollView) rootView;

      id = R.id.body_type_recycle;
      // The generic lookup casts on assignment, so a view with this id that is not a RecyclerView
      // throws ClassCastException here.
      RecyclerView bodyTypeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (bodyTypeRecycle == null) {
        break missingId;
      }

      id = R.id.body_type_rel;
      RelativeLayout bodyTypeRel = ViewBindings.findChildViewById(rootView, id);
      if (bodyTypeRel == null) {
        break missingId;
      }

      id = R.id.body_type_txt;
      TextView bodyTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bodyTypeTxt == null) {
        break missingId;
      }

      return new EditWithArrowItemBinding((NestedScrollView) rootView, arrowImg, bodyTypeEdit,
          bodyTypeLayout, bodyTypeRecycle, bodyTypeRel, bodyTypeTxt);
    }
    // id holds the last id assigned before the break. With only body_type_txt missing, the first
    // four lookups pass and the message names body_type_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
