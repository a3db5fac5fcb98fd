/*
 * Wraps the image-message chat layout in typed fields. inflate reads
 * R.layout.chat_item_message_image and hands the root to bind, which looks up nineteen child views
 * by id, casts the LinearLayout root into layoutRoot and builds the instance. Most views come in
 * left and right pairs (avatar, content image, blur view, invalid text), next to single views such
 * as ivLoading, ivResend, textReceipt and tvTime. This class only exposes the views; choosing
 * which side to show is left to its callers. A missing id stops bind with a NullPointerException
 * that names the first missing view.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.RoundImageView;
import com.obvinor.lib_common.widget.UserPhotoView;
import com.obvinor.lib_common.widget.blurview.ShapeBlurView;

public final class ChatItemMessageImageBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root; bind also stores this same object in layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserPhotoView ivLeftAvatar;

  @NonNull
  public final RoundImageView ivLeftContent;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final UserPhotoView ivRightAvatar;

  @NonNull
  public final RoundImageView ivRightContent;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final FrameLayout layoutLeftPic;

  @NonNull
  public final ConstraintLayout layoutPic;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutRoot;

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
  public final TextView tvRightInvalid;

  @NonNull
  public final TextView tvRightProgress;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, after every lookup has succeeded, so no field is ever null.
   */
  private ChatItemMessageImageBinding(@NonNull LinearLayout rootView,
      @NonNull UserPhotoView ivLeftAvatar, @NonNull RoundImageView ivLeftContent,
      @NonNull ImageView ivLoading, @NonNull ImageView ivResend,
      @NonNull UserPhotoView ivRightAvatar, @NonNull RoundImageView ivRightContent,
      @NonNull RelativeLayout layoutImage, @NonNull FrameLayout layoutLeftPic,
      @NonNull ConstraintLayout layoutPic, @NonNull LinearLayout layoutRight,
      @NonNull LinearLayout layoutRoot, @NonNull ShapeBlurView leftBlurView,
      @NonNull ShapeBlurView rightBlurView, @NonNull TextView textReceipt,
      @NonNull TextView tvDelete, @NonNull TextView tvLeftInvalid, @NonNull TextView tvLeftName,
      @NonNull TextView tvRightInvalid, @NonNull TextView tvRightProgress,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivLeftContent = ivLeftContent;
    this.ivLoading = ivLoading;
    this.ivResend = ivResend;
    this.ivRightAvatar = ivRightAvatar;
    this.ivRightContent = ivRightContent;
    this.layoutImage = layoutImage;
    this.layoutLeftPic = layoutLeftPic;
    this.layoutPic = layoutPic;
    this.layoutRight = layoutRight;
    this.layoutRoot = layoutRoot;
    this.leftBlurView = leftBlurView;
    this.rightBlurView = rightBlurView;
    this.textReceipt = textReceipt;
    this.tvDelete = tvDelete;
    this.tvLeftInvalid = tvLeftInvalid;
    this.tvLeftName = tvLeftName;
    this.tvRightInvalid = tvRightInvalid;
    this.tvRightProgress = tvRightProgress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView below throws
   * NullPointerException.
   */
  @NonNull
  public static ChatItemMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root, as bind
    // requires. Passing parent still lets the inflater build LayoutParams from the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.chat_item_message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessageImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view's id; the return
    // inside runs only when all nineteen lookups succeed.
    missingId: {
      id = R.id.iv_left_avatar;
      UserPhotoView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_left_content;
      // A view under this id that is not a RoundImageView would cause a ClassCastException here,
      // not the missing-view error.
      RoundImageView ivLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftContent == null) {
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

      id = R.id.iv_right_content;
      RoundImageView ivRightContent = ViewBindings.findChildViewById(rootView, id);
      if (ivRightContent == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_left_pic;
      FrameLayout layoutLeftPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftPic == null) {
        break missingId;
      }

      id = R.id.layout_pic;
      ConstraintLayout layoutPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      // No lookup: the root itself is cast, and this throws ClassCastException if it is not a
      // LinearLayout, even after the ten lookups above have succeeded.
      LinearLayout layoutRoot = (LinearLayout) rootView;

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

      // The id is spelled tv_Left_invalid with a capital L, unlike tv_right_invalid; resource ids
      // are case-sensitive, so the layout must use this exact spelling.
      id = R.id.tv_Left_invalid;
      TextView tvLeftInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftInvalid == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_right_invalid;
      TextView tvRightInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvRightInvalid == null) {
        break missingId;
      }

      id = R.id.tv_right_progress;
      TextView tvRightProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRightProgress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot and layoutRoot return one
      // object.
      return new ChatItemMessageImageBinding((LinearLayout) rootView, ivLeftAvatar, ivLeftContent,
          ivLoading, ivResend, ivRightAvatar, ivRightContent, layoutImage, layoutLeftPic, layoutPic,
          layoutRight, layoutRoot, leftBlurView, rightBlurView, textReceipt, tvDelete, tvLeftInvalid,
          tvLeftName, tvRightInvalid, tvRightProgress, tvTime);
    }
    // Reached only through a break. getResourceName turns id into package:type/entry form, so a
    // missing tv_time gives a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
