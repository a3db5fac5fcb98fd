/*
 * Binds the order_activity_company_detail tree: a title bar, a refresh container, a RecyclerView
 * and an included header whose views are reached through a nested binding. Both inflate overloads
 * end in bind, which looks up the four children in order, stops at the first absent one and
 * reports its resource name, and builds the object only when all four are found.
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

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.draravo.order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OrderActivityCompanyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  /**
   * A nested binding over the included header rather than the view itself; bind wraps it right
   * after finding it.
   */
  @NonNull
  public final OrderItemCompanyDetailHeaderBinding rcvHeader;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final AndroidTitleBar titleBar;

  /**
   * Only bind calls this, and only once every child has been found.
   */
  private OrderActivityCompanyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcv, @NonNull OrderItemCompanyDetailHeaderBinding rcvHeader,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull AndroidTitleBar titleBar) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.rcvHeader = rcvHeader;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; the parent only supplies layout
    // params, and attaching happens below if asked.
    View root = inflater.inflate(R.layout.order_activity_company_detail, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityCompanyDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each search, so when a lookup breaks out, id still holds the missing one;
    // with rcv present and rcv_header absent, the report names rcv_header.
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.rcv_header;
      View rcvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rcvHeader == null) {
        break missingId;
      }
      // The nested bind runs before smart_refresh and titleBar are checked, so a header problem
      // surfaces first and is not rewritten into the missing-view message.
      OrderItemCompanyDetailHeaderBinding binding_rcvHeader = OrderItemCompanyDetailHeaderBinding.bind(rcvHeader);

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of the wrong class is only detected once
      // every child exists.
      return new OrderActivityCompanyDetailBinding((ConstraintLayout) rootView, rcv,
          binding_rcvHeader, smartRefresh, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
