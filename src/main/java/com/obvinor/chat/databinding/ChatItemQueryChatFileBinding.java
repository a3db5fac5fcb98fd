/*
 * Gives typed access to the views of a row in the chat file query list: avatar, file icon, date,
 * file name, size, user name and a divider. inflate builds the row and passes its root to bind,
 * which resolves each child by id and throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.UserPhotoView;

public final class ChatItemQueryChatFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserPhotoView ivAvatar;

  @NonNull
  public final ImageView ivFile;

  /**
   * bind fills this field by casting the root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as a plain View, so a view of any type that carries this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ChatItemQueryChatFileBinding(@NonNull RelativeLayout rootView,
      @NonNull UserPhotoView ivAvatar, @NonNull ImageView ivFile, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView tvDate, @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
      @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFile = ivFile;
    this.layoutRoot = layoutRoot;
    this.tvDate = tvDate;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemQueryChatFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemQueryChatFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root itself comes back; parent only supplies its layout
    // parameter type, and if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.chat_item_query_chat_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemQueryChatFileBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves its id in "id" for the error message.
    int id;
    missingId: {
      // The id name uses a capital A (iv_Avatar), and the layout's id must match it exactly for
      // this lookup to succeed.
      id = R.id.iv_Avatar;
      UserPhotoView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException, but only after
      // the two lookups before it have found their views.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ChatItemQueryChatFileBinding((RelativeLayout) rootView, ivAvatar, ivFile,
          layoutRoot, tvDate, tvFileName, tvFileSize, tvUserName, viewLine);
    }
    // Reports the id in "package:type/entry" form, e.g. "com.obvinor.chat:id/view_line" for a
    // missing divider.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so the first absent view is the one named; if tv_date and
    // view_line are both missing, tv_date is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
