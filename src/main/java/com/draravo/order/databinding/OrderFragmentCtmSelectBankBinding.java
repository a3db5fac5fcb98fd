/*
 * Holds one inflated order_fragment_ctm_select_bank layout: its ConstraintLayout root, an
 * EditText, an OrderLabelView, a RecyclerView and a TextView. The inflate overloads create the
 * tree and pass it to bind. bind builds an instance only when all four children are found, so
 * every field of a returned object is non-null.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.order.R;
import com.draravo.order.widget.OrderLabelView;

public final class OrderFragmentCtmSelectBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 备注
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final OrderLabelView labelTime;

  @NonNull
  public final RecyclerView rvBank;

  @NonNull
  public final TextView tvRemark;

  private OrderFragmentCtmSelectBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull OrderLabelView labelTime, @NonNull RecyclerView rvBank,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.labelTime = labelTime;
    this.rvBank = rvBank;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentCtmSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from its layout_ attributes and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentCtmSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the returned root is always this layout's
    // ConstraintLayout, never the parent.
    View root = inflater.inflate(R.layout.order_fragment_ctm_select_bank, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentCtmSelectBankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks straight to the throw after this block, leaving id set to the ID that
    // was not found.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.label_time;
      OrderLabelView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.rv_bank;
      RecyclerView rvBank = ViewBindings.findChildViewById(rootView, id);
      if (rvBank == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Needs rootView to be a ConstraintLayout; any other view class fails this cast.
      return new OrderFragmentCtmSelectBankBinding((ConstraintLayout) rootView, etRemark, labelTime,
          rvBank, tvRemark);
    }
    // For example, if et_remark and label_time are found but rv_bank is not, the message ends in
    // "id/rv_bank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
