/*
 * Holds typed references to the views of the common_order_filter_view layout, so callers reach
 * each child through a field instead of repeated lookups. The two inflate overloads build the view
 * tree and pass its top view to bind. bind looks up every child by resource id, in a fixed order,
 * and passes them all to the private constructor. The first id it cannot find stops the work and
 * becomes a NullPointerException naming that id. All fields are final, so a binding stays tied to
 * the one view tree it was built from, and getRoot returns the top of that tree.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;

/**
 * Implementing ViewBinding lets code that works with any binding reach the top view through
 * getRoot without knowing this class. Instances come only from bind, directly or through inflate,
 * because the constructor is private.
 */
public final class CommonOrderFilterViewBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the view it receives. getRoot is
   * the only way out, so callers can't swap the top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation to the widgets it
   * references. Changing its visibility therefore shows or hides several widgets together. It has
   * no children of its own.
   */
  @NonNull
  public final Group groupShip;

  @NonNull
  public final Group groupShipPort;

  @NonNull
  public final ImageView ivAnonymousNo;

  @NonNull
  public final ImageView ivAnonymousYes;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMoreArrow;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ImageView ivNormalOrder;

  @NonNull
  public final ImageView ivPortMoreArrow;

  @NonNull
  public final ImageView ivSelfBuildOrder;

  @NonNull
  public final ImageView ivServiceTypeMoreArrow;

  @NonNull
  public final ImageView ivShipClientMoreArrow;

  @NonNull
  public final ImageView ivStateArrived;

  @NonNull
  public final ImageView ivStateArriving;

  @NonNull
  public final ImageView ivStateSailed;

  @NonNull
  public final ImageView ivYes;

  @NonNull
  public final ConstraintLayout layoutAnonymous;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutChangePort;

  @NonNull
  public final ConstraintLayout layoutOrderStatus;

  @NonNull
  public final ConstraintLayout layoutOrderType;

  /**
   * Despite the layout prefix, this field is a Group like groupShip, not a container. It toggles
   * the widgets it references and can't be used to add child views.
   */
  @NonNull
  public final Group layoutSelectClient;

  @NonNull
  public final Group layoutSelectServiceType;

  @NonNull
  public final ConstraintLayout layoutServiceType;

  @NonNull
  public final ConstraintLayout layoutShip;

  @NonNull
  public final ConstraintLayout layoutShipStatus;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * A RecyclerView draws no items until a layout manager and an adapter are set on it. Nothing in
   * this class sets either one.
   */
  @NonNull
  public final RecyclerView rvOderStatus;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvAnonymousNo;

  @NonNull
  public final TextView tvAnonymousYes;

  @NonNull
  public final TextView tvChangePort;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNormalOrder;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelfBuildOrder;

  @NonNull
  public final TextView tvShip;

  @NonNull
  public final TextView tvShipClient;

  @NonNull
  public final TextView tvShipClientContent;

  @NonNull
  public final TextView tvShipContent;

  @NonNull
  public final TextView tvShipPort;

  @NonNull
  public final TextView tvShipPortContent;

  @NonNull
  public final TextView tvShipServiceType;

  @NonNull
  public final TextView tvShipServiceTypeContent;

  @NonNull
  public final TextView tvShipStatus;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStateArrived;

  @NonNull
  public final TextView tvStateArriving;

  @NonNull
  public final TextView tvStateSailed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineShip;

  @NonNull
  public final View viewLineShipClient;

  @NonNull
  public final View viewLineShipPort;

  @NonNull
  public final View viewLineShipServiceType;

  @NonNull
  public final View viewLineTime;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewStatusBar;

  /**
   * Stores the references bind found, without checking them again; the null checks happen in bind
   * before this call. Many parameters share a type, so the argument order in bind must match this
   * list exactly. Swapping two TextViews would still compile but would wire fields to the wrong
   * widgets.
   */
  private CommonOrderFilterViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupShip,
      @NonNull Group groupShipPort, @NonNull ImageView ivAnonymousNo,
      @NonNull ImageView ivAnonymousYes, @NonNull ImageView ivClose,
      @NonNull ImageView ivMoreArrow, @NonNull ImageView ivNo, @NonNull ImageView ivNormalOrder,
      @NonNull ImageView ivPortMoreArrow, @NonNull ImageView ivSelfBuildOrder,
      @NonNull ImageView ivServiceTypeMoreArrow, @NonNull ImageView ivShipClientMoreArrow,
      @NonNull ImageView ivStateArrived, @NonNull ImageView ivStateArriving,
      @NonNull ImageView ivStateSailed, @NonNull ImageView ivYes,
      @NonNull ConstraintLayout layoutAnonymous, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutChangePort, @NonNull ConstraintLayout layoutOrderStatus,
      @NonNull ConstraintLayout layoutOrderType, @NonNull Group layoutSelectClient,
      @NonNull Group layoutSelectServiceType, @NonNull ConstraintLayout layoutServiceType,
      @NonNull ConstraintLayout layoutShip, @NonNull ConstraintLayout layoutShipStatus,
      @NonNull ConstraintLayout layoutTime, @NonNull RelativeLayout layoutTitle,
      @NonNull RecyclerView rvOderStatus, @NonNull TextView tvAnonymous,
      @NonNull TextView tvAnonymousNo, @NonNull TextView tvAnonymousYes,
      @NonNull TextView tvChangePort, @NonNull TextView tvEndTime, @NonNull TextView tvNo,
      @NonNull TextView tvNormalOrder, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderType, @NonNull TextView tvReset, @NonNull TextView tvSearch,
      @NonNull TextView tvSelfBuildOrder, @NonNull TextView tvShip,
      @NonNull TextView tvShipClient, @NonNull TextView tvShipClientContent,
      @NonNull TextView tvShipContent, @NonNull TextView tvShipPort,
      @NonNull TextView tvShipPortContent, @NonNull TextView tvShipServiceType,
      @NonNull TextView tvShipServiceTypeContent, @NonNull TextView tvShipStatus,
      @NonNull TextView tvStartTime, @NonNull TextView tvStateArrived,
      @NonNull TextView tvStateArriving, @NonNull TextView tvStateSailed, @NonNull TextView tvTime,
      @NonNull TextView tvYes, @NonNull View viewLineBottom, @NonNull View viewLineShip,
      @NonNull View viewLineShipClient, @NonNull View viewLineShipPort,
      @NonNull View viewLineShipServiceType, @NonNull View viewLineTime, @NonNull View viewSpace,
      @NonNull View viewStatusBar) {
    // Kept only here and returned by getRoot. It is the same object bind received, now seen as a
    // ConstraintLayout.
    this.rootView = rootView;
    this.groupShip = groupShip;
    this.groupShipPort = groupShipPort;
    this.ivAnonymousNo = ivAnonymousNo;
    this.ivAnonymousYes = ivAnonymousYes;
    this.ivClose = ivClose;
    this.ivMoreArrow = ivMoreArrow;
    this.ivNo = ivNo;
    this.ivNormalOrder = ivNormalOrder;
    this.ivPortMoreArrow = ivPortMoreArrow;
    this.ivSelfBuildOrder = ivSelfBuildOrder;
    this.ivServiceTypeMoreArrow = ivServiceTypeMoreArrow;
    this.ivShipClientMoreArrow = ivShipClientMoreArrow;
    this.ivStateArrived = ivStateArrived;
    this.ivStateArriving = ivStateArriving;
    this.ivStateSailed = ivStateSailed;
    this.ivYes = ivYes;
    this.layoutAnonymous = layoutAnonymous;
    this.layoutBottom = layoutBottom;
    this.layoutChangePort = layoutChangePort;
    this.layoutOrderStatus = layoutOrderStatus;
    this.layoutOrderType = layoutOrderType;
    this.layoutSelectClient = layoutSelectClient;
    this.layoutSelectServiceType = layoutSelectServiceType;
    this.layoutServiceType = layoutServiceType;
    this.layoutShip = layoutShip;
    this.layoutShipStatus = layoutShipStatus;
    this.layoutTime = layoutTime;
    this.layoutTitle = layoutTitle;
    this.rvOderStatus = rvOderStatus;
    this.tvAnonymous = tvAnonymous;
    this.tvAnonymousNo = tvAnonymousNo;
    this.tvAnonymousYes = tvAnonymousYes;
    this.tvChangePort = tvChangePort;
    this.tvEndTime = tvEndTime;
    this.tvNo = tvNo;
    this.tvNormalOrder = tvNormalOrder;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvSelfBuildOrder = tvSelfBuildOrder;
    this.tvShip = tvShip;
    this.tvShipClient = tvShipClient;
    this.tvShipClientContent = tvShipClientContent;
    this.tvShipContent = tvShipContent;
    this.tvShipPort = tvShipPort;
    this.tvShipPortContent = tvShipPortContent;
    this.tvShipServiceType = tvShipServiceType;
    this.tvShipServiceTypeContent = tvShipServiceTypeContent;
    this.tvShipStatus = tvShipStatus;
    this.tvStartTime = tvStartTime;
    this.tvStateArrived = tvStateArrived;
    this.tvStateArriving = tvStateArriving;
    this.tvStateSailed = tvStateSailed;
    this.tvTime = tvTime;
    this.tvYes = tvYes;
    this.viewLineBottom = viewLineBottom;
    this.viewLineShip = viewLineShip;
    this.viewLineShipClient = viewLineShipClient;
    this.viewLineShipPort = viewLineShipPort;
    this.viewLineShipServiceType = viewLineShipServiceType;
    this.viewLineTime = viewLineTime;
    this.viewSpace = viewSpace;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the view bind was called with, so no further cast is needed. For bindings made through
   * inflate, this is the inflated top of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not create layout params from the layout_ attributes on
   * the XML root. The caller must attach the returned root to a parent itself before it is shown.
   */
  @NonNull
  public static CommonOrderFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params that match the parent's type, even when
   * the root isn't attached. When attachToParent is true, parent must not be null, because addView
   * is then called on it.
   */
  @NonNull
  public static CommonOrderFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate returns the parent
    // instead of the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.common_order_filter_view, parent, false);
    // Adding the root by hand keeps the returned view as the layout's own root. addView with no
    // index puts it after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the lookups on the inflated tree. If the layout lacks any expected id, the
    // NullPointerException comes from here rather than from inflation.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every expected id; the view itself must also be a
   * ConstraintLayout, or the cast before the constructor call throws ClassCastException. Lookups
   * run in the order below. Only the first id that can't be found is reported, even if several are
   * absent. Views are searched below rootView, not matched against rootView itself.
   */
  @NonNull
  public static CommonOrderFilterViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the error code after it. The
    // only normal way out of the block is the return, so reaching the code after it always means a
    // lookup failed. The label and the String local of the same name live in separate Java
    // namespaces, so they don't clash.
    missingId: {
      // findChildViewById is generic, and its result is cast to the type of the variable it is
      // assigned to. A view of some other class under this id fails with ClassCastException here,
      // instead of the missing-view exception.
      id = R.id.group_ship;
      Group groupShip = ViewBindings.findChildViewById(rootView, id);
      if (groupShip == null) {
        break missingId;
      }

      // The same three steps repeat for every view: record id, look it up, and break on null. A
      // new view added to the layout needs all three, plus a field, a constructor parameter and an
      // argument in the same position.
      id = R.id.group_ship_port;
      Group groupShipPort = ViewBindings.findChildViewById(rootView, id);
      if (groupShipPort == null) {
        break missingId;
      }

      id = R.id.iv_anonymous_no;
      ImageView ivAnonymousNo = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymousNo == null) {
        break missingId;
      }

      id = R.id.iv_anonymous_yes;
      ImageView ivAnonymousYes = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymousYes == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_more_arrow;
      ImageView ivMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreArrow == null) {
        break missingId;
      }

      id = R.id.iv_no;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.iv_normal_order;
      ImageView ivNormalOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalOrder == null) {
        break missingId;
      }

      id = R.id.iv_port_more_arrow;
      ImageView ivPortMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPortMoreArrow == null) {
        break missingId;
      }

      id = R.id.iv_self_build_order;
      ImageView ivSelfBuildOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfBuildOrder == null) {
        break missingId;
      }

      id = R.id.iv_service_type_more_arrow;
      ImageView ivServiceTypeMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceTypeMoreArrow == null) {
        break missingId;
      }

      id = R.id.iv_ship_client_more_arrow;
      ImageView ivShipClientMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivShipClientMoreArrow == null) {
        break missingId;
      }

      id = R.id.iv_state_arrived;
      ImageView ivStateArrived = ViewBindings.findChildViewById(rootView, id);
      if (ivStateArrived == null) {
        break missingId;
      }

      id = R.id.iv_state_arriving;
      ImageView ivStateArriving = ViewBindings.findChildViewById(rootView, id);
      if (ivStateArriving == null) {
        break missingId;
      }

      id = R.id.iv_state_sailed;
      ImageView ivStateSailed = ViewBindings.findChildViewById(rootView, id);
      if (ivStateSailed == null) {
        break missingId;
      }

      id = R.id.iv_yes;
      ImageView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.id.layout_anonymous;
      ConstraintLayout layoutAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnonymous == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_change_port;
      ConstraintLayout layoutChangePort = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePort == null) {
        break missingId;
      }

      id = R.id.layout_order_status;
      ConstraintLayout layoutOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderStatus == null) {
        break missingId;
      }

      id = R.id.layout_order_type;
      ConstraintLayout layoutOrderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderType == null) {
        break missingId;
      }

      // Looked up as a Group, so the id in the layout must belong to a Group element for the cast
      // to hold.
      id = R.id.layout_select_client;
      Group layoutSelectClient = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectClient == null) {
        break missingId;
      }

      id = R.id.layout_select_service_type;
      Group layoutSelectServiceType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectServiceType == null) {
        break missingId;
      }

      id = R.id.layout_service_type;
      ConstraintLayout layoutServiceType = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceType == null) {
        break missingId;
      }

      id = R.id.layout_ship;
      ConstraintLayout layoutShip = ViewBindings.findChildViewById(rootView, id);
      if (layoutShip == null) {
        break missingId;
      }

      id = R.id.layout_ship_status;
      ConstraintLayout layoutShipStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipStatus == null) {
        break missingId;
      }

      id = R.id.layout_time;
      ConstraintLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      // The only RelativeLayout in the binding. Its type is fixed by the variable, so changing the
      // XML tag means changing this line, the field and the constructor parameter together.
      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The id spelling used here must match the layout resource exactly, because R.id entries are
      // named after the ids in the XML.
      id = R.id.rv_oder_status;
      RecyclerView rvOderStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvOderStatus == null) {
        break missingId;
      }

      id = R.id.tv_anonymous;
      TextView tvAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_no;
      TextView tvAnonymousNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousNo == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_yes;
      TextView tvAnonymousYes = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousYes == null) {
        break missingId;
      }

      id = R.id.tv_change_port;
      TextView tvChangePort = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePort == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_normal_order;
      TextView tvNormalOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_self_build_order;
      TextView tvSelfBuildOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfBuildOrder == null) {
        break missingId;
      }

      id = R.id.tv_ship;
      TextView tvShip = ViewBindings.findChildViewById(rootView, id);
      if (tvShip == null) {
        break missingId;
      }

      id = R.id.tv_ship_client;
      TextView tvShipClient = ViewBindings.findChildViewById(rootView, id);
      if (tvShipClient == null) {
        break missingId;
      }

      id = R.id.tv_ship_client_content;
      TextView tvShipClientContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShipClientContent == null) {
        break missingId;
      }

      id = R.id.tv_ship_content;
      TextView tvShipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShipContent == null) {
        break missingId;
      }

      id = R.id.tv_ship_port;
      TextView tvShipPort = ViewBindings.findChildViewById(rootView, id);
      if (tvShipPort == null) {
        break missingId;
      }

      id = R.id.tv_ship_port_content;
      TextView tvShipPortContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShipPortContent == null) {
        break missingId;
      }

      id = R.id.tv_ship_service_type;
      TextView tvShipServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvShipServiceType == null) {
        break missingId;
      }

      id = R.id.tv_ship_service_type_content;
      TextView tvShipServiceTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShipServiceTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_ship_status;
      TextView tvShipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShipStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_state_arrived;
      TextView tvStateArrived = ViewBindings.findChildViewById(rootView, id);
      if (tvStateArrived == null) {
        break missingId;
      }

      id = R.id.tv_state_arriving;
      TextView tvStateArriving = ViewBindings.findChildViewById(rootView, id);
      if (tvStateArriving == null) {
        break missingId;
      }

      id = R.id.tv_state_sailed;
      TextView tvStateSailed = ViewBindings.findChildViewById(rootView, id);
      if (tvStateSailed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Typed as plain View, so any widget class under this id passes. Only its presence is
      // checked.
      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_ship;
      View viewLineShip = ViewBindings.findChildViewById(rootView, id);
      if (viewLineShip == null) {
        break missingId;
      }

      id = R.id.view_line_ship_client;
      View viewLineShipClient = ViewBindings.findChildViewById(rootView, id);
      if (viewLineShipClient == null) {
        break missingId;
      }

      id = R.id.view_line_ship_port;
      View viewLineShipPort = ViewBindings.findChildViewById(rootView, id);
      if (viewLineShipPort == null) {
        break missingId;
      }

      id = R.id.view_line_ship_service_type;
      View viewLineShipServiceType = ViewBindings.findChildViewById(rootView, id);
      if (viewLineShipServiceType == null) {
        break missingId;
      }

      id = R.id.view_line_time;
      View viewLineTime = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTime == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds, every local above is known to be non-null, which the
      // @NonNull parameters of the constructor rely on.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed. A rootView of another
      // class therefore gets through the id checks and fails here instead. The arguments follow
      // the constructor's parameter order one for one.
      return new CommonOrderFilterViewBinding((ConstraintLayout) rootView, groupShip, groupShipPort,
          ivAnonymousNo, ivAnonymousYes, ivClose, ivMoreArrow, ivNo, ivNormalOrder, ivPortMoreArrow,
          ivSelfBuildOrder, ivServiceTypeMoreArrow, ivShipClientMoreArrow, ivStateArrived,
          ivStateArriving, ivStateSailed, ivYes, layoutAnonymous, layoutBottom, layoutChangePort,
          layoutOrderStatus, layoutOrderType, layoutSelectClient, layoutSelectServiceType,
          layoutServiceType, layoutShip, layoutShipStatus, layoutTime, layoutTitle, rvOderStatus,
          tvAnonymous, tvAnonymousNo, tvAnonymousYes, tvChangePort, tvEndTime, tvNo, tvNormalOrder,
          tvOrderStatus, tvOrderType, tvReset, tvSearch, tvSelfBuildOrder, tvShip, tvShipClient,
          tvShipClientContent, tvShipContent, tvShipPort, tvShipPortContent, tvShipServiceType,
          tvShipServiceTypeContent, tvShipStatus, tvStartTime, tvStateArrived, tvStateArriving,
          tvStateSailed, tvTime, tvYes, viewLineBottom, viewLineShip, viewLineShipClient,
          viewLineShipPort, viewLineShipServiceType, viewLineTime, viewSpace, viewStatusBar);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    // getResourceName gives the name in package:type/entry form, such as a string ending in
    // id/iv_close. That form is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    // Every public field can therefore be used without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
