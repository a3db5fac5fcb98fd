/*
 * Inflates or wraps the task_detail_item_history_detail layout and exposes its six required
 * children as typed final fields under a ConstraintLayout root. Both inflate overloads end in
 * bind, which resolves every child by id and then either builds the binding or throws, so a
 * returned instance never holds a null view. Callers reach the whole item through getRoot and its
 * parts through the public fields.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.task.R;
import com.draravo.task.widget.service.history.ServiceHistoryView;

public final class TaskDetailItemHistoryDetailBinding implements ViewBinding {
  /**
   * Layout root; it is private and reached from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ServiceHistoryView historyView;

  @NonNull
  public final View line2V;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View timeV;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private TaskDetailItemHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ServiceHistoryView historyView, @NonNull View line2V, @NonNull View lineV,
      @NonNull TextView timeTv, @NonNull View timeV, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.historyView = historyView;
    this.line2V = line2V;
    this.lineV = lineV;
    this.timeTv = timeTv;
    this.timeV = timeV;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailItemHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailItemHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent only supplies layout
    // params and the call returns the layout root itself, which is what bind needs. Attaching is
    // done by hand below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.task_detail_item_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailItemHistoryDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.history_view;
      // Lookups run in a fixed order, so when several children are absent the error names the
      // first one in this sequence. For example, if line_2_v and title_tv are both gone, the
      // message names line_2_v.
      ServiceHistoryView historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.line_2_v;
      View line2V = ViewBindings.findChildViewById(rootView, id);
      if (line2V == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_v;
      View timeV = ViewBindings.findChildViewById(rootView, id);
      if (timeV == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new TaskDetailItemHistoryDetailBinding((ConstraintLayout) rootView, historyView,
          line2V, lineV, timeTv, timeV, titleTv);
    }
    // getResourceName turns the int id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
