/*
 * Binds a member row with an avatar, a switch image, name and content text, and an underline view
 * inside a nested user container. inflate builds the row and passes it to bind. bind resolves the
 * six children in order and throws naming the first one absent. getRoot returns the LinearLayout
 * root.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.UserPhotoView;

public final class ChatItemGroupBanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserPhotoView ivHead;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * underLine is typed as plain View, so only generic View operations such as visibility are
   * available without a cast.
   */
  @NonNull
  public final View underLine;

  private ChatItemGroupBanBinding(@NonNull LinearLayout rootView, @NonNull UserPhotoView ivHead,
      @NonNull ImageView ivSwitch, @NonNull RelativeLayout layoutUser, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull View underLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSwitch = ivSwitch;
    this.layoutUser = layoutUser;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemGroupBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemGroupBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. A true attachToParent adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_group_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemGroupBanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_head;
      UserPhotoView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.layout_user;
      RelativeLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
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

      id = R.id.under_line;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ChatItemGroupBanBinding((LinearLayout) rootView, ivHead, ivSwitch, layoutUser,
          tvContent, tvName, underLine);
    }
    // id names the child whose lookup failed. If iv_switch is missing, the lookups for layout_user
    // and the later IDs never run, and iv_switch is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
