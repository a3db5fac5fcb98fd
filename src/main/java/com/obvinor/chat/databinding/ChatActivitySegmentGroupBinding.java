/*
 * Binds the chat_activity_segment_group layout to typed references, so callers reach its twelve
 * child views without repeated lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child by id in a fixed order and builds the
 * instance only when every one is found; otherwise it throws with the name of the first id that
 * failed. All fields are final and are set once in the private constructor, so a binding always
 * reflects the tree it was made from.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChatActivitySegmentGroupBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind fills it by casting the view it was given, so it is
   * the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupParentCl;

  @NonNull
  public final ConstraintLayout groupParentInfoCl;

  @NonNull
  public final ImageView ivDelta;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivShip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final AndroidTitleBar titleBar;

  @NonNull
  public final TextView tvShipAta;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvShipPort;

  /**
   * Holds the stub found at bind time. A ViewStub removes itself from its parent when inflated, so
   * after that this field refers to a view that is no longer in the tree.
   */
  @NonNull
  public final ViewStub vsGroupEmpty;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ChatActivitySegmentGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupParentCl, @NonNull ConstraintLayout groupParentInfoCl,
      @NonNull ImageView ivDelta, @NonNull ImageView ivExpand, @NonNull ImageView ivShip,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGroup,
      @NonNull AndroidTitleBar titleBar, @NonNull TextView tvShipAta, @NonNull TextView tvShipName,
      @NonNull TextView tvShipPort, @NonNull ViewStub vsGroupEmpty) {
    this.rootView = rootView;
    this.groupParentCl = groupParentCl;
    this.groupParentInfoCl = groupParentInfoCl;
    this.ivDelta = ivDelta;
    this.ivExpand = ivExpand;
    this.ivShip = ivShip;
    this.refreshLayout = refreshLayout;
    this.rvGroup = rvGroup;
    this.titleBar = titleBar;
    this.tvShipAta = tvShipAta;
    this.tvShipName = tvShipName;
    this.tvShipPort = tvShipPort;
    this.vsGroupEmpty = vsGroupEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivitySegmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are ignored until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivitySegmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Inflating with true would
    // return the parent instead of the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.chat_activity_segment_group, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivitySegmentGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before it searches, so after a break id holds the id that failed. For
    // example, if both iv_expand and rv_group are absent, iv_expand is checked first and is the
    // one reported.
    missingId: {
      id = R.id.group_parent_cl;
      // findChildViewById searches the views below rootView, including nested ones, and returns
      // null when nothing matches.
      ConstraintLayout groupParentCl = ViewBindings.findChildViewById(rootView, id);
      if (groupParentCl == null) {
        break missingId;
      }

      id = R.id.group_parent_info_cl;
      ConstraintLayout groupParentInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (groupParentInfoCl == null) {
        break missingId;
      }

      id = R.id.iv_delta;
      ImageView ivDelta = ViewBindings.findChildViewById(rootView, id);
      if (ivDelta == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_ship;
      ImageView ivShip = ViewBindings.findChildViewById(rootView, id);
      if (ivShip == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_ship_ata;
      TextView tvShipAta = ViewBindings.findChildViewById(rootView, id);
      if (tvShipAta == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      TextView tvShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tv_ship_port;
      TextView tvShipPort = ViewBindings.findChildViewById(rootView, id);
      if (tvShipPort == null) {
        break missingId;
      }

      id = R.id.vs_group_empty;
      ViewStub vsGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vsGroupEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root throws
      // ClassCastException here, only after all twelve lookups have succeeded.
      return new ChatActivitySegmentGroupBinding((ConstraintLayout) rootView, groupParentCl,
          groupParentInfoCl, ivDelta, ivExpand, ivShip, refreshLayout, rvGroup, titleBar,
          tvShipAta, tvShipName, tvShipPort, vsGroupEmpty);
    }
    // getResourceName gives the full package:id/name form, which the message below appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
