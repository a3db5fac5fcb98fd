/*
 * Gives typed access to the quote service-item layout under a root ConstraintLayout. Four sections
 * are wrapped in OrderItemServicePrecautionsBinding objects, and the rest are plain views: two
 * ConstraintLayouts, a RecyclerView and two TextViews. inflate loads
 * R.layout.order_item_quote_service_item and passes the root to bind. bind checks nine ids in a
 * fixed order. Each of the four sections is found as a plain View and then handed to
 * OrderItemServicePrecautionsBinding.bind right away, before the next id is checked. An absent id
 * raises a NullPointerException naming the first missing one.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


/**
 * <p>
 * This class contains direct references to all the important views in
 * {@code order_item_quote_service_item.xml}.
 */
public final class OrderItemQuoteServiceItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four fields share this binding class, but each wraps the view found under its own id, so they
   * refer to separate subtrees of the root.
   */
  @NonNull
  public final OrderItemServicePrecautionsBinding layoutOperatingInstructions;

  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  @NonNull
  public final OrderItemServicePrecautionsBinding layoutRiskPoints;

  @NonNull
  public final OrderItemServicePrecautionsBinding layoutServiceContent;

  @NonNull
  public final ConstraintLayout layoutServiceItemPrice;

  @NonNull
  public final OrderItemServicePrecautionsBinding layoutServiceNode;

  @NonNull
  public final RecyclerView rvServiceItem;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodContent;

  private OrderItemQuoteServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderItemServicePrecautionsBinding layoutOperatingInstructions,
      @NonNull ConstraintLayout layoutPaymentMethod,
      @NonNull OrderItemServicePrecautionsBinding layoutRiskPoints,
      @NonNull OrderItemServicePrecautionsBinding layoutServiceContent,
      @NonNull ConstraintLayout layoutServiceItemPrice,
      @NonNull OrderItemServicePrecautionsBinding layoutServiceNode,
      @NonNull RecyclerView rvServiceItem, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvPaymentMethodContent) {
    this.rootView = rootView;
    this.layoutOperatingInstructions = layoutOperatingInstructions;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutRiskPoints = layoutRiskPoints;
    this.layoutServiceContent = layoutServiceContent;
    this.layoutServiceItemPrice = layoutServiceItemPrice;
    this.layoutServiceNode = layoutServiceNode;
    this.rvServiceItem = rvServiceItem;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodContent = tvPaymentMethodContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemQuoteServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemQuoteServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent shape layout params without attaching; addView below runs
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_quote_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemQuoteServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id holding that view's id, so the exception
    // names the first missing view in this order.
    missingId: {
      id = R.id.layout_operating_instructions;
      // Looked up as a plain View because only the wrapping binding below is stored, not the view
      // itself.
      View layoutOperatingInstructions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperatingInstructions == null) {
        break missingId;
      }
      // The nested bind runs before later ids are checked, so any exception it raises propagates
      // straight out of this method instead of reaching the missing-id message below.
      OrderItemServicePrecautionsBinding binding_layoutOperatingInstructions = OrderItemServicePrecautionsBinding.bind(layoutOperatingInstructions);

      id = R.id.layout_payment_method;
      // Unlike the four wrapped sections, this container is stored directly as a ConstraintLayout.
      ConstraintLayout layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layout_risk_points;
      View layoutRiskPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutRiskPoints == null) {
        break missingId;
      }
      OrderItemServicePrecautionsBinding binding_layoutRiskPoints = OrderItemServicePrecautionsBinding.bind(layoutRiskPoints);

      id = R.id.layout_service_content;
      View layoutServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceContent == null) {
        break missingId;
      }
      OrderItemServicePrecautionsBinding binding_layoutServiceContent = OrderItemServicePrecautionsBinding.bind(layoutServiceContent);

      id = R.id.layout_service_item_price;
      ConstraintLayout layoutServiceItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceItemPrice == null) {
        break missingId;
      }

      id = R.id.layout_service_node;
      View layoutServiceNode = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceNode == null) {
        break missingId;
      }
      OrderItemServicePrecautionsBinding binding_layoutServiceNode = OrderItemServicePrecautionsBinding.bind(layoutServiceNode);

      id = R.id.rv_service_item;
      // Only the reference is kept; the caller must attach an adapter and layout manager before
      // items show.
      RecyclerView rvServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceItem == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_content;
      TextView tvPaymentMethodContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodContent == null) {
        break missingId;
      }

      // Stores the wrappers rather than the raw section views; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new OrderItemQuoteServiceItemBinding((ConstraintLayout) rootView,
          binding_layoutOperatingInstructions, layoutPaymentMethod, binding_layoutRiskPoints,
          binding_layoutServiceContent, layoutServiceItemPrice, binding_layoutServiceNode,
          rvServiceItem, tvPaymentMethod, tvPaymentMethodContent);
    }
    // getResourceName turns the failed id into a package:type/entry string so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
