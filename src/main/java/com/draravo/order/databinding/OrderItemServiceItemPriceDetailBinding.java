/*
 * Binds the order_item_service_item_price_detail layout to typed fields. inflate creates the root
 * and hands it to bind, which looks up two Barrier helpers and three TextViews by ID in a fixed
 * order. bind then passes them to the private constructor, or throws an error naming the first ID
 * it cannot find.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


public final class OrderItemServiceItemPriceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier fields are ConstraintLayout helpers, but bind looks them up like any other view.
   * Removing barrier_rmb or barrier_usd from the layout therefore makes bind throw.
   */
  @NonNull
  public final Barrier barrierRmb;

  @NonNull
  public final Barrier barrierUsd;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvUsd;

  private OrderItemServiceItemPriceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRmb, @NonNull Barrier barrierUsd, @NonNull TextView tvDetail,
      @NonNull TextView tvRmb, @NonNull TextView tvUsd) {
    this.rootView = rootView;
    this.barrierRmb = barrierRmb;
    this.barrierUsd = barrierUsd;
    this.tvDetail = tvDetail;
    this.tvRmb = tvRmb;
    this.tvUsd = tvUsd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemServiceItemPriceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemServiceItemPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take that container's LayoutParams,
    // while adding it stays under the attachToParent flag. When the flag is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.order_item_service_item_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemServiceItemPriceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Once all five lookups succeed, the block returns. Any break skips to the error path with id
    // still set to the failed lookup: for example, tv_detail if both barriers are found but that
    // text view is not.
    missingId: {
      id = R.id.barrier_rmb;
      Barrier barrierRmb = ViewBindings.findChildViewById(rootView, id);
      if (barrierRmb == null) {
        break missingId;
      }

      id = R.id.barrier_usd;
      Barrier barrierUsd = ViewBindings.findChildViewById(rootView, id);
      if (barrierUsd == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_usd;
      TextView tvUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvUsd == null) {
        break missingId;
      }

      return new OrderItemServiceItemPriceDetailBinding((ConstraintLayout) rootView, barrierRmb,
          barrierUsd, tvDetail, tvRmb, tvUsd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
