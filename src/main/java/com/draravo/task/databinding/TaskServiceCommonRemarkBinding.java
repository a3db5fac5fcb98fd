/*
 * Binds the task_service_common_remark layout, whose root is itself a single TextView. The binding
 * exposes that same view both as the root and as msgTv, so bind needs no child lookup.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravo.task.R;

public final class TaskServiceCommonRemarkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView msgTv;

  private TaskServiceCommonRemarkBinding(@NonNull TextView rootView, @NonNull TextView msgTv) {
    this.rootView = rootView;
    this.msgTv = msgTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskServiceCommonRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskServiceCommonRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.task_service_common_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskServiceCommonRemarkBinding bind(@NonNull View rootView) {
    // A null view stops here with an exception naming the parameter, before the casts below can
    // run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly as msgTv, so msgTv and getRoot() return the same object. A root
    // that is not a TextView fails here with ClassCastException.
    TextView msgTv = (TextView) rootView;

    return new TaskServiceCommonRemarkBinding((TextView) rootView, msgTv);
  }
}
