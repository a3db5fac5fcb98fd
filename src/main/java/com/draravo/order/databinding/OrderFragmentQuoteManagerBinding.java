/*
 * Binds the order_fragment_quote_manager layout to a RecyclerView and a TextView. inflate creates
 * the tree and calls bind, which finds rv_agency and then tv_agency_count. It constructs the
 * object only if both exist; otherwise it throws NullPointerException naming the missing ID.
 * getRoot returns the ConstraintLayout root under which both fields were found.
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


public final class OrderFragmentQuoteManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAgency;

  @NonNull
  public final TextView tvAgencyCount;

  private OrderFragmentQuoteManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAgency, @NonNull TextView tvAgencyCount) {
    this.rootView = rootView;
    this.rvAgency = rvAgency;
    this.tvAgencyCount = tvAgencyCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentQuoteManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentQuoteManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView does when asked, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.order_fragment_quote_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentQuoteManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it identifies the view that was not found.
    // rv_agency is checked first, so if both views are missing the message names rv_agency.
    missingId: {
      id = R.id.rv_agency;
      RecyclerView rvAgency = ViewBindings.findChildViewById(rootView, id);
      if (rvAgency == null) {
        break missingId;
      }

      id = R.id.tv_agency_count;
      TextView tvAgencyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyCount == null) {
        break missingId;
      }

      return new OrderFragmentQuoteManagerBinding((ConstraintLayout) rootView, rvAgency,
          tvAgencyCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
