/*
 * Binds the order_item_blue_bg_quote_total_price layout, a ConstraintLayout root with six
 * TextViews, to typed references. inflate builds the tree from the layout resource and calls bind.
 * bind resolves each TextView by id, in a fixed order, below the given root. A bind call that
 * succeeds yields a holder whose fields are all non-null and never change. A failed call throws
 * instead of returning a partial holder.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


public final class OrderItemBlueBgQuoteTotalPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvRmbValue;

  @NonNull
  public final TextView tvTotalQuote;

  @NonNull
  public final TextView tvUsd;

  @NonNull
  public final TextView tvUsdValue;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private OrderItemBlueBgQuoteTotalPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExchangeRate, @NonNull TextView tvRmb, @NonNull TextView tvRmbValue,
      @NonNull TextView tvTotalQuote, @NonNull TextView tvUsd, @NonNull TextView tvUsdValue) {
    this.rootView = rootView;
    this.tvExchangeRate = tvExchangeRate;
    this.tvRmb = tvRmb;
    this.tvRmbValue = tvRmbValue;
    this.tvTotalQuote = tvTotalQuote;
    this.tvUsd = tvUsd;
    this.tvUsdValue = tvUsdValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBlueBgQuoteTotalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBlueBgQuoteTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater size the root from the parent's
    // layout params. The optional addView below then does the attaching exactly once.
    View root = inflater.inflate(R.layout.order_item_blue_bg_quote_total_price, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBlueBgQuoteTotalPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_exchange_rate;
      // findChildViewById infers the TextView type from the assignment. If the view with this id
      // is some other type, a ClassCastException is thrown instead of a null result.
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_rmb_value;
      TextView tvRmbValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbValue == null) {
        break missingId;
      }

      id = R.id.tv_total_quote;
      TextView tvTotalQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuote == null) {
        break missingId;
      }

      id = R.id.tv_usd;
      TextView tvUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvUsd == null) {
        break missingId;
      }

      id = R.id.tv_usd_value;
      TextView tvUsdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdValue == null) {
        break missingId;
      }

      // Runs only after all six TextViews are found, and requires the root to be a
      // ConstraintLayout.
      return new OrderItemBlueBgQuoteTotalPriceBinding((ConstraintLayout) rootView, tvExchangeRate,
          tvRmb, tvRmbValue, tvTotalQuote, tvUsd, tvUsdValue);
    }
    // For example, if tv_rmb_value and tv_usd are both missing, only tv_rmb_value is reported,
    // because checking stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
