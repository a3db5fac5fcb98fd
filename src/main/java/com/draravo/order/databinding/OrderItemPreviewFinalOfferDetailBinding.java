/*
 * Gives typed access to the final-offer detail layout: its root ConstraintLayout, a Barrier, a
 * ship ImageView and nine TextViews. inflate loads R.layout.order_item_preview_final_offer_detail
 * and hands the root to bind. bind resolves eleven ids one after another and builds the binding
 * only when every view is present. If any view is absent, it throws a NullPointerException
 * carrying that view's resource name, so a layout missing a view fails at bind time rather than at
 * first use.
 */
package com.draravo.order.databinding;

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
import com.draravo.order.R;


/**
 * <p>
 * This class contains direct references to all the important views in
 * {@code order_item_preview_final_offer_detail.xml}.
 */
public final class OrderItemPreviewFinalOfferDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the single method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier draws nothing itself, but bind still requires it, so deleting it
   * from the layout makes every bind call throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivShip;

  @NonNull
  public final TextView tvAta;

  @NonNull
  public final TextView tvAtaValue;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvImo;

  @NonNull
  public final TextView tvImoValue;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvShipName;

  /**
   * The doubled prefix mirrors the view id tv_tv_exchange_rate_value, which bind looks up under
   * exactly that name; renaming one without the other breaks the lookup.
   */
  @NonNull
  public final TextView tvTvExchangeRateValue;

  @NonNull
  public final TextView tvVoyageValue;

  private OrderItemPreviewFinalOfferDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivShip, @NonNull TextView tvAta,
      @NonNull TextView tvAtaValue, @NonNull TextView tvExchangeRate, @NonNull TextView tvImo,
      @NonNull TextView tvImoValue, @NonNull TextView tvNumber, @NonNull TextView tvShipName,
      @NonNull TextView tvTvExchangeRateValue, @NonNull TextView tvVoyageValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivShip = ivShip;
    this.tvAta = tvAta;
    this.tvAtaValue = tvAtaValue;
    this.tvExchangeRate = tvExchangeRate;
    this.tvImo = tvImo;
    this.tvImoValue = tvImoValue;
    this.tvNumber = tvNumber;
    this.tvShipName = tvShipName;
    this.tvTvExchangeRateValue = tvTvExchangeRateValue;
    this.tvVoyageValue = tvVoyageValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemPreviewFinalOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that place the view themselves, such as setContentView; the
    // result has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemPreviewFinalOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout params; attaching is done separately
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_item_preview_final_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemPreviewFinalOfferDetailBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById only searches below rootView, and returns null if rootView is not a
    // ViewGroup, so a non-group root fails at the first check and reports barrier.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_ship;
      ImageView ivShip = ViewBindings.findChildViewById(rootView, id);
      if (ivShip == null) {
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

      id = R.id.tv_exchange_rate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_imo;
      TextView tvImo = ViewBindings.findChildViewById(rootView, id);
      if (tvImo == null) {
        break missingId;
      }

      id = R.id.tv_imo_value;
      TextView tvImoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImoValue == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      TextView tvShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tv_tv_exchange_rate_value;
      TextView tvTvExchangeRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTvExchangeRateValue == null) {
        break missingId;
      }

      id = R.id.tv_voyage_value;
      TextView tvVoyageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoyageValue == null) {
        break missingId;
      }

      // All eleven references are non-null at this point; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new OrderItemPreviewFinalOfferDetailBinding((ConstraintLayout) rootView, barrier,
          ivShip, tvAta, tvAtaValue, tvExchangeRate, tvImo, tvImoValue, tvNumber, tvShipName,
          tvTvExchangeRateValue, tvVoyageValue);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
