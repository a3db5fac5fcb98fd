/*
 * Wraps the order_fragment_invitation_create_target layout. bind looks up twenty-seven child views
 * by id and stores them in public final fields, so a screen can read and change them without
 * calling findViewById again. The two inflate overloads differ only in whether a parent supplies
 * layout params and whether the root is added to it, and both end in bind. bind checks the ids one
 * after another and throws on the first missing one, so any constructed instance holds every view
 * non-null. The root must be a ConstraintLayout, and getRoot returns it unchanged.
 */
package com.draravo.order.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.order.R;
import com.draravo.order.widget.OrderInputView;
import com.draravo.order.widget.OrderLabelView;

public final class OrderFragmentInvitationCreateTargetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public, final and never reassigned: each view field is filled once by bind and refers to a
   * view inside rootView for the lifetime of this object.
   */
  @NonNull
  public final ConstraintLayout addAgentCl;

  @NonNull
  public final ConstraintLayout addAgentVoyageCl;

  @NonNull
  public final TextView addAgentVoyageRequireTv;

  @NonNull
  public final TextView addAgentVoyageTv;

  @NonNull
  public final ImageView agentCheckIv;

  @NonNull
  public final ConstraintLayout agentCl;

  /**
   * agentRcv, rvUploadFile and voyageAgentRcv are only found here; this class sets no adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView agentRcv;

  @NonNull
  public final TextView agentTipsTv;

  @NonNull
  public final TextView agentTitleTv;

  @NonNull
  public final ConstraintLayout btnCl;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final ConstraintLayout bunkerCl;

  @NonNull
  public final LinearLayout layoutUploadShipFile;

  @NonNull
  public final ImageView managerCheckIv;

  @NonNull
  public final ConstraintLayout managerCl;

  @NonNull
  public final TextView managerTitleTv;

  @NonNull
  public final ConstraintLayout normalCl;

  /**
   * The lookup only checks the id. If the layout declares orderNameInput or any of the
   * OrderLabelView fields as another class, bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final OrderInputView orderNameInput;

  @NonNull
  public final RecyclerView rvUploadFile;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final OrderLabelView serviceOilLabel;

  @NonNull
  public final OrderLabelView serviceTypeLabel;

  @NonNull
  public final OrderLabelView settlementCurrencyLabel;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final LinearLayout voyageAgentLl;

  @NonNull
  public final RecyclerView voyageAgentRcv;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the call in
   * bind exactly: many parameters share a type, and a swap such as btnTv with titleTv would still
   * compile.
   */
  private OrderFragmentInvitationCreateTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAgentCl, @NonNull ConstraintLayout addAgentVoyageCl,
      @NonNull TextView addAgentVoyageRequireTv, @NonNull TextView addAgentVoyageTv,
      @NonNull ImageView agentCheckIv, @NonNull ConstraintLayout agentCl,
      @NonNull RecyclerView agentRcv, @NonNull TextView agentTipsTv, @NonNull TextView agentTitleTv,
      @NonNull ConstraintLayout btnCl, @NonNull TextView btnTv, @NonNull ConstraintLayout bunkerCl,
      @NonNull LinearLayout layoutUploadShipFile, @NonNull ImageView managerCheckIv,
      @NonNull ConstraintLayout managerCl, @NonNull TextView managerTitleTv,
      @NonNull ConstraintLayout normalCl, @NonNull OrderInputView orderNameInput,
      @NonNull RecyclerView rvUploadFile, @NonNull NestedScrollView scrollView,
      @NonNull OrderLabelView serviceOilLabel, @NonNull OrderLabelView serviceTypeLabel,
      @NonNull OrderLabelView settlementCurrencyLabel, @NonNull TextView titleTv,
      @NonNull TextView typeTv, @NonNull LinearLayout voyageAgentLl,
      @NonNull RecyclerView voyageAgentRcv) {
    this.rootView = rootView;
    this.addAgentCl = addAgentCl;
    this.addAgentVoyageCl = addAgentVoyageCl;
    this.addAgentVoyageRequireTv = addAgentVoyageRequireTv;
    this.addAgentVoyageTv = addAgentVoyageTv;
    this.agentCheckIv = agentCheckIv;
    this.agentCl = agentCl;
    this.agentRcv = agentRcv;
    this.agentTipsTv = agentTipsTv;
    this.agentTitleTv = agentTitleTv;
    this.btnCl = btnCl;
    this.btnTv = btnTv;
    this.bunkerCl = bunkerCl;
    this.layoutUploadShipFile = layoutUploadShipFile;
    this.managerCheckIv = managerCheckIv;
    this.managerCl = managerCl;
    this.managerTitleTv = managerTitleTv;
    this.normalCl = normalCl;
    this.orderNameInput = orderNameInput;
    this.rvUploadFile = rvUploadFile;
    this.scrollView = scrollView;
    this.serviceOilLabel = serviceOilLabel;
    this.serviceTypeLabel = serviceTypeLabel;
    this.settlementCurrencyLabel = settlementCurrencyLabel;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
    this.voyageAgentLl = voyageAgentLl;
    this.voyageAgentRcv = voyageAgentRcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call, the one that was passed to bind.
    return rootView;
  }

  @NonNull
  public static OrderFragmentInvitationCreateTargetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is built without parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentInvitationCreateTargetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.order_fragment_invitation_create_target, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root pointing at the layout root; parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentInvitationCreateTargetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. The normal path
    // returns inside the block, so code after it runs only after a break.
    missingId: {
      // id is overwritten before every lookup, so after a break it identifies exactly the view
      // that was not found. The checks run in this fixed sequence, and if several ids are missing
      // only the first in the sequence is reported.
      id = R.id.add_agent_cl;
      ConstraintLayout addAgentCl = ViewBindings.findChildViewById(rootView, id);
      if (addAgentCl == null) {
        break missingId;
      }

      id = R.id.add_agent_voyage_cl;
      ConstraintLayout addAgentVoyageCl = ViewBindings.findChildViewById(rootView, id);
      if (addAgentVoyageCl == null) {
        break missingId;
      }

      id = R.id.add_agent_voyage_require_tv;
      TextView addAgentVoyageRequireTv = ViewBindings.findChildViewById(rootView, id);
      if (addAgentVoyageRequireTv == null) {
        break missingId;
      }

      id = R.id.add_agent_voyage_tv;
      TextView addAgentVoyageTv = ViewBindings.findChildViewById(rootView, id);
      if (addAgentVoyageTv == null) {
        break missingId;
      }

      id = R.id.agent_check_iv;
      ImageView agentCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (agentCheckIv == null) {
        break missingId;
      }

      id = R.id.agent_cl;
      ConstraintLayout agentCl = ViewBindings.findChildViewById(rootView, id);
      if (agentCl == null) {
        break missingId;
      }

      id = R.id.agent_rcv;
      RecyclerView agentRcv = ViewBindings.findChildViewById(rootView, id);
      if (agentRcv == null) {
        break missingId;
      }

      id = R.id.agent_tips_tv;
      TextView agentTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (agentTipsTv == null) {
        break missingId;
      }

      id = R.id.agent_title_tv;
      TextView agentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (agentTitleTv == null) {
        break missingId;
      }

      id = R.id.btn_cl;
      ConstraintLayout btnCl = ViewBindings.findChildViewById(rootView, id);
      if (btnCl == null) {
        break missingId;
      }

      id = R.id.btn_tv;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.bunker_cl;
      ConstraintLayout bunkerCl = ViewBindings.findChildViewById(rootView, id);
      if (bunkerCl == null) {
        break missingId;
      }

      id = R.id.layout_upload_ship_file;
      LinearLayout layoutUploadShipFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadShipFile == null) {
        break missingId;
      }

      id = R.id.manager_check_iv;
      ImageView managerCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (managerCheckIv == null) {
        break missingId;
      }

      id = R.id.manager_cl;
      ConstraintLayout managerCl = ViewBindings.findChildViewById(rootView, id);
      if (managerCl == null) {
        break missingId;
      }

      id = R.id.manager_title_tv;
      TextView managerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (managerTitleTv == null) {
        break missingId;
      }

      id = R.id.normal_cl;
      ConstraintLayout normalCl = ViewBindings.findChildViewById(rootView, id);
      if (normalCl == null) {
        break missingId;
      }

      id = R.id.order_name_input;
      OrderInputView orderNameInput = ViewBindings.findChildViewById(rootView, id);
      if (orderNameInput == null) {
        break missingId;
      }

      id = R.id.rv_upload_file;
      RecyclerView rvUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadFile == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_oil_label;
      OrderLabelView serviceOilLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceOilLabel == null) {
        break missingId;
      }

      id = R.id.service_type_label;
      OrderLabelView serviceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeLabel == null) {
        break missingId;
      }

      id = R.id.settlement_currency_label;
      OrderLabelView settlementCurrencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (settlementCurrencyLabel == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.voyage_agent_ll;
      LinearLayout voyageAgentLl = ViewBindings.findChildViewById(rootView, id);
      if (voyageAgentLl == null) {
        break missingId;
      }

      id = R.id.voyage_agent_rcv;
      RecyclerView voyageAgentRcv = ViewBindings.findChildViewById(rootView, id);
      if (voyageAgentRcv == null) {
        break missingId;
      }

      // Every child reference is non-null at this point. The cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new OrderFragmentInvitationCreateTargetBinding((ConstraintLayout) rootView, addAgentCl,
          addAgentVoyageCl, addAgentVoyageRequireTv, addAgentVoyageTv, agentCheckIv, agentCl,
          agentRcv, agentTipsTv, agentTitleTv, btnCl, btnTv, bunkerCl, layoutUploadShipFile,
          managerCheckIv, managerCl, managerTitleTv, normalCl, orderNameInput, rvUploadFile,
          scrollView, serviceOilLabel, serviceTypeLabel, settlementCurrencyLabel, titleTv, typeTv,
          voyageAgentLl, voyageAgentRcv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name such
    // as <package>:id/voyage_agent_rcv, which ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced, so code that handles a
    // missing layout view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
