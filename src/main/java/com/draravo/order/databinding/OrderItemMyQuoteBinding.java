/*
 * Wraps the order_item_my_quote layout in a typed holder with two text views and a nested binding
 * for an included service item layout. inflate creates the tree, adds it to a parent only when
 * asked, and delegates to bind. bind resolves the include first and wraps it with
 * OrderItemQuoteServiceItemBinding.bind, then finds the text views. If any lookup fails, it throws
 * NullPointerException naming the first missing id.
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


public final class OrderItemMyQuoteBinding implements ViewBinding {
  /**
   * bind casts the view it gets to ConstraintLayout, so only that root type can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the include. Its child views are reached through this object, not through
   * this class.
   */
  @NonNull
  public final OrderItemQuoteServiceItemBinding layoutQuoteServiceItem;

  @NonNull
  public final TextView tvServiceItemCount;

  @NonNull
  public final TextView tvType;

  private OrderItemMyQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderItemQuoteServiceItemBinding layoutQuoteServiceItem,
      @NonNull TextView tvServiceItemCount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.layoutQuoteServiceItem = layoutQuoteServiceItem;
    this.tvServiceItemCount = tvServiceItemCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemMyQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no attach and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemMyQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the false keeps the inflater from attaching. The attach
    // then happens only in the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.order_item_my_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemMyQuoteBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The include is checked first, then tv_service_item_count, then tv_type. The id in the error
    // is always the earliest one missing.
    missingId: {
      id = R.id.layout_quote_service_item;
      View layoutQuoteServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuoteServiceItem == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include's root is found, before the two text
      // views are checked.
      OrderItemQuoteServiceItemBinding binding_layoutQuoteServiceItem = OrderItemQuoteServiceItemBinding.bind(layoutQuoteServiceItem);

      id = R.id.tv_service_item_count;
      TextView tvServiceItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItemCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when the include and both text views exist.
      return new OrderItemMyQuoteBinding((ConstraintLayout) rootView, binding_layoutQuoteServiceItem,
          tvServiceItemCount, tvType);
    }
    // A missing tv_type, for example, leaves id as R.id.tv_type, and getResourceName gives its
    // package:id/tv_type style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
