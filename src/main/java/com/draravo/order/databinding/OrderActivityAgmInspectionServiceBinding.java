/*
 * Gives typed access to the six views of the AGM inspection service layout: a title bar, a step
 * view, a refresh layout, a scroll view, a content frame and a submit text. The inflate overloads
 * create the tree and delegate to bind. bind finds each required child by id in a fixed order and
 * throws naming the first one missing; if none is missing, it passes all of them with the root to
 * the private constructor, where the final fields are set once.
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

public final class OrderActivityAgmInspectionServiceBinding implements ViewBinding {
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
   * Private so that instances come only from bind, after all six lookups have succeeded.
   */
  private OrderActivityAgmInspectionServiceBinding(@NonNull ConstraintLayout rootView,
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
  public static OrderActivityAgmInspectionServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root layout parameters are not applied and the
    // caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityAgmInspectionServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent
    // instead of the inflated root. A non-null parent still gives the root layout parameters
    // matching that parent.
    View root = inflater.inflate(R.layout.order_activity_agm_inspection_service, parent, false);
    // Calling this with attachToParent true and a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityAgmInspectionServiceBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first absent view.
    int id;
    // Checks run layout_content, refreshLayout, scroll_view, step_view, title_bar, tv_submit. If
    // step_view and tv_submit were both absent, only step_view would be reported, since the break
    // happens at the first null.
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

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new OrderActivityAgmInspectionServiceBinding((ConstraintLayout) rootView, layoutContent,
          refreshLayout, scrollView, stepView, titleBar, tvSubmit);
    }
    // Converts the id to its package:id/entry name for the message. Throwing here keeps bind from
    // ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
