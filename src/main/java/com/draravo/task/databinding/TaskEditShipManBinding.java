/*
 * Keeps typed references to the two named children of the task_edit_ship_man layout, a header
 * TextView and the LinearLayout shipManLl, under a ConstraintLayout root. The inflate overloads
 * build the tree and pass it to bind, which returns the binding only when both children exist.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.task.R;

public final class TaskEditShipManBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shipManHeaderTv;

  /**
   * Typed as LinearLayout, so its ViewGroup methods are usable without a cast.
   */
  @NonNull
  public final LinearLayout shipManLl;

  private TaskEditShipManBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shipManHeaderTv, @NonNull LinearLayout shipManLl) {
    this.rootView = rootView;
    this.shipManHeaderTv = shipManHeaderTv;
    this.shipManLl = shipManLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskEditShipManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskEditShipManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; when attachToParent is true,
    // parent must be non-null or the addView below throws.
    View root = inflater.inflate(R.layout.task_edit_ship_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskEditShipManBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // shipManHeaderTv is checked first, so when both children are missing the message names
      // ship_man_header_tv.
      id = R.id.ship_man_header_tv;
      TextView shipManHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (shipManHeaderTv == null) {
        break missingId;
      }

      id = R.id.ship_man_ll;
      LinearLayout shipManLl = ViewBindings.findChildViewById(rootView, id);
      if (shipManLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TaskEditShipManBinding((ConstraintLayout) rootView, shipManHeaderTv, shipManLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
