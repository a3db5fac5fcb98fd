/*
 * Binds the order_select_agent_item layout: a ConstraintLayout root with two ImageViews, a
 * LinearLayout and two TextViews, each required. Either inflate overload builds the tree and
 * delegates to bind, which looks up the five views in field order and calls the private
 * constructor only when all were found. If a view is absent, the first missing one is named in a
 * NullPointerException and no binding is produced.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.order.R;

public final class OrderSelectAgentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delIv;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvShortName;

  /**
   * Private so that only bind creates instances, which is what lets the five public fields be
   * declared non-null.
   */
  private OrderSelectAgentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delIv, @NonNull ImageView ivLevel, @NonNull LinearLayout layoutName,
      @NonNull TextView nameTv, @NonNull TextView tvShortName) {
    this.rootView = rootView;
    this.delIv = delIv;
    this.ivLevel = ivLevel;
    this.layoutName = layoutName;
    this.nameTv = nameTv;
    this.tvShortName = tvShortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSelectAgentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectAgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, and attaching happens below by hand. This
    // lets a parent be used for sizing without adding the view to it.
    View root = inflater.inflate(R.layout.order_select_agent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSelectAgentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If layout_name is found but name_tv is not, the break leaves id set to name_tv, and the code
    // after the block reports that id.
    missingId: {
      id = R.id.del_iv;
      ImageView delIv = ViewBindings.findChildViewById(rootView, id);
      if (delIv == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_short_name;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      return new OrderSelectAgentItemBinding((ConstraintLayout) rootView, delIv, ivLevel,
          layoutName, nameTv, tvShortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
