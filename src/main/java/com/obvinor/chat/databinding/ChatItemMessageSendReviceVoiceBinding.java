/*
 * Gives typed access to every view of the voice message row, so callers avoid repeated id lookups.
 * inflate builds the tree and passes its root to bind, or a caller can run bind on a tree inflated
 * elsewhere. bind resolves each child by id in a fixed order and returns a binding only when every
 * view is present. Otherwise it throws, naming the first id it could not find. The references are
 * final and stay fixed for the life of the binding.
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

/**
 * The view fields are final and set once by the private constructor, so an instance can only come
 * from bind or inflate.
 */
public final class ChatItemMessageSendReviceVoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind puts the same object into layoutRoot as well.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each left-side view (avatar, play button, blur view, name, text, invalid label) has its
   * counterpart on the right where the layout has one, and bind fills both sides every time,
   * leaving the choice of side to the code that fills the row.
   */
  @NonNull
  public final UserPhotoView ivLeftAvatar;

  @NonNull
  public final ImageView ivLeftPlay;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final UserPhotoView ivRightAvatar;

  @NonNull
  public final ImageView ivRightPlay;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final LinearLayout layoutLeftPlay;

  @NonNull
  public final LinearLayout layoutLeftVoice;

  @NonNull
  public final LinearLayout layoutRightContent;

  @NonNull
  public final LinearLayout layoutRightPlay;

  /**
   * Filled by casting the root view rather than by an id lookup, so it and getRoot() are the same
   * view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutVoice;

  /**
   * ShapeBlurView instances are looked up like any other child; the lookup succeeds only for a
   * view of that class or a subclass, since the result is assigned to this type.
   */
  @NonNull
  public final ShapeBlurView leftBlurView;

  @NonNull
  public final ShapeBlurView rightBlurView;

  @NonNull
  public final TextView textReceipt;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLeftInvalid;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftTextContent;

  @NonNull
  public final TextView tvRightInvalid;

  @NonNull
  public final TextView tvRightTextContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Private: bind null-checks all twenty-three child views before calling it, and the root is
   * non-null by bind's own contract.
   */
  private ChatItemMessageSendReviceVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull UserPhotoView ivLeftAvatar, @NonNull ImageView ivLeftPlay,
      @NonNull ImageView ivLoading, @NonNull ImageView ivResend,
      @NonNull UserPhotoView ivRightAvatar, @NonNull ImageView ivRightPlay,
      @NonNull ImageView ivUnread, @NonNull LinearLayout layoutLeftPlay,
      @NonNull LinearLayout layoutLeftVoice, @NonNull LinearLayout layoutRightContent,
      @NonNull LinearLayout layoutRightPlay, @NonNull LinearLayout layoutRoot,
      @NonNull RelativeLayout layoutVoice, @NonNull ShapeBlurView leftBlurView,
      @NonNull ShapeBlurView rightBlurView, @NonNull TextView textReceipt,
      @NonNull TextView tvDelete, @NonNull TextView tvLeftInvalid, @NonNull TextView tvLeftName,
      @NonNull TextView tvLeftTextContent, @NonNull TextView tvRightInvalid,
      @NonNull TextView tvRightTextContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivLeftPlay = ivLeftPlay;
    this.ivLoading = ivLoading;
    this.ivResend = ivResend;
    this.ivRightAvatar = ivRightAvatar;
    this.ivRightPlay = ivRightPlay;
    this.ivUnread = ivUnread;
    this.layoutLeftPlay = layoutLeftPlay;
    this.layoutLeftVoice = layoutLeftVoice;
    this.layoutRightContent = layoutRightContent;
    this.layoutRightPlay = layoutRightPlay;
    this.layoutRoot = layoutRoot;
    this.layoutVoice = layoutVoice;
    this.leftBlurView = leftBlurView;
    this.rightBlurView = rightBlurView;
    this.textReceipt = textReceipt;
    this.tvDelete = tvDelete;
    this.tvLeftInvalid = tvLeftInvalid;
    this.tvLeftName = tvLeftName;
    this.tvLeftTextContent = tvLeftTextContent;
    this.tvRightInvalid = tvRightInvalid;
    this.tvRightTextContent = tvRightTextContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater cannot resolve the root's layout parameters against a
   * container; prefer the three-argument overload when the destination is known.
   */
  @NonNull
  public static ChatItemMessageSendReviceVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ChatItemMessageSendReviceVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row root itself; passing parent
    // still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.chat_item_message_send_revice_voice, parent, false);
    // The root is added here by hand, so the value handed to bind is always the row root and never
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with the expected ids, not only one inflated by this class; each lookup uses
   * ViewBindings.findChildViewById and is null-checked before the next.
   */
  @NonNull
  public static ChatItemMessageSendReviceVoiceBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves its id in "id" for the error message.
    int id;
    // A failed lookup breaks out of this block and skips the constructor; the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.iv_left_avatar;
      UserPhotoView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_left_play;
      ImageView ivLeftPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPlay == null) {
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

      id = R.id.iv_right_play;
      ImageView ivRightPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPlay == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      ImageView ivUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.layout_left_play;
      LinearLayout layoutLeftPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftPlay == null) {
        break missingId;
      }

      id = R.id.layout_left_voice;
      LinearLayout layoutLeftVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftVoice == null) {
        break missingId;
      }

      id = R.id.layout_right_content;
      LinearLayout layoutRightContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightContent == null) {
        break missingId;
      }

      id = R.id.layout_right_play;
      LinearLayout layoutRightPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightPlay == null) {
        break missingId;
      }

      // The root stands in for layoutRoot without a lookup; a root that is not a LinearLayout
      // makes this cast throw ClassCastException, but only once the eleven earlier lookups have
      // succeeded.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_voice;
      RelativeLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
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

      id = R.id.text_receipt;
      TextView textReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReceipt == null) {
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

      // Reached only when all twenty-two lookups succeeded; the root is cast again for the private
      // rootView field.
      return new ChatItemMessageSendReviceVoiceBinding((LinearLayout) rootView, ivLeftAvatar,
          ivLeftPlay, ivLoading, ivResend, ivRightAvatar, ivRightPlay, ivUnread, layoutLeftPlay,
          layoutLeftVoice, layoutRightContent, layoutRightPlay, layoutRoot, layoutVoice,
          leftBlurView, rightBlurView, textReceipt, tvDelete, tvLeftInvalid, tvLeftName,
          tvLeftTextContent, tvRightInvalid, tvRightTextContent, tvTime);
    }
    // id was assigned just before the lookup that failed. If iv_unread alone is missing, the
    // message ends with "com.obvinor.chat:id/iv_unread".
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first miss, only one id is ever reported; if both iv_right_play
    // and tv_time are absent, the message names iv_right_play.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
