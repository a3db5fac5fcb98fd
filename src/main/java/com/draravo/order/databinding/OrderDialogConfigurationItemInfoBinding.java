/*
 * Wraps the order_dialog_configuration_item_info layout, exposing its close icon,
 * configuration-item container, divider line and service-item text as typed fields. Both inflate
 * overloads end in bind. bind looks up the four ids in order and returns an instance only when all
 * are found; otherwise it throws, naming the first missing id.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


public final class OrderDialogConfigurationItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout layoutConfigurationItem;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvServiceItem;

  /**
   * Private, so bind is the only creator, and it passes every view only after its null check.
   */
  private OrderDialogConfigurationItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull FrameLayout layoutConfigurationItem,
      @NonNull View lineView, @NonNull TextView tvServiceItem) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutConfigurationItem = layoutConfigurationItem;
    this.lineView = lineView;
    this.tvServiceItem = tvServiceItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogConfigurationItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogConfigurationItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater apply parent's layout params to the
    // root, while the flag below decides whether to add it.
    View root = inflater.inflate(R.layout.order_dialog_configuration_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogConfigurationItemInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out to the throw. Example: if iv_close and layout_configuration_item
    // are found but line_view is missing, id equals R.id.line_view, and tv_service_item is never
    // looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_configuration_item;
      FrameLayout layoutConfigurationItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfigurationItem == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_service_item;
      TextView tvServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItem == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; any other type throws a ClassCastException
      // here.
      return new OrderDialogConfigurationItemInfoBinding((ConstraintLayout) rootView, ivClose,
          layoutConfigurationItem, lineView, tvServiceItem);
    }
    // Converts the failing id to its package:type/entry resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
