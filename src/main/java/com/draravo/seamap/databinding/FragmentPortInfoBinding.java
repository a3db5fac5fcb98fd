/*
 * Collects typed references to the views of the R.layout.fragment_port_info tree so that callers
 * can reach each view without looking it up by id again. Callers enter through either inflate
 * overload or through bind. inflate builds the tree and hands its root to bind. bind finds each
 * required child by id, wraps the ten include-style children in their own
 * SmItemPortInfoTypeBinding, and passes everything to the private constructor. Every field is
 * final and set once, so a binding stays tied to one inflated tree. If any lookup fails, binding
 * stops and a NullPointerException names the id that could not be found.
 */
package com.draravo.seamap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.seamap.R;

/**
 * Instances come only from bind, because the constructor is private. Each public field points into
 * the tree rooted at rootView, so inflating the layout again needs a new binding; the old one
 * keeps pointing at the old views.
 */
public final class FragmentPortInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that type before constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper that positions views relative to the edge of a
   * set of referenced views. It is required by bind like every other field.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references. Toggling this
   * one view shows or hides those views together instead of setting each one.
   */
  @NonNull
  public final Group groupPortInfo;

  @NonNull
  public final ImageView ivClimate;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivMaxSize;

  @NonNull
  public final ImageView ivServiceAbility;

  @NonNull
  public final ImageView ivTransport;

  /**
   * Held as a nested binding rather than a raw view, so its inner views are read through this
   * object's fields. Its root is the view found under R.id.layout_available_tugs.
   */
  @NonNull
  public final SmItemPortInfoTypeBinding layoutAvailableTugs;

  @NonNull
  public final LinearLayout layoutBeam;

  @NonNull
  public final ConstraintLayout layoutClimate;

  /**
   * Also a nested SmItemPortInfoTypeBinding, built in bind from the view with
   * R.id.layout_currency.
   */
  @NonNull
  public final SmItemPortInfoTypeBinding layoutCurrency;

  @NonNull
  public final LinearLayout layoutDeadWeightTonnage;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final LinearLayout layoutDraught;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Nested binding over the view with R.id.layout_exports_cargo_type; its sibling under
   * R.id.layout_imports_cargo_type is held separately in layoutImportsCargoType.
   */
  @NonNull
  public final SmItemPortInfoTypeBinding layoutExportsCargoType;

  @NonNull
  public final SmItemPortInfoTypeBinding layoutGeneralOverview;

  @NonNull
  public final SmItemPortInfoTypeBinding layoutImportsCargoType;

  @NonNull
  public final LinearLayout layoutLat;

  @NonNull
  public final LinearLayout layoutLoa;

  @NonNull
  public final LinearLayout layoutLong;

  @NonNull
  public final ConstraintLayout layoutMaxSize;

  @NonNull
  public final LinearLayout layoutNearestAirport;

  /**
   * Nested binding over R.id.layout_pilot. It is distinct from layoutPilotAvailableTime, which
   * wraps R.id.layout_pilot_available_time with the same binding type.
   */
  @NonNull
  public final SmItemPortInfoTypeBinding layoutPilot;

  @NonNull
  public final SmItemPortInfoTypeBinding layoutPilotAvailableTime;

  @NonNull
  public final ConstraintLayout layoutPort;

  @NonNull
  public final LinearLayout layoutPortType;

  @NonNull
  public final ConstraintLayout layoutServiceAbility;

  /**
   * Nested binding over the view with R.id.layout_tide, created by SmItemPortInfoTypeBinding.bind
   * during this class's bind.
   */
  @NonNull
  public final SmItemPortInfoTypeBinding layoutTide;

  @NonNull
  public final LinearLayout layoutTimeZone;

  @NonNull
  public final ConstraintLayout layoutTransport;

  @NonNull
  public final SmItemPortInfoTypeBinding layoutTug;

  @NonNull
  public final SmItemPortInfoTypeBinding layoutWorkDay;

  /**
   * The capital V follows the id R.id.tV_transport, which bind uses to find this view. Code
   * referring to it must use this exact spelling rather than the tv prefix the other text fields
   * use.
   */
  @NonNull
  public final TextView tVTransport;

  @NonNull
  public final TextView tvBeam;

  @NonNull
  public final TextView tvBunkers;

  @NonNull
  public final TextView tvClimate;

  @NonNull
  public final TextView tvCrewChange;

  @NonNull
  public final TextView tvDeadWeightTonnage;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDraught;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFog;

  @NonNull
  public final TextView tvFogContent;

  @NonNull
  public final TextView tvGarbageDisposal;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLatValue;

  @NonNull
  public final TextView tvLoa;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvLongValue;

  @NonNull
  public final TextView tvMaxSize;

  @NonNull
  public final TextView tvMedicalFacilities;

  @NonNull
  public final TextView tvNearestAirport;

  @NonNull
  public final TextView tvNightNavigation;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final TextView tvPortType;

  @NonNull
  public final TextView tvPortTypeValue;

  @NonNull
  public final TextView tvQuarantine;

  @NonNull
  public final TextView tvRainfall;

  @NonNull
  public final TextView tvRainfallContent;

  @NonNull
  public final TextView tvRepairs;

  @NonNull
  public final TextView tvServiceAbility;

  @NonNull
  public final TextView tvSnow;

  @NonNull
  public final TextView tvSnowContent;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvTimeZoneValue;

  @NonNull
  public final TextView tvTyphoon;

  @NonNull
  public final TextView tvTyphoonContent;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindContent;

  /**
   * Performs no null checks of its own, because bind has already confirmed every view before
   * calling it. The parameter order must match the single call in bind exactly. Many arguments
   * share a type, such as TextView, LinearLayout or SmItemPortInfoTypeBinding, so a swapped pair
   * would still compile and silently bind the wrong view.
   */
  private FragmentPortInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Group groupPortInfo, @NonNull ImageView ivClimate, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivMaxSize, @NonNull ImageView ivServiceAbility,
      @NonNull ImageView ivTransport, @NonNull SmItemPortInfoTypeBinding layoutAvailableTugs,
      @NonNull LinearLayout layoutBeam, @NonNull ConstraintLayout layoutClimate,
      @NonNull SmItemPortInfoTypeBinding layoutCurrency,
      @NonNull LinearLayout layoutDeadWeightTonnage, @NonNull LinearLayout layoutDistance,
      @NonNull LinearLayout layoutDraught, @NonNull LinearLayout layoutEmpty,
      @NonNull SmItemPortInfoTypeBinding layoutExportsCargoType,
      @NonNull SmItemPortInfoTypeBinding layoutGeneralOverview,
      @NonNull SmItemPortInfoTypeBinding layoutImportsCargoType,
      @NonNull LinearLayout layoutLat, @NonNull LinearLayout layoutLoa,
      @NonNull LinearLayout layoutLong, @NonNull ConstraintLayout layoutMaxSize,
      @NonNull LinearLayout layoutNearestAirport, @NonNull SmItemPortInfoTypeBinding layoutPilot,
      @NonNull SmItemPortInfoTypeBinding layoutPilotAvailableTime,
      @NonNull ConstraintLayout layoutPort, @NonNull LinearLayout layoutPortType,
      @NonNull ConstraintLayout layoutServiceAbility, @NonNull SmItemPortInfoTypeBinding layoutTide,
      @NonNull LinearLayout layoutTimeZone, @NonNull ConstraintLayout layoutTransport,
      @NonNull SmItemPortInfoTypeBinding layoutTug,
      @NonNull SmItemPortInfoTypeBinding layoutWorkDay, @NonNull TextView tVTransport,
      @NonNull TextView tvBeam, @NonNull TextView tvBunkers, @NonNull TextView tvClimate,
      @NonNull TextView tvCrewChange, @NonNull TextView tvDeadWeightTonnage,
      @NonNull TextView tvDistance, @NonNull TextView tvDraught, @NonNull TextView tvEmpty,
      @NonNull TextView tvFog, @NonNull TextView tvFogContent, @NonNull TextView tvGarbageDisposal,
      @NonNull TextView tvLat, @NonNull TextView tvLatValue, @NonNull TextView tvLoa,
      @NonNull TextView tvLong, @NonNull TextView tvLongValue, @NonNull TextView tvMaxSize,
      @NonNull TextView tvMedicalFacilities, @NonNull TextView tvNearestAirport,
      @NonNull TextView tvNightNavigation, @NonNull TextView tvOvertime,
      @NonNull TextView tvPortType, @NonNull TextView tvPortTypeValue,
      @NonNull TextView tvQuarantine, @NonNull TextView tvRainfall,
      @NonNull TextView tvRainfallContent, @NonNull TextView tvRepairs,
      @NonNull TextView tvServiceAbility, @NonNull TextView tvSnow,
      @NonNull TextView tvSnowContent, @NonNull TextView tvTimeZone,
      @NonNull TextView tvTimeZoneValue, @NonNull TextView tvTyphoon,
      @NonNull TextView tvTyphoonContent, @NonNull TextView tvWind,
      @NonNull TextView tvWindContent) {
    // Stores the root that getRoot returns; every other field refers to a view beneath it.
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupPortInfo = groupPortInfo;
    this.ivClimate = ivClimate;
    this.ivEmpty = ivEmpty;
    this.ivMaxSize = ivMaxSize;
    this.ivServiceAbility = ivServiceAbility;
    this.ivTransport = ivTransport;
    // Stores the nested binding, not the raw view that bind located under
    // R.id.layout_available_tugs.
    this.layoutAvailableTugs = layoutAvailableTugs;
    this.layoutBeam = layoutBeam;
    this.layoutClimate = layoutClimate;
    this.layoutCurrency = layoutCurrency;
    this.layoutDeadWeightTonnage = layoutDeadWeightTonnage;
    this.layoutDistance = layoutDistance;
    this.layoutDraught = layoutDraught;
    this.layoutEmpty = layoutEmpty;
    this.layoutExportsCargoType = layoutExportsCargoType;
    this.layoutGeneralOverview = layoutGeneralOverview;
    this.layoutImportsCargoType = layoutImportsCargoType;
    this.layoutLat = layoutLat;
    this.layoutLoa = layoutLoa;
    this.layoutLong = layoutLong;
    this.layoutMaxSize = layoutMaxSize;
    this.layoutNearestAirport = layoutNearestAirport;
    this.layoutPilot = layoutPilot;
    this.layoutPilotAvailableTime = layoutPilotAvailableTime;
    this.layoutPort = layoutPort;
    this.layoutPortType = layoutPortType;
    this.layoutServiceAbility = layoutServiceAbility;
    this.layoutTide = layoutTide;
    this.layoutTimeZone = layoutTimeZone;
    this.layoutTransport = layoutTransport;
    this.layoutTug = layoutTug;
    this.layoutWorkDay = layoutWorkDay;
    // Assignments follow the parameter list one to one, so each field receives the argument of the
    // same name.
    this.tVTransport = tVTransport;
    this.tvBeam = tvBeam;
    this.tvBunkers = tvBunkers;
    this.tvClimate = tvClimate;
    this.tvCrewChange = tvCrewChange;
    this.tvDeadWeightTonnage = tvDeadWeightTonnage;
    this.tvDistance = tvDistance;
    this.tvDraught = tvDraught;
    this.tvEmpty = tvEmpty;
    this.tvFog = tvFog;
    this.tvFogContent = tvFogContent;
    this.tvGarbageDisposal = tvGarbageDisposal;
    this.tvLat = tvLat;
    this.tvLatValue = tvLatValue;
    this.tvLoa = tvLoa;
    this.tvLong = tvLong;
    this.tvLongValue = tvLongValue;
    this.tvMaxSize = tvMaxSize;
    this.tvMedicalFacilities = tvMedicalFacilities;
    this.tvNearestAirport = tvNearestAirport;
    this.tvNightNavigation = tvNightNavigation;
    this.tvOvertime = tvOvertime;
    this.tvPortType = tvPortType;
    this.tvPortTypeValue = tvPortTypeValue;
    this.tvQuarantine = tvQuarantine;
    this.tvRainfall = tvRainfall;
    this.tvRainfallContent = tvRainfallContent;
    this.tvRepairs = tvRepairs;
    this.tvServiceAbility = tvServiceAbility;
    this.tvSnow = tvSnow;
    this.tvSnowContent = tvSnowContent;
    this.tvTimeZone = tvTimeZone;
    this.tvTimeZoneValue = tvTimeZoneValue;
    this.tvTyphoon = tvTyphoon;
    this.tvTyphoonContent = tvTyphoonContent;
    this.tvWind = tvWind;
    // Last assignment; after this the instance is fully populated and no field changes again.
    this.tvWindContent = tvWindContent;
  }

  /**
   * Implements the ViewBinding contract by returning the stored ConstraintLayout. Each call
   * returns the same object, which is the one callers place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is passed, LayoutInflater
   * cannot build layout params for the root, so layout_* attributes on the layout's root take
   * effect only once some container adds the view.
   */
  @NonNull
  public static FragmentPortInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when a parent is available, so the root gets layout params generated by that
   * parent. If attachToParent is true, parent must be non-null, since it is dereferenced to add
   * the view.
   */
  @NonNull
  public static FragmentPortInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested. With true,
    // LayoutInflater would return the parent instead of the new root, and bind would then search
    // and cast the wrong view. The parent is still passed so that layout params are created for
    // the root.
    View root = inflater.inflate(R.layout.fragment_port_info, parent, false);
    // Attaches manually after inflation, so the root still ends up in parent. The returned
    // binding's root is the inflated view, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever inflate overload is used, construction ends in bind, so both paths share the same
    // lookups and the same missing-view failure.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. It is cast to ConstraintLayout only after every
   * lookup succeeds, so a wrong root of another type passes the lookups and then fails with a
   * ClassCastException. Any view that cannot be found ends the method with a NullPointerException
   * instead of a binding.
   */
  @NonNull
  public static FragmentPortInfoBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Each break missingId leaves this block and skips the return at its end, so any failed lookup
    // reaches the throw below. Only a run in which every lookup succeeds returns. Labels live in
    // their own namespace, so the local String declared after the block can reuse the name.
    missingId: {
      id = R.id.barrier;
      // findChildViewById returns null when no view under rootView has the id, which triggers the
      // break. Its result type is inferred from the assignment, so a view that has the id but a
      // different class fails with a ClassCastException rather than taking the break.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The Group must be present like any other view; a layout variant without it cannot be
      // bound.
      id = R.id.group_port_info;
      Group groupPortInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupPortInfo == null) {
        break missingId;
      }

      id = R.id.iv_climate;
      ImageView ivClimate = ViewBindings.findChildViewById(rootView, id);
      if (ivClimate == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_max_size;
      ImageView ivMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxSize == null) {
        break missingId;
      }

      id = R.id.iv_service_ability;
      ImageView ivServiceAbility = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceAbility == null) {
        break missingId;
      }

      id = R.id.iv_transport;
      ImageView ivTransport = ViewBindings.findChildViewById(rootView, id);
      if (ivTransport == null) {
        break missingId;
      }

      // Looked up as a plain View because its typed wrapper is built by
      // SmItemPortInfoTypeBinding.bind rather than by a cast here.
      id = R.id.layout_available_tugs;
      View layoutAvailableTugs = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableTugs == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure raised inside
      // SmItemPortInfoTypeBinding.bind propagates straight out of this bind without reaching the
      // missingId path.
      SmItemPortInfoTypeBinding binding_layoutAvailableTugs = SmItemPortInfoTypeBinding.bind(layoutAvailableTugs);

      id = R.id.layout_beam;
      LinearLayout layoutBeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeam == null) {
        break missingId;
      }

      id = R.id.layout_climate;
      ConstraintLayout layoutClimate = ViewBindings.findChildViewById(rootView, id);
      if (layoutClimate == null) {
        break missingId;
      }

      // Same two-step pattern as layout_available_tugs: the view is found first, checked for null,
      // then wrapped.
      id = R.id.layout_currency;
      View layoutCurrency = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrency == null) {
        break missingId;
      }
      SmItemPortInfoTypeBinding binding_layoutCurrency = SmItemPortInfoTypeBinding.bind(layoutCurrency);

      id = R.id.layout_dead_weight_tonnage;
      LinearLayout layoutDeadWeightTonnage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeadWeightTonnage == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      LinearLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layout_draught;
      LinearLayout layoutDraught = ViewBindings.findChildViewById(rootView, id);
      if (layoutDraught == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Exports and imports use separate ids and separate nested bindings, so one cargo row can be
      // missing while the other exists; either absence still ends binding.
      id = R.id.layout_exports_cargo_type;
      View layoutExportsCargoType = ViewBindings.findChildViewById(rootView, id);
      if (layoutExportsCargoType == null) {
        break missingId;
      }
      SmItemPortInfoTypeBinding binding_layoutExportsCargoType = SmItemPortInfoTypeBinding.bind(layoutExportsCargoType);

      // Each nested wrapper is created right after its own null check, so the wrapper is never
      // built over an absent view.
      id = R.id.layout_general_overview;
      View layoutGeneralOverview = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralOverview == null) {
        break missingId;
      }
      SmItemPortInfoTypeBinding binding_layoutGeneralOverview = SmItemPortInfoTypeBinding.bind(layoutGeneralOverview);

      id = R.id.layout_imports_cargo_type;
      View layoutImportsCargoType = ViewBindings.findChildViewById(rootView, id);
      if (layoutImportsCargoType == null) {
        break missingId;
      }
      SmItemPortInfoTypeBinding binding_layoutImportsCargoType = SmItemPortInfoTypeBinding.bind(layoutImportsCargoType);

      id = R.id.layout_lat;
      LinearLayout layoutLat = ViewBindings.findChildViewById(rootView, id);
      if (layoutLat == null) {
        break missingId;
      }

      id = R.id.layout_loa;
      LinearLayout layoutLoa = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoa == null) {
        break missingId;
      }

      id = R.id.layout_long;
      LinearLayout layoutLong = ViewBindings.findChildViewById(rootView, id);
      if (layoutLong == null) {
        break missingId;
      }

      id = R.id.layout_max_size;
      ConstraintLayout layoutMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaxSize == null) {
        break missingId;
      }

      id = R.id.layout_nearest_airport;
      LinearLayout layoutNearestAirport = ViewBindings.findChildViewById(rootView, id);
      if (layoutNearestAirport == null) {
        break missingId;
      }

      // The pilot and pilot-available-time rows are looked up independently, in that order; if
      // both are missing, the error names R.id.layout_pilot because it is checked first.
      id = R.id.layout_pilot;
      View layoutPilot = ViewBindings.findChildViewById(rootView, id);
      if (layoutPilot == null) {
        break missingId;
      }
      SmItemPortInfoTypeBinding binding_layoutPilot = SmItemPortInfoTypeBinding.bind(layoutPilot);

      id = R.id.layout_pilot_available_time;
      View layoutPilotAvailableTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutPilotAvailableTime == null) {
        break missingId;
      }
      SmItemPortInfoTypeBinding binding_layoutPilotAvailableTime = SmItemPortInfoTypeBinding.bind(layoutPilotAvailableTime);

      id = R.id.layout_port;
      ConstraintLayout layoutPort = ViewBindings.findChildViewById(rootView, id);
      if (layoutPort == null) {
        break missingId;
      }

      id = R.id.layout_port_type;
      LinearLayout layoutPortType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPortType == null) {
        break missingId;
      }

      id = R.id.layout_service_ability;
      ConstraintLayout layoutServiceAbility = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceAbility == null) {
        break missingId;
      }

      // Tide row: same find, check and wrap sequence as the other nested rows.
      id = R.id.layout_tide;
      View layoutTide = ViewBindings.findChildViewById(rootView, id);
      if (layoutTide == null) {
        break missingId;
      }
      SmItemPortInfoTypeBinding binding_layoutTide = SmItemPortInfoTypeBinding.bind(layoutTide);

      id = R.id.layout_time_zone;
      LinearLayout layoutTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeZone == null) {
        break missingId;
      }

      id = R.id.layout_transport;
      ConstraintLayout layoutTransport = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransport == null) {
        break missingId;
      }

      // layout_tug and layout_available_tugs are distinct ids with distinct wrappers, even though
      // both use SmItemPortInfoTypeBinding.
      id = R.id.layout_tug;
      View layoutTug = ViewBindings.findChildViewById(rootView, id);
      if (layoutTug == null) {
        break missingId;
      }
      SmItemPortInfoTypeBinding binding_layoutTug = SmItemPortInfoTypeBinding.bind(layoutTug);

      // Last nested row; every lookup after it is a plain typed view with no wrapper.
      id = R.id.layout_work_day;
      View layoutWorkDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkDay == null) {
        break missingId;
      }
      SmItemPortInfoTypeBinding binding_layoutWorkDay = SmItemPortInfoTypeBinding.bind(layoutWorkDay);

      // The id spelling here must stay in step with the field and constructor parameter
      // tVTransport; changing only one side breaks compilation or the lookup.
      id = R.id.tV_transport;
      TextView tVTransport = ViewBindings.findChildViewById(rootView, id);
      if (tVTransport == null) {
        break missingId;
      }

      id = R.id.tv_beam;
      TextView tvBeam = ViewBindings.findChildViewById(rootView, id);
      if (tvBeam == null) {
        break missingId;
      }

      id = R.id.tv_bunkers;
      TextView tvBunkers = ViewBindings.findChildViewById(rootView, id);
      if (tvBunkers == null) {
        break missingId;
      }

      id = R.id.tv_climate;
      TextView tvClimate = ViewBindings.findChildViewById(rootView, id);
      if (tvClimate == null) {
        break missingId;
      }

      id = R.id.tv_crew_change;
      TextView tvCrewChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCrewChange == null) {
        break missingId;
      }

      id = R.id.tv_dead_weight_tonnage;
      TextView tvDeadWeightTonnage = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadWeightTonnage == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_draught;
      TextView tvDraught = ViewBindings.findChildViewById(rootView, id);
      if (tvDraught == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_fog;
      TextView tvFog = ViewBindings.findChildViewById(rootView, id);
      if (tvFog == null) {
        break missingId;
      }

      id = R.id.tv_fog_content;
      TextView tvFogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFogContent == null) {
        break missingId;
      }

      id = R.id.tv_garbage_disposal;
      TextView tvGarbageDisposal = ViewBindings.findChildViewById(rootView, id);
      if (tvGarbageDisposal == null) {
        break missingId;
      }

      // The latitude label and its value text are separate lookups; both must exist, and the label
      // is checked first.
      id = R.id.tv_lat;
      TextView tvLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tv_lat_value;
      TextView tvLatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLatValue == null) {
        break missingId;
      }

      id = R.id.tv_loa;
      TextView tvLoa = ViewBindings.findChildViewById(rootView, id);
      if (tvLoa == null) {
        break missingId;
      }

      // The longitude lookups follow the same label-then-value order as the latitude pair above.
      id = R.id.tv_long;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tv_long_value;
      TextView tvLongValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLongValue == null) {
        break missingId;
      }

      id = R.id.tv_max_size;
      TextView tvMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSize == null) {
        break missingId;
      }

      id = R.id.tv_medical_facilities;
      TextView tvMedicalFacilities = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalFacilities == null) {
        break missingId;
      }

      id = R.id.tv_nearest_airport;
      TextView tvNearestAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvNearestAirport == null) {
        break missingId;
      }

      id = R.id.tv_night_navigation;
      TextView tvNightNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNightNavigation == null) {
        break missingId;
      }

      id = R.id.tv_overtime;
      TextView tvOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertime == null) {
        break missingId;
      }

      // Port type label and value are checked in sequence; a missing value view reports
      // R.id.tv_port_type_value even though the label was found.
      id = R.id.tv_port_type;
      TextView tvPortType = ViewBindings.findChildViewById(rootView, id);
      if (tvPortType == null) {
        break missingId;
      }

      id = R.id.tv_port_type_value;
      TextView tvPortTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPortTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_quarantine;
      TextView tvQuarantine = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarantine == null) {
        break missingId;
      }

      id = R.id.tv_rainfall;
      TextView tvRainfall = ViewBindings.findChildViewById(rootView, id);
      if (tvRainfall == null) {
        break missingId;
      }

      id = R.id.tv_rainfall_content;
      TextView tvRainfallContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRainfallContent == null) {
        break missingId;
      }

      id = R.id.tv_repairs;
      TextView tvRepairs = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairs == null) {
        break missingId;
      }

      id = R.id.tv_service_ability;
      TextView tvServiceAbility = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAbility == null) {
        break missingId;
      }

      id = R.id.tv_snow;
      TextView tvSnow = ViewBindings.findChildViewById(rootView, id);
      if (tvSnow == null) {
        break missingId;
      }

      id = R.id.tv_snow_content;
      TextView tvSnowContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSnowContent == null) {
        break missingId;
      }

      // Time zone label, then value, as with the other label and value pairs.
      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tv_time_zone_value;
      TextView tvTimeZoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneValue == null) {
        break missingId;
      }

      id = R.id.tv_typhoon;
      TextView tvTyphoon = ViewBindings.findChildViewById(rootView, id);
      if (tvTyphoon == null) {
        break missingId;
      }

      id = R.id.tv_typhoon_content;
      TextView tvTyphoonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTyphoonContent == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means all required views were found with the
      // expected types.
      id = R.id.tv_wind_content;
      TextView tvWindContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWindContent == null) {
        break missingId;
      }

      // Nested rows are passed as their SmItemPortInfoTypeBinding wrappers, not as the raw views
      // found earlier. The cast of rootView is the only check of the root's own type.
      return new FragmentPortInfoBinding((ConstraintLayout) rootView, barrier, groupPortInfo,
          ivClimate, ivEmpty, ivMaxSize, ivServiceAbility, ivTransport,
          binding_layoutAvailableTugs, layoutBeam, layoutClimate, binding_layoutCurrency,
          layoutDeadWeightTonnage, layoutDistance, layoutDraught, layoutEmpty,
          binding_layoutExportsCargoType, binding_layoutGeneralOverview,
          binding_layoutImportsCargoType, layoutLat, layoutLoa, layoutLong, layoutMaxSize,
          layoutNearestAirport, binding_layoutPilot, binding_layoutPilotAvailableTime, layoutPort,
          layoutPortType, layoutServiceAbility, binding_layoutTide, layoutTimeZone, layoutTransport,
          binding_layoutTug, binding_layoutWorkDay, tVTransport, tvBeam, tvBunkers, tvClimate,
          tvCrewChange, tvDeadWeightTonnage, tvDistance, tvDraught, tvEmpty, tvFog, tvFogContent,
          tvGarbageDisposal, tvLat, tvLatValue, tvLoa, tvLong, tvLongValue, tvMaxSize,
          tvMedicalFacilities, tvNearestAirport, tvNightNavigation, tvOvertime, tvPortType,
          tvPortTypeValue, tvQuarantine, tvRainfall, tvRainfallContent, tvRepairs,
          tvServiceAbility, tvSnow, tvSnowContent, tvTimeZone, tvTimeZoneValue, tvTyphoon,
          tvTyphoonContent, tvWind, tvWindContent);
    }
    // Converts the numeric id kept in id into its full resource name. For example, a failed
    // tv_wind_content lookup gives a string of the form com.draravo.seamap:id/tv_wind_content,
    // which is easier to trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with the resource name, so the trace shows which view
    // the layout lacked. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
