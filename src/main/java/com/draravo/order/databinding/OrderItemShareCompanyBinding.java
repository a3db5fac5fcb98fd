/*
 * Binds the order_item_share_company layout, a ConstraintLayout root with a single tvCompany text
 * view, and exposes that view and the root to callers.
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


public final class OrderItemShareCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCompany;

  private OrderItemShareCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemShareCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemShareCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_share_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemShareCompanyBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block: the lookup is checked directly, and
    // the error message uses the same id.
    int id = R.id.tv_company;
    TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
    if (tvCompany == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a ConstraintLayout. Any other root type throws a
    // ClassCastException here, after tv_company has already been found.
    return new OrderItemShareCompanyBinding((ConstraintLayout) rootView, tvCompany);
  }
}
