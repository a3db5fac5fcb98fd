/*
 * Binds the views of the me_activity_first_qualification layout to typed final fields, so callers
 * reach them without their own findViewById calls. Control runs from either inflate overload into
 * bind. inflate builds the view tree from R.layout.me_activity_first_qualification, optionally
 * adds it to a parent, and hands the root to bind. bind looks up each required child by its R.id
 * in a fixed order and, if all succeed, passes the root and every found view to the private
 * constructor. The first lookup that returns null ends the search with a NullPointerException
 * naming that id, and instances hold no state beyond these references.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.obvinor.me.R;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.CommonInputView;
import com.obvinor.lib_common.widget.CommonLabelView;

/**
 * Because the class is final and its constructor is private, instances come only from bind, called
 * directly or through inflate. That is what lets the non-null annotations on its fields hold.
 * getRoot is the one method the ViewBinding interface asks for.
 */
public final class MeActivityFirstQualificationBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the view it receives to that
   * type before construction. Callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, it is final and set once in the constructor, and it refers to a
   * view found by its id somewhere under rootView. None can be null on a constructed instance,
   * because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout boardPassCl;

  @NonNull
  public final ConstraintLayout boardPassContentCl;

  @NonNull
  public final ImageView boardPassIv;

  @NonNull
  public final ConstraintLayout boardSubmitCl;

  @NonNull
  public final ConstraintLayout boardingPassCl;

  /**
   * Typed as CommonInputView from com.obvinor.lib_common.widget. If the view carrying this id in
   * the layout is of another class, the implicit cast in bind fails with a ClassCastException
   * rather than leaving this field pointing at the wrong kind of view.
   */
  @NonNull
  public final CommonInputView codeCiv;

  @NonNull
  public final ConstraintLayout companyCl;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final EditText edCompanyName;

  @NonNull
  public final CommonLabelView expEndClv;

  @NonNull
  public final CommonLabelView expStartClv;

  @NonNull
  public final CommonLabelView genderClv;

  @NonNull
  public final CommonLabelView idExpEndClv;

  @NonNull
  public final CommonLabelView idExpStartClv;

  @NonNull
  public final ConstraintLayout idSubmitCl;

  @NonNull
  public final ConstraintLayout identity1Cl;

  @NonNull
  public final ConstraintLayout identity1ContentCl;

  @NonNull
  public final ImageView identity1Iv;

  @NonNull
  public final ConstraintLayout identity2Cl;

  @NonNull
  public final ConstraintLayout identity2ContentCl;

  @NonNull
  public final ImageView identity2Iv;

  @NonNull
  public final CommonLabelView identityCodeClv;

  @NonNull
  public final ConstraintLayout identityContentCl;

  @NonNull
  public final ConstraintLayout identityParentCl;

  @NonNull
  public final ImageView ivSubmitSuccess;

  @NonNull
  public final CommonInputView nameCiv;

  @NonNull
  public final CommonLabelView nameClv;

  @NonNull
  public final ConstraintLayout passport1Cl;

  @NonNull
  public final ConstraintLayout passport1ContentCl;

  @NonNull
  public final ImageView passport1Iv;

  @NonNull
  public final CommonLabelView permitBetweenClv;

  @NonNull
  public final CommonInputView permitNoCiv;

  @NonNull
  public final CommonLabelView portsBetweenClv;

  /**
   * Typed as AndroidTitleBar from the common widget package and resolved like the other fields. It
   * therefore belongs to the tree under this binding's root, and a second binding made from a
   * second inflate gets a different instance.
   */
  @NonNull
  public final AndroidTitleBar qualificationTitleBar;

  @NonNull
  public final CommonLabelView roleClv;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final ConstraintLayout submitCl;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameMsg;

  @NonNull
  public final TextView tvCompanyNameTitle;

  @NonNull
  public final TextView tvCompanyRoleMsg;

  @NonNull
  public final TextView tvCompanyRoleTitle;

  @NonNull
  public final TextView tvGenderMsg;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvIdentityCodeMsg;

  @NonNull
  public final TextView tvIdentityCodeTitle;

  @NonNull
  public final TextView tvNameMsg;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPermitNoMsg;

  @NonNull
  public final TextView tvPermitNoTitle;

  @NonNull
  public final TextView tvPermitTypeMsg;

  @NonNull
  public final TextView tvPermitTypeTitle;

  @NonNull
  public final TextView tvPortsBetweenMsg;

  @NonNull
  public final TextView tvPortsBetweenTitle;

  @NonNull
  public final TextView tvTimeMsg;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTipsMsg;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final CommonLabelView typeClv;

  @NonNull
  public final ImageView upload1Iv;

  @NonNull
  public final TextView upload1Tv;

  @NonNull
  public final ImageView upload2Iv;

  @NonNull
  public final TextView upload2Tv;

  @NonNull
  public final ImageView upload3Iv;

  @NonNull
  public final TextView upload3Tv;

  @NonNull
  public final ImageView upload4Iv;

  @NonNull
  public final TextView upload4Tv;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup. Callers needing
   * more than View methods must cast it themselves.
   */
  @NonNull
  public final View vBoardLine;

  @NonNull
  public final View vIdentityLine;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null. Arguments must
   * line up with parameters exactly. Many neighbouring parameters share a type, such as
   * ConstraintLayout or TextView, so a swap still compiles but wires fields to the wrong views.
   */
  private MeActivityFirstQualificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boardPassCl, @NonNull ConstraintLayout boardPassContentCl,
      @NonNull ImageView boardPassIv, @NonNull ConstraintLayout boardSubmitCl,
      @NonNull ConstraintLayout boardingPassCl, @NonNull CommonInputView codeCiv,
      @NonNull ConstraintLayout companyCl, @NonNull ConstraintLayout contentCl,
      @NonNull EditText edCompanyName, @NonNull CommonLabelView expEndClv,
      @NonNull CommonLabelView expStartClv, @NonNull CommonLabelView genderClv,
      @NonNull CommonLabelView idExpEndClv, @NonNull CommonLabelView idExpStartClv,
      @NonNull ConstraintLayout idSubmitCl, @NonNull ConstraintLayout identity1Cl,
      @NonNull ConstraintLayout identity1ContentCl, @NonNull ImageView identity1Iv,
      @NonNull ConstraintLayout identity2Cl, @NonNull ConstraintLayout identity2ContentCl,
      @NonNull ImageView identity2Iv, @NonNull CommonLabelView identityCodeClv,
      @NonNull ConstraintLayout identityContentCl, @NonNull ConstraintLayout identityParentCl,
      @NonNull ImageView ivSubmitSuccess, @NonNull CommonInputView nameCiv,
      @NonNull CommonLabelView nameClv, @NonNull ConstraintLayout passport1Cl,
      @NonNull ConstraintLayout passport1ContentCl, @NonNull ImageView passport1Iv,
      @NonNull CommonLabelView permitBetweenClv, @NonNull CommonInputView permitNoCiv,
      @NonNull CommonLabelView portsBetweenClv, @NonNull AndroidTitleBar qualificationTitleBar,
      @NonNull CommonLabelView roleClv, @NonNull NestedScrollView scrollContent,
      @NonNull ConstraintLayout submitCl, @NonNull TextView submitTv,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyNameMsg,
      @NonNull TextView tvCompanyNameTitle, @NonNull TextView tvCompanyRoleMsg,
      @NonNull TextView tvCompanyRoleTitle, @NonNull TextView tvGenderMsg,
      @NonNull TextView tvGenderTitle, @NonNull TextView tvIdentityCodeMsg,
      @NonNull TextView tvIdentityCodeTitle, @NonNull TextView tvNameMsg,
      @NonNull TextView tvNameTitle, @NonNull TextView tvPermitNoMsg,
      @NonNull TextView tvPermitNoTitle, @NonNull TextView tvPermitTypeMsg,
      @NonNull TextView tvPermitTypeTitle, @NonNull TextView tvPortsBetweenMsg,
      @NonNull TextView tvPortsBetweenTitle, @NonNull TextView tvTimeMsg,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTipsMsg, @NonNull TextView tvTipsTitle,
      @NonNull CommonLabelView typeClv, @NonNull ImageView upload1Iv, @NonNull TextView upload1Tv,
      @NonNull ImageView upload2Iv, @NonNull TextView upload2Tv, @NonNull ImageView upload3Iv,
      @NonNull TextView upload3Tv, @NonNull ImageView upload4Iv, @NonNull TextView upload4Tv,
      @NonNull View vBoardLine, @NonNull View vIdentityLine) {
    // Stores the root as received: it is the same object bind was given, cast to ConstraintLayout,
    // not a copy.
    this.rootView = rootView;
    this.boardPassCl = boardPassCl;
    this.boardPassContentCl = boardPassContentCl;
    this.boardPassIv = boardPassIv;
    this.boardSubmitCl = boardSubmitCl;
    this.boardingPassCl = boardingPassCl;
    this.codeCiv = codeCiv;
    this.companyCl = companyCl;
    this.contentCl = contentCl;
    this.edCompanyName = edCompanyName;
    this.expEndClv = expEndClv;
    this.expStartClv = expStartClv;
    this.genderClv = genderClv;
    this.idExpEndClv = idExpEndClv;
    this.idExpStartClv = idExpStartClv;
    this.idSubmitCl = idSubmitCl;
    this.identity1Cl = identity1Cl;
    this.identity1ContentCl = identity1ContentCl;
    this.identity1Iv = identity1Iv;
    this.identity2Cl = identity2Cl;
    this.identity2ContentCl = identity2ContentCl;
    this.identity2Iv = identity2Iv;
    this.identityCodeClv = identityCodeClv;
    this.identityContentCl = identityContentCl;
    this.identityParentCl = identityParentCl;
    this.ivSubmitSuccess = ivSubmitSuccess;
    this.nameCiv = nameCiv;
    this.nameClv = nameClv;
    this.passport1Cl = passport1Cl;
    this.passport1ContentCl = passport1ContentCl;
    this.passport1Iv = passport1Iv;
    this.permitBetweenClv = permitBetweenClv;
    this.permitNoCiv = permitNoCiv;
    this.portsBetweenClv = portsBetweenClv;
    this.qualificationTitleBar = qualificationTitleBar;
    this.roleClv = roleClv;
    this.scrollContent = scrollContent;
    this.submitCl = submitCl;
    this.submitTv = submitTv;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameMsg = tvCompanyNameMsg;
    this.tvCompanyNameTitle = tvCompanyNameTitle;
    this.tvCompanyRoleMsg = tvCompanyRoleMsg;
    this.tvCompanyRoleTitle = tvCompanyRoleTitle;
    this.tvGenderMsg = tvGenderMsg;
    this.tvGenderTitle = tvGenderTitle;
    this.tvIdentityCodeMsg = tvIdentityCodeMsg;
    this.tvIdentityCodeTitle = tvIdentityCodeTitle;
    this.tvNameMsg = tvNameMsg;
    this.tvNameTitle = tvNameTitle;
    this.tvPermitNoMsg = tvPermitNoMsg;
    this.tvPermitNoTitle = tvPermitNoTitle;
    this.tvPermitTypeMsg = tvPermitTypeMsg;
    this.tvPermitTypeTitle = tvPermitTypeTitle;
    this.tvPortsBetweenMsg = tvPortsBetweenMsg;
    this.tvPortsBetweenTitle = tvPortsBetweenTitle;
    this.tvTimeMsg = tvTimeMsg;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTipsMsg = tvTipsMsg;
    this.tvTipsTitle = tvTipsTitle;
    this.typeClv = typeClv;
    this.upload1Iv = upload1Iv;
    this.upload1Tv = upload1Tv;
    this.upload2Iv = upload2Iv;
    this.upload2Tv = upload2Tv;
    this.upload3Iv = upload3Iv;
    this.upload3Tv = upload3Tv;
    this.upload4Iv = upload4Iv;
    this.upload4Tv = upload4Tv;
    this.vBoardLine = vBoardLine;
    // Last assignment. Adding a view to the layout means a new field, a new constructor parameter,
    // an assignment here and a lookup in bind, kept in matching positions.
    this.vIdentityLine = vIdentityLine;
  }

  /**
   * Returns the top-level view of the bound tree, the same object on every call. It can be passed
   * to setContentView, or it is already inside the parent when inflate attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for when there is no parent: it forwards null and false. With no parent to build layout
   * params from, LayoutInflater ignores the layout_ attributes on the layout's root element.
   */
  @NonNull
  public static MeActivityFirstQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call. parent may be null only when attachToParent is false, because
   * the attach step calls addView on parent directly.
   */
  @NonNull
  public static MeActivityFirstQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the inflated view, and bind needs the
    // layout's own root. Passing parent still lets LayoutInflater create layout params for that
    // root from the parent's type.
    View root = inflater.inflate(R.layout.me_activity_first_qualification, parent, false);
    // The view is added before bind runs. If a lookup in bind then throws, the inflated tree stays
    // attached to parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the inflated root itself goes to bind. Both overloads
    // therefore yield a binding whose getRoot is the inflated view.
    return bind(root);
  }

  /**
   * Usable on its own when the view tree already exists, for example one inflated elsewhere from
   * the same layout. rootView must be a ConstraintLayout or the final cast throws
   * ClassCastException. Every listed id must be found beneath it, or a NullPointerException is
   * thrown.
   */
  @NonNull
  public static MeActivityFirstQualificationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block so that
    // after a break it still names the lookup that failed, which the error message then reads.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the error path below,
    // and only the return at the end of the block avoids that path. Lookups run in the order
    // listed, so when several ids are absent only the first in this order is reported.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns the first match in child order. If the layout holds
      // duplicate ids, the first view found wins.
      id = R.id.board_pass_cl;
      // The result is generic, so assigning it to a ConstraintLayout local inserts a cast. A view
      // of another class with this id throws ClassCastException here, which the null check does
      // not catch.
      ConstraintLayout boardPassCl = ViewBindings.findChildViewById(rootView, id);
      if (boardPassCl == null) {
        break missingId;
      }

      id = R.id.board_pass_content_cl;
      ConstraintLayout boardPassContentCl = ViewBindings.findChildViewById(rootView, id);
      if (boardPassContentCl == null) {
        break missingId;
      }

      id = R.id.board_pass_iv;
      ImageView boardPassIv = ViewBindings.findChildViewById(rootView, id);
      if (boardPassIv == null) {
        break missingId;
      }

      id = R.id.board_submit_cl;
      ConstraintLayout boardSubmitCl = ViewBindings.findChildViewById(rootView, id);
      if (boardSubmitCl == null) {
        break missingId;
      }

      id = R.id.boarding_pass_cl;
      ConstraintLayout boardingPassCl = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassCl == null) {
        break missingId;
      }

      // The same find, null check and break pattern repeats for each id. A new required view needs
      // its own step, placed in the same order as the constructor parameters. It must set id
      // before the lookup so that a failure reports the right name.
      id = R.id.code_civ;
      CommonInputView codeCiv = ViewBindings.findChildViewById(rootView, id);
      if (codeCiv == null) {
        break missingId;
      }

      id = R.id.company_cl;
      ConstraintLayout companyCl = ViewBindings.findChildViewById(rootView, id);
      if (companyCl == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.ed_company_name;
      EditText edCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edCompanyName == null) {
        break missingId;
      }

      id = R.id.exp_end_clv;
      CommonLabelView expEndClv = ViewBindings.findChildViewById(rootView, id);
      if (expEndClv == null) {
        break missingId;
      }

      id = R.id.exp_start_clv;
      CommonLabelView expStartClv = ViewBindings.findChildViewById(rootView, id);
      if (expStartClv == null) {
        break missingId;
      }

      id = R.id.gender_clv;
      CommonLabelView genderClv = ViewBindings.findChildViewById(rootView, id);
      if (genderClv == null) {
        break missingId;
      }

      id = R.id.id_exp_end_clv;
      CommonLabelView idExpEndClv = ViewBindings.findChildViewById(rootView, id);
      if (idExpEndClv == null) {
        break missingId;
      }

      id = R.id.id_exp_start_clv;
      CommonLabelView idExpStartClv = ViewBindings.findChildViewById(rootView, id);
      if (idExpStartClv == null) {
        break missingId;
      }

      id = R.id.id_submit_cl;
      ConstraintLayout idSubmitCl = ViewBindings.findChildViewById(rootView, id);
      if (idSubmitCl == null) {
        break missingId;
      }

      id = R.id.identity_1_cl;
      ConstraintLayout identity1Cl = ViewBindings.findChildViewById(rootView, id);
      if (identity1Cl == null) {
        break missingId;
      }

      id = R.id.identity_1_content_cl;
      ConstraintLayout identity1ContentCl = ViewBindings.findChildViewById(rootView, id);
      if (identity1ContentCl == null) {
        break missingId;
      }

      id = R.id.identity_1_iv;
      ImageView identity1Iv = ViewBindings.findChildViewById(rootView, id);
      if (identity1Iv == null) {
        break missingId;
      }

      id = R.id.identity_2_cl;
      ConstraintLayout identity2Cl = ViewBindings.findChildViewById(rootView, id);
      if (identity2Cl == null) {
        break missingId;
      }

      id = R.id.identity_2_content_cl;
      ConstraintLayout identity2ContentCl = ViewBindings.findChildViewById(rootView, id);
      if (identity2ContentCl == null) {
        break missingId;
      }

      id = R.id.identity_2_iv;
      ImageView identity2Iv = ViewBindings.findChildViewById(rootView, id);
      if (identity2Iv == null) {
        break missingId;
      }

      id = R.id.identity_code_clv;
      CommonLabelView identityCodeClv = ViewBindings.findChildViewById(rootView, id);
      if (identityCodeClv == null) {
        break missingId;
      }

      id = R.id.identity_content_cl;
      ConstraintLayout identityContentCl = ViewBindings.findChildViewById(rootView, id);
      if (identityContentCl == null) {
        break missingId;
      }

      id = R.id.identity_parent_cl;
      ConstraintLayout identityParentCl = ViewBindings.findChildViewById(rootView, id);
      if (identityParentCl == null) {
        break missingId;
      }

      id = R.id.iv_submit_success;
      ImageView ivSubmitSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitSuccess == null) {
        break missingId;
      }

      id = R.id.name_civ;
      CommonInputView nameCiv = ViewBindings.findChildViewById(rootView, id);
      if (nameCiv == null) {
        break missingId;
      }

      id = R.id.name_clv;
      CommonLabelView nameClv = ViewBindings.findChildViewById(rootView, id);
      if (nameClv == null) {
        break missingId;
      }

      id = R.id.passport_1_cl;
      ConstraintLayout passport1Cl = ViewBindings.findChildViewById(rootView, id);
      if (passport1Cl == null) {
        break missingId;
      }

      id = R.id.passport_1_content_cl;
      ConstraintLayout passport1ContentCl = ViewBindings.findChildViewById(rootView, id);
      if (passport1ContentCl == null) {
        break missingId;
      }

      id = R.id.passport_1_iv;
      ImageView passport1Iv = ViewBindings.findChildViewById(rootView, id);
      if (passport1Iv == null) {
        break missingId;
      }

      id = R.id.permit_between_clv;
      CommonLabelView permitBetweenClv = ViewBindings.findChildViewById(rootView, id);
      if (permitBetweenClv == null) {
        break missingId;
      }

      id = R.id.permit_no_civ;
      CommonInputView permitNoCiv = ViewBindings.findChildViewById(rootView, id);
      if (permitNoCiv == null) {
        break missingId;
      }

      id = R.id.ports_between_clv;
      CommonLabelView portsBetweenClv = ViewBindings.findChildViewById(rootView, id);
      if (portsBetweenClv == null) {
        break missingId;
      }

      // Each step replaces id before its lookup. If this one fails, the exception names
      // qualification_title_bar and not the id checked just before it.
      id = R.id.qualification_title_bar;
      AndroidTitleBar qualificationTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (qualificationTitleBar == null) {
        break missingId;
      }

      id = R.id.role_clv;
      CommonLabelView roleClv = ViewBindings.findChildViewById(rootView, id);
      if (roleClv == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.submit_cl;
      ConstraintLayout submitCl = ViewBindings.findChildViewById(rootView, id);
      if (submitCl == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_name_msg;
      TextView tvCompanyNameMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameMsg == null) {
        break missingId;
      }

      id = R.id.tv_company_name_title;
      TextView tvCompanyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_role_msg;
      TextView tvCompanyRoleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRoleMsg == null) {
        break missingId;
      }

      id = R.id.tv_company_role_title;
      TextView tvCompanyRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRoleTitle == null) {
        break missingId;
      }

      id = R.id.tv_gender_msg;
      TextView tvGenderMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderMsg == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_identity_code_msg;
      TextView tvIdentityCodeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityCodeMsg == null) {
        break missingId;
      }

      id = R.id.tv_identity_code_title;
      TextView tvIdentityCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_msg;
      TextView tvNameMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMsg == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_permit_no_msg;
      TextView tvPermitNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitNoMsg == null) {
        break missingId;
      }

      id = R.id.tv_permit_no_title;
      TextView tvPermitNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_permit_type_msg;
      TextView tvPermitTypeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitTypeMsg == null) {
        break missingId;
      }

      id = R.id.tv_permit_type_title;
      TextView tvPermitTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ports_between_msg;
      TextView tvPortsBetweenMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPortsBetweenMsg == null) {
        break missingId;
      }

      id = R.id.tv_ports_between_title;
      TextView tvPortsBetweenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortsBetweenTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_msg;
      TextView tvTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMsg == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_msg;
      TextView tvTipsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsMsg == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.type_clv;
      CommonLabelView typeClv = ViewBindings.findChildViewById(rootView, id);
      if (typeClv == null) {
        break missingId;
      }

      id = R.id.upload_1_iv;
      ImageView upload1Iv = ViewBindings.findChildViewById(rootView, id);
      if (upload1Iv == null) {
        break missingId;
      }

      id = R.id.upload_1_tv;
      TextView upload1Tv = ViewBindings.findChildViewById(rootView, id);
      if (upload1Tv == null) {
        break missingId;
      }

      id = R.id.upload_2_iv;
      ImageView upload2Iv = ViewBindings.findChildViewById(rootView, id);
      if (upload2Iv == null) {
        break missingId;
      }

      id = R.id.upload_2_tv;
      TextView upload2Tv = ViewBindings.findChildViewById(rootView, id);
      if (upload2Tv == null) {
        break missingId;
      }

      id = R.id.upload_3_iv;
      ImageView upload3Iv = ViewBindings.findChildViewById(rootView, id);
      if (upload3Iv == null) {
        break missingId;
      }

      id = R.id.upload_3_tv;
      TextView upload3Tv = ViewBindings.findChildViewById(rootView, id);
      if (upload3Tv == null) {
        break missingId;
      }

      id = R.id.upload_4_iv;
      ImageView upload4Iv = ViewBindings.findChildViewById(rootView, id);
      if (upload4Iv == null) {
        break missingId;
      }

      id = R.id.upload_4_tv;
      TextView upload4Tv = ViewBindings.findChildViewById(rootView, id);
      if (upload4Tv == null) {
        break missingId;
      }

      // Plain View locals accept any view class. This step and the next can therefore fail only
      // because the id is absent, never because of a cast.
      id = R.id.v_board_line;
      View vBoardLine = ViewBindings.findChildViewById(rootView, id);
      if (vBoardLine == null) {
        break missingId;
      }

      id = R.id.v_identity_line;
      View vIdentityLine = ViewBindings.findChildViewById(rootView, id);
      if (vIdentityLine == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast of rootView happens here,
      // after all lookups, so a root of the wrong type fails with ClassCastException only once all
      // children have been found.
      return new MeActivityFirstQualificationBinding((ConstraintLayout) rootView, boardPassCl,
          boardPassContentCl, boardPassIv, boardSubmitCl, boardingPassCl, codeCiv, companyCl,
          contentCl, edCompanyName, expEndClv, expStartClv, genderClv, idExpEndClv, idExpStartClv,
          idSubmitCl, identity1Cl, identity1ContentCl, identity1Iv, identity2Cl,
          identity2ContentCl, identity2Iv, identityCodeClv, identityContentCl, identityParentCl,
          ivSubmitSuccess, nameCiv, nameClv, passport1Cl, passport1ContentCl, passport1Iv,
          permitBetweenClv, permitNoCiv, portsBetweenClv, qualificationTitleBar, roleClv,
          scrollContent, submitCl, submitTv, tvCompanyName, tvCompanyNameMsg, tvCompanyNameTitle,
          tvCompanyRoleMsg, tvCompanyRoleTitle, tvGenderMsg, tvGenderTitle, tvIdentityCodeMsg,
          tvIdentityCodeTitle, tvNameMsg, tvNameTitle, tvPermitNoMsg, tvPermitNoTitle,
          tvPermitTypeMsg, tvPermitTypeTitle, tvPortsBetweenMsg, tvPortsBetweenTitle, tvTimeMsg,
          tvTimeTitle, tvTipsMsg, tvTipsTitle, typeClv, upload1Iv, upload1Tv, upload2Iv, upload2Tv,
          upload3Iv, upload3Tv, upload4Iv, upload4Tv, vBoardLine, vIdentityLine);
    }
    // getResourceName turns the numeric id left in id into its full package:type/entry name. For
    // example, a missing code_civ yields a message ending in id/code_civ.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a binding with all fields set or no
    // binding at all. inflate does not catch it, so it reaches inflate's caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
