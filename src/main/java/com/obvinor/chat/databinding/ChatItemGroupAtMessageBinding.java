/*
 * Binds a row with a user avatar inside a frame, plus text for the user name, company, a group
 * label and a title. inflate creates the row and bind resolves the six children by ID, stopping at
 * the first missing one. The RelativeLayout root is returned by getRoot.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.UserPhotoView;

public final class ChatItemGroupAtMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserPhotoView ivUserAvatar;

  /**
   * layoutAvatar is the FrameLayout holding the avatar; ivUserAvatar is looked up separately even
   * though it sits inside it.
   */
  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvGroupLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private ChatItemGroupAtMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull UserPhotoView ivUserAvatar, @NonNull FrameLayout layoutAvatar,
      @NonNull TextView tvCompany, @NonNull TextView tvGroupLabel, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutAvatar = layoutAvatar;
    this.tvCompany = tvCompany;
    this.tvGroupLabel = tvGroupLabel;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemGroupAtMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemGroupAtMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attachment waits until the check below. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_group_at_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemGroupAtMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_user_avatar;
      UserPhotoView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_group_label;
      TextView tvGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The four TextViews are passed positionally. Swapping two of them would compile but bind
      // the wrong view to each field.
      return new ChatItemGroupAtMessageBinding((RelativeLayout) rootView, ivUserAvatar, layoutAvatar,
          tvCompany, tvGroupLabel, tvTitle, tvUserName);
    }
    // Reached only through a break, with id set to the child that failed. For example, a missing
    // tv_group_label after the avatar and company were found reports tv_group_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
