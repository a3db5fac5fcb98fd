/*
 * Keeps typed references to the title and message TextViews of the task_edit_table_item layout
 * under a LinearLayout root. Either inflate overload builds the tree and hands it to bind, which
 * returns the binding only when both children are found.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.task.R;

public final class TaskEditTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMsgTv;

  @NonNull
  public final TextView itemTitleTv;

  private TaskEditTableItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemMsgTv,
      @NonNull TextView itemTitleTv) {
    this.rootView = rootView;
    this.itemMsgTv = itemMsgTv;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskEditTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskEditTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the item itself; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.task_edit_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskEditTableItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // item_msg_tv is checked before item_title_tv because 'm' sorts ahead of 't', so when both
      // are absent the message names item_msg_tv.
      id = R.id.item_msg_tv;
      TextView itemMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new TaskEditTableItemBinding((LinearLayout) rootView, itemMsgTv, itemTitleTv);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
