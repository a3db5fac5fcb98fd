/*
 * Binds the dialog layout for changing a group name: inflate expands
 * R.layout.chat_dialog_update_group_name and passes the root to bind, which finds nine required
 * views by id, among them the EditText etGroupName and the tvCancel and tvConfirm text views, and
 * passes them to the private constructor. The root must be a ConstraintLayout. Fields are final
 * and set only once every lookup has succeeded, so a caller holding a binding can use any of them
 * without a null check.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ChatDialogUpdateGroupNameBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to ConstraintLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view with id et_group_name that is not an EditText fails with ClassCastException in bind;
   * the binding itself reads and writes no text.
   */
  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGroupNameHint;

  @NonNull
  public final TextView tvSensitiveWord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ChatDialogUpdateGroupNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etGroupName, @NonNull ImageView ivDelete,
      @NonNull RelativeLayout layoutContent, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvGroupNameHint,
      @NonNull TextView tvSensitiveWord, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etGroupName = etGroupName;
    this.ivDelete = ivDelete;
    this.layoutContent = layoutContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGroupNameHint = tvGroupNameHint;
    this.tvSensitiveWord = tvSensitiveWord;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogUpdateGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with false: nothing attached, and the root's layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogUpdateGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back, not the parent; addView
    // attaches it when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.chat_dialog_update_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; with both et_group_name and tv_confirm absent, the exception names
   * et_group_name only.
   */
  @NonNull
  public static ChatDialogUpdateGroupNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the id just searched for.
      id = R.id.et_group_name;
      EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_group_name_hint;
      TextView tvGroupNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNameHint == null) {
        break missingId;
      }

      id = R.id.tv_sensitive_word;
      TextView tvSensitiveWord = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitiveWord == null) {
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

      return new ChatDialogUpdateGroupNameBinding((ConstraintLayout) rootView, etGroupName,
          ivDelete, layoutContent, tvCancel, tvConfirm, tvGroupNameHint, tvSensitiveWord, tvTitle,
          viewLine);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message, and
    // the throw stops construction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
