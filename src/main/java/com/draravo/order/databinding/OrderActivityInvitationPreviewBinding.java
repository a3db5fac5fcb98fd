/*
 * Binds the views of the order_activity_invitation_preview layout, including one included
 * sub-layout, into final public fields reached without further lookups. inflate(LayoutInflater)
 * delegates to the three-argument inflate, which inflates the layout, optionally adds it to a
 * parent and passes the root to bind. bind resolves each of the twenty-one required children in a
 * fixed order, turns the included layout's root into an OrderItemShipMoreInfoBinding, and builds
 * the instance only after every lookup succeeds. If any view is missing, no binding is returned
 * and a NullPointerException names the first missing id.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.draravo.order.R;

public final class OrderActivityInvitationPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which lets the override return ConstraintLayout
   * instead of the interface's View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnCl;

  @NonNull
  public final NestedScrollView contentNs;

  @NonNull
  public final ImageView ivShip;

  @NonNull
  public final RelativeLayout layoutSettlementCurrency;

  @NonNull
  public final LinearLayout layoutShipFile;

  @NonNull
  public final View lineV;

  /**
   * Nested binding for the included layout, not the include's raw view; callers reach its children
   * through this object's own fields.
   */
  @NonNull
  public final OrderItemShipMoreInfoBinding orderItemShipMoreInfoInclude;

  @NonNull
  public final TextView publicTv;

  @NonNull
  public final RecyclerView rvUploadFile;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final RecyclerView serviceRcv;

  @NonNull
  public final TextView serviceTitleTv;

  @NonNull
  public final TextView showAllTv;

  @NonNull
  public final ConstraintLayout targetCl;

  @NonNull
  public final RecyclerView targetRcv;

  @NonNull
  public final TextView targetTitleTv;

  @NonNull
  public final AndroidTitleBar titleBar;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final View viewBottom;

  /**
   * Private so that instances come only from bind, after every view has been found. Arguments are
   * positional, so their order must match the call in bind exactly; several share a type
   * (TextView, RecyclerView, View, ConstraintLayout), and swapping two of them would still
   * compile.
   */
  private OrderActivityInvitationPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCl, @NonNull NestedScrollView contentNs,
      @NonNull ImageView ivShip, @NonNull RelativeLayout layoutSettlementCurrency,
      @NonNull LinearLayout layoutShipFile, @NonNull View lineV,
      @NonNull OrderItemShipMoreInfoBinding orderItemShipMoreInfoInclude,
      @NonNull TextView publicTv, @NonNull RecyclerView rvUploadFile, @NonNull TextView saveTv,
      @NonNull RecyclerView serviceRcv, @NonNull TextView serviceTitleTv,
      @NonNull TextView showAllTv, @NonNull ConstraintLayout targetCl,
      @NonNull RecyclerView targetRcv, @NonNull TextView targetTitleTv,
      @NonNull AndroidTitleBar titleBar, @NonNull View titleBg, @NonNull TextView tvCurrency,
      @NonNull TextView tvShipName, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnCl = btnCl;
    this.contentNs = contentNs;
    this.ivShip = ivShip;
    this.layoutSettlementCurrency = layoutSettlementCurrency;
    this.layoutShipFile = layoutShipFile;
    this.lineV = lineV;
    this.orderItemShipMoreInfoInclude = orderItemShipMoreInfoInclude;
    this.publicTv = publicTv;
    this.rvUploadFile = rvUploadFile;
    this.saveTv = saveTv;
    this.serviceRcv = serviceRcv;
    this.serviceTitleTv = serviceTitleTv;
    this.showAllTv = showAllTv;
    this.targetCl = targetCl;
    this.targetRcv = targetRcv;
    this.targetTitleTv = targetTitleTv;
    this.titleBar = titleBar;
    this.titleBg = titleBg;
    this.tvCurrency = tvCurrency;
    this.tvShipName = tvShipName;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityInvitationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as passing a null parent with attachToParent false to the other
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityInvitationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself; adding it
    // separately below keeps bind working on that root in both cases. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.order_activity_invitation_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityInvitationPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check jumps past the constructor call to the code after this block, with id
    // still holding the id of the view that was not found.
    missingId: {
      id = R.id.btn_cl;
      ConstraintLayout btnCl = ViewBindings.findChildViewById(rootView, id);
      if (btnCl == null) {
        break missingId;
      }

      id = R.id.content_ns;
      NestedScrollView contentNs = ViewBindings.findChildViewById(rootView, id);
      if (contentNs == null) {
        break missingId;
      }

      id = R.id.iv_ship;
      ImageView ivShip = ViewBindings.findChildViewById(rootView, id);
      if (ivShip == null) {
        break missingId;
      }

      id = R.id.layout_settlement_currency;
      RelativeLayout layoutSettlementCurrency = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettlementCurrency == null) {
        break missingId;
      }

      id = R.id.layout_ship_file;
      LinearLayout layoutShipFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipFile == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.order_item_ship_more_info_include;
      // Looked up by the include's own id; the layout it points to must keep that id on its root
      // for this lookup to succeed.
      View orderItemShipMoreInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (orderItemShipMoreInfoInclude == null) {
        break missingId;
      }
      // Done right after the include is found, so a missing view inside it throws from the nested
      // bind before the remaining views here are checked.
      OrderItemShipMoreInfoBinding binding_orderItemShipMoreInfoInclude = OrderItemShipMoreInfoBinding.bind(orderItemShipMoreInfoInclude);

      id = R.id.public_tv;
      TextView publicTv = ViewBindings.findChildViewById(rootView, id);
      if (publicTv == null) {
        break missingId;
      }

      id = R.id.rv_upload_file;
      RecyclerView rvUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadFile == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.service_rcv;
      RecyclerView serviceRcv = ViewBindings.findChildViewById(rootView, id);
      if (serviceRcv == null) {
        break missingId;
      }

      id = R.id.service_title_tv;
      TextView serviceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTv == null) {
        break missingId;
      }

      id = R.id.show_all_tv;
      TextView showAllTv = ViewBindings.findChildViewById(rootView, id);
      if (showAllTv == null) {
        break missingId;
      }

      id = R.id.target_cl;
      ConstraintLayout targetCl = ViewBindings.findChildViewById(rootView, id);
      if (targetCl == null) {
        break missingId;
      }

      id = R.id.target_rcv;
      RecyclerView targetRcv = ViewBindings.findChildViewById(rootView, id);
      if (targetRcv == null) {
        break missingId;
      }

      id = R.id.target_title_tv;
      TextView targetTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (targetTitleTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      TextView tvShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new OrderActivityInvitationPreviewBinding((ConstraintLayout) rootView, btnCl, contentNs,
          ivShip, layoutSettlementCurrency, layoutShipFile, lineV, binding_orderItemShipMoreInfoInclude,
          publicTv, rvUploadFile, saveTv, serviceRcv, serviceTitleTv, showAllTv, targetCl, targetRcv,
          targetTitleTv, titleBar, titleBg, tvCurrency, tvShipName, viewBottom);
    }
    // Reached only through a break, so id is the first required view that was not found.
    // getResourceName turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
