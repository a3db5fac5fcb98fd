/*
 * Wraps the chat_item_select_member_layout layout, whose LinearLayout root must contain a
 * UserPhotoView with ID tv_head; bind checks for it and builds the binding, and both inflate
 * overloads end in bind.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.UserPhotoView;

public final class ChatItemSelectMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserPhotoView tvHead;

  private ChatItemSelectMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull UserPhotoView tvHead) {
    this.rootView = rootView;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemSelectMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSelectMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by addView leaves root as the layout root for bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_select_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemSelectMemberLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tv_head;
    UserPhotoView tvHead = ViewBindings.findChildViewById(rootView, id);
    // A missing tv_head throws a NullPointerException naming its resource, and a root that is not
    // a LinearLayout fails the cast on the return, so tvHead is never null in a built binding.
    if (tvHead == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ChatItemSelectMemberLayoutBinding((LinearLayout) rootView, tvHead);
  }
}
