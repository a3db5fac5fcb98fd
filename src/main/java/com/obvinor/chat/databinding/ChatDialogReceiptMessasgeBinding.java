/*
 * Binds the receipt message dialog layout: inflate expands R.layout.chat_dialog_receipt_messasge
 * and passes the root to bind, which finds each of the 13 required views by id and gives them to
 * the private constructor. The root must be a ConstraintLayout, and container views such as
 * layoutTitle and layoutStatus are found by the same search as the plain views, at any depth below
 * the root. Callers read the final, non-null fields after either inflate overload or a direct bind
 * call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ChatDialogReceiptMessasgeBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the passed view to ConstraintLayout, so
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivViewInfo;

  @NonNull
  public final RelativeLayout layoutRead;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutUnread;

  /**
   * Bound as found; this class sets no adapter or layout manager, leaving both to the code that
   * uses the binding.
   */
  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvMessageList;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRead;

  @NonNull
  public final View viewUnread;

  /**
   * Called only from bind once every lookup has returned a view, so each final field is non-null.
   */
  private ChatDialogReceiptMessasgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivViewInfo, @NonNull RelativeLayout layoutRead,
      @NonNull ConstraintLayout layoutStatus, @NonNull ConstraintLayout layoutTitle,
      @NonNull RelativeLayout layoutUnread, @NonNull RecyclerView rvView,
      @NonNull TextView tvMessageList, @NonNull TextView tvRead, @NonNull TextView tvUnread,
      @NonNull View viewLine, @NonNull View viewRead, @NonNull View viewUnread) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivViewInfo = ivViewInfo;
    this.layoutRead = layoutRead;
    this.layoutStatus = layoutStatus;
    this.layoutTitle = layoutTitle;
    this.layoutUnread = layoutUnread;
    this.rvView = rvView;
    this.tvMessageList = tvMessageList;
    this.tvRead = tvRead;
    this.tvUnread = tvUnread;
    this.viewLine = viewLine;
    this.viewRead = viewRead;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogReceiptMessasgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached and the root's layout
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogReceiptMessasgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.chat_dialog_receipt_messasge, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so with both iv_close and rv_view absent the exception names
   * iv_close and rv_view is never searched for.
   */
  @NonNull
  public static ChatDialogReceiptMessasgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before the lookup means a break always leaves the id of the view just searched
      // for.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_view_info;
      ImageView ivViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivViewInfo == null) {
        break missingId;
      }

      id = R.id.layout_read;
      RelativeLayout layoutRead = ViewBindings.findChildViewById(rootView, id);
      if (layoutRead == null) {
        break missingId;
      }

      id = R.id.layout_status;
      ConstraintLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_unread;
      RelativeLayout layoutUnread = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnread == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tv_message_list;
      TextView tvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageList == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_read;
      View viewRead = ViewBindings.findChildViewById(rootView, id);
      if (viewRead == null) {
        break missingId;
      }

      id = R.id.view_unread;
      View viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ChatDialogReceiptMessasgeBinding((ConstraintLayout) rootView, ivClose, ivViewInfo,
          layoutRead, layoutStatus, layoutTitle, layoutUnread, rvView, tvMessageList, tvRead,
          tvUnread, viewLine, viewRead, viewUnread);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
