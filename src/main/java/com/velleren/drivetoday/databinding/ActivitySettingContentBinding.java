/*
 * Holds typed references to the settings-content layout's text view and toolbar so callers can
 * reach them without their own id lookups. Either inflate method turns the layout resource into a
 * view tree and passes its root to bind. bind finds both children by id, wraps the toolbar view in
 * its own nested binding, and builds the object, and getRoot returns that same root.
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

public final class ActivitySettingContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView settingTxt;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivitySettingContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingTxt, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.settingTxt = settingTxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout parameters have nothing to resolve against, and the
    // new tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root and not the
    // parent, and bind searches the right tree. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_setting_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.setting_txt;
      TextView settingTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found here only as a plain View, so checks on its own children happen
      // inside ToolbarLayoutBinding.bind.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivitySettingContentBinding((ConstraintLayout) rootView, settingTxt,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
