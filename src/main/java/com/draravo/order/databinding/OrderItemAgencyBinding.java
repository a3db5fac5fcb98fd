/*
 * Binds the order_item_agency layout to typed view references. Both inflate methods build the view
 * tree from that layout and pass its root to bind, which looks up six required descendants by id
 * and stores them in an immutable holder. Callers either inflate a new tree or call bind on a root
 * that was already inflated, then use the public fields and getRoot().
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


public final class OrderItemAgencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivIm;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private OrderItemAgencyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCompany,
      @NonNull ImageView ivIm, @NonNull ImageView ivRedPoint, @NonNull TextView tvCheck,
      @NonNull TextView tvCompanyName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.ivIm = ivIm;
    this.ivRedPoint = ivRedPoint;
    this.tvCheck = tvCheck;
    this.tvCompanyName = tvCompanyName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root from it.
    // Attaching is left to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.order_item_agency, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemAgencyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_company;
      // findChildViewById searches the views under rootView, not the root itself. A null result
      // jumps to the error path while id still holds this view's id.
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_im;
      ImageView ivIm = ViewBindings.findChildViewById(rootView, id);
      if (ivIm == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast needs the bound root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new OrderItemAgencyBinding((ConstraintLayout) rootView, ivCompany, ivIm, ivRedPoint,
          tvCheck, tvCompanyName, tvStatus);
    }
    // Names the first failed lookup. For example, if tv_check and tv_status are both absent, the
    // message names tv_check, as a package:id/tv_check style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
