/*
 * Binds the chat_dialog_edit_group_name layout to typed references for its name field, delete
 * icon, content container, hint and warning texts, title, divider, and the cancel and confirm
 * actions. inflate creates the tree and delegates to bind. bind resolves the nine children by id
 * in one fixed order and either returns a complete binding or throws with the name of the first id
 * it could not find. Every field is final and non-null once construction succeeds.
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

public final class ChatDialogEditGroupNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Typed as plain View, so the layout may use any view class for this id and the lookup still
   * succeeds.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only caller, and it calls this only after checking each view for null.
   */
  private ChatDialogEditGroupNameBinding(@NonNull ConstraintLayout rootView,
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
  public static ChatDialogEditGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes take no effect until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. Attaching is deferred so that bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.chat_dialog_edit_group_name, parent, false);
    // This dereferences parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogEditGroupNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each search and read only after a break, so the error always names
    // the lookup that just failed.
    missingId: {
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

      // Searches reach nested descendants, so a view placed inside layout_content is still found
      // from the root.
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

      // Last check: if only view_line is absent, all eight earlier lookups pass and the message
      // names view_line.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new ChatDialogEditGroupNameBinding((ConstraintLayout) rootView, etGroupName, ivDelete,
          layoutContent, tvCancel, tvConfirm, tvGroupNameHint, tvSensitiveWord, tvTitle, viewLine);
    }
    // Turns the failing id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
