/*
 * Wraps the order_activity_sub_invitation layout so callers get its title bar, agent list, scroll
 * container, currency row, switch, submit text and ship views as typed final fields. The
 * ship-more-info include is exposed as its own OrderItemShipMoreInfoBinding. Both inflate
 * overloads delegate to bind, which looks the ids up in a fixed order. bind returns an instance
 * only when every lookup succeeds; otherwise it throws a NullPointerException that names the first
 * id it could not find.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.CommonSwitchView;

public final class OrderActivitySubInvitationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout must have a
   * ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addAgentCl;

  @NonNull
  public final RecyclerView agentRcv;

  @NonNull
  public final NestedScrollView contentNs;

  @NonNull
  public final ImageView ivShip;

  @NonNull
  public final RelativeLayout layoutSettlementCurrency;

  /**
   * Nested binding for the include. Its own views are looked up by
   * OrderItemShipMoreInfoBinding.bind on the include's root, not by this class.
   */
  @NonNull
  public final OrderItemShipMoreInfoBinding orderItemShipMoreInfoInclude;

  @NonNull
  public final CommonSwitchView shipImoCs;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final AndroidTitleBar titleBar;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvShipName;

  /**
   * Private, so bind is the only creator, and it supplies values only after their null checks
   * pass.
   */
  private OrderActivitySubInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAgentCl, @NonNull RecyclerView agentRcv,
      @NonNull NestedScrollView contentNs, @NonNull ImageView ivShip,
      @NonNull RelativeLayout layoutSettlementCurrency,
      @NonNull OrderItemShipMoreInfoBinding orderItemShipMoreInfoInclude,
      @NonNull CommonSwitchView shipImoCs, @NonNull TextView submitTv,
      @NonNull AndroidTitleBar titleBar, @NonNull View titleBg, @NonNull TextView tvCurrency,
      @NonNull TextView tvShipName) {
    this.rootView = rootView;
    this.addAgentCl = addAgentCl;
    this.agentRcv = agentRcv;
    this.contentNs = contentNs;
    this.ivShip = ivShip;
    this.layoutSettlementCurrency = layoutSettlementCurrency;
    this.orderItemShipMoreInfoInclude = orderItemShipMoreInfoInclude;
    this.shipImoCs = shipImoCs;
    this.submitTv = submitTv;
    this.titleBar = titleBar;
    this.titleBg = titleBg;
    this.tvCurrency = tvCurrency;
    this.tvShipName = tvShipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivitySubInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params and stays
    // detached, so the caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivitySubInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false for attach lets LayoutInflater size the root with parent's
    // layout params. Attaching is decided separately by the flag below.
    View root = inflater.inflate(R.layout.order_activity_sub_invitation, parent, false);
    // The root is added to parent before bind runs, so the lookups see the same subtree whether or
    // not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null from ViewBindings.findChildViewById on any id leaves the labeled block through a break.
   * Control then skips the return and reaches the throw. Lookups stop at the first failure, so
   * later ids are not searched.
   */
  @NonNull
  public static OrderActivitySubInvitationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_agent_cl;
      ConstraintLayout addAgentCl = ViewBindings.findChildViewById(rootView, id);
      if (addAgentCl == null) {
        break missingId;
      }

      // Example: if add_agent_cl is found but agent_rcv is absent, id equals R.id.agent_rcv at the
      // break, and the exception reports agent_rcv.
      id = R.id.agent_rcv;
      RecyclerView agentRcv = ViewBindings.findChildViewById(rootView, id);
      if (agentRcv == null) {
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

      id = R.id.order_item_ship_more_info_include;
      View orderItemShipMoreInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (orderItemShipMoreInfoInclude == null) {
        break missingId;
      }
      // Runs only after the include view is found. Failures inside
      // OrderItemShipMoreInfoBinding.bind are not caught here and surface to the caller of this
      // bind.
      OrderItemShipMoreInfoBinding binding_orderItemShipMoreInfoInclude = OrderItemShipMoreInfoBinding.bind(orderItemShipMoreInfoInclude);

      id = R.id.ship_imo_cs;
      CommonSwitchView shipImoCs = ViewBindings.findChildViewById(rootView, id);
      if (shipImoCs == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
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

      // The cast fails with a ClassCastException if rootView is not a ConstraintLayout. That
      // happens only after all twelve lookups have succeeded.
      return new OrderActivitySubInvitationBinding((ConstraintLayout) rootView, addAgentCl,
          agentRcv, contentNs, ivShip, layoutSettlementCurrency, binding_orderItemShipMoreInfoInclude,
          shipImoCs, submitTv, titleBar, titleBg, tvCurrency, tvShipName);
    }
    // Turns the numeric id into its package:type/entry resource name so the message shows which
    // layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
