/*
 * Binds the sea map fragment layout to sixteen typed child views plus its ConstraintLayout root.
 * Both inflate overloads pass through bind, which looks up each id under the root in a fixed order
 * and stops at the first one not found. That id is then reported by resource name in a
 * NullPointerException. Only when all sixteen resolve does the private constructor run, so every
 * public field of an instance is non-null and stays fixed for its lifetime.
 */
package com.draravo.seamap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.seamap.R;

/**
 * Holds the views of one inflated fragment_sea_map tree; its fields are final, so each new
 * inflation needs a new instance.
 */
public final class FragmentSeaMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final ImageView ivPortCountry;

  /**
   * Despite the layout prefix in its id, this view is a TextView, so only text APIs apply to it
   * without a cast.
   */
  @NonNull
  public final TextView layoutHint;

  @NonNull
  public final ConstraintLayout layoutInquiryVoyage;

  @NonNull
  public final ConstraintLayout layoutPanel;

  @NonNull
  public final ConstraintLayout layoutPortTitle;

  @NonNull
  public final FrameLayout layoutSea;

  @NonNull
  public final FrameLayout layoutShipPortInfo;

  @NonNull
  public final ConstraintLayout layoutShipTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvInquiryVoyageContent;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvShip;

  /**
   * Private, so bind is the only way in and no instance exists with an unresolved view.
   */
  private FragmentSeaMapBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat bottomSheet, @NonNull ImageView ivCountry, @NonNull ImageView ivHandle, @NonNull ImageView ivPortCountry, @NonNull TextView layoutHint, @NonNull ConstraintLayout layoutInquiryVoyage, @NonNull ConstraintLayout layoutPanel, @NonNull ConstraintLayout layoutPortTitle, @NonNull FrameLayout layoutSea, @NonNull FrameLayout layoutShipPortInfo, @NonNull ConstraintLayout layoutShipTitle, @NonNull TextView tvCode, @NonNull TextView tvCountry, @NonNull TextView tvInquiryVoyageContent, @NonNull TextView tvPort, @NonNull TextView tvShip) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivCountry = ivCountry;
    this.ivHandle = ivHandle;
    this.ivPortCountry = ivPortCountry;
    this.layoutHint = layoutHint;
    this.layoutInquiryVoyage = layoutInquiryVoyage;
    this.layoutPanel = layoutPanel;
    this.layoutPortTitle = layoutPortTitle;
    this.layoutSea = layoutSea;
    this.layoutShipPortInfo = layoutShipPortInfo;
    this.layoutShipTitle = layoutShipTitle;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
    this.tvInquiryVoyageContent = tvInquiryVoyageContent;
    this.tvPort = tvPort;
    this.tvShip = tvShip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeaMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeaMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_sea_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeaMapBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when the block is left by break, it still holds
    // the id that was not found.
    int id;
    missingId: {
      // The lookups run in field order, and the first missing id in this list is the one reported
      // even if later ones are missing too: without both iv_handle and tv_ship, the message names
      // iv_handle.
      id = R.id.bottom_sheet;
      LinearLayoutCompat bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_handle;
      ImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.iv_port_country;
      ImageView ivPortCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivPortCountry == null) {
        break missingId;
      }

      // Each assignment also casts the found view to the declared type, so a view of another class
      // under this id throws ClassCastException here rather than reaching the null check.
      id = R.id.layout_hint;
      TextView layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layout_inquiry_voyage;
      ConstraintLayout layoutInquiryVoyage = ViewBindings.findChildViewById(rootView, id);
      if (layoutInquiryVoyage == null) {
        break missingId;
      }

      id = R.id.layout_panel;
      ConstraintLayout layoutPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanel == null) {
        break missingId;
      }

      id = R.id.layout_port_title;
      ConstraintLayout layoutPortTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPortTitle == null) {
        break missingId;
      }

      id = R.id.layout_sea;
      FrameLayout layoutSea = ViewBindings.findChildViewById(rootView, id);
      if (layoutSea == null) {
        break missingId;
      }

      id = R.id.layout_ship_port_info;
      FrameLayout layoutShipPortInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipPortInfo == null) {
        break missingId;
      }

      id = R.id.layout_ship_title;
      ConstraintLayout layoutShipTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_voyage_content;
      TextView tvInquiryVoyageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryVoyageContent == null) {
        break missingId;
      }

      id = R.id.tv_port;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tv_ship;
      TextView tvShip = ViewBindings.findChildViewById(rootView, id);
      if (tvShip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast assumes a ConstraintLayout root.
      return new FragmentSeaMapBinding((ConstraintLayout) rootView, bottomSheet, ivCountry, ivHandle, ivPortCountry, layoutHint, layoutInquiryVoyage, layoutPanel, layoutPortTitle, layoutSea, layoutShipPortInfo, layoutShipTitle, tvCode, tvCountry, tvInquiryVoyageContent, tvPort, tvShip);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, ending in
    // id/tv_ship when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
