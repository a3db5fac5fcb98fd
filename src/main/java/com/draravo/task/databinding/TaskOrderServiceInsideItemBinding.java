/*
 * Holds typed references to the views of the task_order_service_inside_item layout: a
 * ConstraintLayout root with an arrow image, four text views and a divider view. Both inflate
 * overloads build the view tree and then pass it to bind, and bind can also be called on a tree
 * the caller already has. bind looks up every required child by ID and fails on the first one that
 * is absent. The fields are final and set once in the private constructor, so a binding stays tied
 * to the single view tree it was built from.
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

public final class TaskOrderServiceInsideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView serviceNameTv;

  @NonNull
  public final TextView serviceOtherTv;

  @NonNull
  public final TextView serviceStateTv;

  @NonNull
  public final TextView serviceToOtherTv;

  @NonNull
  public final View vLine;

  private TaskOrderServiceInsideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNext, @NonNull TextView serviceNameTv, @NonNull TextView serviceOtherTv,
      @NonNull TextView serviceStateTv, @NonNull TextView serviceToOtherTv, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.serviceNameTv = serviceNameTv;
    this.serviceOtherTv = serviceOtherTv;
    this.serviceStateTv = serviceStateTv;
    this.serviceToOtherTv = serviceToOtherTv;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskOrderServiceInsideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskOrderServiceInsideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is left
    // to the explicit addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.task_order_service_inside_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskOrderServiceInsideItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and id keeps the last one tried, so a break carries the ID
    // of the first missing view. For example, if service_state_tv is absent, the two later lookups
    // never run.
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

      id = R.id.service_other_tv;
      TextView serviceOtherTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceOtherTv == null) {
        break missingId;
      }

      id = R.id.service_state_tv;
      TextView serviceStateTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceStateTv == null) {
        break missingId;
      }

      id = R.id.service_to_other_tv;
      TextView serviceToOtherTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceToOtherTv == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new TaskOrderServiceInsideItemBinding((ConstraintLayout) rootView, ivNext,
          serviceNameTv, serviceOtherTv, serviceStateTv, serviceToOtherTv, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
