/*
 * Holds final references to the views of the fragment_address layout: a RelativeLayout root
 * containing two buttons, a message text, an image, a progress bar, a RecyclerView and a
 * NestedScrollView. Both inflate overloads build the tree and delegate to bind, which verifies
 * each child in order and either returns a complete binding or throws naming the first absent id.
 * The out field and getRoot() both refer to the root view.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final Button continu;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView noAddress;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCart;

  @NonNull
  public final NestedScrollView scroll;

  private FragmentAddressBinding(@NonNull RelativeLayout rootView, @NonNull Button add,
      @NonNull Button continu, @NonNull TextView message, @NonNull ImageView noAddress,
      @NonNull RelativeLayout out, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerCart, @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.add = add;
    this.continu = continu;
    this.message = message;
    this.noAddress = noAddress;
    this.out = out;
    this.progressBar = progressBar;
    this.recyclerCart = recyclerCart;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root for bind; the parent, if
    // given, only shapes layout parameters.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    // parent must be non-null when attachToParent is true; the view is added before bind, so a
    // failed bind leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order add, continu, message, no_address, progressBar, recycler_cart,
    // scroll, with id updated before each; a null result exits the block and the first missing one
    // is reported, so continu is named if both continu and scroll are absent.
    missingId: {
      id = R.id.add;
      Button add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.continu;
      Button continu = ViewBindings.findChildViewById(rootView, id);
      if (continu == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no_address;
      ImageView noAddress = ViewBindings.findChildViewById(rootView, id);
      if (noAddress == null) {
        break missingId;
      }

      // out is the root, cast rather than looked up, so it is never missing and id keeps the
      // no_address value; a root of another type throws ClassCastException at this point.
      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_cart;
      RecyclerView recyclerCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCart == null) {
        break missingId;
      }

      id = R.id.scroll;
      // Typed as NestedScrollView, so the view with id scroll must be that class or a subclass, or
      // this assignment throws ClassCastException.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new FragmentAddressBinding((RelativeLayout) rootView, add, continu, message, noAddress,
          out, progressBar, recyclerCart, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
