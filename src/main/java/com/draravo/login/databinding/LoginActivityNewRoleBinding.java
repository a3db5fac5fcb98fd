/*
 * Gives typed access to the fifteen required children of the login_activity_new_role layout,
 * including a title bar of the shared AndroidTitleBar widget type. A binding comes either from
 * inflate, which inflates the layout and forwards the fresh root to bind, or from bind on an
 * existing tree. bind resolves each id in a fixed order and either returns a binding holding every
 * view or throws, naming the first one absent. After construction the binding never changes, since
 * all of its fields are final.
 */
package com.draravo.login.databinding;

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

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.draravo.login.R;

public final class LoginActivityNewRoleBinding implements ViewBinding {
  /**
   * The root view handed to bind; getRoot returns it, and it is the only field kept private.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout agentCl;

  @NonNull
  public final ImageView ivANext;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPNext;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ConstraintLayout joinCl;

  @NonNull
  public final ConstraintLayout principalCl;

  @NonNull
  public final AndroidTitleBar titleBar;

  @NonNull
  public final TextView tvAName;

  @NonNull
  public final TextView tvATip;

  @NonNull
  public final TextView tvJoinCompany;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvPTip;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only way to create a binding, and bind calls this only once all
   * fifteen views are non-null.
   */
  private LoginActivityNewRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout agentCl, @NonNull ImageView ivANext, @NonNull ImageView ivNext,
      @NonNull ImageView ivPNext, @NonNull ImageView ivStart, @NonNull ConstraintLayout joinCl,
      @NonNull ConstraintLayout principalCl, @NonNull AndroidTitleBar titleBar,
      @NonNull TextView tvAName, @NonNull TextView tvATip, @NonNull TextView tvJoinCompany,
      @NonNull TextView tvPName, @NonNull TextView tvPTip, @NonNull TextView tvSelect,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.agentCl = agentCl;
    this.ivANext = ivANext;
    this.ivNext = ivNext;
    this.ivPNext = ivPNext;
    this.ivStart = ivStart;
    this.joinCl = joinCl;
    this.principalCl = principalCl;
    this.titleBar = titleBar;
    this.tvAName = tvAName;
    this.tvATip = tvATip;
    this.tvJoinCompany = tvJoinCompany;
    this.tvPName = tvPName;
    this.tvPTip = tvPTip;
    this.tvSelect = tvSelect;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityNewRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with no parent and no attaching, leaving the caller to add
    // getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityNewRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the returned view is the layout root itself.
    // Passing the parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.login_activity_new_role, parent, false);
    // Attaching is done by hand here; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityNewRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, and the first null one ends the search. If agent_cl and
      // tv_tips were both absent, only agent_cl would be reported.
      id = R.id.agent_cl;
      ConstraintLayout agentCl = ViewBindings.findChildViewById(rootView, id);
      if (agentCl == null) {
        break missingId;
      }

      id = R.id.iv_a_next;
      ImageView ivANext = ViewBindings.findChildViewById(rootView, id);
      if (ivANext == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_p_next;
      ImageView ivPNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPNext == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.join_cl;
      ConstraintLayout joinCl = ViewBindings.findChildViewById(rootView, id);
      if (joinCl == null) {
        break missingId;
      }

      id = R.id.principal_cl;
      ConstraintLayout principalCl = ViewBindings.findChildViewById(rootView, id);
      if (principalCl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // findChildViewById is generic, so the local variable's type sets the cast. A view under
      // title_bar that is not an AndroidTitleBar throws ClassCastException here instead of
      // breaking out.
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_a_name;
      TextView tvAName = ViewBindings.findChildViewById(rootView, id);
      if (tvAName == null) {
        break missingId;
      }

      id = R.id.tv_a_tip;
      TextView tvATip = ViewBindings.findChildViewById(rootView, id);
      if (tvATip == null) {
        break missingId;
      }

      id = R.id.tv_join_company;
      TextView tvJoinCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCompany == null) {
        break missingId;
      }

      id = R.id.tv_p_name;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.tv_p_tip;
      TextView tvPTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPTip == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a tree whose root is another view type
      // fails here with a ClassCastException.
      return new LoginActivityNewRoleBinding((ConstraintLayout) rootView, agentCl, ivANext, ivNext,
          ivPNext, ivStart, joinCl, principalCl, titleBar, tvAName, tvATip, tvJoinCompany, tvPName,
          tvPTip, tvSelect, tvTips);
    }
    // Only a break out of the labeled block leads here, so id is the missing one. Its resource
    // name, in package:id/name form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null result means bind never hands out a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
