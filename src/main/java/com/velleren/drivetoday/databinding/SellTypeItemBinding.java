/*
 * Binds the sell_type_item layout to its single type_txt TextView and its ConstraintLayout root.
 * Both inflate overloads end in bind. bind returns the binding when type_txt is found and
 * otherwise throws a NullPointerException carrying that id's resource name.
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

/**
 * Typed view references for R.layout.sell_type_item, a selectable option whose background the adapter
 * sets on the root.
 */
public final class SellTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView typeTxt;

  private SellTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView typeTxt) {
    this.rootView = rootView;
    this.typeTxt = typeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent set layout params without attaching;
    // attachToParent true then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.sell_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.type_txt;
      TextView typeTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeTxt == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, even though
      // the child lookup succeeded.
      return new SellTypeItemBinding((ConstraintLayout) rootView, typeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
