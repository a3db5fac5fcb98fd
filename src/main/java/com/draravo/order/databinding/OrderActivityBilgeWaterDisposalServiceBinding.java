/*
 * Gives typed access to the six views of the bilge water disposal service layout: a content frame,
 * a refresh layout, a scroll view, a step view, a title bar and a submit text. Each inflate
 * overload builds the tree and passes it to bind. bind looks up every required child by id in a
 * fixed order, throws naming the first that is absent, and otherwise builds the binding through
 * the private constructor, which assigns the final fields once.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.StepView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OrderActivityBilgeWaterDisposalServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final AndroidTitleBar titleBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private: bind is the only path to an instance, and it calls this only after all six views have
   * been found.
   */
  private OrderActivityBilgeWaterDisposalServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull StepView stepView,
      @NonNull AndroidTitleBar titleBar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.stepView = stepView;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityBilgeWaterDisposalServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root layout parameters are ignored and the returned root
    // starts out detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityBilgeWaterDisposalServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView below, so that bind gets the inflated root
    // rather than the parent LayoutInflater would return. Passing parent still shapes the root's
    // layout parameters for it.
    View root = inflater.inflate(R.layout.order_activity_bilge_water_disposal_service, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityBilgeWaterDisposalServiceBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that its last value, the id that failed, is still
    // readable after break.
    int id;
    // The order of lookups decides which view is reported. For example, if refreshLayout and
    // title_bar were both absent, the message would name refreshLayout, because the first null
    // exits the block.
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new OrderActivityBilgeWaterDisposalServiceBinding((ConstraintLayout) rootView,
          layoutContent, refreshLayout, scrollView, stepView, titleBar, tvSubmit);
    }
    // Looks up the package:id/entry name of the failing id so the exception identifies the view.
    // Throwing, rather than returning null, keeps bind @NonNull.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
