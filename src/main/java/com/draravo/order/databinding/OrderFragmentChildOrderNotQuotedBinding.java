/*
 * Binds a layout resource with a ConstraintLayout root to a FrameLayout and an OrderServiceTabView
 * found by id beneath it. inflate creates the tree and defers to bind, which either throws, naming
 * the first absent child, or returns an instance with both fields set.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.order.R;
import com.draravo.order.widget.OrderServiceTabView;

public final class OrderFragmentChildOrderNotQuotedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as FrameLayout; the child with id layout_fragment must be that class or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final OrderServiceTabView tabView;

  private OrderFragmentChildOrderNotQuotedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutFragment, @NonNull OrderServiceTabView tabView) {
    this.rootView = rootView;
    this.layoutFragment = layoutFragment;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentChildOrderNotQuotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentChildOrderNotQuotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment_child_order_not_quoted, parent, false);
    // addView is called on parent directly, so passing true with a null parent throws instead of
    // skipping the attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentChildOrderNotQuotedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // With only two lookups, a missing layout_fragment is reported even when tab_view is also
    // absent, since it is checked first.
    missingId: {
      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.tab_view;
      OrderServiceTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      return new OrderFragmentChildOrderNotQuotedBinding((ConstraintLayout) rootView, layoutFragment,
          tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
