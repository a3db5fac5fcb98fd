/*
 * Binds the six views of the chat_group_menu_child_item layout, whose root is a ConstraintLayout,
 * to final fields. Either inflate overload inflates that layout and hands the root to bind. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first
 * missing id, so a constructed instance always has every field set.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ChatGroupMenuChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final TextView tvAta;

  @NonNull
  public final TextView tvAtaMsg;

  @NonNull
  public final TextView tvChatNum;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvPortName;

  private ChatGroupMenuChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPosition, @NonNull TextView tvAta, @NonNull TextView tvAtaMsg,
      @NonNull TextView tvChatNum, @NonNull TextView tvPort, @NonNull TextView tvPortName) {
    this.rootView = rootView;
    this.ivPosition = ivPosition;
    this.tvAta = tvAta;
    this.tvAtaMsg = tvAtaMsg;
    this.tvChatNum = tvChatNum;
    this.tvPort = tvPort;
    this.tvPortName = tvPortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupMenuChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupMenuChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so root stays the item's own view
    // even when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_group_menu_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupMenuChildItemBinding bind(@NonNull View rootView) {
    // Last id tried; after a break it is the missing one. For example, if iv_position and tv_ata
    // exist but tv_ata_msg does not, the message names tv_ata_msg.
    int id;
    missingId: {
      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.tv_ata;
      TextView tvAta = ViewBindings.findChildViewById(rootView, id);
      if (tvAta == null) {
        break missingId;
      }

      id = R.id.tv_ata_msg;
      TextView tvAtaMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAtaMsg == null) {
        break missingId;
      }

      id = R.id.tv_chat_num;
      TextView tvChatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNum == null) {
        break missingId;
      }

      id = R.id.tv_port;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tv_port_name;
      TextView tvPortName = ViewBindings.findChildViewById(rootView, id);
      if (tvPortName == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; bind on a root of
      // another class that has all six ids throws ClassCastException here.
      return new ChatGroupMenuChildItemBinding((ConstraintLayout) rootView, ivPosition, tvAta,
          tvAtaMsg, tvChatNum, tvPort, tvPortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
