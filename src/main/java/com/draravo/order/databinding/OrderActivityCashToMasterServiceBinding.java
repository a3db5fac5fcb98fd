/*
 * Gives typed access to the six views of the cash-to-master service layout: a content frame, a
 * title bar, a refresh layout, a scroll view, a step view and a submit text. Both inflate
 * overloads create the tree and hand it to bind. bind resolves each required child by id in a
 * fixed order and throws naming the first one absent; otherwise it builds the binding through the
 * private constructor, which sets each final field once.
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

public final class OrderActivityCashToMasterServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * Here the title bar is bound as layoutTitle under the id layout_title, so code that handles
   * this screen alongside those with titleBar must use this name.
   */
  @NonNull
  public final AndroidTitleBar layoutTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so only bind creates instances, and only after every lookup returned a view.
   */
  private OrderActivityCashToMasterServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutContent, @NonNull AndroidTitleBar layoutTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull StepView stepView, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.stepView = stepView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityCashToMasterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout parameters are not applied, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityCashToMasterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, since then it would return the parent instead of the
    // inflated root that bind needs. A given parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.order_activity_cash_to_master_service, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityCashToMasterServiceBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after break, it holds the id of the view that was
    // not found.
    int id;
    // Lookups run layout_content, layout_title, refreshLayout, scroll_view, step_view, tv_submit.
    // The first null jumps straight to the throw, so with layout_title and step_view both absent,
    // only layout_title is named.
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      AndroidTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new OrderActivityCashToMasterServiceBinding((ConstraintLayout) rootView, layoutContent,
          layoutTitle, refreshLayout, scrollView, stepView, tvSubmit);
    }
    // Maps the failing id to its package:id/entry name for the message. The exception keeps bind
    // from returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
