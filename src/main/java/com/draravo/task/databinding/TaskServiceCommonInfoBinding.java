/*
 * Binds the task_service_common_info layout, a ConstraintLayout root with one required text view,
 * info_tv. inflate creates the tree and delegates to bind, and bind fails with the resource name
 * if that text view is missing.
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

public final class TaskServiceCommonInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoTv;

  private TaskServiceCommonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoTv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskServiceCommonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskServiceCommonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized for the parent without being attached by the inflater. The addView below
    // does that only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.task_service_common_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskServiceCommonInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, this is the only ID that can reach the exception below.
      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast.
      return new TaskServiceCommonInfoBinding((ConstraintLayout) rootView, infoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
