/*
 * Keeps a typed reference to every view of the location message row, so callers never look views
 * up by id themselves. A caller gets an instance from inflate, which builds the tree and hands its
 * root to bind, or calls bind directly on a tree inflated elsewhere. bind looks up each child by
 * id in a fixed order. It either returns a binding whose fields are all filled, or throws on the
 * first view it cannot find.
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
import com.obvinor.lib_common.widget.RoundCornerImageView;
import com.obvinor.lib_common.widget.UserPhotoView;

/**
 * Each view field is final and set once in the private constructor, so bind and inflate are the
 * only ways to get an instance.
 */
public final class ChatItemMessageSendReviceLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and to layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Left and right variants (avatars, maps, titles, contents) are all bound on every call; this
   * class never picks one side, so both are always available to whoever fills the row.
   */
  @NonNull
  public final UserPhotoView ivLeftAvatar;

  @NonNull
  public final RoundCornerImageView ivLeftMap;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RoundCornerImageView ivMap;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final UserPhotoView ivRightAvatar;

  @NonNull
  public final LinearLayout layoutLeftLocation;

  @NonNull
  public final RelativeLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutRightContent;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSendLocation;

  @NonNull
  public final TextView textReceipt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLeftContent;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, because bind has already checked each argument for null before calling it.
   */
  private ChatItemMessageSendReviceLocationBinding(@NonNull LinearLayout rootView,
      @NonNull UserPhotoView ivLeftAvatar, @NonNull RoundCornerImageView ivLeftMap,
      @NonNull ImageView ivLoading, @NonNull RoundCornerImageView ivMap,
      @NonNull ImageView ivResend, @NonNull UserPhotoView ivRightAvatar,
      @NonNull LinearLayout layoutLeftLocation, @NonNull RelativeLayout layoutLocation,
      @NonNull LinearLayout layoutRightContent, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutSendLocation, @NonNull TextView textReceipt,
      @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvLeftContent,
      @NonNull TextView tvLeftName, @NonNull TextView tvLeftTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivLeftMap = ivLeftMap;
    this.ivLoading = ivLoading;
    this.ivMap = ivMap;
    this.ivResend = ivResend;
    this.ivRightAvatar = ivRightAvatar;
    this.layoutLeftLocation = layoutLeftLocation;
    this.layoutLocation = layoutLocation;
    this.layoutRightContent = layoutRightContent;
    this.layoutRoot = layoutRoot;
    this.layoutSendLocation = layoutSendLocation;
    this.textReceipt = textReceipt;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvLeftContent = tvLeftContent;
    this.tvLeftName = tvLeftName;
    this.tvLeftTitle = tvLeftTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout parameters are not resolved against any container;
   * use the three-argument form when the parent is known.
   */
  @NonNull
  public static ChatItemMessageSendReviceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static ChatItemMessageSendReviceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the row root rather than the parent; the
    // parent is still passed so that the root's layout parameters match that container type.
    View root = inflater.inflate(R.layout.chat_item_message_send_revice_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that contains the expected ids; each lookup goes through
   * ViewBindings.findChildViewById and is checked before the next one runs.
   */
  @NonNull
  public static ChatItemMessageSendReviceLocationBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves its id in "id" for the error message.
    int id;
    // Leaving this labeled block early skips the constructor and falls through to the exception
    // below; reaching the end of the block always returns.
    missingId: {
      id = R.id.iv_left_avatar;
      UserPhotoView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_left_map;
      RoundCornerImageView ivLeftMap = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftMap == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_map;
      RoundCornerImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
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

      id = R.id.layout_left_location;
      LinearLayout layoutLeftLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftLocation == null) {
        break missingId;
      }

      id = R.id.layout_location;
      RelativeLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_right_content;
      LinearLayout layoutRightContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightContent == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for; if it is not a LinearLayout, this
      // cast throws ClassCastException, but only after the nine lookups before it have succeeded.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_send_location;
      LinearLayout layoutSendLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendLocation == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReceipt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_left_content;
      TextView tvLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftContent == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found their views.
      return new ChatItemMessageSendReviceLocationBinding((LinearLayout) rootView, ivLeftAvatar,
          ivLeftMap, ivLoading, ivMap, ivResend, ivRightAvatar, layoutLeftLocation, layoutLocation,
          layoutRightContent, layoutRoot, layoutSendLocation, textReceipt, tvContent, tvDelete,
          tvLeftContent, tvLeftName, tvLeftTitle, tvTime, tvTitle);
    }
    // The message uses Resources' "package:type/entry" form, e.g.
    // "com.obvinor.chat:id/tv_title" when only tv_title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so when several views are absent only the first is named; with
    // both iv_map and tv_time missing, id still holds iv_map.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
