/*
 * Wraps the views of the login_activity_main layout in one object, so callers reach each required
 * child through a typed final field instead of separate lookups. Callers either use inflate, which
 * builds the layout and passes the new root to bind, or call bind directly on a view tree they
 * already hold. bind looks up fourteen child ids in turn and either builds the binding from all of
 * them or throws, naming the first id it could not find. Every field is final and set once in the
 * private constructor, so a binding always holds a full set of views.
 */
package com.draravo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.login.R;

public final class LoginActivityMainBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; unlike the child views it is not exposed as a
   * public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkServiceIv;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final ScrollView contentSv;

  @NonNull
  public final FrameLayout fragment2Fl;

  @NonNull
  public final FrameLayout fragmentFl;

  @NonNull
  public final TextView langTv;

  @NonNull
  public final Button loginBtnConfirm;

  @NonNull
  public final TextView loginResetPwdTv;

  @NonNull
  public final ImageView logoBottomIv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final ConstraintLayout tabCl;

  @NonNull
  public final TextView typePwd;

  @NonNull
  public final TextView typeQuick;

  /**
   * Only bind calls this constructor, and only after every lookup returned a view, which is what
   * keeps the NonNull promise on each public field true.
   */
  private LoginActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkServiceIv, @NonNull ConstraintLayout contentCl,
      @NonNull ScrollView contentSv, @NonNull FrameLayout fragment2Fl,
      @NonNull FrameLayout fragmentFl, @NonNull TextView langTv, @NonNull Button loginBtnConfirm,
      @NonNull TextView loginResetPwdTv, @NonNull ImageView logoBottomIv, @NonNull ImageView logoIv,
      @NonNull TextView serviceTv, @NonNull ConstraintLayout tabCl, @NonNull TextView typePwd,
      @NonNull TextView typeQuick) {
    this.rootView = rootView;
    this.checkServiceIv = checkServiceIv;
    this.contentCl = contentCl;
    this.contentSv = contentSv;
    this.fragment2Fl = fragment2Fl;
    this.fragmentFl = fragmentFl;
    this.langTv = langTv;
    this.loginBtnConfirm = loginBtnConfirm;
    this.loginResetPwdTv = loginResetPwdTv;
    this.logoBottomIv = logoBottomIv;
    this.logoIv = logoIv;
    this.serviceTv = serviceTv;
    this.tabCl = tabCl;
    this.typePwd = typePwd;
    this.typeQuick = typeQuick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a parent and is attached
    // nowhere, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. A given parent is then used only to build the root's
    // layout params, and the inflater returns the layout's own root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.login_activity_main, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both lang_tv
      // and type_pwd are absent, the message names lang_tv and the later views are never searched.
      id = R.id.check_service_iv;
      // findChildViewById only searches below rootView, so a root that is not a ViewGroup fails at
      // this first id.
      ImageView checkServiceIv = ViewBindings.findChildViewById(rootView, id);
      if (checkServiceIv == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.content_sv;
      ScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      id = R.id.fragment_2_fl;
      FrameLayout fragment2Fl = ViewBindings.findChildViewById(rootView, id);
      if (fragment2Fl == null) {
        break missingId;
      }

      id = R.id.fragment_fl;
      FrameLayout fragmentFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFl == null) {
        break missingId;
      }

      id = R.id.lang_tv;
      TextView langTv = ViewBindings.findChildViewById(rootView, id);
      if (langTv == null) {
        break missingId;
      }

      id = R.id.login_btn_confirm;
      Button loginBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnConfirm == null) {
        break missingId;
      }

      id = R.id.login_reset_pwd_tv;
      TextView loginResetPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPwdTv == null) {
        break missingId;
      }

      id = R.id.logo_bottom_iv;
      ImageView logoBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (logoBottomIv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.service_tv;
      TextView serviceTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.tab_cl;
      ConstraintLayout tabCl = ViewBindings.findChildViewById(rootView, id);
      if (tabCl == null) {
        break missingId;
      }

      id = R.id.type_pwd;
      TextView typePwd = ViewBindings.findChildViewById(rootView, id);
      if (typePwd == null) {
        break missingId;
      }

      id = R.id.type_quick;
      TextView typeQuick = ViewBindings.findChildViewById(rootView, id);
      if (typeQuick == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a ConstraintLayout; any other root type
      // throws ClassCastException here even after every child was found.
      return new LoginActivityMainBinding((ConstraintLayout) rootView, checkServiceIv, contentCl,
          contentSv, fragment2Fl, fragmentFl, langTv, loginBtnConfirm, loginResetPwdTv, logoBottomIv,
          logoIv, serviceTv, tabCl, typePwd, typeQuick);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName turns it
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's NonNull contract, so a mismatch
    // between layout and binding shows up at bind time rather than on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
