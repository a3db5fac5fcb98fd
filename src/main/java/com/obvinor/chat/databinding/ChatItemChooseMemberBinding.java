/*
 * Binds the choose-member list item: a LinearLayout root with a user photo view, a selection
 * ImageView, a RelativeLayout user container, content and name TextViews, and a divider View.
 * inflate creates the layout and hands its root to bind. bind resolves the six child ids in the
 * order they are declared and stops at the first one that is absent. All fields are final and
 * non-null, so a returned binding needs no further null checks, and a failure raises
 * NullPointerException with the resource name of the missing view.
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

public final class ChatItemChooseMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserPhotoView ivHead;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View underLine;

  private ChatItemChooseMemberBinding(@NonNull LinearLayout rootView,
      @NonNull UserPhotoView ivHead, @NonNull ImageView ivSelected,
      @NonNull RelativeLayout layoutUser, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull View underLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSelected = ivSelected;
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
  public static ChatItemChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root itself, which bind needs.
    View root = inflater.inflate(R.layout.chat_item_choose_member, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemChooseMemberBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below; if tv_content and under_line are both absent, the error
    // names tv_content because it is reached first.
    missingId: {
      // Assigning the result to a concrete type throws ClassCastException if the view under that
      // id is of a different class.
      UserPhotoView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
      if (ivHead == null) {
        id = R.id.iv_head;
        break missingId;
      }
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, R.id.iv_selected);
      if (ivSelected == null) {
        id = R.id.iv_selected;
        break missingId;
      }
      RelativeLayout layoutUser = ViewBindings.findChildViewById(rootView, R.id.layout_user);
      if (layoutUser == null) {
        id = R.id.layout_user;
        break missingId;
      }
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      // Any View subclass fits here, unlike the typed lookups above.
      View underLine = ViewBindings.findChildViewById(rootView, R.id.under_line);
      if (underLine == null) {
        id = R.id.under_line;
        break missingId;
      }
      // The cast requires a LinearLayout root, otherwise a ClassCastException is thrown.
      return new ChatItemChooseMemberBinding((LinearLayout) rootView, ivHead, ivSelected,
          layoutUser, tvContent, tvName, underLine);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
