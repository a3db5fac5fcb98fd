/*
 * Binds the task_service_operation_layout layout, a ConstraintLayout root wrapping one required
 * RecyclerView. inflate builds the tree and calls bind, and bind returns the binding or throws if
 * the list view is missing.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.task.R;

public final class TaskServiceOperationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView operationRv;

  private TaskServiceOperationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView operationRv) {
    this.rootView = rootView;
    this.operationRv = operationRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskServiceOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskServiceOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout parameters without attaching it. The
    // addView below attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.task_service_operation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskServiceOperationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so it is the only ID that can appear in the exception
      // message below.
      id = R.id.operation_rv;
      RecyclerView operationRv = ViewBindings.findChildViewById(rootView, id);
      if (operationRv == null) {
        break missingId;
      }

      return new TaskServiceOperationLayoutBinding((ConstraintLayout) rootView, operationRv);
    }
    // getResourceName converts the integer ID into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
