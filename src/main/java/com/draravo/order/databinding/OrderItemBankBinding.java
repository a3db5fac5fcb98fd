/*
 * Binds the order_item_bank layout to typed view references. The inflate methods create the tree
 * and hand its root to bind, which finds five required children by id. The sixth field,
 * layoutBank, is the root itself rather than a looked-up child. The result is an immutable holder
 * that exposes the views and the root.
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


public final class OrderItemBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivShowMail;

  /**
   * Refers to the same ConstraintLayout that getRoot() returns, because bind assigns the root here
   * instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutBank;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvName;

  private OrderItemBankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBank,
      @NonNull ImageView ivShowMail, @NonNull ConstraintLayout layoutBank,
      @NonNull TextView tvBankNumber, @NonNull TextView tvCurrency, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.ivShowMail = ivShowMail;
    this.layoutBank = layoutBank;
    this.tvBankNumber = tvBankNumber;
    this.tvCurrency = tvCurrency;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately keeps parent-based
    // layout params without adding the view twice. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.order_item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bank;
      // Each lookup sets id first, so a break always carries the id of the view that was not
      // found.
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_show_mail;
      ImageView ivShowMail = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMail == null) {
        break missingId;
      }

      // Cast after the first two lookups pass. A root that is not a ConstraintLayout then fails
      // here with ClassCastException even if the remaining children exist.
      ConstraintLayout layoutBank = (ConstraintLayout) rootView;

      id = R.id.tv_bank_number;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The same root object fills both the rootView and layoutBank parameters.
      return new OrderItemBankBinding((ConstraintLayout) rootView, ivBank, ivShowMail, layoutBank,
          tvBankNumber, tvCurrency, tvName);
    }
    // If tv_currency were the first absent view, the message would end with its
    // package:id/tv_currency resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
