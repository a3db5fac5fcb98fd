/*
 * Binds the order_item_invitation_overview_header layout, which includes a nested layout, to typed
 * fields. inflate builds the tree, attaches it to a parent on request, then calls bind. bind
 * checks the required children in a set order. For the included layout, it finds the include's
 * root view and wraps it with OrderItemShipMoreInfoBinding.bind, so the header exposes a nested
 * binding rather than a bare View. The first child that cannot be found stops binding with
 * NullPointerException naming its id.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


public final class OrderItemInvitationOverviewHeaderBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind. A non-ConstraintLayout root throws ClassCastException
   * instead of binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChangerPort;

  @NonNull
  public final ImageView ivShip;

  /**
   * A nested binding, not a View. Its views are reached through this object, for example
   * shipMoreInfoInclude.getRoot() for the included root.
   */
  @NonNull
  public final OrderItemShipMoreInfoBinding shipMoreInfoInclude;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvStatus;

  private OrderItemInvitationOverviewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChangerPort, @NonNull ImageView ivShip,
      @NonNull OrderItemShipMoreInfoBinding shipMoreInfoInclude, @NonNull TextView tvShare,
      @NonNull TextView tvShipName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivChangerPort = ivChangerPort;
    this.ivShip = ivShip;
    this.shipMoreInfoInclude = shipMoreInfoInclude;
    this.tvShare = tvShare;
    this.tvShipName = tvShipName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemInvitationOverviewHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout params stay unset until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemInvitationOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is inflated against parent but never auto-attached. The explicit addView makes
    // attaching depend only on attachToParent, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.order_item_invitation_overview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemInvitationOverviewHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step records its id before looking it up, so a break always carries the id that failed.
    // The checks run iv_changer_port, iv_ship, ship_more_info_include, then the three text views.
    missingId: {
      id = R.id.iv_changer_port;
      ImageView ivChangerPort = ViewBindings.findChildViewById(rootView, id);
      if (ivChangerPort == null) {
        break missingId;
      }

      id = R.id.iv_ship;
      ImageView ivShip = ViewBindings.findChildViewById(rootView, id);
      if (ivShip == null) {
        break missingId;
      }

      // The include is looked up by the id given on the include tag. The view found here is the
      // included layout's root, which the nested binding is built from.
      id = R.id.ship_more_info_include;
      View shipMoreInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (shipMoreInfoInclude == null) {
        break missingId;
      }
      // Runs before tv_share is looked up. The nested binding is therefore created even if a later
      // lookup fails and bind throws.
      OrderItemShipMoreInfoBinding binding_shipMoreInfoInclude = OrderItemShipMoreInfoBinding.bind(shipMoreInfoInclude);

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      TextView tvShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All six lookups succeeded. The nested binding object, not the raw include view, is passed
      // to the constructor.
      return new OrderItemInvitationOverviewHeaderBinding((ConstraintLayout) rootView, ivChangerPort,
          ivShip, binding_shipMoreInfoInclude, tvShare, tvShipName, tvStatus);
    }
    // Only the break path arrives here. A missing tv_status, for example, turns R.id.tv_status
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
