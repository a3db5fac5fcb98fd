/*
 * Binds the order_item_my_quote_service_item layout, whose root is a QMUILinearLayout, to typed
 * fields for a recycler view and six text views. inflate turns the resource into views, optionally
 * attaches them to a parent, and calls bind. bind takes layoutShadow straight from the root, then
 * looks up the other children by id in a fixed order. It throws NullPointerException naming the
 * first id it cannot find.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class OrderItemMyQuoteServiceItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as layoutShadow, since bind assigns both from the
   * one root view.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * Not found by id. It is the root itself, so it can never be reported missing.
   */
  @NonNull
  public final QMUILinearLayout layoutShadow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyUnit;

  @NonNull
  public final TextView tvLocalCurrency;

  @NonNull
  public final TextView tvLocalCurrencyUnit;

  @NonNull
  public final TextView tvServiceItem;

  @NonNull
  public final TextView tvSubtotal;

  private OrderItemMyQuoteServiceItemBinding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUILinearLayout layoutShadow, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCurrency, @NonNull TextView tvCurrencyUnit,
      @NonNull TextView tvLocalCurrency, @NonNull TextView tvLocalCurrencyUnit,
      @NonNull TextView tvServiceItem, @NonNull TextView tvSubtotal) {
    this.rootView = rootView;
    this.layoutShadow = layoutShadow;
    this.recyclerView = recyclerView;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyUnit = tvCurrencyUnit;
    this.tvLocalCurrency = tvLocalCurrency;
    this.tvLocalCurrencyUnit = tvLocalCurrencyUnit;
    this.tvServiceItem = tvServiceItem;
    this.tvSubtotal = tvSubtotal;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemMyQuoteServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemMyQuoteServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives layout params without attaching. attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.order_item_my_quote_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemMyQuoteServiceItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a QMUILinearLayout fails with
      // ClassCastException, not the missing-view error. No id is set for this step, since it
      // cannot break.
      QMUILinearLayout layoutShadow = (QMUILinearLayout) rootView;

      // From here, each step sets id before looking it up, so the break path can name the failed
      // child.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency_unit;
      TextView tvCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.tv_local_currency;
      TextView tvLocalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalCurrency == null) {
        break missingId;
      }

      id = R.id.tv_local_currency_unit;
      TextView tvLocalCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalCurrencyUnit == null) {
        break missingId;
      }

      // If recycler_view and the four currency views are found but tv_service_item is not, id
      // holds R.id.tv_service_item when the block exits.
      id = R.id.tv_service_item;
      TextView tvServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItem == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutShadow, so both fields point at one
      // view.
      return new OrderItemMyQuoteServiceItemBinding((QMUILinearLayout) rootView, layoutShadow,
          recyclerView, tvCurrency, tvCurrencyUnit, tvLocalCurrency, tvLocalCurrencyUnit,
          tvServiceItem, tvSubtotal);
    }
    // Only reached through a break. getResourceName converts the recorded int id into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
