/*
 * Binds a group-member row whose RelativeLayout root holds a check image and two text views.
 * Callers inflate a new row or call bind on an existing one. bind resolves iv_check,
 * tv_company_name and tv_nick_name in that order and throws once it reaches the first one absent.
 * The root is stored twice, as rootView and as layoutMember, so both refer to one object.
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

public final class ChatItemGroupMemberListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout layoutMember;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvNickName;

  private ChatItemGroupMemberListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull RelativeLayout layoutMember,
      @NonNull TextView tvCompanyName, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layoutMember = layoutMember;
    this.tvCompanyName = tvCompanyName;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching, yet still uses parent for layout params.
    // Attaching happens below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_group_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemGroupMemberListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // No id is searched for layoutMember; the root stands in for it. A root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view exception.
      RelativeLayout layoutMember = (RelativeLayout) rootView;

      // If iv_check is present but this view is absent, id now holds tv_company_name, and the
      // exception names it.
      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ChatItemGroupMemberListBinding((RelativeLayout) rootView, ivCheck, layoutMember,
          tvCompanyName, tvNickName);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
