/*
 * Binds the task_service_inside_item layout: a ConstraintLayout root with four text views for a
 * service's name, state and two further texts. It matches the order-service inside item without
 * its arrow and divider. inflate builds the tree and passes it to bind, which can also be called
 * on an existing root. bind looks up the four text views in order and throws with the resource
 * name of the first absent one.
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

public final class TaskServiceInsideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serviceNameTv;

  @NonNull
  public final TextView serviceOtherTv;

  @NonNull
  public final TextView serviceStateTv;

  @NonNull
  public final TextView serviceToOtherTv;

  private TaskServiceInsideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serviceNameTv, @NonNull TextView serviceOtherTv,
      @NonNull TextView serviceStateTv, @NonNull TextView serviceToOtherTv) {
    this.rootView = rootView;
    this.serviceNameTv = serviceNameTv;
    this.serviceOtherTv = serviceOtherTv;
    this.serviceStateTv = serviceStateTv;
    this.serviceToOtherTv = serviceToOtherTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskServiceInsideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskServiceInsideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for correct layout parameters but not attached.
    // Attaching is a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.task_service_inside_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskServiceInsideItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes every failed lookup jump to the shared error path. id holds the ID
    // that failed, so if service_other_tv is missing, the message names it and the last two
    // lookups are skipped.
    missingId: {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new TaskServiceInsideItemBinding((ConstraintLayout) rootView, serviceNameTv,
          serviceOtherTv, serviceStateTv, serviceToOtherTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
