/*
 * Binds the chat_item_send_receive_text layout to nineteen typed view fields, so code using a chat
 * row reaches its left-side and right-side avatars, texts, labels and blur views without repeated
 * lookups. Both inflate overloads inflate the layout and pass the new root to bind. Bind finds
 * eighteen views by id and uses the root itself, a LinearLayout, as layoutRoot. Instances come
 * only from bind and every field is final, so a binding keeps the same views for its whole life. A
 * required view that is absent stops binding with a NullPointerException naming its resource id.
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
import com.obvinor.lib_common.widget.blurview.ShapeBlurView;

public final class ChatItemSendReceiveTextBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; layoutRoot refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Left and right variants of the avatar, text, invalid label and blur view are all required, so
   * bind throws unless the layout holds both sides.
   */
  @NonNull
  public final UserPhotoView ivLeftAvatar;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final UserPhotoView ivRightAvatar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutLeftContent;

  @NonNull
  public final LinearLayout layoutRightContent;

  /**
   * Same view as rootView under a public name, so a change made through either one shows on both.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final ShapeBlurView leftBlurView;

  @NonNull
  public final ShapeBlurView rightBlurView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLeftInvalid;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftTextContent;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvRightInvalid;

  @NonNull
  public final TextView tvRightTextContent;

  @NonNull
  public final TextView tvTime;

  private ChatItemSendReceiveTextBinding(@NonNull LinearLayout rootView,
      @NonNull UserPhotoView ivLeftAvatar, @NonNull ImageView ivLoading,
      @NonNull ImageView ivResend, @NonNull UserPhotoView ivRightAvatar,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutLeftContent,
      @NonNull LinearLayout layoutRightContent, @NonNull LinearLayout layoutRoot,
      @NonNull RelativeLayout layoutText, @NonNull ShapeBlurView leftBlurView,
      @NonNull ShapeBlurView rightBlurView, @NonNull TextView tvDelete,
      @NonNull TextView tvLeftInvalid, @NonNull TextView tvLeftName,
      @NonNull TextView tvLeftTextContent, @NonNull TextView tvReceipt,
      @NonNull TextView tvRightInvalid, @NonNull TextView tvRightTextContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivLoading = ivLoading;
    this.ivResend = ivResend;
    this.ivRightAvatar = ivRightAvatar;
    this.layoutContent = layoutContent;
    this.layoutLeftContent = layoutLeftContent;
    this.layoutRightContent = layoutRightContent;
    this.layoutRoot = layoutRoot;
    this.layoutText = layoutText;
    this.leftBlurView = leftBlurView;
    this.rightBlurView = rightBlurView;
    this.tvDelete = tvDelete;
    this.tvLeftInvalid = tvLeftInvalid;
    this.tvLeftName = tvLeftName;
    this.tvLeftTextContent = tvLeftTextContent;
    this.tvReceipt = tvReceipt;
    this.tvRightInvalid = tvRightInvalid;
    this.tvRightTextContent = tvRightTextContent;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ChatItemSendReceiveTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSendReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; inflating with true would return parent, not this root, so the add is done by
    // hand and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.chat_item_send_receive_text, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ChatItemSendReceiveTextBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.iv_left_avatar;
      UserPhotoView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_resend;
      ImageView ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
        break missingId;
      }

      id = R.id.iv_right_avatar;
      UserPhotoView ivRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAvatar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_left_content;
      LinearLayout layoutLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftContent == null) {
        break missingId;
      }

      id = R.id.layout_right_content;
      LinearLayout layoutRightContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightContent == null) {
        break missingId;
      }

      // The cast runs after the first seven lookups. A root that is not a LinearLayout fails here
      // with ClassCastException before layout_text or any later id is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_text;
      RelativeLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.left_blur_view;
      ShapeBlurView leftBlurView = ViewBindings.findChildViewById(rootView, id);
      if (leftBlurView == null) {
        break missingId;
      }

      id = R.id.right_blur_view;
      ShapeBlurView rightBlurView = ViewBindings.findChildViewById(rootView, id);
      if (rightBlurView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_left_invalid;
      TextView tvLeftInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftInvalid == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_left_text_content;
      TextView tvLeftTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTextContent == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      TextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_right_invalid;
      TextView tvRightInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvRightInvalid == null) {
        break missingId;
      }

      id = R.id.tv_right_text_content;
      TextView tvRightTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTextContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found their views; the root is cast again for the
      // rootView field.
      return new ChatItemSendReceiveTextBinding((LinearLayout) rootView, ivLeftAvatar, ivLoading,
          ivResend, ivRightAvatar, layoutContent, layoutLeftContent, layoutRightContent, layoutRoot,
          layoutText, leftBlurView, rightBlurView, tvDelete, tvLeftInvalid, tvLeftName,
          tvLeftTextContent, tvReceipt, tvRightInvalid, tvRightTextContent, tvTime);
    }
    // id still holds the first id that was not found. For example, with tv_receipt absent, the
    // later lookups never run and the message names tv_receipt.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised at bind time, so a layout that lacks a view fails here rather than on
    // first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
