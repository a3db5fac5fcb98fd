/*
 * Gives typed access to each view with an id in the enterprise certification layout, so callers
 * reach them without their own lookups. There are two ways in. Callers can use either inflate
 * method, which inflates R.layout.login_activity_enterprise_certification and passes the result to
 * bind, or they can call bind on a tree they inflated themselves. bind looks up each id in a fixed
 * order and wraps six of the found sub-layouts in LoginItemCompanyInfoEditBinding objects. It then
 * hands everything to the private constructor, which stores them in final fields. If an id is
 * absent, bind stops at the first missing one and throws, so it never returns an instance with a
 * lookup left unresolved.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.RoundImageView;
import com.draravo.login.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each instance is fixed to the one view tree it was built from.
 */
public final class LoginActivityEnterpriseCertificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field typed as EditText, so callers get its editable-text methods without a cast.
   */
  @NonNull
  public final EditText etInputPhoneNumber;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility or elevation set on it is applied to
   * every view it references in the layout, so one call shows or hides a whole set of views.
   */
  @NonNull
  public final Group groupGtcNotUploadStatus;

  /**
   * Which views this group and groupGtcNotUploadStatus reference is set by the layout, not by this
   * class; setting one group's visibility leaves the other unchanged.
   */
  @NonNull
  public final Group groupGtcUploaded;

  @NonNull
  public final Group groupNotUploadStatus;

  @NonNull
  public final Group groupServicePort;

  @NonNull
  public final Group groupUploaded;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final ImageView ivCompanyLicense;

  @NonNull
  public final ImageView ivCompanyTypeMore;

  @NonNull
  public final ImageView ivGtc;

  @NonNull
  public final ImageView ivGtcDelete;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoDelete;

  @NonNull
  public final ImageView ivNationalityMore;

  @NonNull
  public final ImageView ivPhoneNumber;

  @NonNull
  public final ImageView ivServicePortMore;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivUploadConfirm;

  /**
   * Typed as RoundImageView rather than ImageView; bind requires a view of that class at this id,
   * so swapping the view's class in the layout breaks bind with a ClassCastException.
   */
  @NonNull
  public final RoundImageView ivUploadGtc;

  @NonNull
  public final ImageView ivUploadGtcConfirm;

  @NonNull
  public final RoundImageView ivUploadLogo;

  @NonNull
  public final ConstraintLayout layoutAddGtc;

  @NonNull
  public final ConstraintLayout layoutAddLogo;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * A nested binding rather than a view: bind finds the view at R.id.layout_company_abbreviation
   * and builds this object from it. Six fields share this type and each wraps a different
   * sub-layout, so the same child field read through two of them gives two different views.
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
  public final ConstraintLayout layoutCompanyLicense;

  @NonNull
  public final LoginItemCompanyInfoEditBinding layoutCompanyName;

  /**
   * Despite the layout prefix this is a Group, not a container; it has no children and only acts
   * on the views it references.
   */
  @NonNull
  public final Group layoutGtc;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutUploadCompanyLicense;

  /**
   * bind only finds this RecyclerView; a caller must give it a layout manager and an adapter
   * before it can show any items.
   */
  @NonNull
  public final RecyclerView rvCompanyLicense;

  /**
   * Its id is R.id.scrollView in camelCase, unlike the snake_case ids of the other views; the
   * field name matches it unchanged.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvCompanyLicense;

  @NonNull
  public final TextView tvCompanyLicenseCount;

  @NonNull
  public final TextView tvCompanyLogo;

  @NonNull
  public final TextView tvCompanyLogoFormat;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvCompanyTypeContent;

  @NonNull
  public final TextView tvCompanyTypePoint;

  @NonNull
  public final TextView tvGoInquiry;

  @NonNull
  public final TextView tvGtc;

  @NonNull
  public final TextView tvJoinCompany;

  @NonNull
  public final TextView tvLicensePoint;

  @NonNull
  public final TextView tvLicenseSupportedFormats;

  @NonNull
  public final TextView tvLogo;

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
  public final TextView tvSelectCompanyTypeContent;

  @NonNull
  public final TextView tvSelectCountryContent;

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

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvUploadCompanyLicense;

  /**
   * Plain View fields like this one expose only View methods; any narrower use needs a cast by the
   * caller.
   */
  @NonNull
  public final View viewGtcShadow;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineCountry;

  @NonNull
  public final View viewLinePhoneNumber;

  @NonNull
  public final View viewLineServicePort;

  @NonNull
  public final View viewShadow;

  /**
   * Parameters follow the same order as the fields and as the argument list at the end of bind.
   * Many share a type, so swapping two TextView arguments would still compile but would wire each
   * field to the wrong view.
   */
  private LoginActivityEnterpriseCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputPhoneNumber, @NonNull Group groupGtcNotUploadStatus,
      @NonNull Group groupGtcUploaded, @NonNull Group groupNotUploadStatus,
      @NonNull Group groupServicePort, @NonNull Group groupUploaded, @NonNull ImageView ivBack,
      @NonNull ImageView ivCertification, @NonNull ImageView ivCompanyLicense,
      @NonNull ImageView ivCompanyTypeMore, @NonNull ImageView ivGtc,
      @NonNull ImageView ivGtcDelete, @NonNull ImageView ivLogo, @NonNull ImageView ivLogoDelete,
      @NonNull ImageView ivNationalityMore, @NonNull ImageView ivPhoneNumber,
      @NonNull ImageView ivServicePortMore, @NonNull ImageView ivSwitch,
      @NonNull ImageView ivUploadConfirm, @NonNull RoundImageView ivUploadGtc,
      @NonNull ImageView ivUploadGtcConfirm, @NonNull RoundImageView ivUploadLogo,
      @NonNull ConstraintLayout layoutAddGtc, @NonNull ConstraintLayout layoutAddLogo,
      @NonNull ConstraintLayout layoutBottom,
      @NonNull LoginItemCompanyInfoEditBinding layoutCompanyAbbreviation,
      @NonNull LoginItemCompanyInfoEditBinding layoutCompanyChineseName,
      @NonNull LoginItemCompanyInfoEditBinding layoutCompanyCode,
      @NonNull LoginItemCompanyInfoEditBinding layoutCompanyContactPerson,
      @NonNull LoginItemCompanyInfoEditBinding layoutCompanyEmil,
      @NonNull ConstraintLayout layoutCompanyLicense,
      @NonNull LoginItemCompanyInfoEditBinding layoutCompanyName, @NonNull Group layoutGtc,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout layoutUploadCompanyLicense,
      @NonNull RecyclerView rvCompanyLicense, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCertification, @NonNull TextView tvCompanyLicense,
      @NonNull TextView tvCompanyLicenseCount, @NonNull TextView tvCompanyLogo,
      @NonNull TextView tvCompanyLogoFormat, @NonNull TextView tvCompanyType,
      @NonNull TextView tvCompanyTypeContent, @NonNull TextView tvCompanyTypePoint,
      @NonNull TextView tvGoInquiry, @NonNull TextView tvGtc, @NonNull TextView tvJoinCompany,
      @NonNull TextView tvLicensePoint, @NonNull TextView tvLicenseSupportedFormats,
      @NonNull TextView tvLogo, @NonNull TextView tvLogoPoint, @NonNull TextView tvNationality,
      @NonNull TextView tvNationalityContent, @NonNull TextView tvNationalityPoint,
      @NonNull TextView tvOilDealer, @NonNull TextView tvOilDealerFormat,
      @NonNull TextView tvOilDealerPoint, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneNumberContent, @NonNull TextView tvPhoneNumberPoint,
      @NonNull TextView tvSelectCompanyLicense, @NonNull TextView tvSelectCompanyLogo,
      @NonNull TextView tvSelectCompanyTypeContent, @NonNull TextView tvSelectCountryContent,
      @NonNull TextView tvSelectOilDealer, @NonNull TextView tvSelectPhoneNumber,
      @NonNull TextView tvSelectServicePort, @NonNull TextView tvServicePort,
      @NonNull TextView tvServicePortContent, @NonNull TextView tvServicePortPoint,
      @NonNull TextView tvSubmit, @NonNull TextView tvSwitch,
      @NonNull TextView tvUploadCompanyLicense, @NonNull View viewGtcShadow, @NonNull View viewLine,
      @NonNull View viewLineCountry, @NonNull View viewLinePhoneNumber,
      @NonNull View viewLineServicePort, @NonNull View viewShadow) {
    // Every field is final and set once here, so a binding keeps pointing at its original views; a
    // new view tree needs a new bind call.
    this.rootView = rootView;
    this.etInputPhoneNumber = etInputPhoneNumber;
    this.groupGtcNotUploadStatus = groupGtcNotUploadStatus;
    this.groupGtcUploaded = groupGtcUploaded;
    this.groupNotUploadStatus = groupNotUploadStatus;
    this.groupServicePort = groupServicePort;
    this.groupUploaded = groupUploaded;
    this.ivBack = ivBack;
    this.ivCertification = ivCertification;
    this.ivCompanyLicense = ivCompanyLicense;
    this.ivCompanyTypeMore = ivCompanyTypeMore;
    this.ivGtc = ivGtc;
    this.ivGtcDelete = ivGtcDelete;
    this.ivLogo = ivLogo;
    this.ivLogoDelete = ivLogoDelete;
    this.ivNationalityMore = ivNationalityMore;
    this.ivPhoneNumber = ivPhoneNumber;
    this.ivServicePortMore = ivServicePortMore;
    this.ivSwitch = ivSwitch;
    this.ivUploadConfirm = ivUploadConfirm;
    this.ivUploadGtc = ivUploadGtc;
    this.ivUploadGtcConfirm = ivUploadGtcConfirm;
    this.ivUploadLogo = ivUploadLogo;
    this.layoutAddGtc = layoutAddGtc;
    this.layoutAddLogo = layoutAddLogo;
    this.layoutBottom = layoutBottom;
    this.layoutCompanyAbbreviation = layoutCompanyAbbreviation;
    this.layoutCompanyChineseName = layoutCompanyChineseName;
    this.layoutCompanyCode = layoutCompanyCode;
    this.layoutCompanyContactPerson = layoutCompanyContactPerson;
    this.layoutCompanyEmil = layoutCompanyEmil;
    this.layoutCompanyLicense = layoutCompanyLicense;
    this.layoutCompanyName = layoutCompanyName;
    this.layoutGtc = layoutGtc;
    this.layoutTitle = layoutTitle;
    this.layoutUploadCompanyLicense = layoutUploadCompanyLicense;
    this.rvCompanyLicense = rvCompanyLicense;
    this.scrollView = scrollView;
    this.tvCertification = tvCertification;
    this.tvCompanyLicense = tvCompanyLicense;
    this.tvCompanyLicenseCount = tvCompanyLicenseCount;
    this.tvCompanyLogo = tvCompanyLogo;
    this.tvCompanyLogoFormat = tvCompanyLogoFormat;
    this.tvCompanyType = tvCompanyType;
    this.tvCompanyTypeContent = tvCompanyTypeContent;
    this.tvCompanyTypePoint = tvCompanyTypePoint;
    this.tvGoInquiry = tvGoInquiry;
    this.tvGtc = tvGtc;
    this.tvJoinCompany = tvJoinCompany;
    this.tvLicensePoint = tvLicensePoint;
    this.tvLicenseSupportedFormats = tvLicenseSupportedFormats;
    this.tvLogo = tvLogo;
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
    this.tvSelectCompanyTypeContent = tvSelectCompanyTypeContent;
    this.tvSelectCountryContent = tvSelectCountryContent;
    this.tvSelectOilDealer = tvSelectOilDealer;
    this.tvSelectPhoneNumber = tvSelectPhoneNumber;
    this.tvSelectServicePort = tvSelectServicePort;
    this.tvServicePort = tvServicePort;
    this.tvServicePortContent = tvServicePortContent;
    this.tvServicePortPoint = tvServicePortPoint;
    this.tvSubmit = tvSubmit;
    this.tvSwitch = tvSwitch;
    this.tvUploadCompanyLicense = tvUploadCompanyLicense;
    this.viewGtcShadow = viewGtcShadow;
    this.viewLine = viewLine;
    this.viewLineCountry = viewLineCountry;
    this.viewLinePhoneNumber = viewLinePhoneNumber;
    this.viewLineServicePort = viewLineServicePort;
    this.viewShadow = viewShadow;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root gets no layout params
   * from a parent and is attached to nothing.
   */
  @NonNull
  public static LoginActivityEnterpriseCertificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it; when it
   * is false, parent may be null and is used only for layout params.
   */
  @NonNull
  public static LoginActivityEnterpriseCertificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater so this call returns the layout's own root, not the
    // parent; a non-null parent still supplies layout params for that root. Passing true here
    // would return parent, and bind would then search and cast the wrong tree.
    View root = inflater.inflate(R.layout.login_activity_enterprise_certification, parent, false);
    // Adds root as the parent's last child, keeping the layout params built by the inflate call
    // above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown after root is
    // already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the final step casts it, and every id must lie in
   * the tree below it. For each id in turn, bind sets id, asks ViewBindings.findChildViewById for
   * the view, and leaves the block at the first null; if all are found it returns a new binding.
   */
  @NonNull
  public static LoginActivityEnterpriseCertificationBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The labeled block lets every check jump with a plain break to the single throw after it; the
    // return inside is the only normal exit. Suppose both iv_back and tv_submit are absent:
    // iv_back is checked first, so the message names it and tv_submit is never looked up.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view just
      // searched for.
      id = R.id.et_input_phone_number;
      // findChildViewById returns null when no view below rootView carries the id, and that null
      // is what each check tests.
      EditText etInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhoneNumber == null) {
        break missingId;
      }

      // A Group is a View subclass, so it is found the same way as visible views even though it
      // draws nothing.
      id = R.id.group_gtc_not_upload_status;
      Group groupGtcNotUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupGtcNotUploadStatus == null) {
        break missingId;
      }

      id = R.id.group_gtc_uploaded;
      Group groupGtcUploaded = ViewBindings.findChildViewById(rootView, id);
      if (groupGtcUploaded == null) {
        break missingId;
      }

      id = R.id.group_not_upload_status;
      Group groupNotUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupNotUploadStatus == null) {
        break missingId;
      }

      id = R.id.group_service_port;
      Group groupServicePort = ViewBindings.findChildViewById(rootView, id);
      if (groupServicePort == null) {
        break missingId;
      }

      id = R.id.group_uploaded;
      Group groupUploaded = ViewBindings.findChildViewById(rootView, id);
      if (groupUploaded == null) {
        break missingId;
      }

      // A lookup fails only on a missing id; if a view of another type carries the id, the typed
      // assignment throws ClassCastException instead of following the missing-id path.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_certification;
      ImageView ivCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivCertification == null) {
        break missingId;
      }

      id = R.id.iv_company_license;
      ImageView ivCompanyLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLicense == null) {
        break missingId;
      }

      id = R.id.iv_company_type_more;
      ImageView ivCompanyTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyTypeMore == null) {
        break missingId;
      }

      id = R.id.iv_gtc;
      ImageView ivGtc = ViewBindings.findChildViewById(rootView, id);
      if (ivGtc == null) {
        break missingId;
      }

      id = R.id.iv_gtc_delete;
      ImageView ivGtcDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivGtcDelete == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_delete;
      ImageView ivLogoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoDelete == null) {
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

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_upload_confirm;
      ImageView ivUploadConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadConfirm == null) {
        break missingId;
      }

      id = R.id.iv_upload_gtc;
      // The assignment checks for RoundImageView, so an ImageView of another class at this id
      // throws ClassCastException rather than reaching the break.
      RoundImageView ivUploadGtc = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadGtc == null) {
        break missingId;
      }

      id = R.id.iv_upload_gtc_confirm;
      ImageView ivUploadGtcConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadGtcConfirm == null) {
        break missingId;
      }

      id = R.id.iv_upload_logo;
      RoundImageView ivUploadLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadLogo == null) {
        break missingId;
      }

      id = R.id.layout_add_gtc;
      ConstraintLayout layoutAddGtc = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddGtc == null) {
        break missingId;
      }

      id = R.id.layout_add_logo;
      ConstraintLayout layoutAddLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddLogo == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_company_abbreviation;
      // Kept as a plain View because only its binding is stored; the view itself is used just to
      // build LoginItemCompanyInfoEditBinding on the line below.
      View layoutCompanyAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyAbbreviation == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null, and it gets
      // this sub-layout's view as its own root rather than rootView.
      LoginItemCompanyInfoEditBinding binding_layoutCompanyAbbreviation = LoginItemCompanyInfoEditBinding.bind(layoutCompanyAbbreviation);

      // Same find-then-wrap pattern as layout_company_abbreviation; if a later lookup fails, the
      // nested bindings already built here are discarded with the rest.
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

      id = R.id.layout_company_license;
      // Unlike the company fields around it, this id is kept as a ConstraintLayout and not wrapped
      // in a nested binding.
      ConstraintLayout layoutCompanyLicense = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyLicense == null) {
        break missingId;
      }

      id = R.id.layout_company_name;
      // Checked after layout_company_license, so a failure here means the five earlier nested
      // bindings and the license layout were found but are dropped.
      View layoutCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyName == null) {
        break missingId;
      }
      LoginItemCompanyInfoEditBinding binding_layoutCompanyName = LoginItemCompanyInfoEditBinding.bind(layoutCompanyName);

      id = R.id.layout_gtc;
      Group layoutGtc = ViewBindings.findChildViewById(rootView, id);
      if (layoutGtc == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_upload_company_license;
      ConstraintLayout layoutUploadCompanyLicense = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadCompanyLicense == null) {
        break missingId;
      }

      id = R.id.rv_company_license;
      RecyclerView rvCompanyLicense = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyLicense == null) {
        break missingId;
      }

      // Looked up by its camelCase id, so renaming it in the layout to snake_case would make this
      // lookup fail.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_certification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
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

      id = R.id.tv_company_type;
      TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_company_type_content;
      TextView tvCompanyTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_company_type_point;
      TextView tvCompanyTypePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTypePoint == null) {
        break missingId;
      }

      id = R.id.tv_go_inquiry;
      TextView tvGoInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvGoInquiry == null) {
        break missingId;
      }

      id = R.id.tv_gtc;
      TextView tvGtc = ViewBindings.findChildViewById(rootView, id);
      if (tvGtc == null) {
        break missingId;
      }

      id = R.id.tv_join_company;
      TextView tvJoinCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCompany == null) {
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

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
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

      id = R.id.tv_select_company_type_content;
      TextView tvSelectCompanyTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCompanyTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_select_country_content;
      TextView tvSelectCountryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryContent == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_upload_company_license;
      TextView tvUploadCompanyLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCompanyLicense == null) {
        break missingId;
      }

      // View-typed lookups accept any view class at the id, so they can fail only when the id is
      // absent.
      id = R.id.view_gtc_shadow;
      View viewGtcShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewGtcShadow == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_country;
      View viewLineCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCountry == null) {
        break missingId;
      }

      id = R.id.view_line_phone_number;
      View viewLinePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePhoneNumber == null) {
        break missingId;
      }

      id = R.id.view_line_service_port;
      View viewLineServicePort = ViewBindings.findChildViewById(rootView, id);
      if (viewLineServicePort == null) {
        break missingId;
      }

      // view_shadow is checked last, so it is named in the message only when every earlier id was
      // found.
      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the final step: a root of another type passes every lookup
      // and only then throws ClassCastException. The six nested bindings are passed here in place
      // of the plain views they wrap.
      return new LoginActivityEnterpriseCertificationBinding((ConstraintLayout) rootView,
          etInputPhoneNumber, groupGtcNotUploadStatus, groupGtcUploaded, groupNotUploadStatus,
          groupServicePort, groupUploaded, ivBack, ivCertification, ivCompanyLicense,
          ivCompanyTypeMore, ivGtc, ivGtcDelete, ivLogo, ivLogoDelete, ivNationalityMore,
          ivPhoneNumber, ivServicePortMore, ivSwitch, ivUploadConfirm, ivUploadGtc,
          ivUploadGtcConfirm, ivUploadLogo, layoutAddGtc, layoutAddLogo, layoutBottom,
          binding_layoutCompanyAbbreviation, binding_layoutCompanyChineseName, binding_layoutCompanyCode,
          binding_layoutCompanyContactPerson, binding_layoutCompanyEmil, layoutCompanyLicense,
          binding_layoutCompanyName, layoutGtc, layoutTitle, layoutUploadCompanyLicense,
          rvCompanyLicense, scrollView, tvCertification, tvCompanyLicense, tvCompanyLicenseCount,
          tvCompanyLogo, tvCompanyLogoFormat, tvCompanyType, tvCompanyTypeContent,
          tvCompanyTypePoint, tvGoInquiry, tvGtc, tvJoinCompany, tvLicensePoint,
          tvLicenseSupportedFormats, tvLogo, tvLogoPoint, tvNationality, tvNationalityContent,
          tvNationalityPoint, tvOilDealer, tvOilDealerFormat, tvOilDealerPoint, tvPhoneNumber,
          tvPhoneNumberContent, tvPhoneNumberPoint, tvSelectCompanyLicense, tvSelectCompanyLogo,
          tvSelectCompanyTypeContent, tvSelectCountryContent, tvSelectOilDealer, tvSelectPhoneNumber,
          tvSelectServicePort, tvServicePort, tvServicePortContent, tvServicePortPoint, tvSubmit,
          tvSwitch, tvUploadCompanyLicense, viewGtcShadow, viewLine, viewLineCountry,
          viewLinePhoneNumber, viewLineServicePort, viewShadow);
    }
    // Only reached through a break, so id holds a resource id from R. getResourceName returns the
    // full "package:type/entry" form, for example "com.draravo.login:id/iv_back" when the back
    // arrow is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup ends in a NullPointerException rather than a null return, matching the
    // @NonNull on bind; no partial binding is ever produced, so a caller that wants to survive a
    // missing view has to catch this around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
