/*
 * Wraps R.layout.activity_complaint so the form's two text fields, send button and toolbar are
 * exposed as final typed fields. Both inflate overloads end in bind. bind resolves the views one
 * by one against an already inflated root and builds the binding only when all four are found.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

/**
 * Typed view references for R.layout.activity_complaint: title and topic fields and the send button
 * under the included toolbar.
 */
public final class ActivityComplaintBinding implements ViewBinding {
  /**
   * Always the root passed to bind, after a cast to ConstraintLayout, and the only view getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button sendComplaintBtn;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final EditText topicEdit;

  private ActivityComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button sendComplaintBtn, @NonNull EditText titleEdit,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull EditText topicEdit) {
    this.rootView = rootView;
    this.sendComplaintBtn = sendComplaintBtn;
    this.titleEdit = titleEdit;
    this.toolbar = toolbar;
    this.topicEdit = topicEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only decides the new root's layout params. Attaching is a separate
    // step below, so bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, with id
    // still holding the id being searched for.
    missingId: {
      id = R.id.send_complaint_btn;
      Button sendComplaintBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendComplaintBtn == null) {
        break missingId;
      }

      id = R.id.title_edit;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as the include is found, before topic_edit is
      // checked; if topic_edit is then missing, that binding is discarded.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.topic_edit;
      EditText topicEdit = ViewBindings.findChildViewById(rootView, id);
      if (topicEdit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast assumes the root is a
      // ConstraintLayout; any other root class throws ClassCastException here.
      return new ActivityComplaintBinding((ConstraintLayout) rootView, sendComplaintBtn, titleEdit,
          binding_toolbar, topicEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
