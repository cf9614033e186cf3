/*
 * Binds the dialog_map layout, rooted at a ConstraintLayout, exposing a close image, a Google Maps
 * MapView, a title container, and the root again as out. inflate creates the tree, and bind
 * resolves close_img, mapView and title_layout in that order. bind throws NullPointerException
 * with the resource name of the first one that is absent. The binding only holds references; no
 * MapView lifecycle method is called here.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;
import com.google.android.gms.maps.MapView;

public final class DialogMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final MapView mapView;

  /**
   * Same object as rootView, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout out;

  @NonNull
  public final ConstraintLayout titleLayout;

  private DialogMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImg,
      @NonNull MapView mapView, @NonNull ConstraintLayout out,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.mapView = mapView;
    this.out = out;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The generic lookup casts to MapView on assignment. A view with this id of another type
      // throws ClassCastException instead of the missing-view exception.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      ConstraintLayout out = (ConstraintLayout) rootView;

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new DialogMapBinding((ConstraintLayout) rootView, closeImg, mapView, out, titleLayout);
    }
    // If title_layout is absent, the first two lookups have already succeeded, so id is
    // R.id.title_layout and getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
