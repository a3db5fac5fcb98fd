/*
 * Turns the order_item_inquiry_manager_service_item layout into a typed holder of its views. The
 * two inflate methods build the view tree from the layout resource, attach it to a parent if
 * asked, and pass the root to bind. bind looks up each required child by id and hands the results
 * to the private constructor. Callers with an already inflated view can call bind directly, and
 * the references never change after construction.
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


public final class OrderItemInquiryManagerServiceItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final View viewLine;

  private OrderItemInquiryManagerServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFile, @NonNull TextView tvDetail, @NonNull TextView tvServiceName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvFile = rvFile;
    this.tvDetail = tvDetail;
    this.tvServiceName = tvServiceName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemInquiryManagerServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemInquiryManagerServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent, while
    // attaching is left to the next step. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.order_item_inquiry_manager_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemInquiryManagerServiceItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order and the first absent child ends the block. Only that one id is
    // reported, even if later children are missing too.
    missingId: {
      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new OrderItemInquiryManagerServiceItemBinding((ConstraintLayout) rootView, rvFile,
          tvDetail, tvServiceName, viewLine);
    }
    // Reached only through a break. For example, a missing tv_detail leaves id as R.id.tv_detail,
    // and getResourceName turns it into a package:id/tv_detail style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
