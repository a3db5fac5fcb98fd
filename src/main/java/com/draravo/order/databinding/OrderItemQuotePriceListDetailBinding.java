/*
 * Gives typed access to the quote price-list detail layout: two Barriers, a nested
 * ConstraintLayout, a RecyclerView and ten TextViews under a root ConstraintLayout. Callers create
 * it either by inflating R.layout.order_item_quote_price_list_detail or by binding an already
 * inflated view. Both paths end in bind, which checks fourteen ids in a fixed order. The first
 * absent view stops the search, and a NullPointerException is thrown naming it. The returned
 * object holds only references and sets no text, adapter or listener itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


/**
 * <p>
 * This class contains direct references to all the important views in
 * {@code order_item_quote_price_list_detail.xml}.
 */
public final class OrderItemQuotePriceListDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers reach the root only through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both barriers are layout helpers with no content, yet each is a required lookup in bind.
   */
  @NonNull
  public final Barrier barrierRmb;

  @NonNull
  public final Barrier barrierUsd;

  /**
   * Lookups search every depth below the root, so views nested inside this layout are still found
   * by their own ids.
   */
  @NonNull
  public final ConstraintLayout layoutQuoteName;

  /**
   * Only the reference is held; bind attaches no adapter or layout manager, so the caller must set
   * both before rows appear.
   */
  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvQuoteName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvRmbPrice;

  @NonNull
  public final TextView tvRmbUnit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUsd;

  @NonNull
  public final TextView tvUsdPrice;

  @NonNull
  public final TextView tvUsdUnit;

  private OrderItemQuotePriceListDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRmb, @NonNull Barrier barrierUsd,
      @NonNull ConstraintLayout layoutQuoteName, @NonNull RecyclerView rvPrice,
      @NonNull TextView tvDetail, @NonNull TextView tvQuoteName, @NonNull TextView tvRemark,
      @NonNull TextView tvRmb, @NonNull TextView tvRmbPrice, @NonNull TextView tvRmbUnit,
      @NonNull TextView tvTotal, @NonNull TextView tvUsd, @NonNull TextView tvUsdPrice,
      @NonNull TextView tvUsdUnit) {
    this.rootView = rootView;
    this.barrierRmb = barrierRmb;
    this.barrierUsd = barrierUsd;
    this.layoutQuoteName = layoutQuoteName;
    this.rvPrice = rvPrice;
    this.tvDetail = tvDetail;
    this.tvQuoteName = tvQuoteName;
    this.tvRemark = tvRemark;
    this.tvRmb = tvRmb;
    this.tvRmbPrice = tvRmbPrice;
    this.tvRmbUnit = tvRmbUnit;
    this.tvTotal = tvTotal;
    this.tvUsd = tvUsd;
    this.tvUsdPrice = tvUsdPrice;
    this.tvUsdUnit = tvUsdUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemQuotePriceListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement and layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemQuotePriceListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets a non-null parent provide layout params without adding the
    // view yet; attachToParent true needs a non-null parent because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.order_item_quote_price_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemQuotePriceListDetailBinding bind(@NonNull View rootView) {
    int id;
    // Check order decides which id is reported when several are missing: e.g. with both tv_rmb and
    // tv_usd absent, tv_rmb is checked first and named in the exception.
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

      id = R.id.layout_quote_name;
      ConstraintLayout layoutQuoteName = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuoteName == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_quote_name;
      TextView tvQuoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_rmb_price;
      TextView tvRmbPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb_unit;
      TextView tvRmbUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbUnit == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_usd;
      TextView tvUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvUsd == null) {
        break missingId;
      }

      id = R.id.tv_usd_price;
      TextView tvUsdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdPrice == null) {
        break missingId;
      }

      id = R.id.tv_usd_unit;
      TextView tvUsdUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdUnit == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new OrderItemQuotePriceListDetailBinding((ConstraintLayout) rootView, barrierRmb,
          barrierUsd, layoutQuoteName, rvPrice, tvDetail, tvQuoteName, tvRemark, tvRmb, tvRmbPrice,
          tvRmbUnit, tvTotal, tvUsd, tvUsdPrice, tvUsdUnit);
    }
    // id still holds the value that failed, and getResourceName converts it to a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
