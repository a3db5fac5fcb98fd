/*
 * Gives typed access to the five text views of the order_item_total_price_detail layout. inflate
 * creates the view tree and passes its root to bind, which finds each child by id and only then
 * builds the binding, so all fields are non-null. If a child is absent, bind throws instead,
 * naming the first id in its lookup order that was not found.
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


public final class OrderItemTotalPriceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Currency and local currency each come as a value view and a unit view, and bind requires all
   * four plus tvSubtotal.
   */
  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyUnit;

  @NonNull
  public final TextView tvLocalCurrency;

  @NonNull
  public final TextView tvLocalCurrencyUnit;

  @NonNull
  public final TextView tvSubtotal;

  /**
   * Private so that every instance comes from bind after its null checks.
   */
  private OrderItemTotalPriceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCurrency, @NonNull TextView tvCurrencyUnit,
      @NonNull TextView tvLocalCurrency, @NonNull TextView tvLocalCurrencyUnit,
      @NonNull TextView tvSubtotal) {
    this.rootView = rootView;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyUnit = tvCurrencyUnit;
    this.tvLocalCurrency = tvLocalCurrency;
    this.tvLocalCurrencyUnit = tvLocalCurrencyUnit;
    this.tvSubtotal = tvSubtotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * be read against yet.
   */
  @NonNull
  public static OrderItemTotalPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemTotalPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs; when
    // attachToParent is true the root is added below, and a null parent in that case throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_item_total_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemTotalPriceDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing child; lookups
    // stop at the first absence.
    missingId: {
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

      id = R.id.tv_subtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed, so a root of another
      // type fails here with ClassCastException rather than as a missing id.
      return new OrderItemTotalPriceDetailBinding((ConstraintLayout) rootView, tvCurrency,
          tvCurrencyUnit, tvLocalCurrency, tvLocalCurrencyUnit, tvSubtotal);
    }
    // Turns the int id into its full resource name; if the layout lacks tv_local_currency, id is
    // R.id.tv_local_currency here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
