/*
 * Binds a selectable contact row made up of a check icon, avatar, name, company text and a divider
 * view. Callers go through inflate or bind. bind looks up the five children by ID and throws on
 * the first one it cannot find. The root ConstraintLayout is exposed twice, through getRoot and as
 * the public layoutItem field.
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

public final class ChatItemCreateMultopartyGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final UserPhotoView ivUserAvatar;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private ChatItemCreateMultopartyGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull UserPhotoView ivUserAvatar,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvCompany, @NonNull TextView tvName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutItem = layoutItem;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemCreateMultopartyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemCreateMultopartyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. The root is added only when
    // attachToParent is true, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.chat_item_create_multoparty_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemCreateMultopartyGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The search covers the root's descendants, not the root itself. That is why layoutItem,
      // unlike the other fields, is not looked up by ID.
      id = R.id.iv_user_avatar;
      UserPhotoView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // No lookup is done and no null check is needed: layoutItem is simply the root cast to
      // ConstraintLayout, so layoutItem and rootView hold the same object.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The same cast root is passed once as rootView and once as layoutItem.
      return new ChatItemCreateMultopartyGroupBinding((ConstraintLayout) rootView, ivCheck,
          ivUserAvatar, layoutItem, tvCompany, tvName, viewLine);
    }
    // id still holds the last ID tried, which is the one that failed. For example, if only tv_name
    // is missing, the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
