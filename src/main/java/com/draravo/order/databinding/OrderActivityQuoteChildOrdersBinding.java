/*
 * Wraps the order_activity_quote_child_orders layout so callers reach its views through typed
 * final fields instead of repeated id lookups: twelve plain views plus one nested binding for the
 * ship-info section. Both inflate overloads end in bind, and bind can also be called directly on a
 * view that is already inflated. bind resolves the ids in a fixed order and either builds the
 * object from the found views or throws, naming the first id it could not find. Because the
 * constructor is private, bind is the only way an instance is created.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;

import com.draravo.order.widget.OrderServiceTabView;

public final class OrderActivityQuoteChildOrdersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the scanned view to
   * ConstraintLayout, so the layout's top element must be one.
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
  public final FrameLayout layoutQuoteStatus;

  /**
   * Holds a nested binding rather than a View. It is built by passing the view found under
   * layout_ship_info to OrderItemShipMoreInfoBinding.bind, so the inner ship-info views are
   * reached through this object.
   */
  @NonNull
  public final OrderItemShipMoreInfoBinding layoutShipInfo;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final OrderServiceTabView tabView;

  @NonNull
  public final TextView tvParity;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor, and it does so only after each lookup returned a non-null
   * view.
   */
  private OrderActivityQuoteChildOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivShip,
      @NonNull FrameLayout layoutQuoteStatus, @NonNull OrderItemShipMoreInfoBinding layoutShipInfo,
      @NonNull ConstraintLayout layoutTitle, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull OrderServiceTabView tabView, @NonNull TextView tvParity,
      @NonNull TextView tvShipName, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivShip = ivShip;
    this.layoutQuoteStatus = layoutQuoteStatus;
    this.layoutShipInfo = layoutShipInfo;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.tabView = tabView;
    this.tvParity = tvParity;
    this.tvShipName = tvShipName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityQuoteChildOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The root therefore gets no layout params derived from a
    // parent, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityQuoteChildOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets LayoutInflater build the root's layout
    // params from parent. The attach step is left to the branch below.
    View root = inflater.inflate(R.layout.order_activity_quote_child_orders, parent, false);
    // When attachToParent is true, the root is added to parent before the lookups run. The result
    // of bind is the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById returns null when no view under rootView carries the id. Each
   * null breaks out of the labeled block to the throw at the end, and the return inside the block
   * is reached only when every lookup succeeds.
   */
  @NonNull
  public static OrderActivityQuoteChildOrdersBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Example: if iv_back is found but iv_close is not, id still holds R.id.iv_close when the
      // break fires. The message then names iv_close, and iv_ship and the later ids are never
      // looked up.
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

      id = R.id.layout_quote_status;
      FrameLayout layoutQuoteStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuoteStatus == null) {
        break missingId;
      }

      id = R.id.layout_ship_info;
      View layoutShipInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipInfo == null) {
        break missingId;
      }
      // This line is reached only after the include's root view is found. Anything
      // OrderItemShipMoreInfoBinding.bind throws for its own views propagates out of this method
      // unchanged.
      OrderItemShipMoreInfoBinding binding_layoutShipInfo = OrderItemShipMoreInfoBinding.bind(layoutShipInfo);

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_view;
      OrderServiceTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new OrderActivityQuoteChildOrdersBinding((ConstraintLayout) rootView, ivBack, ivClose,
          ivShip, layoutQuoteStatus, binding_layoutShipInfo, layoutTitle, refreshLayout, tabView,
          tvParity, tvShipName, tvStatus, tvTitle, viewLine);
    }
    // getResourceName returns the full package:type/entry form of the id, for example one ending
    // in id/iv_close. That text is appended to the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
