/*
 * Binds the single-view layout task_detail_item_history: inflate builds the root, bind finds the
 * state_title_tv text view under it, and the private constructor keeps both in final fields. A
 * missing view makes bind throw instead of returning.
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

public final class TaskDetailItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stateTitleTv;

  private TaskDetailItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stateTitleTv) {
    this.rootView = rootView;
    this.stateTitleTv = stateTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachment false so the root is returned for bind; parent only supplies layout params,
    // and attachToParent with a null parent would throw on addView.
    View root = inflater.inflate(R.layout.task_detail_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailItemHistoryBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be named in the exception.
    int id;
    // With only one lookup, breaking out of this block always reports state_title_tv.
    missingId: {
      id = R.id.state_title_tv;
      TextView stateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws a ClassCastException.
      return new TaskDetailItemHistoryBinding((ConstraintLayout) rootView, stateTitleTv);
    }
    // Gives the missing id as a full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
