/*
 * Binds the task_service_outside_item layout, a ConstraintLayout root with a name text and a state
 * text. It is the slimmest of the service item bindings. inflate creates the tree and delegates to
 * bind, which requires both text views and throws with the name of whichever is missing first.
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

public final class TaskServiceOutsideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serviceNameTv;

  @NonNull
  public final TextView serviceStateTv;

  private TaskServiceOutsideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serviceNameTv, @NonNull TextView serviceStateTv) {
    this.rootView = rootView;
    this.serviceNameTv = serviceNameTv;
    this.serviceStateTv = serviceStateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskServiceOutsideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskServiceOutsideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here. A separate addView attaches the root when
    // requested, so a null parent must not be combined with true.
    View root = inflater.inflate(R.layout.task_service_outside_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskServiceOutsideItemBinding bind(@NonNull View rootView) {
    int id;
    // The name view is checked before the state view. If both are absent, only service_name_tv is
    // reported, because the break happens before the second lookup.
    missingId: {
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

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new TaskServiceOutsideItemBinding((ConstraintLayout) rootView, serviceNameTv,
          serviceStateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
