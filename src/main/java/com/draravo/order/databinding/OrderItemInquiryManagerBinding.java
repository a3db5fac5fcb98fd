/*
 * Binds the order_item_inquiry_manager layout and exposes twelve public view fields: an image
 * view, two ConstraintLayouts, a RecyclerView and eight text views. Inflate builds the view tree
 * and calls bind. Bind takes content from the root by cast and finds the other eleven views by id.
 * Because the constructor receives the same object as rootView and content, getRoot and the
 * content field refer to one view. A missing id makes bind throw instead of returning a partial
 * binding.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


public final class OrderItemInquiryManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, not a separately found child, so changes made through it
   * apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivShowInfo;

  @NonNull
  public final ConstraintLayout layoutServiceItem;

  @NonNull
  public final RecyclerView rvServiceItem;

  @NonNull
  public final TextView tvChildOrder;

  @NonNull
  public final TextView tvConfigInfo;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSettlementCurrency;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called only from bind, which passes the root twice, once as rootView and once as content.
   */
  private OrderItemInquiryManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivShowInfo,
      @NonNull ConstraintLayout layoutServiceItem, @NonNull RecyclerView rvServiceItem,
      @NonNull TextView tvChildOrder, @NonNull TextView tvConfigInfo, @NonNull TextView tvCurrency,
      @NonNull TextView tvDetail, @NonNull TextView tvNoData, @NonNull TextView tvNumber,
      @NonNull TextView tvSettlementCurrency, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.content = content;
    this.ivShowInfo = ivShowInfo;
    this.layoutServiceItem = layoutServiceItem;
    this.rvServiceItem = rvServiceItem;
    this.tvChildOrder = tvChildOrder;
    this.tvConfigInfo = tvConfigInfo;
    this.tvCurrency = tvCurrency;
    this.tvDetail = tvDetail;
    this.tvNoData = tvNoData;
    this.tvNumber = tvNumber;
    this.tvSettlementCurrency = tvSettlementCurrency;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemInquiryManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemInquiryManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root is added only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.order_item_inquiry_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemInquiryManagerBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups follow; the first one that returns null breaks out with id naming that view,
    // so views after it are not searched.
    missingId: {
      // The root view itself serves as the "content" layout
      ConstraintLayout content = (ConstraintLayout) rootView;

      // The content cast runs before any lookup, so a root of another type fails with
      // ClassCastException even if every id is present.
      id = R.id.iv_show_info;
      ImageView ivShowInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivShowInfo == null) {
        break missingId;
      }

      id = R.id.layout_service_item;
      ConstraintLayout layoutServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceItem == null) {
        break missingId;
      }

      id = R.id.rv_service_item;
      RecyclerView rvServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceItem == null) {
        break missingId;
      }

      id = R.id.tv_child_order;
      TextView tvChildOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvChildOrder == null) {
        break missingId;
      }

      id = R.id.tv_config_info;
      TextView tvConfigInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigInfo == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_settlement_currency;
      TextView tvSettlementCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementCurrency == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new OrderItemInquiryManagerBinding((ConstraintLayout) rootView, content, ivShowInfo,
          layoutServiceItem, rvServiceItem, tvChildOrder, tvConfigInfo, tvCurrency, tvDetail,
          tvNoData, tvNumber, tvSettlementCurrency, tvStatus);
    }
    // Reached only through a break; for example, the message ends in id/tv_status when only the
    // last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
