/*
 * Binds the item_chat_layout layout: a RelativeLayout root with one ImageView, a
 * ChatConversationView and six TextViews, all required. inflate creates the tree and hands it to
 * bind. bind finds each child by id in declaration order and stops at the first one that is
 * absent. The returned holder exposes each view as a final public field, so callers read views
 * directly instead of searching the tree again. getRoot returns the RelativeLayout itself.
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
import com.obvinor.chat.widget.conversationview.ChatConversationView;

public final class ItemChatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatarDef;

  @NonNull
  public final ChatConversationView layoutAvatar;

  @NonNull
  public final TextView tvAtMsg;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvConvTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvServiceState;

  private ItemChatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatarDef,
      @NonNull ChatConversationView layoutAvatar, @NonNull TextView tvAtMsg,
      @NonNull TextView tvChatCount, @NonNull TextView tvConvTitle, @NonNull TextView tvDate,
      @NonNull TextView tvPort, @NonNull TextView tvServiceState) {
    this.rootView = rootView;
    this.ivAvatarDef = ivAvatarDef;
    this.layoutAvatar = layoutAvatar;
    this.tvAtMsg = tvAtMsg;
    this.tvChatCount = tvChatCount;
    this.tvConvTitle = tvConvTitle;
    this.tvDate = tvDate;
    this.tvPort = tvPort;
    this.tvServiceState = tvServiceState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true it must be non-null,
    // because addView is then called on it directly.
    View root = inflater.inflate(R.layout.item_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eight lookups, so on a break it names the view that was
    // not found. If the first five succeed and tv_date is absent, the message names tv_date, and
    // tv_port and tv_service_state are never searched.
    missingId: {
      id = R.id.iv_avatar_def;
      ImageView ivAvatarDef = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarDef == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      // The generic lookup result is cast at this assignment. A layout_avatar view of another
      // class therefore throws ClassCastException here instead of being reported as missing.
      ChatConversationView layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.tv_at_msg;
      TextView tvAtMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAtMsg == null) {
        break missingId;
      }

      id = R.id.tv_chat_count;
      TextView tvChatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.tv_conv_title;
      TextView tvConvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConvTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_port;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tv_service_state;
      TextView tvServiceState = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceState == null) {
        break missingId;
      }

      // Reached only when all eight children exist. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemChatLayoutBinding((RelativeLayout) rootView, ivAvatarDef, layoutAvatar,
          tvAtMsg, tvChatCount, tvConvTitle, tvDate, tvPort, tvServiceState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
