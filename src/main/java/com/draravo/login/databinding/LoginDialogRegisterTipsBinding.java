/*
 * Binds the views of the login_dialog_register_tips layout to typed fields so callers reach them
 * without doing their own id lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass a root they already inflated straight to bind. bind
 * looks up each required view by id under the root. Only when all of them are found does it build
 * the instance through the private constructor; otherwise it throws with the resource name of the
 * first missing id. The root must be a ConstraintLayout, since bind casts it to that type and
 * getRoot returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.login.R;

/**
 * Holds one final reference per required view in the dialog layout. All of them are set once in
 * the constructor and never reassigned, so an instance stays tied to the single view tree it was
 * bound from.
 */
public final class LoginDialogRegisterTipsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is non-null once construction succeeds, because bind never
   * reaches the constructor while any lookup has returned null.
   */
  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final ImageView ivBusinessCooperation;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivInfoConsult;

  @NonNull
  public final ImageView ivLearnAbout;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivPortService;

  @NonNull
  public final ImageView ivShipAgent;

  @NonNull
  public final ImageView ivShipAgentCheck;

  @NonNull
  public final ImageView ivShipOwner;

  /**
   * The containers are typed as ConstraintLayout, so the matching views in the layout must be that
   * class or a subclass, or bind throws a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutBusinessCooperation;

  @NonNull
  public final ConstraintLayout layoutInfoConsult;

  @NonNull
  public final ConstraintLayout layoutLearnAbout;

  @NonNull
  public final ConstraintLayout layoutOther;

  @NonNull
  public final ConstraintLayout layoutPortService;

  @NonNull
  public final ConstraintLayout layoutShipAgent;

  @NonNull
  public final ConstraintLayout layoutShipOwner;

  @NonNull
  public final TextView tvBusinessCooperation;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfoConsult;

  @NonNull
  public final TextView tvLearnAbout;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPortService;

  @NonNull
  public final TextView tvRegisterTipsContent;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvShipAgentName;

  @NonNull
  public final TextView tvShipOwnerName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYourRequest;

  /**
   * Typed as plain View, so any widget class placed under these ids satisfies the binding.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewCompanyName;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * it only copies references and does no lookups of its own.
   */
  private LoginDialogRegisterTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCompanyName, @NonNull ImageView ivBusinessCooperation,
      @NonNull ImageView ivCheck, @NonNull ImageView ivInfoConsult, @NonNull ImageView ivLearnAbout,
      @NonNull ImageView ivOther, @NonNull ImageView ivPortService, @NonNull ImageView ivShipAgent,
      @NonNull ImageView ivShipAgentCheck, @NonNull ImageView ivShipOwner,
      @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutBusinessCooperation,
      @NonNull ConstraintLayout layoutInfoConsult, @NonNull ConstraintLayout layoutLearnAbout,
      @NonNull ConstraintLayout layoutOther, @NonNull ConstraintLayout layoutPortService,
      @NonNull ConstraintLayout layoutShipAgent, @NonNull ConstraintLayout layoutShipOwner,
      @NonNull TextView tvBusinessCooperation, @NonNull TextView tvCancel,
      @NonNull TextView tvCompanyName, @NonNull TextView tvConfirm, @NonNull TextView tvInfoConsult,
      @NonNull TextView tvLearnAbout, @NonNull TextView tvOther, @NonNull TextView tvPortService,
      @NonNull TextView tvRegisterTipsContent, @NonNull TextView tvRole,
      @NonNull TextView tvShipAgentName, @NonNull TextView tvShipOwnerName,
      @NonNull TextView tvTitle, @NonNull TextView tvYourRequest, @NonNull View viewBottomLine,
      @NonNull View viewCompanyName, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    // The argument order here must match the call in bind exactly. Many parameters share a type,
    // so a swapped pair would still compile but would wire the wrong views to the fields.
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.ivBusinessCooperation = ivBusinessCooperation;
    this.ivCheck = ivCheck;
    this.ivInfoConsult = ivInfoConsult;
    this.ivLearnAbout = ivLearnAbout;
    this.ivOther = ivOther;
    this.ivPortService = ivPortService;
    this.ivShipAgent = ivShipAgent;
    this.ivShipAgentCheck = ivShipAgentCheck;
    this.ivShipOwner = ivShipOwner;
    this.layoutBottom = layoutBottom;
    this.layoutBusinessCooperation = layoutBusinessCooperation;
    this.layoutInfoConsult = layoutInfoConsult;
    this.layoutLearnAbout = layoutLearnAbout;
    this.layoutOther = layoutOther;
    this.layoutPortService = layoutPortService;
    this.layoutShipAgent = layoutShipAgent;
    this.layoutShipOwner = layoutShipOwner;
    this.tvBusinessCooperation = tvBusinessCooperation;
    this.tvCancel = tvCancel;
    this.tvCompanyName = tvCompanyName;
    this.tvConfirm = tvConfirm;
    this.tvInfoConsult = tvInfoConsult;
    this.tvLearnAbout = tvLearnAbout;
    this.tvOther = tvOther;
    this.tvPortService = tvPortService;
    this.tvRegisterTipsContent = tvRegisterTipsContent;
    this.tvRole = tvRole;
    this.tvShipAgentName = tvShipAgentName;
    this.tvShipOwnerName = tvShipOwnerName;
    this.tvTitle = tvTitle;
    this.tvYourRequest = tvYourRequest;
    this.viewBottomLine = viewBottomLine;
    this.viewCompanyName = viewCompanyName;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Returns the same object passed to bind, so it is the top of the tree that every other field
   * lives under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static LoginDialogRegisterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogRegisterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false, even when a parent is given, lets the inflater use the
    // parent only to build layout params and return the new root rather than the parent; returning
    // the parent would hand bind the wrong view.
    View root = inflater.inflate(R.layout.login_dialog_register_tips, parent, false);
    // Attaching happens here instead, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere, as long as it has the same ids with the same
   * view types under a ConstraintLayout root.
   */
  @NonNull
  public static LoginDialogRegisterTipsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so when several views are absent
      // only the earliest one in this order is reported. For example, with both tv_cancel and
      // tv_title missing, the message names tv_cancel.
      id = R.id.et_company_name;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // result is cast to the declared local type.
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.iv_business_cooperation;
      ImageView ivBusinessCooperation = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessCooperation == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_info_consult;
      ImageView ivInfoConsult = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoConsult == null) {
        break missingId;
      }

      id = R.id.iv_learn_about;
      ImageView ivLearnAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnAbout == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_port_service;
      ImageView ivPortService = ViewBindings.findChildViewById(rootView, id);
      if (ivPortService == null) {
        break missingId;
      }

      id = R.id.iv_ship_agent;
      ImageView ivShipAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivShipAgent == null) {
        break missingId;
      }

      id = R.id.iv_ship_agent_check;
      ImageView ivShipAgentCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivShipAgentCheck == null) {
        break missingId;
      }

      id = R.id.iv_ship_owner;
      ImageView ivShipOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivShipOwner == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_business_cooperation;
      ConstraintLayout layoutBusinessCooperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessCooperation == null) {
        break missingId;
      }

      id = R.id.layout_info_consult;
      ConstraintLayout layoutInfoConsult = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoConsult == null) {
        break missingId;
      }

      id = R.id.layout_learn_about;
      ConstraintLayout layoutLearnAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearnAbout == null) {
        break missingId;
      }

      id = R.id.layout_other;
      ConstraintLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layout_port_service;
      ConstraintLayout layoutPortService = ViewBindings.findChildViewById(rootView, id);
      if (layoutPortService == null) {
        break missingId;
      }

      id = R.id.layout_ship_agent;
      ConstraintLayout layoutShipAgent = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipAgent == null) {
        break missingId;
      }

      id = R.id.layout_ship_owner;
      ConstraintLayout layoutShipOwner = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipOwner == null) {
        break missingId;
      }

      id = R.id.tv_business_cooperation;
      TextView tvBusinessCooperation = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCooperation == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info_consult;
      TextView tvInfoConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoConsult == null) {
        break missingId;
      }

      id = R.id.tv_learn_about;
      TextView tvLearnAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnAbout == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_port_service;
      TextView tvPortService = ViewBindings.findChildViewById(rootView, id);
      if (tvPortService == null) {
        break missingId;
      }

      id = R.id.tv_register_tips_content;
      TextView tvRegisterTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_ship_agent_name;
      TextView tvShipAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipAgentName == null) {
        break missingId;
      }

      id = R.id.tv_ship_owner_name;
      TextView tvShipOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_your_request;
      TextView tvYourRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvYourRequest == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_company_name;
      View viewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyName == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // This is the last lookup; passing it means the return below runs, so the code after the
      // block executes only after a break.
      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LoginDialogRegisterTipsBinding((ConstraintLayout) rootView, etCompanyName,
          ivBusinessCooperation, ivCheck, ivInfoConsult, ivLearnAbout, ivOther, ivPortService,
          ivShipAgent, ivShipAgentCheck, ivShipOwner, layoutBottom, layoutBusinessCooperation,
          layoutInfoConsult, layoutLearnAbout, layoutOther, layoutPortService, layoutShipAgent,
          layoutShipOwner, tvBusinessCooperation, tvCancel, tvCompanyName, tvConfirm, tvInfoConsult,
          tvLearnAbout, tvOther, tvPortService, tvRegisterTipsContent, tvRole, tvShipAgentName,
          tvShipOwnerName, tvTitle, tvYourRequest, viewBottomLine, viewCompanyName, viewLine1,
          viewLine2, viewLine3);
    }
    // Reached only through a break, so id still holds the id that was not found. getResourceName
    // turns it into a readable name of the form package:id/entry, for example ending in
    // id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the non-null contract that inflate and bind
    // declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
