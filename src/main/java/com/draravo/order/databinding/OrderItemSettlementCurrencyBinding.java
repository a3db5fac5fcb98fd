/*
 * Binds the order_item_settlement_currency layout to its tvCurrency text view and a line view.
 * Inflation always routes through bind, which checks both IDs before building the holder and
 * otherwise throws with the missing ID's resource name.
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


public final class OrderItemSettlementCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrency;

  /**
   * viewLine is declared as a plain View, so the lookup imposes no type beyond View.
   */
  @NonNull
  public final View viewLine;

  private OrderItemSettlementCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCurrency, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCurrency = tvCurrency;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemSettlementCurrencyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemSettlementCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below only when attachToParent is true.
    // A null parent then throws from addView.
    View root = inflater.inflate(R.layout.order_item_settlement_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemSettlementCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // If tv_currency is missing, the block breaks before view_line is looked up, so the message
    // names tv_currency.
    missingId: {
      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new OrderItemSettlementCurrencyBinding((ConstraintLayout) rootView, tvCurrency,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
