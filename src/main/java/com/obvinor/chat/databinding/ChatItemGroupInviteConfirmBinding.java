/*
 * Binds an invite-confirmation row whose ConstraintLayout root holds a check image, a user photo
 * and five text views. Callers inflate through either overload or pass an existing view to bind.
 * bind then resolves eight children by id, one after another. The binding is built only when all
 * eight exist; otherwise one exception names the first id that is absent. The fields are final and
 * set once in the private constructor, so a binding always points at the views of the tree it was
 * built from.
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
import com.obvinor.lib_common.widget.UserPhotoView;

public final class ChatItemGroupInviteConfirmBinding implements ViewBinding {
  /**
   * This is returned as the row's top-level view through getRoot(), typed as ConstraintLayout for
   * callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Found by id under the root, so this is a nested ConstraintLayout and not the root itself,
   * unlike layoutMember in the member-list bindings.
   */
  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final UserPhotoView photoView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserType;

  private ChatItemGroupInviteConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ConstraintLayout layoutUser,
      @NonNull UserPhotoView photoView, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layoutUser = layoutUser;
    this.photoView = photoView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemGroupInviteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemGroupInviteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here gets layout params from parent without attaching. The separate addView
    // attaches only on request, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.chat_item_group_invite_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child listed below is required. A layout variant that leaves out any one of them, even
   * one the caller never touches, makes bind throw.
   */
  @NonNull
  public static ChatItemGroupInviteConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, and the first failure stops the rest. If both tv_time and
      // tv_user_type are missing, the message names tv_time, because it is checked earlier.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layout_user;
      ConstraintLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.photo_view;
      UserPhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // The cast assumes the row root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every child was found.
      return new ChatItemGroupInviteConfirmBinding((ConstraintLayout) rootView, ivCheck, layoutUser,
          photoView, tvContent, tvName, tvStatus, tvTime, tvUserType);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
