/*
 * Holds direct references to the views of the voyage_item_quote_ship layout, so a caller can fill
 * one quote row without searching by id again. Either inflate overload creates the view tree and
 * hands its root to bind. bind looks up each required child by id and passes all of them to the
 * private constructor; it can also be called directly on a tree already inflated from the same
 * layout. Every field is final and set once, so each inflated tree needs its own binding. A failed
 * lookup throws an exception naming the first missing id instead of returning a partly filled
 * binding.
 */
package com.draravo.voyage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.voyage.R;

public final class VoyageItemQuoteShipBinding implements ViewBinding {
  /**
   * Root of the tree this binding was built from, returned by getRoot; bind casts it to
   * ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barrier draws nothing but is required like the other views, so a layout without
   * R.id.barrier makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivChangePort;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivDa;

  @NonNull
  public final ImageView ivSelfBuild;

  @NonNull
  public final ImageView ivShip;

  /**
   * Nested ConstraintLayout found by R.id.price_cl; it is a separate child, not the root, even
   * though it has the root's type.
   */
  @NonNull
  public final ConstraintLayout priceCl;

  @NonNull
  public final TextView tvAta;

  @NonNull
  public final TextView tvAtaValue;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvClientValue;

  @NonNull
  public final TextView tvNextPort;

  @NonNull
  public final TextView tvNextPortValue;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvPortValue;

  @NonNull
  public final TextView tvPreviousPort;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvServiceTypeValue;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Bound from R.id.tv_tv_previous_port_value; the field name follows that id, doubled prefix
   * included.
   */
  @NonNull
  public final TextView tvTvPreviousPortValue;

  @NonNull
  public final TextView tvUsd;

  @NonNull
  public final TextView tvUsdValue;

  /**
   * Private, so instances come only from bind, which passes in only non-null views found in the
   * same tree.
   */
  private VoyageItemQuoteShipBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivChangePort, @NonNull ImageView ivChat, @NonNull ImageView ivDa,
      @NonNull ImageView ivSelfBuild, @NonNull ImageView ivShip, @NonNull ConstraintLayout priceCl,
      @NonNull TextView tvAta, @NonNull TextView tvAtaValue, @NonNull TextView tvClient,
      @NonNull TextView tvClientValue, @NonNull TextView tvNextPort,
      @NonNull TextView tvNextPortValue, @NonNull TextView tvPort, @NonNull TextView tvPortValue,
      @NonNull TextView tvPreviousPort, @NonNull TextView tvServiceType,
      @NonNull TextView tvServiceTypeValue, @NonNull TextView tvShipName,
      @NonNull TextView tvStatus, @NonNull TextView tvTvPreviousPortValue, @NonNull TextView tvUsd,
      @NonNull TextView tvUsdValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivChangePort = ivChangePort;
    this.ivChat = ivChat;
    this.ivDa = ivDa;
    this.ivSelfBuild = ivSelfBuild;
    this.ivShip = ivShip;
    this.priceCl = priceCl;
    this.tvAta = tvAta;
    this.tvAtaValue = tvAtaValue;
    this.tvClient = tvClient;
    this.tvClientValue = tvClientValue;
    this.tvNextPort = tvNextPort;
    this.tvNextPortValue = tvNextPortValue;
    this.tvPort = tvPort;
    this.tvPortValue = tvPortValue;
    this.tvPreviousPort = tvPreviousPort;
    this.tvServiceType = tvServiceType;
    this.tvServiceTypeValue = tvServiceTypeValue;
    this.tvShipName = tvShipName;
    this.tvStatus = tvStatus;
    this.tvTvPreviousPortValue = tvTvPreviousPortValue;
    this.tvUsd = tvUsd;
    this.tvUsdValue = tvUsdValue;
  }

  /**
   * Returns the same view that was passed to bind, which is the whole inflated row.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are dropped because
   * there is no container to build them for.
   */
  @NonNull
  public static VoyageItemQuoteShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate and adds the view itself when attachToParent is
   * true, so the result is built on the inflated row rather than on the parent that inflate would
   * otherwise return. Supplying parent still lets the inflater create layout parameters for the
   * root. When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static VoyageItemQuoteShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voyage_item_quote_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stores each id in id before testing the result, so on
   * the first null the labeled break leaves id holding that view's id. Only when all 23 lookups
   * succeed is rootView cast to ConstraintLayout and the binding built. The lookup is typed by
   * assignment, so a view of another class under one of these ids throws ClassCastException.
   */
  @NonNull
  public static VoyageItemQuoteShipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup because the code after the block can read only id; the view
      // variables are out of scope there.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_change_port;
      ImageView ivChangePort = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePort == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_da;
      ImageView ivDa = ViewBindings.findChildViewById(rootView, id);
      if (ivDa == null) {
        break missingId;
      }

      id = R.id.iv_self_build;
      ImageView ivSelfBuild = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfBuild == null) {
        break missingId;
      }

      id = R.id.iv_ship;
      ImageView ivShip = ViewBindings.findChildViewById(rootView, id);
      if (ivShip == null) {
        break missingId;
      }

      // priceCl is also a ConstraintLayout, but it is searched for as a child by id rather than
      // taken from rootView.
      id = R.id.price_cl;
      ConstraintLayout priceCl = ViewBindings.findChildViewById(rootView, id);
      if (priceCl == null) {
        break missingId;
      }

      id = R.id.tv_ata;
      TextView tvAta = ViewBindings.findChildViewById(rootView, id);
      if (tvAta == null) {
        break missingId;
      }

      id = R.id.tv_ata_value;
      TextView tvAtaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAtaValue == null) {
        break missingId;
      }

      id = R.id.tv_client;
      TextView tvClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tv_client_value;
      TextView tvClientValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClientValue == null) {
        break missingId;
      }

      id = R.id.tv_next_port;
      TextView tvNextPort = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPort == null) {
        break missingId;
      }

      id = R.id.tv_next_port_value;
      TextView tvNextPortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPortValue == null) {
        break missingId;
      }

      id = R.id.tv_port;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tv_port_value;
      TextView tvPortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPortValue == null) {
        break missingId;
      }

      id = R.id.tv_previous_port;
      TextView tvPreviousPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousPort == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_service_type_value;
      TextView tvServiceTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTypeValue == null) {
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

      id = R.id.tv_tv_previous_port_value;
      TextView tvTvPreviousPortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTvPreviousPortValue == null) {
        break missingId;
      }

      id = R.id.tv_usd;
      TextView tvUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvUsd == null) {
        break missingId;
      }

      id = R.id.tv_usd_value;
      TextView tvUsdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdValue == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the cast relies on the layout's top element
      // being a ConstraintLayout.
      return new VoyageItemQuoteShipBinding((ConstraintLayout) rootView, barrier, ivChangePort,
          ivChat, ivDa, ivSelfBuild, ivShip, priceCl, tvAta, tvAtaValue, tvClient, tvClientValue,
          tvNextPort, tvNextPortValue, tvPort, tvPortValue, tvPreviousPort, tvServiceType,
          tvServiceTypeValue, tvShipName, tvStatus, tvTvPreviousPortValue, tvUsd, tvUsdValue);
    }
    // Turns the numeric id into its resource name in package:type/entry form, for example ending
    // in id/tv_ata. If several ids are missing, only the earliest in lookup order is reported, so
    // tv_ata wins over tv_usd.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
