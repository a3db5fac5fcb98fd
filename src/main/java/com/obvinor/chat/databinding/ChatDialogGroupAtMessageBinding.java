/*
 * Binds the chat_dialog_group_at_message layout, a RelativeLayout root with close and hide icons,
 * a list, a title and a divider, to final fields. bind resolves those five children by id in
 * order. It throws with the first absent id unless all five are present. inflate only creates the
 * tree and forwards its root to bind.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ChatDialogGroupAtMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHideInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View type, so any widget class under view_line passes the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only caller, after every view is known to be non-null.
   */
  private ChatDialogGroupAtMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivHideInfo,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHideInfo = ivHideInfo;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogGroupAtMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogGroupAtMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its layout params but returns the new root, which bind
    // needs.
    View root = inflater.inflate(R.layout.chat_dialog_group_at_message, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogGroupAtMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if recycler_view alone is missing, iv_close and iv_hide_info are found first, then
    // the break leaves id at recycler_view.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hide_info;
      ImageView ivHideInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivHideInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a different root type fails with
      // ClassCastException rather than the missing-view message.
      return new ChatDialogGroupAtMessageBinding((RelativeLayout) rootView, ivClose, ivHideInfo,
          recyclerView, tvTitle, viewLine);
    }
    // Reached only through a break, with id set to the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
