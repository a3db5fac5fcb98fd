/*
 * Binds a layout resource with a ConstraintLayout root to typed fields for an ImageView, a
 * RecyclerView, a TextView and a plain View. inflate builds the tree and bind resolves the four
 * children by id, so a returned instance always has every field set, all under getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.order.R;

public final class OrderDialogSettlementCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only located here; nothing in this class sets its adapter or layout manager, so the caller
   * must attach them before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChooseSettlementCurrency;

  @NonNull
  public final View viewLine;

  private OrderDialogSettlementCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvChooseSettlementCurrency, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvChooseSettlementCurrency = tvChooseSettlementCurrency;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogSettlementCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, so layout attributes on the
    // resource's root are not applied when the caller later adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogSettlementCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is still used to create layout params for the root even though
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.order_dialog_settlement_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogSettlementCurrencyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById is generic, so a view with this id of a different class passes the null
      // check and fails here with a ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_choose_settlement_currency;
      TextView tvChooseSettlementCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSettlementCurrency == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new OrderDialogSettlementCurrencyBinding((ConstraintLayout) rootView, ivClose,
          recyclerView, tvChooseSettlementCurrency, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
