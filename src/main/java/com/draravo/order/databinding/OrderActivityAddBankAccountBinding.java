/*
 * Gives typed access to the views of the add-bank-account layout, so callers don't have to look
 * each one up by id. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * ten required child views by id, stops at the first one that is absent and throws, and otherwise
 * hands them all to the private constructor along with the root. Every field is final and assigned
 * once there, so no instance can exist with a view missing.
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

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.draravo.order.widget.OrderInputView;
import com.draravo.order.widget.OrderLabelView;

public final class OrderActivityAddBankAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  @NonNull
  public final OrderInputView orderBankAccountName;

  @NonNull
  public final OrderInputView orderBankAddress;

  @NonNull
  public final OrderInputView orderBankBranch;

  @NonNull
  public final OrderInputView orderBankBranchName;

  @NonNull
  public final OrderInputView orderBankCardNumber;

  @NonNull
  public final OrderInputView orderBankCode;

  /**
   * Unlike the neighbouring bank fields, this one is an OrderLabelView, so code that treats all
   * bank fields alike cannot assume the OrderInputView type here.
   */
  @NonNull
  public final OrderLabelView orderBankCountry;

  @NonNull
  public final OrderInputView orderBankName;

  @NonNull
  public final OrderInputView orderBankOfDeposit;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * lookup returned non-null.
   */
  private OrderActivityAddBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndroidTitleBar layoutTitle, @NonNull OrderInputView orderBankAccountName,
      @NonNull OrderInputView orderBankAddress, @NonNull OrderInputView orderBankBranch,
      @NonNull OrderInputView orderBankBranchName, @NonNull OrderInputView orderBankCardNumber,
      @NonNull OrderInputView orderBankCode, @NonNull OrderLabelView orderBankCountry,
      @NonNull OrderInputView orderBankName, @NonNull OrderInputView orderBankOfDeposit,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.orderBankAccountName = orderBankAccountName;
    this.orderBankAddress = orderBankAddress;
    this.orderBankBranch = orderBankBranch;
    this.orderBankBranchName = orderBankBranchName;
    this.orderBankCardNumber = orderBankCardNumber;
    this.orderBankCode = orderBankCode;
    this.orderBankCountry = orderBankCountry;
    this.orderBankName = orderBankName;
    this.orderBankOfDeposit = orderBankOfDeposit;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout parameters declared on the layout's root are dropped and the
    // root stays detached until the caller places it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still passed so the root's
    // layout parameters are built for that parent. Attaching is done by hand below so the view
    // passed to bind is the inflated root itself, not the parent that LayoutInflater returns when
    // it attaches.
    View root = inflater.inflate(R.layout.order_activity_add_bank_account, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityAddBankAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the first
    // view that was not found.
    int id;
    // Each lookup searches beneath rootView. On the first null, break skips the constructor call
    // and falls through to the throw. Because the checks run in this order, if both layout_title
    // and tv_submit were absent, only layout_title would be reported.
    missingId: {
      id = R.id.layout_title;
      AndroidTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.order_bank_account_name;
      OrderInputView orderBankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (orderBankAccountName == null) {
        break missingId;
      }

      id = R.id.order_bank_address;
      OrderInputView orderBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderBankAddress == null) {
        break missingId;
      }

      id = R.id.order_bank_branch;
      OrderInputView orderBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (orderBankBranch == null) {
        break missingId;
      }

      id = R.id.order_bank_branch_name;
      OrderInputView orderBankBranchName = ViewBindings.findChildViewById(rootView, id);
      if (orderBankBranchName == null) {
        break missingId;
      }

      id = R.id.order_bank_card_number;
      OrderInputView orderBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderBankCardNumber == null) {
        break missingId;
      }

      id = R.id.order_bank_code;
      OrderInputView orderBankCode = ViewBindings.findChildViewById(rootView, id);
      if (orderBankCode == null) {
        break missingId;
      }

      id = R.id.order_bank_country;
      OrderLabelView orderBankCountry = ViewBindings.findChildViewById(rootView, id);
      if (orderBankCountry == null) {
        break missingId;
      }

      id = R.id.order_bank_name;
      OrderInputView orderBankName = ViewBindings.findChildViewById(rootView, id);
      if (orderBankName == null) {
        break missingId;
      }

      id = R.id.order_bank_of_deposit;
      OrderInputView orderBankOfDeposit = ViewBindings.findChildViewById(rootView, id);
      if (orderBankOfDeposit == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This cast succeeds only when the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new OrderActivityAddBankAccountBinding((ConstraintLayout) rootView, layoutTitle,
          orderBankAccountName, orderBankAddress, orderBankBranch, orderBankBranchName,
          orderBankCardNumber, orderBankCode, orderBankCountry, orderBankName, orderBankOfDeposit,
          tvSubmit);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull contract for every caller,
    // including both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
