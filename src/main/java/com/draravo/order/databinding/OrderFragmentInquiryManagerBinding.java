/*
 * Pairs the inquiry-manager layout's ConstraintLayout root with its two named children, a
 * CommonEmptyView and a RecyclerView. Both inflate overloads build the tree from
 * R.layout.order_fragment_inquiry_manager and end in bind, which returns a binding only when both
 * views are found.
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

import com.obvinor.lib_common.widget.CommonEmptyView;
import com.draravo.order.R;

public final class OrderFragmentInquiryManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final RecyclerView rvInquiry;

  private OrderFragmentInquiryManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyView emptyView, @NonNull RecyclerView rvInquiry) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvInquiry = rvInquiry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentInquiryManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed with attach false, so it only shapes layout params, and addView attaches when
   * requested. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static OrderFragmentInquiryManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment_inquiry_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up empty_view first, then rv_inquiry, so if both are absent the message names
   * empty_view. Once both exist, the root is cast to ConstraintLayout, which throws if it is some
   * other view type.
   */
  @NonNull
  public static OrderFragmentInquiryManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.empty_view;
      CommonEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_inquiry;
      RecyclerView rvInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rvInquiry == null) {
        break missingId;
      }

      return new OrderFragmentInquiryManagerBinding((ConstraintLayout) rootView, emptyView,
          rvInquiry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
