/*
 * Holds direct references to the views of one member-list row so callers skip repeated id lookups.
 * The row's LinearLayout root holds a UserPhotoView and a TextView. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order. It then either builds the binding or
 * throws an exception naming the first id it could not find. The root is also stored as
 * layoutMember, so getRoot() and layoutMember always return the same object.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.UserPhotoView;

public final class ChatItemGroupInfoMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserPhotoView ivMember;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final TextView tvName;

  private ChatItemGroupInfoMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull UserPhotoView ivMember, @NonNull LinearLayout layoutMember,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMember = ivMember;
    this.layoutMember = layoutMember;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemGroupInfoMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemGroupInfoMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build matching layout params, but false keeps it from
    // attaching. Attaching happens below only when asked, and then parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.chat_item_group_info_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemGroupInfoMemberListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_member;
      UserPhotoView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as layoutMember. A root of any other type
      // fails with ClassCastException rather than the missing-view exception.
      LinearLayout layoutMember = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ChatItemGroupInfoMemberListBinding((LinearLayout) rootView, ivMember,
          layoutMember, tvName);
    }
    // Only a break reaches this line, and id still holds the lookup that failed. For example, a
    // row without tv_name yields a message ending in the full resource name of tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
