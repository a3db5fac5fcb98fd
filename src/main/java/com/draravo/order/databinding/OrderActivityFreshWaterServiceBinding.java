/*
 * Holds typed references into the order_activity_fresh_water_service tree: a title bar, a step
 * indicator, a refresh container, a scroll view, a content frame and a submit text. Callers create
 * it through inflate, which inflates the layout and hands the root to bind, or call bind on a root
 * they already hold. bind checks the six ids one after another and either returns a fully
 * populated object or throws, naming the first id it could not find.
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

public final class OrderActivityFreshWaterServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * In this layout the layout_title id must resolve to an AndroidTitleBar; the typed assignment in
   * bind enforces that with a cast error, not a missing-view report.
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
   * Private; every field is set once from values bind has already checked for null.
   */
  private OrderActivityFreshWaterServiceBinding(@NonNull ConstraintLayout rootView,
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
  public static OrderActivityFreshWaterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root has no
    // parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityFreshWaterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent, when given, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.order_activity_fresh_water_service, parent, false);
    // Attaching with a null parent throws on addView, so attachToParent true needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityFreshWaterServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Because id is assigned before each findChildViewById, breaking out leaves it on the failing
    // id; if layout_content and layout_title are found but refreshLayout is not, id equals
    // R.id.refreshLayout when control reaches the throw.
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

      // Only reached when all six children were found; the cast then requires the root to be a
      // ConstraintLayout.
      return new OrderActivityFreshWaterServiceBinding((ConstraintLayout) rootView, layoutContent,
          layoutTitle, refreshLayout, scrollView, stepView, tvSubmit);
    }
    // Turns the numeric id into its package:type/entry name so the message identifies the view as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
