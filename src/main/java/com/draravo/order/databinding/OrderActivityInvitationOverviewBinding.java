/*
 * Holds typed references to the views of the order_activity_invitation_overview layout so callers
 * don't have to look them up again. Both inflate methods end in bind, and a caller can also pass
 * an already inflated root straight to bind. bind finds every required child by id, wraps the
 * included header in its own binding, and only then calls the private constructor, so a returned
 * instance never holds a null field.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OrderActivityInvitationOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout fl;

  /**
   * Binding for the included header rather than a plain view; it is built during bind from the
   * include's root view.
   */
  @NonNull
  public final OrderItemInvitationOverviewHeaderBinding icHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGoToOrder;

  @NonNull
  public final TextView tvTitle;

  private OrderActivityInvitationOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull FrameLayout fl,
      @NonNull OrderItemInvitationOverviewHeaderBinding icHeader, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutTitle, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull View titleBg, @NonNull TextView tvEnd, @NonNull TextView tvGoToOrder,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.fl = fl;
    this.icHeader = icHeader;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.smartRefresh = smartRefresh;
    this.titleBg = titleBg;
    this.tvEnd = tvEnd;
    this.tvGoToOrder = tvGoToOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityInvitationOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML root's layout params are not resolved against any container until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityInvitationOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so the returned view is the layout root and
    // not the parent, and parent only supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.order_activity_invitation_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityInvitationOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skips the constructor and reaches the throw below
    // with id still set to the failing id. Lookups run in this order, so only the first missing
    // view is reported: if barrier is found but fl is not, the message names fl.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.ic_header;
      View icHeader = ViewBindings.findChildViewById(rootView, id);
      if (icHeader == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the header lacks one of its required views.
      OrderItemInvitationOverviewHeaderBinding binding_icHeader = OrderItemInvitationOverviewHeaderBinding.bind(icHeader);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_go_to_order;
      TextView tvGoToOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OrderActivityInvitationOverviewBinding((ConstraintLayout) rootView, barrier, fl,
          binding_icHeader, ivBack, layoutTitle, smartRefresh, titleBg, tvEnd, tvGoToOrder, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
