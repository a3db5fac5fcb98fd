/*
 * Binds the order_table_item layout, whose root is a LinearLayout, and holds five required child
 * views: two TextViews, a FrameLayout, a nested LinearLayout and an ImageView. inflate builds the
 * tree and passes it to bind, which finds the views in field order and calls the private
 * constructor only when all five exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.order.R;

public final class OrderTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMsgTv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final FrameLayout itemValueFl;

  @NonNull
  public final LinearLayout itemValueLl;

  @NonNull
  public final ImageView ivShow;

  private OrderTableItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemMsgTv,
      @NonNull TextView itemTitleTv, @NonNull FrameLayout itemValueFl,
      @NonNull LinearLayout itemValueLl, @NonNull ImageView ivShow) {
    this.rootView = rootView;
    this.itemMsgTv = itemMsgTv;
    this.itemTitleTv = itemTitleTv;
    this.itemValueFl = itemValueFl;
    this.itemValueLl = itemValueLl;
    this.ivShow = ivShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_table_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTableItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If item_value_fl is missing, the two TextView lookups succeed, the third breaks out, and id
    // holds item_value_fl when the name is built below.
    missingId: {
      id = R.id.item_msg_tv;
      TextView itemMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.item_value_fl;
      FrameLayout itemValueFl = ViewBindings.findChildViewById(rootView, id);
      if (itemValueFl == null) {
        break missingId;
      }

      id = R.id.item_value_ll;
      LinearLayout itemValueLl = ViewBindings.findChildViewById(rootView, id);
      if (itemValueLl == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // bind casts the root to LinearLayout, so passing a tree with another root type throws
      // ClassCastException.
      return new OrderTableItemBinding((LinearLayout) rootView, itemMsgTv, itemTitleTv,
          itemValueFl, itemValueLl, ivShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
