/*
 * Binds the task_edit_more_info layout, a ConstraintLayout root with two TextViews and one
 * EditText, to typed final fields. bind checks all three children before constructing the binding,
 * so a caller holding an instance can use every field without null checks.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.task.R;

public final class TaskEditMoreInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * inputLengthTv and moreEdit are separate lookups, and this class attaches no listener, so any
   * link between the edit's content and this view's text has to be set up by callers.
   */
  @NonNull
  public final TextView inputLengthTv;

  @NonNull
  public final EditText moreEdit;

  @NonNull
  public final TextView moreInfoHeaderTv;

  private TaskEditMoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inputLengthTv, @NonNull EditText moreEdit,
      @NonNull TextView moreInfoHeaderTv) {
    this.rootView = rootView;
    this.inputLengthTv = inputLengthTv;
    this.moreEdit = moreEdit;
    this.moreInfoHeaderTv = moreInfoHeaderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskEditMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskEditMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates unattached, so the result is the layout root. A true attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.task_edit_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskEditMoreInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.input_length_tv;
      TextView inputLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (inputLengthTv == null) {
        break missingId;
      }

      id = R.id.more_edit;
      EditText moreEdit = ViewBindings.findChildViewById(rootView, id);
      if (moreEdit == null) {
        break missingId;
      }

      id = R.id.more_info_header_tv;
      TextView moreInfoHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoHeaderTv == null) {
        break missingId;
      }

      return new TaskEditMoreInfoBinding((ConstraintLayout) rootView, inputLengthTv, moreEdit,
          moreInfoHeaderTv);
    }
    // This is reached only through a break. getResourceName gives the id's package:type/name
    // string; for example, a missing more_edit yields a message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
