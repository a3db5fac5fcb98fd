/*
 * Binds the task_order_service_outside_item layout: a ConstraintLayout root with an arrow image, a
 * name text, a state text and a divider. The views are the same as in the inside-item binding
 * without the two extra text views, and creation follows the same path. inflate builds the tree
 * and delegates to bind, and bind resolves the four children in turn or throws with the name of
 * the first missing one.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.task.R;

public final class TaskOrderServiceOutsideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView serviceNameTv;

  @NonNull
  public final TextView serviceStateTv;

  @NonNull
  public final View vLine;

  private TaskOrderServiceOutsideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNext, @NonNull TextView serviceNameTv, @NonNull TextView serviceStateTv,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.serviceNameTv = serviceNameTv;
    this.serviceStateTv = serviceStateTv;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskOrderServiceOutsideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskOrderServiceOutsideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields the right layout parameters. The
    // optional attach happens separately afterwards, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.task_order_service_outside_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskOrderServiceOutsideItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves its ID in id and jumps past the return, so only the first absent view
    // is reported. The views after it are not searched.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.service_name_tv;
      TextView serviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTv == null) {
        break missingId;
      }

      id = R.id.service_state_tv;
      TextView serviceStateTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceStateTv == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new TaskOrderServiceOutsideItemBinding((ConstraintLayout) rootView, ivNext,
          serviceNameTv, serviceStateTv, vLine);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
