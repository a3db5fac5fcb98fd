/*
 * Binds a search-result row whose ConstraintLayout root holds an avatar, three text views and a
 * divider view. Callers get the row through either inflate overload or by passing an existing view
 * to bind. bind resolves iv_avatar, tv_date, tv_search_content, tv_user_name and view_line in that
 * order. It builds the binding only if all five are found; otherwise it throws, naming the first
 * missing id. The root fills two fields, rootView and layoutRoot, which therefore always refer to
 * the same object.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.UserPhotoView;

public final class ChatItemGroupTextSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserPhotoView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  private ChatItemGroupTextSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserPhotoView ivAvatar, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView tvDate, @NonNull TextView tvSearchContent, @NonNull TextView tvUserName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutRoot = layoutRoot;
    this.tvDate = tvDate;
    this.tvSearchContent = tvSearchContent;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemGroupTextSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemGroupTextSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_group_text_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child below is required, and one lookup failure ends the search. With both tv_date and
   * view_line missing, only tv_date is reported.
   */
  @NonNull
  public static ChatItemGroupTextSearchBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      UserPhotoView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // layoutRoot is the root itself, found by casting rather than by a lookup. A
      // non-ConstraintLayout root throws ClassCastException before any later child is checked.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is typed as a plain View, so any widget with this id meets the check.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ChatItemGroupTextSearchBinding((ConstraintLayout) rootView, ivAvatar, layoutRoot,
          tvDate, tvSearchContent, tvUserName, viewLine);
    }
    // id still holds the lookup that returned null, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
