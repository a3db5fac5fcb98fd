/*
 * Gives typed access to the views of the tab_layout resource: inflate builds the tree from
 * R.layout.tab_layout and hands its root to bind, which looks up each required child by id and
 * passes them all to the private constructor. The result holds final references to the root
 * LinearLayout and to seven image views, eight containers and eight text views. A binding exists
 * only when every lookup succeeds; otherwise bind stops at the first absent id and throws. Callers
 * either inflate a new tree or bind one already inflated, then read the public fields.
 */
package com.draravo.principal.databinding;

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

import com.draravo.principal.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; no field reference
 * changes after construction.
 */
public final class TabLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor; because only bind calls the
   * constructor and bind leaves early on any null lookup, none of them is null in a built binding.
   */
  @NonNull
  public final ImageView ivAdmin;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivSeaMap;

  @NonNull
  public final ImageView ivShip;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final LinearLayout layoutAdmin;

  /**
   * The chat container is declared as a RelativeLayout while the other seven containers are
   * LinearLayouts, so code treating the containers alike has to take that type difference into
   * account.
   */
  @NonNull
  public final RelativeLayout layoutChat;

  @NonNull
  public final LinearLayout layoutChatContent;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutMy;

  @NonNull
  public final LinearLayout layoutSeaMap;

  @NonNull
  public final LinearLayout layoutShip;

  @NonNull
  public final LinearLayout layoutTask;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvSeaMap;

  @NonNull
  public final TextView tvShip;

  @NonNull
  public final TextView tvTask;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * constructor stores them as given with no checks of its own.
   */
  private TabLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdmin,
      @NonNull ImageView ivChat, @NonNull ImageView ivMessage, @NonNull ImageView ivMy,
      @NonNull ImageView ivSeaMap, @NonNull ImageView ivShip, @NonNull ImageView ivTask,
      @NonNull LinearLayout layoutAdmin, @NonNull RelativeLayout layoutChat,
      @NonNull LinearLayout layoutChatContent, @NonNull LinearLayout layoutMessage,
      @NonNull LinearLayout layoutMy, @NonNull LinearLayout layoutSeaMap,
      @NonNull LinearLayout layoutShip, @NonNull LinearLayout layoutTask, @NonNull TextView tvAdmin,
      @NonNull TextView tvChat, @NonNull TextView tvChatCount, @NonNull TextView tvMessage,
      @NonNull TextView tvMy, @NonNull TextView tvSeaMap, @NonNull TextView tvShip,
      @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.ivAdmin = ivAdmin;
    this.ivChat = ivChat;
    this.ivMessage = ivMessage;
    this.ivMy = ivMy;
    this.ivSeaMap = ivSeaMap;
    this.ivShip = ivShip;
    this.ivTask = ivTask;
    this.layoutAdmin = layoutAdmin;
    this.layoutChat = layoutChat;
    this.layoutChatContent = layoutChatContent;
    this.layoutMessage = layoutMessage;
    this.layoutMy = layoutMy;
    this.layoutSeaMap = layoutSeaMap;
    this.layoutShip = layoutShip;
    this.layoutTask = layoutTask;
    this.tvAdmin = tvAdmin;
    this.tvChat = tvChat;
    this.tvChatCount = tvChatCount;
    this.tvMessage = tvMessage;
    this.tvMy = tvMy;
    this.tvSeaMap = tvSeaMap;
    this.tvShip = tvShip;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout params
    // for the root from the parent's type, and attachment happens explicitly below instead.
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error path after it.
    missingId: {
      id = R.id.iv_admin;
      // Lookups run in the same fixed order as the fields, so that order decides which absent view
      // gets reported first.
      ImageView ivAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivAdmin == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_seaMap;
      ImageView ivSeaMap = ViewBindings.findChildViewById(rootView, id);
      if (ivSeaMap == null) {
        break missingId;
      }

      id = R.id.iv_ship;
      ImageView ivShip = ViewBindings.findChildViewById(rootView, id);
      if (ivShip == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.layout_admin;
      LinearLayout layoutAdmin = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdmin == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      RelativeLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layout_chat_content;
      LinearLayout layoutChatContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatContent == null) {
        break missingId;
      }

      id = R.id.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_my;
      LinearLayout layoutMy = ViewBindings.findChildViewById(rootView, id);
      if (layoutMy == null) {
        break missingId;
      }

      id = R.id.layout_seaMap;
      LinearLayout layoutSeaMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeaMap == null) {
        break missingId;
      }

      id = R.id.layout_ship;
      LinearLayout layoutShip = ViewBindings.findChildViewById(rootView, id);
      if (layoutShip == null) {
        break missingId;
      }

      id = R.id.layout_task;
      LinearLayout layoutTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutTask == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_chat_count;
      TextView tvChatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_seaMap;
      TextView tvSeaMap = ViewBindings.findChildViewById(rootView, id);
      if (tvSeaMap == null) {
        break missingId;
      }

      id = R.id.tv_ship;
      TextView tvShip = ViewBindings.findChildViewById(rootView, id);
      if (tvShip == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; the cast assumes the layout's root
      // element is a LinearLayout and fails with ClassCastException for any other root type.
      return new TabLayoutBinding((LinearLayout) rootView, ivAdmin, ivChat, ivMessage, ivMy,
          ivSeaMap, ivShip, ivTask, layoutAdmin, layoutChat, layoutChatContent, layoutMessage,
          layoutMy, layoutSeaMap, layoutShip, layoutTask, tvAdmin, tvChat, tvChatCount, tvMessage,
          tvMy, tvSeaMap, tvShip, tvTask);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported: if iv_admin and iv_chat are found but iv_message is
    // not, id holds R.id.iv_message here and the later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
