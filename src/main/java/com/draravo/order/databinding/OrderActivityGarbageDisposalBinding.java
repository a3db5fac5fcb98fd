/*
 * Gives typed access to the views of order_activity_garbage_disposal, binding the same six ids to
 * the same view classes as the fresh-water service binding, but against its own layout resource.
 * Both inflate overloads route through bind, so a tree obtained either way goes through the same
 * checks. bind resolves each id in a fixed order, builds the object only once every child is
 * present, and otherwise throws with the resource name of the first missing id.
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

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.StepView;
import com.draravo.order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OrderActivityGarbageDisposalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * layout_title must be an AndroidTitleBar in this layout; another view class under that id fails
   * with a cast error in bind rather than being reported as missing.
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
   * Private, so the public final fields can only be filled by bind.
   */
  private OrderActivityGarbageDisposalBinding(@NonNull ConstraintLayout rootView,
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
  public static OrderActivityGarbageDisposalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityGarbageDisposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the result is the layout root itself, which bind
    // requires; the optional parent only provides layout params.
    View root = inflater.inflate(R.layout.order_activity_garbage_disposal, parent, false);
    // A null parent with attachToParent true fails here, before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityGarbageDisposalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block is the only success path: each break skips the constructor call and falls
    // through to the error lines with id still set to the lookup that failed.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent; with
      // scroll_view and tv_submit both missing, the report names scroll_view.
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

      // The root cast happens last, after every child check has passed.
      return new OrderActivityGarbageDisposalBinding((ConstraintLayout) rootView, layoutContent,
          layoutTitle, refreshLayout, scrollView, stepView, tvSubmit);
    }
    // Resource names come back as package:type/entry, so the message reads as the id written in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
