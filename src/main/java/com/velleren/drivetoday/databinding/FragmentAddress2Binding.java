/*
 * Binds the fragment_address2 layout, whose RelativeLayout root contains a button, a message text,
 * an image, a progress bar and a RecyclerView, to final fields. inflate creates the tree and
 * delegates to bind, which checks the children in order and throws on the first absent id; the out
 * field is the root itself rather than a looked-up child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

public final class FragmentAddress2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button add;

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

  private FragmentAddress2Binding(@NonNull RelativeLayout rootView, @NonNull Button add,
      @NonNull TextView message, @NonNull ImageView noAddress, @NonNull RelativeLayout out,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerCart) {
    this.rootView = rootView;
    this.add = add;
    this.message = message;
    this.noAddress = noAddress;
    this.out = out;
    this.progressBar = progressBar;
    this.recyclerCart = recyclerCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is attached below when requested, so
    // bind always receives the inflated root, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_address2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddress2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so that a break can report it; with both message and
    // recycler_cart absent, message is reported since it is checked first.
    missingId: {
      id = R.id.add;
      Button add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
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

      // out is the root view, cast rather than searched for, so it is the same object as getRoot()
      // and leaves id unchanged; a root that is not a RelativeLayout throws ClassCastException
      // here before progressBar is checked.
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

      return new FragmentAddress2Binding((RelativeLayout) rootView, add, message, noAddress, out,
          progressBar, recyclerCart);
    }
    // Converts the failed id into its resource name, for instance one ending in id/progressBar,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
