/*
 * Wraps the order_item_tab_choose layout, whose root is itself the only bound view, so bind needs
 * no child lookups and can fail only on a null or wrongly typed root.
 */
package com.draravo.order.databinding;

import com.draravo.order.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


public final class OrderItemTabChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTab;

  private OrderItemTabChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTab) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemTabChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemTabChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_tab_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemTabChooseBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails with a message naming rootView instead of failing later
    // at a cast or call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutTab is the root itself, so layoutTab and the value of getRoot are the same object; a
    // root that is not a LinearLayout throws ClassCastException here.
    LinearLayout layoutTab = (LinearLayout) rootView;

    return new OrderItemTabChooseBinding((LinearLayout) rootView, layoutTab);
  }
}
