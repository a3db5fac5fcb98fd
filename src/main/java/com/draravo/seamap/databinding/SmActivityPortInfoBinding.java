/*
 * Holds typed references to the views of the layout R.layout.sm_activity_port_info, so callers can
 * reach each one without searching for it by ID. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or they call bind directly on a root they
 * already have. bind looks up each required ID under the root in a fixed order. Included
 * sub-layouts are wrapped in their own binding objects. bind then either builds the instance
 * through the private constructor or throws, naming the first ID it could not find. Once built,
 * the instance keeps these references unchanged, and getRoot returns the same root view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.seamap.R;

/**
 * An instance exists only for a root where every lookup succeeded, so each public field is
 * non-null. The fields are final and are set once, in the constructor.
 */
public final class SmActivityPortInfoBinding implements ViewBinding {
  /**
   * Top view of the hierarchy, kept private and exposed through getRoot. bind fills it by casting
   * its own argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.iv_close. Like every ImageView and TextView field here, it is the view object
   * in the hierarchy itself, so changes made through it act on that view directly.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivFlag;

  /**
   * Not a view but the binding object for the sub-layout found at R.id.layout_available_tugs,
   * built by SmLayoutPortParamDetailBinding.bind. The views inside that sub-layout are reached
   * through this object.
   */
  @NonNull
  public final SmLayoutPortParamDetailBinding layoutAvailableTugs;

  /**
   * Plain container found at R.id.layout_bottom and stored as the view itself, unlike the fields
   * whose types end in Binding.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Binding built by SmLayoutPortParamBinding.bind from the view at R.id.layout_bunkers. Every
   * field of this type is a separate object of the same class, wrapping a different included view.
   */
  @NonNull
  public final SmLayoutPortParamBinding layoutBunkers;

  /**
   * Container at R.id.layout_country, held apart from tvCountry, which bind looks up under its own
   * ID, R.id.tv_country.
   */
  @NonNull
  public final ConstraintLayout layoutCountry;

  @NonNull
  public final SmLayoutPortParamBinding layoutCrewChange;

  @NonNull
  public final SmLayoutPortParamBinding layoutCurrency;

  /**
   * Container at R.id.layout_empty. It is a different view from ivEmpty, which comes from
   * R.id.iv_empty.
   */
  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final SmLayoutPortParamDetailBinding layoutExportsCargoType;

  @NonNull
  public final SmLayoutPortParamBinding layoutGarbageDisposal;

  @NonNull
  public final SmLayoutPortParamDetailBinding layoutGeneralOverview;

  @NonNull
  public final SmLayoutPortParamDetailBinding layoutImportsCargoType;

  /**
   * Found at R.id.layout_inquiry and typed as LinearLayout. If a view of another class carried
   * that ID, bind would fail with a ClassCastException rather than the missing-ID message.
   */
  @NonNull
  public final LinearLayout layoutInquiry;

  @NonNull
  public final SmLayoutPortParamBinding layoutLat;

  @NonNull
  public final SmLayoutPortParamBinding layoutLong;

  /**
   * Container at R.id.layout_max_size. tvMaxSize is a separate TextView found under
   * R.id.tv_max_size.
   */
  @NonNull
  public final ConstraintLayout layoutMaxSize;

  @NonNull
  public final SmLayoutPortParamBinding layoutMedicalFacilities;

  @NonNull
  public final SmLayoutPortParamBinding layoutNightNavigation;

  @NonNull
  public final SmLayoutPortParamBinding layoutOvertime;

  @NonNull
  public final SmLayoutPortParamBinding layoutPilot;

  @NonNull
  public final SmLayoutPortParamDetailBinding layoutPilotAvailableTime;

  @NonNull
  public final SmLayoutPortParamBinding layoutPortType;

  @NonNull
  public final SmLayoutPortParamBinding layoutQuarantine;

  @NonNull
  public final SmLayoutPortParamBinding layoutRepairs;

  /**
   * Detail-style binding for R.id.layout_tide, of the same class as layoutWorkTime and the other
   * SmLayoutPortParamDetailBinding fields.
   */
  @NonNull
  public final SmLayoutPortParamDetailBinding layoutTide;

  @NonNull
  public final SmLayoutPortParamBinding layoutTimeZone;

  @NonNull
  public final LinearLayout layoutTransport;

  @NonNull
  public final SmLayoutPortParamBinding layoutTug;

  @NonNull
  public final LinearLayout layoutWeather;

  @NonNull
  public final SmLayoutPortParamDetailBinding layoutWorkTime;

  /**
   * NestedScrollView found at R.id.scrollview and held like any other container.
   */
  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Each TextView field maps to the ID built from its name in snake case, for example
   * tvAirportContent to R.id.tv_airport_content. Paired fields such as tvAirport and
   * tvAirportContent are looked up independently.
   */
  @NonNull
  public final TextView tvAirport;

  @NonNull
  public final TextView tvAirportContent;

  @NonNull
  public final TextView tvBeam;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDeadWeight;

  /**
   * tvDistance and tvDistanceContent come from R.id.tv_distance and R.id.tv_distance_content. A
   * missing one fails bind on its own.
   */
  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceContent;

  @NonNull
  public final TextView tvDraught;

  @NonNull
  public final TextView tvFog;

  @NonNull
  public final TextView tvFogContent;

  @NonNull
  public final TextView tvGoInquiry;

  @NonNull
  public final TextView tvInquiry;

  @NonNull
  public final TextView tvLoa;

  @NonNull
  public final TextView tvMaxSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRainfall;

  @NonNull
  public final TextView tvRainfallContent;

  @NonNull
  public final TextView tvSnow;

  @NonNull
  public final TextView tvSnowContent;

  @NonNull
  public final TextView tvTransport;

  @NonNull
  public final TextView tvTyphoon;

  @NonNull
  public final TextView tvTyphoonContent;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWind;

  /**
   * Last field, and also the last lookup in bind, so its ID is reported as missing only when every
   * earlier lookup succeeded.
   */
  @NonNull
  public final TextView tvWindContent;

  /**
   * Only bind calls this private constructor, and it passes arguments by position in exactly this
   * order. Many parameters share a type, such as TextView or SmLayoutPortParamBinding. If the
   * parameters were reordered without matching the call in bind, the code would still compile but
   * store views in the wrong fields.
   */
  private SmActivityPortInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivFlag,
      @NonNull SmLayoutPortParamDetailBinding layoutAvailableTugs,
      @NonNull ConstraintLayout layoutBottom, @NonNull SmLayoutPortParamBinding layoutBunkers,
      @NonNull ConstraintLayout layoutCountry, @NonNull SmLayoutPortParamBinding layoutCrewChange,
      @NonNull SmLayoutPortParamBinding layoutCurrency, @NonNull ConstraintLayout layoutEmpty,
      @NonNull SmLayoutPortParamDetailBinding layoutExportsCargoType,
      @NonNull SmLayoutPortParamBinding layoutGarbageDisposal,
      @NonNull SmLayoutPortParamDetailBinding layoutGeneralOverview,
      @NonNull SmLayoutPortParamDetailBinding layoutImportsCargoType,
      @NonNull LinearLayout layoutInquiry, @NonNull SmLayoutPortParamBinding layoutLat,
      @NonNull SmLayoutPortParamBinding layoutLong, @NonNull ConstraintLayout layoutMaxSize,
      @NonNull SmLayoutPortParamBinding layoutMedicalFacilities,
      @NonNull SmLayoutPortParamBinding layoutNightNavigation,
      @NonNull SmLayoutPortParamBinding layoutOvertime, @NonNull SmLayoutPortParamBinding layoutPilot,
      @NonNull SmLayoutPortParamDetailBinding layoutPilotAvailableTime,
      @NonNull SmLayoutPortParamBinding layoutPortType,
      @NonNull SmLayoutPortParamBinding layoutQuarantine,
      @NonNull SmLayoutPortParamBinding layoutRepairs, @NonNull SmLayoutPortParamDetailBinding layoutTide,
      @NonNull SmLayoutPortParamBinding layoutTimeZone, @NonNull LinearLayout layoutTransport,
      @NonNull SmLayoutPortParamBinding layoutTug, @NonNull LinearLayout layoutWeather,
      @NonNull SmLayoutPortParamDetailBinding layoutWorkTime, @NonNull NestedScrollView scrollview,
      @NonNull TextView tvAirport, @NonNull TextView tvAirportContent, @NonNull TextView tvBeam,
      @NonNull TextView tvCode, @NonNull TextView tvCountry, @NonNull TextView tvDeadWeight,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceContent, @NonNull TextView tvDraught,
      @NonNull TextView tvFog, @NonNull TextView tvFogContent, @NonNull TextView tvGoInquiry,
      @NonNull TextView tvInquiry, @NonNull TextView tvLoa, @NonNull TextView tvMaxSize,
      @NonNull TextView tvName, @NonNull TextView tvRainfall, @NonNull TextView tvRainfallContent,
      @NonNull TextView tvSnow, @NonNull TextView tvSnowContent, @NonNull TextView tvTransport,
      @NonNull TextView tvTyphoon, @NonNull TextView tvTyphoonContent, @NonNull TextView tvWeather,
      @NonNull TextView tvWind, @NonNull TextView tvWindContent) {
    // Each assignment copies one argument into the field of the same name. Nothing is checked
    // here, because bind reaches this call only after every lookup returned a non-null view.
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.ivFlag = ivFlag;
    this.layoutAvailableTugs = layoutAvailableTugs;
    this.layoutBottom = layoutBottom;
    this.layoutBunkers = layoutBunkers;
    this.layoutCountry = layoutCountry;
    this.layoutCrewChange = layoutCrewChange;
    this.layoutCurrency = layoutCurrency;
    this.layoutEmpty = layoutEmpty;
    this.layoutExportsCargoType = layoutExportsCargoType;
    this.layoutGarbageDisposal = layoutGarbageDisposal;
    this.layoutGeneralOverview = layoutGeneralOverview;
    this.layoutImportsCargoType = layoutImportsCargoType;
    this.layoutInquiry = layoutInquiry;
    this.layoutLat = layoutLat;
    this.layoutLong = layoutLong;
    this.layoutMaxSize = layoutMaxSize;
    this.layoutMedicalFacilities = layoutMedicalFacilities;
    this.layoutNightNavigation = layoutNightNavigation;
    this.layoutOvertime = layoutOvertime;
    this.layoutPilot = layoutPilot;
    this.layoutPilotAvailableTime = layoutPilotAvailableTime;
    this.layoutPortType = layoutPortType;
    this.layoutQuarantine = layoutQuarantine;
    this.layoutRepairs = layoutRepairs;
    this.layoutTide = layoutTide;
    this.layoutTimeZone = layoutTimeZone;
    this.layoutTransport = layoutTransport;
    this.layoutTug = layoutTug;
    this.layoutWeather = layoutWeather;
    this.layoutWorkTime = layoutWorkTime;
    this.scrollview = scrollview;
    this.tvAirport = tvAirport;
    this.tvAirportContent = tvAirportContent;
    this.tvBeam = tvBeam;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
    this.tvDeadWeight = tvDeadWeight;
    this.tvDistance = tvDistance;
    this.tvDistanceContent = tvDistanceContent;
    this.tvDraught = tvDraught;
    this.tvFog = tvFog;
    this.tvFogContent = tvFogContent;
    this.tvGoInquiry = tvGoInquiry;
    this.tvInquiry = tvInquiry;
    this.tvLoa = tvLoa;
    this.tvMaxSize = tvMaxSize;
    this.tvName = tvName;
    this.tvRainfall = tvRainfall;
    this.tvRainfallContent = tvRainfallContent;
    this.tvSnow = tvSnow;
    this.tvSnowContent = tvSnowContent;
    this.tvTransport = tvTransport;
    this.tvTyphoon = tvTyphoon;
    this.tvTyphoonContent = tvTyphoonContent;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
    this.tvWindContent = tvWindContent;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received, already cast to
   * ConstraintLayout. No lookup happens here; it is the reference stored at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. The returned root
   * therefore has no parent and no layout params derived from one, and the caller must place
   * getRoot itself.
   */
  @NonNull
  public static SmActivityPortInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.sm_activity_port_info and binds the result. When attachToParent is true,
   * parent must be non-null, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static SmActivityPortInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the layout's own top view. With
    // attach true, inflate would return parent instead, and bind could not treat that as this
    // layout's root. Passing parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.sm_activity_port_info, parent, false);
    // The view is added before bind runs, so if bind then throws, the new view remains a child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached, so the binding is identical in
    // both cases.
    return bind(root);
  }

  /**
   * rootView must be the top ConstraintLayout of this layout, such as the one inflate produces,
   * with every required ID somewhere beneath it. Each call repeats every search and builds new
   * nested bindings, so keeping one returned instance avoids that repeated work.
   */
  @NonNull
  public static SmActivityPortInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is one shared failure exit. Every failed lookup breaks out with id still
    // holding the ID just tried, and only the return at the end of the block leaves the method
    // normally.
    missingId: {
      // id is set before each lookup, not after, so that on a break it names the view that was
      // missing. For example, if iv_close exists but iv_empty does not, the second check breaks
      // with id equal to R.id.iv_empty.
      id = R.id.iv_close;
      // findChildViewById returns null when nothing under rootView carries the ID, which sends
      // control to the failure exit. The result is assigned to the declared type, so a view of
      // another class under that ID raises ClassCastException here instead.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // Included sub-layouts are first found as a plain View and checked for null. Only then are
      // they handed to their binding class, so the nested bind never receives null.
      id = R.id.layout_available_tugs;
      View layoutAvailableTugs = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableTugs == null) {
        break missingId;
      }
      // The constructor stores this nested binding object, not the view, in layoutAvailableTugs.
      SmLayoutPortParamDetailBinding binding_layoutAvailableTugs = SmLayoutPortParamDetailBinding.bind(layoutAvailableTugs);

      // Containers such as layout_bottom are kept as found. Any views this class exposes are still
      // searched from rootView, not from inside a container.
      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Same pattern with SmLayoutPortParamBinding. Which binding class wraps an included view is
      // fixed per ID by this method.
      id = R.id.layout_bunkers;
      View layoutBunkers = ViewBindings.findChildViewById(rootView, id);
      if (layoutBunkers == null) {
        break missingId;
      }
      SmLayoutPortParamBinding binding_layoutBunkers = SmLayoutPortParamBinding.bind(layoutBunkers);

      id = R.id.layout_country;
      ConstraintLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layout_crew_change;
      View layoutCrewChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrewChange == null) {
        break missingId;
      }
      SmLayoutPortParamBinding binding_layoutCrewChange = SmLayoutPortParamBinding.bind(layoutCrewChange);

      id = R.id.layout_currency;
      View layoutCurrency = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrency == null) {
        break missingId;
      }
      SmLayoutPortParamBinding binding_layoutCurrency = SmLayoutPortParamBinding.bind(layoutCurrency);

      id = R.id.layout_empty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_exports_cargo_type;
      View layoutExportsCargoType = ViewBindings.findChildViewById(rootView, id);
      if (layoutExportsCargoType == null) {
        break missingId;
      }
      SmLayoutPortParamDetailBinding binding_layoutExportsCargoType = SmLayoutPortParamDetailBinding.bind(layoutExportsCargoType);

      id = R.id.layout_garbage_disposal;
      View layoutGarbageDisposal = ViewBindings.findChildViewById(rootView, id);
      if (layoutGarbageDisposal == null) {
        break missingId;
      }
      SmLayoutPortParamBinding binding_layoutGarbageDisposal = SmLayoutPortParamBinding.bind(layoutGarbageDisposal);

      id = R.id.layout_general_overview;
      View layoutGeneralOverview = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralOverview == null) {
        break missingId;
      }
      SmLayoutPortParamDetailBinding binding_layoutGeneralOverview = SmLayoutPortParamDetailBinding.bind(layoutGeneralOverview);

      id = R.id.layout_imports_cargo_type;
      View layoutImportsCargoType = ViewBindings.findChildViewById(rootView, id);
      if (layoutImportsCargoType == null) {
        break missingId;
      }
      SmLayoutPortParamDetailBinding binding_layoutImportsCargoType = SmLayoutPortParamDetailBinding.bind(layoutImportsCargoType);

      id = R.id.layout_inquiry;
      LinearLayout layoutInquiry = ViewBindings.findChildViewById(rootView, id);
      if (layoutInquiry == null) {
        break missingId;
      }

      // layout_lat and layout_long are wrapped by the same binding class. This gives two
      // independent objects with identical sets of fields, each pointing into its own sub-layout.
      id = R.id.layout_lat;
      View layoutLat = ViewBindings.findChildViewById(rootView, id);
      if (layoutLat == null) {
        break missingId;
      }
      SmLayoutPortParamBinding binding_layoutLat = SmLayoutPortParamBinding.bind(layoutLat);

      id = R.id.layout_long;
      View layoutLong = ViewBindings.findChildViewById(rootView, id);
      if (layoutLong == null) {
        break missingId;
      }
      SmLayoutPortParamBinding binding_layoutLong = SmLayoutPortParamBinding.bind(layoutLong);

      id = R.id.layout_max_size;
      ConstraintLayout layoutMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaxSize == null) {
        break missingId;
      }

      id = R.id.layout_medical_facilities;
      View layoutMedicalFacilities = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedicalFacilities == null) {
        break missingId;
      }
      SmLayoutPortParamBinding binding_layoutMedicalFacilities = SmLayoutPortParamBinding.bind(layoutMedicalFacilities);

      id = R.id.layout_night_navigation;
      View layoutNightNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNightNavigation == null) {
        break missingId;
      }
      SmLayoutPortParamBinding binding_layoutNightNavigation = SmLayoutPortParamBinding.bind(layoutNightNavigation);

      id = R.id.layout_overtime;
      View layoutOvertime = ViewBindings.findChildViewById(rootView, id);
      if (layoutOvertime == null) {
        break missingId;
      }
      SmLayoutPortParamBinding binding_layoutOvertime = SmLayoutPortParamBinding.bind(layoutOvertime);

      id = R.id.layout_pilot;
      View layoutPilot = ViewBindings.findChildViewById(rootView, id);
      if (layoutPilot == null) {
        break missingId;
      }
      SmLayoutPortParamBinding binding_layoutPilot = SmLayoutPortParamBinding.bind(layoutPilot);

      id = R.id.layout_pilot_available_time;
      View layoutPilotAvailableTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutPilotAvailableTime == null) {
        break missingId;
      }
      SmLayoutPortParamDetailBinding binding_layoutPilotAvailableTime = SmLayoutPortParamDetailBinding.bind(layoutPilotAvailableTime);

      id = R.id.layout_port_type;
      View layoutPortType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPortType == null) {
        break missingId;
      }
      SmLayoutPortParamBinding binding_layoutPortType = SmLayoutPortParamBinding.bind(layoutPortType);

      id = R.id.layout_quarantine;
      View layoutQuarantine = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuarantine == null) {
        break missingId;
      }
      SmLayoutPortParamBinding binding_layoutQuarantine = SmLayoutPortParamBinding.bind(layoutQuarantine);

      id = R.id.layout_repairs;
      View layoutRepairs = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepairs == null) {
        break missingId;
      }
      SmLayoutPortParamBinding binding_layoutRepairs = SmLayoutPortParamBinding.bind(layoutRepairs);

      // Lookups run in field order, which is alphabetical by field name. The ID reported on
      // failure is the first missing one in that order, not necessarily the first in the layout's
      // visual order.
      id = R.id.layout_tide;
      View layoutTide = ViewBindings.findChildViewById(rootView, id);
      if (layoutTide == null) {
        break missingId;
      }
      SmLayoutPortParamDetailBinding binding_layoutTide = SmLayoutPortParamDetailBinding.bind(layoutTide);

      id = R.id.layout_time_zone;
      View layoutTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeZone == null) {
        break missingId;
      }
      SmLayoutPortParamBinding binding_layoutTimeZone = SmLayoutPortParamBinding.bind(layoutTimeZone);

      id = R.id.layout_transport;
      LinearLayout layoutTransport = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransport == null) {
        break missingId;
      }

      id = R.id.layout_tug;
      View layoutTug = ViewBindings.findChildViewById(rootView, id);
      if (layoutTug == null) {
        break missingId;
      }
      SmLayoutPortParamBinding binding_layoutTug = SmLayoutPortParamBinding.bind(layoutTug);

      id = R.id.layout_weather;
      LinearLayout layoutWeather = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeather == null) {
        break missingId;
      }

      id = R.id.layout_work_time;
      View layoutWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkTime == null) {
        break missingId;
      }
      SmLayoutPortParamDetailBinding binding_layoutWorkTime = SmLayoutPortParamDetailBinding.bind(layoutWorkTime);

      // Plain views and containers skip the wrapping step entirely. Only the null check stands
      // between the lookup and the constructor call.
      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_airport;
      TextView tvAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvAirport == null) {
        break missingId;
      }

      id = R.id.tv_airport_content;
      TextView tvAirportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportContent == null) {
        break missingId;
      }

      id = R.id.tv_beam;
      TextView tvBeam = ViewBindings.findChildViewById(rootView, id);
      if (tvBeam == null) {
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

      id = R.id.tv_dead_weight;
      TextView tvDeadWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadWeight == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_content;
      TextView tvDistanceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceContent == null) {
        break missingId;
      }

      id = R.id.tv_draught;
      TextView tvDraught = ViewBindings.findChildViewById(rootView, id);
      if (tvDraught == null) {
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

      // tvGoInquiry and tvInquiry are separate views under separate IDs, checked in that order.
      id = R.id.tv_go_inquiry;
      TextView tvGoInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvGoInquiry == null) {
        break missingId;
      }

      id = R.id.tv_inquiry;
      TextView tvInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiry == null) {
        break missingId;
      }

      id = R.id.tv_loa;
      TextView tvLoa = ViewBindings.findChildViewById(rootView, id);
      if (tvLoa == null) {
        break missingId;
      }

      id = R.id.tv_max_size;
      TextView tvMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSize == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_transport;
      TextView tvTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvTransport == null) {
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

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // Final check. Reaching the return below means every lookup above produced a non-null view
      // of the expected class.
      id = R.id.tv_wind_content;
      TextView tvWindContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWindContent == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups pass. A root of another type
      // with every ID present therefore fails here with ClassCastException rather than the
      // missing-ID message. Arguments follow constructor order, with nested bindings in place of
      // their views.
      return new SmActivityPortInfoBinding((ConstraintLayout) rootView, ivClose, ivEmpty, ivFlag,
          binding_layoutAvailableTugs, layoutBottom, binding_layoutBunkers, layoutCountry,
          binding_layoutCrewChange, binding_layoutCurrency, layoutEmpty,
          binding_layoutExportsCargoType, binding_layoutGarbageDisposal,
          binding_layoutGeneralOverview, binding_layoutImportsCargoType, layoutInquiry,
          binding_layoutLat, binding_layoutLong, layoutMaxSize, binding_layoutMedicalFacilities,
          binding_layoutNightNavigation, binding_layoutOvertime, binding_layoutPilot,
          binding_layoutPilotAvailableTime, binding_layoutPortType, binding_layoutQuarantine,
          binding_layoutRepairs, binding_layoutTide, binding_layoutTimeZone, layoutTransport,
          binding_layoutTug, layoutWeather, binding_layoutWorkTime, scrollview, tvAirport,
          tvAirportContent, tvBeam, tvCode, tvCountry, tvDeadWeight, tvDistance, tvDistanceContent,
          tvDraught, tvFog, tvFogContent, tvGoInquiry, tvInquiry, tvLoa, tvMaxSize, tvName,
          tvRainfall, tvRainfallContent, tvSnow, tvSnowContent, tvTransport, tvTyphoon,
          tvTyphoonContent, tvWeather, tvWind, tvWindContent);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name, for example com.draravo.seamap:id/iv_empty, for the message. It throws
    // Resources.NotFoundException itself if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, never as a null field.
    // The constructor is never reached in that case, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
