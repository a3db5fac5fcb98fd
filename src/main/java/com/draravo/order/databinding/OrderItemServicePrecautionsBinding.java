/*
 * Binds the order_item_service_precautions layout, whose root must be a ConstraintLayout, to one
 * scroll view and two text views. Both inflate overloads finish in bind. bind either returns a
 * holder with all three views found or throws an error naming the missing ID.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


public final class OrderItemServicePrecautionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvServiceContent;

  /**
   * Only bind calls this constructor, so every field holds a view already confirmed present.
   */
  private OrderItemServicePrecautionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvContent,
      @NonNull TextView tvServiceContent) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvServiceContent = tvServiceContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root carries no container LayoutParams and stays detached until the caller
   * adds getRoot somewhere.
   */
  @NonNull
  public static OrderItemServicePrecautionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemServicePrecautionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_service_precautions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemServicePrecautionsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order scroll_view, tv_content, tv_service_content. If scroll_view is
    // missing, the message names it even when the others are missing too. Because the search is
    // limited to this root's descendants, IDs that also appear in other layouts, such as
    // tv_content, resolve only within this tree.
    missingId: {
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_service_content;
      TextView tvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContent == null) {
        break missingId;
      }

      return new OrderItemServicePrecautionsBinding((ConstraintLayout) rootView, scrollView,
          tvContent, tvServiceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
