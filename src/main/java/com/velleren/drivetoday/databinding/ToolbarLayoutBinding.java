/*
 * Binds toolbar_layout to its menu image, notification image and title text; SellCarActivity
 * reaches them through binding.toolbar to set the title and the click handlers. bind checks the
 * three children in the order menu, notification, title. The first one missing ends the lookup
 * with a NullPointerException naming its id.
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

/**
 * Typed view references for R.layout.toolbar_layout, included by the screens as toolbar: the menu
 * and notification buttons around the title.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final ImageView notificationImg;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuImg,
      @NonNull ImageView notificationImg, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.menuImg = menuImg;
    this.notificationImg = notificationImg;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout params are used at inflation; when attachToParent is true the view is
    // added to parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Called with the include's root, whose id is the include's (toolbar), so only the children
    // are looked up.
    int id;
    // Every failed lookup breaks out with id still set to that lookup, e.g. a layout without
    // notification_img reports notification_img even if toolbar_title is also absent.
    missingId: {
      id = R.id.menu_img;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.notification_img;
      ImageView notificationImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationImg == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must be a ConstraintLayout for
      // this cast to succeed.
      return new ToolbarLayoutBinding((ConstraintLayout) rootView, menuImg, notificationImg,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
