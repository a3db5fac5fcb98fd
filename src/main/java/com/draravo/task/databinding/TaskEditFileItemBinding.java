/*
 * Binds the task_edit_file_item layout, a RelativeLayout root with two ImageViews and one
 * TextView, to final fields. bind resolves the three children by id in order and either returns a
 * fully populated binding or throws with the name of the first missing view.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.task.R;

public final class TaskEditFileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fileDelIv;

  @NonNull
  public final ImageView fileIv;

  @NonNull
  public final TextView fileUrlTv;

  private TaskEditFileItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fileDelIv,
      @NonNull ImageView fileIv, @NonNull TextView fileUrlTv) {
    this.rootView = rootView;
    this.fileDelIv = fileDelIv;
    this.fileIv = fileIv;
    this.fileUrlTv = fileUrlTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskEditFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent and no layout params taken from a parent; the caller attaches
    // it later, for instance by adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskEditFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps the returned view equal to the
    // layout root in both cases. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.task_edit_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskEditFileItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.file_del_iv;
      // Lookups go file_del_iv, file_iv, then file_url_tv; if both file_iv and file_url_tv are
      // absent, the exception names file_iv.
      ImageView fileDelIv = ViewBindings.findChildViewById(rootView, id);
      if (fileDelIv == null) {
        break missingId;
      }

      id = R.id.file_iv;
      ImageView fileIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIv == null) {
        break missingId;
      }

      id = R.id.file_url_tv;
      TextView fileUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (fileUrlTv == null) {
        break missingId;
      }

      return new TaskEditFileItemBinding((RelativeLayout) rootView, fileDelIv, fileIv, fileUrlTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
