/*
 * Binds the order_fragment_my_quote layout to a RecyclerView and a nested binding for an included
 * layout. inflate builds the tree and calls bind. bind finds layout_all_quote_price, wraps it with
 * the nested binding's own bind, and then finds rv_quote_order. The private constructor runs only
 * after both lookups succeed; otherwise a NullPointerException names the missing ID.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


public final class OrderFragmentMyQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than the raw view, so callers reach the included layout's
   * views through it.
   */
  @NonNull
  public final OrderItemBlueBgQuoteTotalPriceBinding layoutAllQuotePrice;

  @NonNull
  public final RecyclerView rvQuoteOrder;

  private OrderFragmentMyQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderItemBlueBgQuoteTotalPriceBinding layoutAllQuotePrice,
      @NonNull RecyclerView rvQuoteOrder) {
    this.rootView = rootView;
    this.layoutAllQuotePrice = layoutAllQuotePrice;
    this.rvQuoteOrder = rvQuoteOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentMyQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentMyQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below does so when asked. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.order_fragment_my_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentMyQuoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_all_quote_price;
      View layoutAllQuotePrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllQuotePrice == null) {
        break missingId;
      }
      // The nested bind runs before rv_quote_order is looked up, so it is called even when that
      // later lookup then fails.
      OrderItemBlueBgQuoteTotalPriceBinding binding_layoutAllQuotePrice = OrderItemBlueBgQuoteTotalPriceBinding.bind(layoutAllQuotePrice);

      id = R.id.rv_quote_order;
      RecyclerView rvQuoteOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvQuoteOrder == null) {
        break missingId;
      }

      return new OrderFragmentMyQuoteBinding((ConstraintLayout) rootView,
          binding_layoutAllQuotePrice, rvQuoteOrder);
    }
    // id holds whichever of the two IDs was assigned last before the break. For example, it is
    // R.id.rv_quote_order when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
