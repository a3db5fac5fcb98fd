/*
 * Wraps one inflated chat item layout in typed fields so callers reach its views without their own
 * findViewById calls. inflate reads R.layout.chat_item_message_comment_quote and hands the root to
 * bind. bind looks up twenty-two child views by id, casts the root into layoutRoot, and passes
 * everything to the private constructor. The root must be a ConstraintLayout, and getRoot and
 * layoutRoot return that same object. If any id is missing, bind throws a NullPointerException
 * naming it, so no partly filled instance is ever returned.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.UserPhotoView;

public final class ChatItemMessageCommentQuoteBinding implements ViewBinding {
  /**
   * The inflated root; bind stores this same object in layoutRoot too, so changes made through
   * either field affect one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserPhotoView ivLeftAvatar;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final UserPhotoView ivRightAvatar;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutQuote;

  /**
   * Not looked up by id: bind fills it by casting the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutShip;

  @NonNull
  public final FrameLayout layoutStatus;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCommentInfo;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkContent;

  @NonNull
  public final TextView tvServiceItem;

  @NonNull
  public final TextView tvServiceItemContent;

  @NonNull
  public final TextView tvServiceItemStatus;

  @NonNull
  public final TextView tvServiceItemTime;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final View viewLine1;

  private ChatItemMessageCommentQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserPhotoView ivLeftAvatar, @NonNull ImageView ivLoading, @NonNull ImageView ivResend,
      @NonNull UserPhotoView ivRightAvatar, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutQuote, @NonNull ConstraintLayout layoutRoot,
      @NonNull LinearLayout layoutShip, @NonNull FrameLayout layoutStatus, @NonNull TextView tvCheck,
      @NonNull TextView tvCommentInfo, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkContent, @NonNull TextView tvServiceItem,
      @NonNull TextView tvServiceItemContent, @NonNull TextView tvServiceItemStatus,
      @NonNull TextView tvServiceItemTime, @NonNull TextView tvShipName, @NonNull TextView tvTime,
      @NonNull TextView tvTimeContent, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivLoading = ivLoading;
    this.ivResend = ivResend;
    this.ivRightAvatar = ivRightAvatar;
    this.layoutContent = layoutContent;
    this.layoutQuote = layoutQuote;
    this.layoutRoot = layoutRoot;
    this.layoutShip = layoutShip;
    this.layoutStatus = layoutStatus;
    this.tvCheck = tvCheck;
    this.tvCommentInfo = tvCommentInfo;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvRemarkContent = tvRemarkContent;
    this.tvServiceItem = tvServiceItem;
    this.tvServiceItemContent = tvServiceItemContent;
    this.tvServiceItemStatus = tvServiceItemStatus;
    this.tvServiceItemTime = tvServiceItemTime;
    this.tvShipName = tvShipName;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
    this.viewLine1 = viewLine1;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageCommentQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams from the root's layout attributes,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessageCommentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout
    // attributes. attachToRoot stays false and attaching is done by hand below, so bind always
    // gets the layout's own root rather than the parent, which inflate returns when attaching.
    View root = inflater.inflate(R.layout.chat_item_message_comment_quote, parent, false);
    // With attachToParent true, parent must be non-null; a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessageCommentQuoteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // Any null lookup breaks out of this block while id still holds the missing view's id; only a
    // pass in which all lookups succeed reaches the return inside.
    missingId: {
      id = R.id.iv_left_avatar;
      // findChildViewById searches the root's descendants for the id and returns null if none
      // matches. The result is cast to the declared type, so a view of another class fails with
      // ClassCastException instead.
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
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_quote;
      ConstraintLayout layoutQuote = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuote == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though the six
      // lookups above have already succeeded.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_ship;
      LinearLayout layoutShip = ViewBindings.findChildViewById(rootView, id);
      if (layoutShip == null) {
        break missingId;
      }

      id = R.id.layout_status;
      FrameLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_comment_info;
      TextView tvCommentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentInfo == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_content;
      TextView tvRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkContent == null) {
        break missingId;
      }

      id = R.id.tv_service_item;
      TextView tvServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItem == null) {
        break missingId;
      }

      id = R.id.tv_service_item_content;
      TextView tvServiceItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItemContent == null) {
        break missingId;
      }

      id = R.id.tv_service_item_status;
      TextView tvServiceItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_service_item_time;
      TextView tvServiceItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItemTime == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      TextView tvShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_content;
      TextView tvTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and layoutRoot are the
      // same object.
      return new ChatItemMessageCommentQuoteBinding((ConstraintLayout) rootView, ivLeftAvatar,
          ivLoading, ivResend, ivRightAvatar, layoutContent, layoutQuote, layoutRoot, layoutShip,
          layoutStatus, tvCheck, tvCommentInfo, tvDelete, tvName, tvRemark, tvRemarkContent,
          tvServiceItem, tvServiceItemContent, tvServiceItemStatus, tvServiceItemTime, tvShipName,
          tvTime, tvTimeContent, viewLine1);
    }
    // Reached only through a break, so id names the first missing view in lookup order.
    // getResourceName returns the package:type/entry form, so a missing tv_time gives a message
    // ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
