/*
 * Binds the task_edit_file layout, whose root is a LinearLayout, and exposes a TextView, a nested
 * LinearLayout, a second TextView and a ConstraintLayout as final fields. inflate builds the tree
 * and defers to bind, which requires all four children and throws, naming the first one it cannot
 * find.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.task.R;

public final class TaskEditFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final LinearLayout filesLl;

  @NonNull
  public final TextView unloadInfoTv;

  @NonNull
  public final ConstraintLayout uploadCl;

  private TaskEditFileBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTv,
      @NonNull LinearLayout filesLl, @NonNull TextView unloadInfoTv,
      @NonNull ConstraintLayout uploadCl) {
    this.rootView = rootView;
    this.btnTv = btnTv;
    this.filesLl = filesLl;
    this.unloadInfoTv = unloadInfoTv;
    this.uploadCl = uploadCl;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskEditFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskEditFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself. The parent,
    // when given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.task_edit_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskEditFileBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_tv;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      // filesLl is itself a LinearLayout. Views added to it at runtime are not tracked by this
      // binding, which holds only the four views found at bind time.
      id = R.id.files_ll;
      LinearLayout filesLl = ViewBindings.findChildViewById(rootView, id);
      if (filesLl == null) {
        break missingId;
      }

      id = R.id.unload_info_tv;
      TextView unloadInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (unloadInfoTv == null) {
        break missingId;
      }

      id = R.id.upload_cl;
      ConstraintLayout uploadCl = ViewBindings.findChildViewById(rootView, id);
      if (uploadCl == null) {
        break missingId;
      }

      // The root cast must match the getRoot type; a layout whose root is not a LinearLayout
      // throws ClassCastException here.
      return new TaskEditFileBinding((LinearLayout) rootView, btnTv, filesLl, unloadInfoTv,
          uploadCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
