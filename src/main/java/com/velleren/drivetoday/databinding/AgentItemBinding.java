/*
 * Binds a card-shaped agent item consisting of an image, a name container and a name text view.
 * inflate builds the card from its layout and calls bind. bind looks up the three children by id,
 * reuses the root itself for the layout field, and reports the first child it cannot find.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

public final class AgentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView agentImg;

  /**
   * This is the same object as the root returned by getRoot, because bind assigns it directly.
   */
  @NonNull
  public final CardView layout;

  @NonNull
  public final ConstraintLayout nameRel;

  @NonNull
  public final TextView nameTxt;

  private AgentItemBinding(@NonNull CardView rootView, @NonNull ImageView agentImg,
      @NonNull CardView layout, @NonNull ConstraintLayout nameRel, @NonNull TextView nameTxt) {
    this.rootView = rootView;
    this.agentImg = agentImg;
    this.layout = layout;
    this.nameRel = nameRel;
    this.nameTxt = nameTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the CardView itself. Manual attaching afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.agent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.agent_img;
      ImageView agentImg = ViewBindings.findChildViewById(rootView, id);
      if (agentImg == null) {
        break missingId;
      }

      // No lookup is done here because the root is the view used, so this step never reaches the
      // missing-view path. A root that is not a CardView throws ClassCastException here, before
      // name_rel is searched.
      CardView layout = (CardView) rootView;

      id = R.id.name_rel;
      ConstraintLayout nameRel = ViewBindings.findChildViewById(rootView, id);
      if (nameRel == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and layout end up as one object.
      return new AgentItemBinding((CardView) rootView, agentImg, layout, nameRel, nameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
