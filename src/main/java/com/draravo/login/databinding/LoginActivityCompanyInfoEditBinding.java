/*
 * Holds typed references to the views with ids in the login_activity_company_info_edit layout, so
 * screen code can reach them without doing its own id lookups. The static inflate methods build
 * the view tree from that layout and pass its root to bind. bind looks up each required id under
 * that root in a fixed order. It then either builds an instance through the private constructor or
 * throws, naming the first id it could not find. Six included rows and two add-option blocks are
 * wrapped in their own item bindings instead of being stored as raw views.
 */
package com.draravo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.draravo.login.R;

/**
 * Instances exist only through bind, because the constructor is private, so every field of a
 * returned binding refers to a view that was actually found under the root.
 */
public final class LoginActivityCompanyInfoEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is public and final: callers read views straight from the binding but cannot
   * swap them, and the values never change after construction.
   */
  @NonNull
  public final EditText etInputPhoneNumber;

  @NonNull
  public final ImageView ivNationalityMore;

  @NonNull
  public final ImageView ivPhoneNumber;

  @NonNull
  public final ImageView ivServicePortMore;

  /**
   * These fields hold binding objects for included layouts rather than Views. Reach the item's
   * inner views through the object's own fields, and its root view through its getRoot.
   */
  @NonNull
  public final LoginItemAddOptionsBinding layoutAddLogo;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Six separate instances of the same item binding type, one per included row id, each bound from
   * a different view found under the root.
   */
  @NonNull
  public final LoginItemCompanyInfoEditBinding layoutCompanyAbbreviation;

  @NonNull
  public final LoginItemCompanyInfoEditBinding layoutCompanyChineseName;

  @NonNull
  public final LoginItemCompanyInfoEditBinding layoutCompanyCode;

  @NonNull
  public final LoginItemCompanyInfoEditBinding layoutCompanyContactPerson;

  @NonNull
  public final LoginItemCompanyInfoEditBinding layoutCompanyEmil;

  @NonNull
  public final LoginItemCompanyInfoEditBinding layoutCompanyEnglishName;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references, so hiding this
   * one hides a set of views at once; which views those are is set in the layout, not here.
   */
  @NonNull
  public final Group layoutGtc;

  @NonNull
  public final LoginItemAddOptionsBinding layoutOilDealer;

  @NonNull
  public final Group layoutServicePortGroup;

  /**
   * A custom title bar class from a shared library module; the lookup assigns to that exact type,
   * so the layout's view with this id must be that class or a subclass.
   */
  @NonNull
  public final AndroidTitleBar layoutTitle;

  /**
   * Found and stored only; a RecyclerView shows nothing until a caller gives it a layout manager
   * and an adapter.
   */
  @NonNull
  public final RecyclerView rvCompanyLicense;

  @NonNull
  public final TextView tvCompanyLicense;

  @NonNull
  public final TextView tvCompanyLicenseCount;

  @NonNull
  public final TextView tvCompanyLogo;

  @NonNull
  public final TextView tvCompanyLogoFormat;

  @NonNull
  public final TextView tvCompleteInfoHint;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvGoInquiry;

  @NonNull
  public final TextView tvLicensePoint;

  @NonNull
  public final TextView tvLicenseSupportedFormats;

  @NonNull
  public final TextView tvLogoPoint;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvNationalityContent;

  @NonNull
  public final TextView tvNationalityPoint;

  @NonNull
  public final TextView tvOilDealer;

  @NonNull
  public final TextView tvOilDealerFormat;

  @NonNull
  public final TextView tvOilDealerPoint;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberContent;

  @NonNull
  public final TextView tvPhoneNumberPoint;

  @NonNull
  public final TextView tvSelectCompanyLicense;

  @NonNull
  public final TextView tvSelectCompanyLogo;

  @NonNull
  public final TextView tvSelectNationalityContent;

  @NonNull
  public final TextView tvSelectOilDealer;

  @NonNull
  public final TextView tvSelectPhoneNumber;

  @NonNull
  public final TextView tvSelectServicePort;

  @NonNull
  public final TextView tvServicePort;

  @NonNull
  public final TextView tvServicePortContent;

  @NonNull
  public final TextView tvServicePortPoint;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Plain View fields: the lookup asks only for View, so a view of any class carrying these ids
   * passes.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLinePhoneNumber;

  @NonNull
  public final View viewLineServicePort;

  /**
   * Called only from bind, after every argument has passed its null check. Parameter order must
   * match the argument order at the end of bind exactly, since many neighbours share a type and a
   * swap would still compile.
   */
  private LoginActivityCompanyInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputPhoneNumber, @NonNull ImageView ivNationalityMore,
      @NonNull ImageView ivPhoneNumber, @NonNull ImageView ivServicePortMore,
      @NonNull LoginItemAddOptionsBinding layoutAddLogo, @NonNull ConstraintLayout layoutBottom,
      @NonNull LoginItemCompanyInfoEditBinding layoutCompanyAbbreviation,
      @NonNull LoginItemCompanyInfoEditBinding layoutCompanyChineseName,
      @NonNull LoginItemCompanyInfoEditBinding layoutCompanyCode,
      @NonNull LoginItemCompanyInfoEditBinding layoutCompanyContactPerson,
      @NonNull LoginItemCompanyInfoEditBinding layoutCompanyEmil,
      @NonNull LoginItemCompanyInfoEditBinding layoutCompanyEnglishName, @NonNull Group layoutGtc,
      @NonNull LoginItemAddOptionsBinding layoutOilDealer, @NonNull Group layoutServicePortGroup,
      @NonNull AndroidTitleBar layoutTitle, @NonNull RecyclerView rvCompanyLicense,
      @NonNull TextView tvCompanyLicense, @NonNull TextView tvCompanyLicenseCount,
      @NonNull TextView tvCompanyLogo, @NonNull TextView tvCompanyLogoFormat,
      @NonNull TextView tvCompleteInfoHint, @NonNull TextView tvErrorInfo,
      @NonNull TextView tvGoInquiry, @NonNull TextView tvLicensePoint,
      @NonNull TextView tvLicenseSupportedFormats, @NonNull TextView tvLogoPoint,
      @NonNull TextView tvNationality, @NonNull TextView tvNationalityContent,
      @NonNull TextView tvNationalityPoint, @NonNull TextView tvOilDealer,
      @NonNull TextView tvOilDealerFormat, @NonNull TextView tvOilDealerPoint,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneNumberContent,
      @NonNull TextView tvPhoneNumberPoint, @NonNull TextView tvSelectCompanyLicense,
      @NonNull TextView tvSelectCompanyLogo, @NonNull TextView tvSelectNationalityContent,
      @NonNull TextView tvSelectOilDealer, @NonNull TextView tvSelectPhoneNumber,
      @NonNull TextView tvSelectServicePort, @NonNull TextView tvServicePort,
      @NonNull TextView tvServicePortContent, @NonNull TextView tvServicePortPoint,
      @NonNull TextView tvSubmit, @NonNull View viewLine, @NonNull View viewLineBottom,
      @NonNull View viewLinePhoneNumber, @NonNull View viewLineServicePort) {
    // Plain assignments with no checks; the @NonNull on each parameter is an annotation for tools
    // and is not enforced at run time.
    this.rootView = rootView;
    this.etInputPhoneNumber = etInputPhoneNumber;
    this.ivNationalityMore = ivNationalityMore;
    this.ivPhoneNumber = ivPhoneNumber;
    this.ivServicePortMore = ivServicePortMore;
    this.layoutAddLogo = layoutAddLogo;
    this.layoutBottom = layoutBottom;
    this.layoutCompanyAbbreviation = layoutCompanyAbbreviation;
    this.layoutCompanyChineseName = layoutCompanyChineseName;
    this.layoutCompanyCode = layoutCompanyCode;
    this.layoutCompanyContactPerson = layoutCompanyContactPerson;
    this.layoutCompanyEmil = layoutCompanyEmil;
    this.layoutCompanyEnglishName = layoutCompanyEnglishName;
    this.layoutGtc = layoutGtc;
    this.layoutOilDealer = layoutOilDealer;
    this.layoutServicePortGroup = layoutServicePortGroup;
    this.layoutTitle = layoutTitle;
    this.rvCompanyLicense = rvCompanyLicense;
    this.tvCompanyLicense = tvCompanyLicense;
    this.tvCompanyLicenseCount = tvCompanyLicenseCount;
    this.tvCompanyLogo = tvCompanyLogo;
    this.tvCompanyLogoFormat = tvCompanyLogoFormat;
    this.tvCompleteInfoHint = tvCompleteInfoHint;
    this.tvErrorInfo = tvErrorInfo;
    this.tvGoInquiry = tvGoInquiry;
    this.tvLicensePoint = tvLicensePoint;
    this.tvLicenseSupportedFormats = tvLicenseSupportedFormats;
    this.tvLogoPoint = tvLogoPoint;
    this.tvNationality = tvNationality;
    this.tvNationalityContent = tvNationalityContent;
    this.tvNationalityPoint = tvNationalityPoint;
    this.tvOilDealer = tvOilDealer;
    this.tvOilDealerFormat = tvOilDealerFormat;
    this.tvOilDealerPoint = tvOilDealerPoint;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberContent = tvPhoneNumberContent;
    this.tvPhoneNumberPoint = tvPhoneNumberPoint;
    this.tvSelectCompanyLicense = tvSelectCompanyLicense;
    this.tvSelectCompanyLogo = tvSelectCompanyLogo;
    this.tvSelectNationalityContent = tvSelectNationalityContent;
    this.tvSelectOilDealer = tvSelectOilDealer;
    this.tvSelectPhoneNumber = tvSelectPhoneNumber;
    this.tvSelectServicePort = tvSelectServicePort;
    this.tvServicePort = tvServicePort;
    this.tvServicePortContent = tvServicePortContent;
    this.tvServicePortPoint = tvServicePortPoint;
    this.tvSubmit = tvSubmit;
    this.viewLine = viewLine;
    this.viewLineBottom = viewLineBottom;
    this.viewLinePhoneNumber = viewLinePhoneNumber;
    this.viewLineServicePort = viewLineServicePort;
  }

  /**
   * Satisfies ViewBinding; the returned view is the one to pass to setContentView or add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent. The tree is built detached, so the root's layout_
   * attributes are not turned into LayoutParams.
   */
  @NonNull
  public static LoginActivityCompanyInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static LoginActivityCompanyInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot always false makes inflate return the layout's own root rather
    // than parent, which is the view bind needs. parent is still passed so the root's LayoutParams
    // are built for that parent's type.
    View root = inflater.inflate(R.layout.login_activity_company_info_edit, parent, false);
    // Adding the root here instead of inside inflate gives the same tree as attachToRoot true,
    // with the new view placed after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one produced by inflate here, for
   * example a view inflated elsewhere from the same layout.
   */
  @NonNull
  public static LoginActivityCompanyInfoEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, while full
    // success returns from inside it. Code after the block therefore runs only on failure, and id
    // then holds the id that failed.
    missingId: {
      // Ids are checked in the alphabetical order of their field names, from etInputPhoneNumber to
      // viewLineServicePort; when several are missing, only the first in this order is reported.
      id = R.id.et_input_phone_number;
      // findChildViewById searches the children of rootView and their subtrees but not rootView
      // itself, returning null if nothing matches or rootView is not a ViewGroup. Its generic
      // result is cast to the variable's type, so a view of another class with this id throws
      // ClassCastException here instead of breaking out.
      EditText etInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_nationality_more;
      ImageView ivNationalityMore = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalityMore == null) {
        break missingId;
      }

      id = R.id.iv_phone_number;
      ImageView ivPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_service_port_more;
      ImageView ivServicePortMore = ViewBindings.findChildViewById(rootView, id);
      if (ivServicePortMore == null) {
        break missingId;
      }

      // Included layouts are looked up as plain View, since their concrete root type is handled by
      // the item binding.
      id = R.id.layout_add_logo;
      View layoutAddLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddLogo == null) {
        break missingId;
      }
      // The found view goes straight to the item binding's bind, and only the resulting binding is
      // kept. That bind runs before the remaining ids here are checked, so any exception it raises
      // comes ahead of a later missing id in this layout.
      LoginItemAddOptionsBinding binding_layoutAddLogo = LoginItemAddOptionsBinding.bind(layoutAddLogo);

      id = R.id.layout_bottom;
      // The id must sit on a ConstraintLayout or a subclass; otherwise the checked cast on
      // assignment throws instead of breaking out.
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Same pattern as layoutAddLogo, repeated for each of the six rows: look up as View, stop on
      // null, then bind.
      id = R.id.layout_company_abbreviation;
      View layoutCompanyAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyAbbreviation == null) {
        break missingId;
      }
      LoginItemCompanyInfoEditBinding binding_layoutCompanyAbbreviation = LoginItemCompanyInfoEditBinding.bind(layoutCompanyAbbreviation);

      id = R.id.layout_company_chinese_name;
      View layoutCompanyChineseName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyChineseName == null) {
        break missingId;
      }
      LoginItemCompanyInfoEditBinding binding_layoutCompanyChineseName = LoginItemCompanyInfoEditBinding.bind(layoutCompanyChineseName);

      id = R.id.layout_company_code;
      View layoutCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyCode == null) {
        break missingId;
      }
      LoginItemCompanyInfoEditBinding binding_layoutCompanyCode = LoginItemCompanyInfoEditBinding.bind(layoutCompanyCode);

      id = R.id.layout_company_contact_person;
      View layoutCompanyContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyContactPerson == null) {
        break missingId;
      }
      LoginItemCompanyInfoEditBinding binding_layoutCompanyContactPerson = LoginItemCompanyInfoEditBinding.bind(layoutCompanyContactPerson);

      id = R.id.layout_company_emil;
      View layoutCompanyEmil = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyEmil == null) {
        break missingId;
      }
      LoginItemCompanyInfoEditBinding binding_layoutCompanyEmil = LoginItemCompanyInfoEditBinding.bind(layoutCompanyEmil);

      id = R.id.layout_company_english_name;
      View layoutCompanyEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyEnglishName == null) {
        break missingId;
      }
      LoginItemCompanyInfoEditBinding binding_layoutCompanyEnglishName = LoginItemCompanyInfoEditBinding.bind(layoutCompanyEnglishName);

      // A Group is a helper view inside the tree, so it carries an id that findChildViewById can
      // match like any other view.
      id = R.id.layout_gtc;
      Group layoutGtc = ViewBindings.findChildViewById(rootView, id);
      if (layoutGtc == null) {
        break missingId;
      }

      id = R.id.layout_oil_dealer;
      View layoutOilDealer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOilDealer == null) {
        break missingId;
      }
      LoginItemAddOptionsBinding binding_layoutOilDealer = LoginItemAddOptionsBinding.bind(layoutOilDealer);

      id = R.id.layout_service_port_group;
      Group layoutServicePortGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutServicePortGroup == null) {
        break missingId;
      }

      id = R.id.layout_title;
      AndroidTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_company_license;
      RecyclerView rvCompanyLicense = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyLicense == null) {
        break missingId;
      }

      id = R.id.tv_company_license;
      TextView tvCompanyLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLicense == null) {
        break missingId;
      }

      id = R.id.tv_company_license_count;
      TextView tvCompanyLicenseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLicenseCount == null) {
        break missingId;
      }

      id = R.id.tv_company_logo;
      TextView tvCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLogo == null) {
        break missingId;
      }

      id = R.id.tv_company_logo_format;
      TextView tvCompanyLogoFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLogoFormat == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_hint;
      TextView tvCompleteInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoHint == null) {
        break missingId;
      }

      id = R.id.tv_error_info;
      TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tv_go_inquiry;
      TextView tvGoInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvGoInquiry == null) {
        break missingId;
      }

      id = R.id.tv_license_point;
      TextView tvLicensePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePoint == null) {
        break missingId;
      }

      id = R.id.tv_license_supported_formats;
      TextView tvLicenseSupportedFormats = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseSupportedFormats == null) {
        break missingId;
      }

      id = R.id.tv_logo_point;
      TextView tvLogoPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoPoint == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_nationality_content;
      TextView tvNationalityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityContent == null) {
        break missingId;
      }

      id = R.id.tv_nationality_point;
      TextView tvNationalityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityPoint == null) {
        break missingId;
      }

      id = R.id.tv_oil_dealer;
      TextView tvOilDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvOilDealer == null) {
        break missingId;
      }

      id = R.id.tv_oil_dealer_format;
      TextView tvOilDealerFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvOilDealerFormat == null) {
        break missingId;
      }

      id = R.id.tv_oil_dealer_point;
      TextView tvOilDealerPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvOilDealerPoint == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_content;
      TextView tvPhoneNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberContent == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_point;
      TextView tvPhoneNumberPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberPoint == null) {
        break missingId;
      }

      id = R.id.tv_select_company_license;
      TextView tvSelectCompanyLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCompanyLicense == null) {
        break missingId;
      }

      id = R.id.tv_select_company_logo;
      TextView tvSelectCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCompanyLogo == null) {
        break missingId;
      }

      id = R.id.tv_select_nationality_content;
      TextView tvSelectNationalityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNationalityContent == null) {
        break missingId;
      }

      id = R.id.tv_select_oil_dealer;
      TextView tvSelectOilDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOilDealer == null) {
        break missingId;
      }

      id = R.id.tv_select_phone_number;
      TextView tvSelectPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_select_service_port;
      TextView tvSelectServicePort = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectServicePort == null) {
        break missingId;
      }

      id = R.id.tv_service_port;
      TextView tvServicePort = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePort == null) {
        break missingId;
      }

      id = R.id.tv_service_port_content;
      TextView tvServicePortContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePortContent == null) {
        break missingId;
      }

      id = R.id.tv_service_port_point;
      TextView tvServicePortPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePortPoint == null) {
        break missingId;
      }

      // No listeners or text are set anywhere in bind; the binding only hands back views, so any
      // click handling on tvSubmit must be attached by the caller.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_phone_number;
      View viewLinePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePhoneNumber == null) {
        break missingId;
      }

      // Last check; getting past it means all fifty lookups succeeded.
      id = R.id.view_line_service_port;
      View viewLineServicePort = ViewBindings.findChildViewById(rootView, id);
      if (viewLineServicePort == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every lookup has passed, so a root that is
      // not a ConstraintLayout gets past all id checks and then fails with ClassCastException.
      return new LoginActivityCompanyInfoEditBinding((ConstraintLayout) rootView, etInputPhoneNumber,
          ivNationalityMore, ivPhoneNumber, ivServicePortMore, binding_layoutAddLogo, layoutBottom,
          binding_layoutCompanyAbbreviation, binding_layoutCompanyChineseName, binding_layoutCompanyCode,
          binding_layoutCompanyContactPerson, binding_layoutCompanyEmil, binding_layoutCompanyEnglishName,
          layoutGtc, binding_layoutOilDealer, layoutServicePortGroup, layoutTitle, rvCompanyLicense,
          tvCompanyLicense, tvCompanyLicenseCount, tvCompanyLogo, tvCompanyLogoFormat, tvCompleteInfoHint,
          tvErrorInfo, tvGoInquiry, tvLicensePoint, tvLicenseSupportedFormats, tvLogoPoint, tvNationality,
          tvNationalityContent, tvNationalityPoint, tvOilDealer, tvOilDealerFormat, tvOilDealerPoint,
          tvPhoneNumber, tvPhoneNumberContent, tvPhoneNumberPoint, tvSelectCompanyLicense,
          tvSelectCompanyLogo, tvSelectNationalityContent, tvSelectOilDealer, tvSelectPhoneNumber,
          tvSelectServicePort, tvServicePort, tvServicePortContent, tvServicePortPoint, tvSubmit,
          viewLine, viewLineBottom, viewLinePhoneNumber, viewLineServicePort);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, if every view from et_input_phone_number through tv_complete_info_hint is found but
    // tv_error_info is not, id still holds R.id.tv_error_info here. The message then reads
    // "Missing required view with ID: " followed by the package name, ":id/tv_error_info".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers of bind and inflate get either
    // a fully populated binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
