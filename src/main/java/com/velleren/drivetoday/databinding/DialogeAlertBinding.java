/*
 * Binds the dialoge_alert layout, rooted at a RelativeLayout, to two buttons (arabic and english),
 * a nested RelativeLayout, a text view, and the root again as out. bind checks arabic, english, o
 * and text in that order and fails on the first one missing, giving its resource name. The root
 * itself is never looked up.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

public final class DialogeAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button arabic;

  @NonNull
  public final Button english;

  @NonNull
  public final RelativeLayout o;

  /**
   * Alias of the root: getRoot() and out return the same object.
   */
  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final TextView text;

  private DialogeAlertBinding(@NonNull RelativeLayout rootView, @NonNull Button arabic,
      @NonNull Button english, @NonNull RelativeLayout o, @NonNull RelativeLayout out,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.english = english;
    this.o = o;
    this.out = out;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dialoge_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeAlertBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.arabic;
      Button arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.english;
      Button english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.o;
      RelativeLayout o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      // The root becomes out by cast. A root that is not a RelativeLayout fails here with
      // ClassCastException, after arabic, english and o were found.
      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DialogeAlertBinding((RelativeLayout) rootView, arabic, english, o, out, text);
    }
    // For example, with english missing, id was last set to R.id.english before the break, so the
    // message reports english even if text is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
