/*
 * Binds the chat_group_menu_item layout, a ConstraintLayout root with nine looked-up children, to
 * final fields. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * each child by id in a fixed order and builds the instance only when all are found. A missing id
 * ends the lookups and becomes a NullPointerException naming it.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ChatGroupMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Same object as the root: bind casts rootView into it rather than looking it up, so it needs no
   * null check.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivShip;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvClient;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvShipImo;

  @NonNull
  public final TextView tvShipImoMsg;

  @NonNull
  public final TextView tvShipName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vRedPoint;

  private ChatGroupMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ConstraintLayout content, @NonNull ImageView ivShip,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvClient, @NonNull TextView tvClient,
      @NonNull TextView tvShipImo, @NonNull TextView tvShipImoMsg, @NonNull TextView tvShipName,
      @NonNull View vRedPoint) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.content = content;
    this.ivShip = ivShip;
    this.pbLoading = pbLoading;
    this.rvClient = rvClient;
    this.tvClient = tvClient;
    this.tvShipImo = tvShipImo;
    this.tvShipImoMsg = tvShipImoMsg;
    this.tvShipName = tvShipName;
    this.vRedPoint = vRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView so that root is always
    // the item view, and addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_group_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupMenuItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a check breaks out, the throw below uses it. For example,
    // a layout lacking pb_loading fails with pb_loading in the message, after arrow_image and
    // iv_ship were found.
    int id;
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // This cast comes after the arrow_image lookup, so a root of another class gives
      // ClassCastException only if arrow_image exists beneath it.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_ship;
      ImageView ivShip = ViewBindings.findChildViewById(rootView, id);
      if (ivShip == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_client;
      RecyclerView rvClient = ViewBindings.findChildViewById(rootView, id);
      if (rvClient == null) {
        break missingId;
      }

      id = R.id.tv_client;
      TextView tvClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tv_ship_imo;
      TextView tvShipImo = ViewBindings.findChildViewById(rootView, id);
      if (tvShipImo == null) {
        break missingId;
      }

      id = R.id.tv_ship_imo_msg;
      TextView tvShipImoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvShipImoMsg == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      TextView tvShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.v_red_point;
      View vRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vRedPoint == null) {
        break missingId;
      }

      // rootView and content are passed as the same reference.
      return new ChatGroupMenuItemBinding((ConstraintLayout) rootView, arrowImage, content, ivShip,
          pbLoading, rvClient, tvClient, tvShipImo, tvShipImoMsg, tvShipName, vRedPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
