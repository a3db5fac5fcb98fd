/*
 * Holds typed references into one inflated order_activity_child_order_complete view tree, so
 * callers reach its fifteen child views and the root without repeated lookups. Callers either
 * inflate the layout through one of the inflate overloads or hand an existing root to bind. Both
 * paths end in bind, which finds each child by id, wraps the included quote-service row in its own
 * binding, and only then calls the private constructor. A layout that lacks any required id fails
 * inside bind with that id's resource name, so no partly filled object is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.order.R;

public final class OrderActivityChildOrderCompleteBinding implements ViewBinding {
  /**
   * Top of the bound tree; its type comes from the cast in bind, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShip;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * A nested binding, not a raw View: bind finds the included row by id and wraps it, so the row's
   * own children are reached through this field's members.
   */
  @NonNull
  public final OrderItemQuoteServiceItemBinding layoutQuoteServiceItem;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvAgainQuote;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvImportQuotes;

  @NonNull
  public final TextView tvParity;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewLine;

  /**
   * Private, so an instance only comes from bind after every reference has been found; each final
   * field is set exactly once here.
   */
  private OrderActivityChildOrderCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivShip,
      @NonNull ConstraintLayout layoutBottom,
      @NonNull OrderItemQuoteServiceItemBinding layoutQuoteServiceItem,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvAgainQuote,
      @NonNull TextView tvConfirm, @NonNull TextView tvImportQuotes, @NonNull TextView tvParity,
      @NonNull TextView tvShipName, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull View viewBottomLine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivShip = ivShip;
    this.layoutBottom = layoutBottom;
    this.layoutQuoteServiceItem = layoutQuoteServiceItem;
    this.layoutTitle = layoutTitle;
    this.tvAgainQuote = tvAgainQuote;
    this.tvConfirm = tvConfirm;
    this.tvImportQuotes = tvImportQuotes;
    this.tvParity = tvParity;
    this.tvShipName = tvShipName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityChildOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityChildOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root, which bind needs, rather
    // than the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.order_activity_child_order_complete, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityChildOrderCompleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the exact view that was absent; lookups run in a fixed order, so with iv_back and
    // iv_close present and iv_ship absent, the report names iv_ship even if later ids are also
    // missing.
    missingId: {
      id = R.id.iv_back;
      // The result type comes from the variable, so a view of another class under this id fails
      // with a ClassCastException here rather than breaking as missing.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ship;
      ImageView ivShip = ViewBindings.findChildViewById(rootView, id);
      if (ivShip == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_quote_service_item;
      View layoutQuoteServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuoteServiceItem == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the remaining lookups; anything the
      // nested bind throws leaves this method directly and is not turned into the missing-view
      // report below.
      OrderItemQuoteServiceItemBinding binding_layoutQuoteServiceItem = OrderItemQuoteServiceItemBinding.bind(layoutQuoteServiceItem);

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_again_quote;
      TextView tvAgainQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainQuote == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_import_quotes;
      TextView tvImportQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvImportQuotes == null) {
        break missingId;
      }

      id = R.id.tv_parity;
      TextView tvParity = ViewBindings.findChildViewById(rootView, id);
      if (tvParity == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      TextView tvShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast is checked last, after
      // every child.
      return new OrderActivityChildOrderCompleteBinding((ConstraintLayout) rootView, ivBack,
          ivClose, ivShip, layoutBottom, binding_layoutQuoteServiceItem, layoutTitle, tvAgainQuote,
          tvConfirm, tvImportQuotes, tvParity, tvShipName, tvStatus, tvTitle, viewBottomLine,
          viewLine);
    }
    // getResourceName gives the package:type/entry form, so the message ends in text such as
    // id/iv_ship rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
