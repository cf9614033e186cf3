/*
 * Gives the notification screen typed access to its list, an empty-state text and the toolbar
 * include. The inflate overloads create the tree and call bind. bind looks up the three ids in
 * order and builds the binding only when all are there.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

/**
 * Typed view references for R.layout.activity_notification: the list, the empty-state text and the
 * included toolbar.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding sets the visibility of neither this text nor the list; both start out as the
   * layout defines them.
   */
  @NonNull
  public final TextView noNotification;

  @NonNull
  public final RecyclerView recycleNotification;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noNotification, @NonNull RecyclerView recycleNotification,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.noNotification = noNotification;
    this.recycleNotification = recycleNotification;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root rather than
    // the parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_notification;
      TextView noNotification = ViewBindings.findChildViewById(rootView, id);
      if (noNotification == null) {
        break missingId;
      }

      id = R.id.recycle_notification;
      RecyclerView recycleNotification = ViewBindings.findChildViewById(rootView, id);
      if (recycleNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped, so the stored field gives typed
      // access to the toolbar's inner views.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityNotificationBinding((ConstraintLayout) rootView, noNotification,
          recycleNotification, binding_toolbar);
    }
    // For example, a layout with no_notification but without recycle_notification ends here with
    // id equal to R.id.recycle_notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
