/*
 * Binds the chat_item layout, whose root is a ConstraintLayout, to its two text views and to the
 * root itself. inflate creates the tree and calls bind. bind needs building_txt and hello_txt
 * somewhere below the root and throws NullPointerException naming the first one it cannot find.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buildingTxt;

  @NonNull
  public final TextView helloTxt;

  /**
   * Refers to the root ConstraintLayout, the same object getRoot() returns, not to a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout profileRel;

  private ChatItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buildingTxt,
      @NonNull TextView helloTxt, @NonNull ConstraintLayout profileRel) {
    this.rootView = rootView;
    this.buildingTxt = buildingTxt;
    this.helloTxt = helloTxt;
    this.profileRel = profileRel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    if (attachToParent) {
      // The view is added here, after inflation, not by the inflater, so it joins the end of
      // parent's child list. parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.building_txt;
      TextView buildingTxt = ViewBindings.findChildViewById(rootView, id);
      if (buildingTxt == null) {
        break missingId;
      }

      id = R.id.hello_txt;
      TextView helloTxt = ViewBindings.findChildViewById(rootView, id);
      if (helloTxt == null) {
        break missingId;
      }

      // The root needs no lookup or null check. Only the two text views can be missing, so when
      // the block is left by break, id always holds one of their ids.
      ConstraintLayout profileRel = (ConstraintLayout) rootView;

      return new ChatItemBinding((ConstraintLayout) rootView, buildingTxt, helloTxt, profileRel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
