/*
 * Binds the task_detail_item_state layout, a ConstraintLayout root holding one
 * ServiceOperationView and two TextViews, to typed final fields. Inflation goes through bind,
 * which checks the three children in turn and throws on the first absent one, so every field of a
 * returned binding is non-null.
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
import com.draravo.task.widget.service.state.ServiceOperationView;

public final class TaskDetailItemStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ServiceOperationView operationView;

  @NonNull
  public final TextView stateNameTv;

  @NonNull
  public final TextView stateTitleTv;

  /**
   * Only bind calls this constructor, after all three lookups have returned non-null views.
   */
  private TaskDetailItemStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ServiceOperationView operationView, @NonNull TextView stateNameTv,
      @NonNull TextView stateTitleTv) {
    this.rootView = rootView;
    this.operationView = operationView;
    this.stateNameTv = stateNameTv;
    this.stateTitleTv = stateTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailItemStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.task_detail_item_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailItemStateBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.operation_view;
      // The found view is assigned to ServiceOperationView through the lookup's generic return
      // type. A view of another class under this id therefore fails with ClassCastException
      // instead of the missing-view error.
      ServiceOperationView operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.state_name_tv;
      TextView stateNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stateNameTv == null) {
        break missingId;
      }

      id = R.id.state_title_tv;
      TextView stateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTitleTv == null) {
        break missingId;
      }

      return new TaskDetailItemStateBinding((ConstraintLayout) rootView, operationView, stateNameTv,
          stateTitleTv);
    }
    // id still holds whichever of the three lookups broke out, so the message names that exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
