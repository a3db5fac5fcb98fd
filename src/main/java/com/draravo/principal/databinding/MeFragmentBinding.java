/*
 * Wraps the inflated me_fragment layout and keeps a typed reference to each of its named child
 * views, so callers read fields instead of repeating lookups. Control enters through either
 * inflate overload or through bind directly. Inflate builds the view tree and hands its root to
 * bind, which looks up every required id one after another and passes the results to the private
 * constructor. All fields are final and set once, so a binding stays tied to the tree it was built
 * from. If any id is absent, no binding is built and bind throws, naming that id.
 */
package com.draravo.principal.databinding;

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

import com.obvinor.lib_common.widget.CommonLabelView;
import com.obvinor.lib_common.widget.CommonSwitchView;
import com.obvinor.lib_common.widget.UserPhotoView;
import com.draravo.principal.R;

/**
 * Implementing ViewBinding lets shared code ask any binding for its root view. Each public field
 * below is one child of the layout, typed to match the variable it is assigned from in bind.
 */
public final class MeFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ConstraintLayout because bind casts the
   * view it receives to that type before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is non-null by construction, because bind reaches the constructor only after
   * every lookup has succeeded. Code holding a binding can therefore use any field without a null
   * check.
   */
  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final CommonLabelView managerCl;

  @NonNull
  public final TextView meAccountTv;

  @NonNull
  public final TextView meChangeRoleTv;

  @NonNull
  public final CommonLabelView meClearCacheCl;

  @NonNull
  public final TextView meCloseAccountBtn;

  @NonNull
  public final UserPhotoView meHeaderView;

  @NonNull
  public final CommonLabelView meHelpCl;

  @NonNull
  public final CommonLabelView meIdentityCl;

  @NonNull
  public final CommonLabelView meLangCl;

  @NonNull
  public final TextView meLoginOutBtn;

  @NonNull
  public final CommonLabelView meMailCl;

  @NonNull
  public final TextView meNicknameTv;

  /**
   * Unlike the neighbouring label rows that share the Cl suffix, this field is a CommonSwitchView.
   * The matching view in the layout must be that widget, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CommonSwitchView meNoticeCl;

  @NonNull
  public final CommonLabelView mePersonalCl;

  @NonNull
  public final CommonLabelView mePrivacyCl;

  @NonNull
  public final CommonLabelView mePrivacySet;

  @NonNull
  public final CommonLabelView meRoleCl;

  @NonNull
  public final TextView meRoleTv;

  @NonNull
  public final CommonLabelView meServiceCl;

  @NonNull
  public final CommonLabelView meShipCl;

  @NonNull
  public final TextView meTitleTv;

  /**
   * Despite the Cl suffix, this is a plain ConstraintLayout and not a CommonLabelView, so
   * label-row methods are not available on it.
   */
  @NonNull
  public final ConstraintLayout meUserInfoCl;

  @NonNull
  public final CommonLabelView meVersionCl;

  @NonNull
  public final CommonLabelView meVoiceCl;

  @NonNull
  public final TextView tvCashBackCoupon;

  @NonNull
  public final TextView tvCashBackRatio;

  @NonNull
  public final TextView tvCouponNumber;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMyCard;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvValidityPeriod;

  @NonNull
  public final ImageView userBgIv;

  @NonNull
  public final TextView userTypeTv;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed the full
   * set of lookups. The parameter order must match the call in bind exactly. Many parameters share
   * a type, so swapping two CommonLabelView or TextView arguments would still compile but would
   * wire a field to the wrong view.
   */
  private MeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentCl, @NonNull ImageView ivStatus,
      @NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout layoutCoupon,
      @NonNull CommonLabelView managerCl, @NonNull TextView meAccountTv,
      @NonNull TextView meChangeRoleTv, @NonNull CommonLabelView meClearCacheCl,
      @NonNull TextView meCloseAccountBtn, @NonNull UserPhotoView meHeaderView,
      @NonNull CommonLabelView meHelpCl, @NonNull CommonLabelView meIdentityCl,
      @NonNull CommonLabelView meLangCl, @NonNull TextView meLoginOutBtn,
      @NonNull CommonLabelView meMailCl, @NonNull TextView meNicknameTv,
      @NonNull CommonSwitchView meNoticeCl, @NonNull CommonLabelView mePersonalCl,
      @NonNull CommonLabelView mePrivacyCl, @NonNull CommonLabelView mePrivacySet,
      @NonNull CommonLabelView meRoleCl, @NonNull TextView meRoleTv,
      @NonNull CommonLabelView meServiceCl, @NonNull CommonLabelView meShipCl,
      @NonNull TextView meTitleTv, @NonNull ConstraintLayout meUserInfoCl,
      @NonNull CommonLabelView meVersionCl, @NonNull CommonLabelView meVoiceCl,
      @NonNull TextView tvCashBackCoupon, @NonNull TextView tvCashBackRatio,
      @NonNull TextView tvCouponNumber, @NonNull TextView tvDesc, @NonNull TextView tvMyCard,
      @NonNull TextView tvUsage, @NonNull TextView tvValidityPeriod, @NonNull ImageView userBgIv,
      @NonNull TextView userTypeTv) {
    this.rootView = rootView;
    this.contentCl = contentCl;
    this.ivStatus = ivStatus;
    this.layoutCard = layoutCard;
    this.layoutCoupon = layoutCoupon;
    this.managerCl = managerCl;
    this.meAccountTv = meAccountTv;
    this.meChangeRoleTv = meChangeRoleTv;
    this.meClearCacheCl = meClearCacheCl;
    this.meCloseAccountBtn = meCloseAccountBtn;
    this.meHeaderView = meHeaderView;
    this.meHelpCl = meHelpCl;
    this.meIdentityCl = meIdentityCl;
    this.meLangCl = meLangCl;
    this.meLoginOutBtn = meLoginOutBtn;
    this.meMailCl = meMailCl;
    this.meNicknameTv = meNicknameTv;
    this.meNoticeCl = meNoticeCl;
    this.mePersonalCl = mePersonalCl;
    this.mePrivacyCl = mePrivacyCl;
    this.mePrivacySet = mePrivacySet;
    this.meRoleCl = meRoleCl;
    this.meRoleTv = meRoleTv;
    this.meServiceCl = meServiceCl;
    this.meShipCl = meShipCl;
    this.meTitleTv = meTitleTv;
    this.meUserInfoCl = meUserInfoCl;
    this.meVersionCl = meVersionCl;
    this.meVoiceCl = meVoiceCl;
    this.tvCashBackCoupon = tvCashBackCoupon;
    this.tvCashBackRatio = tvCashBackRatio;
    this.tvCouponNumber = tvCouponNumber;
    this.tvDesc = tvDesc;
    this.tvMyCard = tvMyCard;
    this.tvUsage = tvUsage;
    this.tvValidityPeriod = tvValidityPeriod;
    this.userBgIv = userBgIv;
    this.userTypeTv = userTypeTv;
  }

  /**
   * Returns the same view object that bind received. Adding it to a parent or removing it changes
   * the tree that all the other fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. LayoutInflater then has no container to resolve the
   * root's layout attributes against, and the caller must add the returned root to a parent
   * itself.
   */
  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to build fitting layout params for the root. Attaching is
   * done by hand afterwards. Passing attachToParent as true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. With true, LayoutInflater returns the
    // parent instead, and bind would then cast the parent to ConstraintLayout and search under it.
    View root = inflater.inflate(R.layout.me_fragment, parent, false);
    // Attaching happens before bind runs. If a required view is missing, the root is already in
    // the parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands bind the layout root, not the parent, so the lookups and the cast in bind apply to
    // this layout only.
    return bind(root);
  }

  /**
   * Looks up each required id below rootView and builds a binding only when all of them are found.
   * The lookups run in alphabetical order of the resource names, from content_cl to user_type_tv.
   * That order decides which missing view is reported when several are absent.
   */
  @NonNull
  public static MeFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the id being looked up when control
    // jumps to the throw. That keeps the error message tied to the exact lookup that failed.
    int id;
    // A break from this block skips the return and lands on the throw. The first missing id stops
    // the search. For example, if content_cl is found but iv_status is not, id holds
    // R.id.iv_status when the break runs. The message then names iv_status even if user_type_tv is
    // also missing, because that later lookup never happens.
    missingId: {
      id = R.id.content_cl;
      // findChildViewById returns null instead of throwing when nothing matches, which is why each
      // lookup is followed by its own null check.
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      ConstraintLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.managerCl;
      CommonLabelView managerCl = ViewBindings.findChildViewById(rootView, id);
      if (managerCl == null) {
        break missingId;
      }

      id = R.id.me_account_tv;
      TextView meAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (meAccountTv == null) {
        break missingId;
      }

      id = R.id.me_change_role_tv;
      TextView meChangeRoleTv = ViewBindings.findChildViewById(rootView, id);
      if (meChangeRoleTv == null) {
        break missingId;
      }

      id = R.id.me_clear_cache_cl;
      CommonLabelView meClearCacheCl = ViewBindings.findChildViewById(rootView, id);
      if (meClearCacheCl == null) {
        break missingId;
      }

      id = R.id.me_close_account_btn;
      TextView meCloseAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (meCloseAccountBtn == null) {
        break missingId;
      }

      id = R.id.me_header_view;
      UserPhotoView meHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (meHeaderView == null) {
        break missingId;
      }

      id = R.id.me_help_cl;
      CommonLabelView meHelpCl = ViewBindings.findChildViewById(rootView, id);
      if (meHelpCl == null) {
        break missingId;
      }

      id = R.id.me_identity_cl;
      CommonLabelView meIdentityCl = ViewBindings.findChildViewById(rootView, id);
      if (meIdentityCl == null) {
        break missingId;
      }

      id = R.id.me_lang_cl;
      CommonLabelView meLangCl = ViewBindings.findChildViewById(rootView, id);
      if (meLangCl == null) {
        break missingId;
      }

      id = R.id.me_login_out_btn;
      TextView meLoginOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (meLoginOutBtn == null) {
        break missingId;
      }

      id = R.id.me_mail_cl;
      CommonLabelView meMailCl = ViewBindings.findChildViewById(rootView, id);
      if (meMailCl == null) {
        break missingId;
      }

      id = R.id.me_nickname_tv;
      TextView meNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (meNicknameTv == null) {
        break missingId;
      }

      id = R.id.me_notice_cl;
      // The generic lookup result is assigned to a CommonSwitchView variable, so a different
      // widget under this id throws a ClassCastException here rather than breaking to the
      // missing-id path.
      CommonSwitchView meNoticeCl = ViewBindings.findChildViewById(rootView, id);
      if (meNoticeCl == null) {
        break missingId;
      }

      id = R.id.me_personal_cl;
      CommonLabelView mePersonalCl = ViewBindings.findChildViewById(rootView, id);
      if (mePersonalCl == null) {
        break missingId;
      }

      id = R.id.me_privacy_cl;
      CommonLabelView mePrivacyCl = ViewBindings.findChildViewById(rootView, id);
      if (mePrivacyCl == null) {
        break missingId;
      }

      id = R.id.me_privacy_set;
      CommonLabelView mePrivacySet = ViewBindings.findChildViewById(rootView, id);
      if (mePrivacySet == null) {
        break missingId;
      }

      id = R.id.me_role_cl;
      CommonLabelView meRoleCl = ViewBindings.findChildViewById(rootView, id);
      if (meRoleCl == null) {
        break missingId;
      }

      id = R.id.me_role_tv;
      TextView meRoleTv = ViewBindings.findChildViewById(rootView, id);
      if (meRoleTv == null) {
        break missingId;
      }

      id = R.id.me_service_cl;
      CommonLabelView meServiceCl = ViewBindings.findChildViewById(rootView, id);
      if (meServiceCl == null) {
        break missingId;
      }

      id = R.id.me_ship_cl;
      CommonLabelView meShipCl = ViewBindings.findChildViewById(rootView, id);
      if (meShipCl == null) {
        break missingId;
      }

      id = R.id.me_title_tv;
      TextView meTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (meTitleTv == null) {
        break missingId;
      }

      id = R.id.me_userInfo_cl;
      ConstraintLayout meUserInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (meUserInfoCl == null) {
        break missingId;
      }

      id = R.id.me_version_cl;
      CommonLabelView meVersionCl = ViewBindings.findChildViewById(rootView, id);
      if (meVersionCl == null) {
        break missingId;
      }

      id = R.id.me_voice_cl;
      CommonLabelView meVoiceCl = ViewBindings.findChildViewById(rootView, id);
      if (meVoiceCl == null) {
        break missingId;
      }

      id = R.id.tv_cashBackCoupon;
      TextView tvCashBackCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackCoupon == null) {
        break missingId;
      }

      id = R.id.tv_cashBackRatio;
      TextView tvCashBackRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackRatio == null) {
        break missingId;
      }

      id = R.id.tv_coupon_number;
      TextView tvCouponNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNumber == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_myCard;
      TextView tvMyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCard == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      TextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      id = R.id.tv_validityPeriod;
      TextView tvValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      id = R.id.user_bg_iv;
      ImageView userBgIv = ViewBindings.findChildViewById(rootView, id);
      if (userBgIv == null) {
        break missingId;
      }

      id = R.id.user_type_tv;
      TextView userTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userTypeTv == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast of rootView is checked here, after the
      // lookups, so a layout whose root is not a ConstraintLayout fails with a ClassCastException
      // rather than a missing-view message. The arguments follow the constructor's parameter order
      // one for one.
      return new MeFragmentBinding((ConstraintLayout) rootView, contentCl, ivStatus, layoutCard,
          layoutCoupon, managerCl, meAccountTv, meChangeRoleTv, meClearCacheCl, meCloseAccountBtn,
          meHeaderView, meHelpCl, meIdentityCl, meLangCl, meLoginOutBtn, meMailCl, meNicknameTv,
          meNoticeCl, mePersonalCl, mePrivacyCl, mePrivacySet, meRoleCl, meRoleTv, meServiceCl,
          meShipCl, meTitleTv, meUserInfoCl, meVersionCl, meVoiceCl, tvCashBackCoupon,
          tvCashBackRatio, tvCouponNumber, tvDesc, tvMyCard, tvUsage, tvValidityPeriod, userBgIv,
          userTypeTv);
    }
    // Resolves the id to a resource name such as "com.draravo.principal:id/content_cl", so the
    // message names the view rather than a raw integer. The id always comes from R, so the lookup
    // has a name to return.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind, and of both inflate overloads
    // through it, never get a partly filled binding. The exception is a NullPointerException, so a
    // handler that catches only other exception types lets it pass.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
