/*
 * Holds typed, non-null references to the views of the login_pwd_reset layout, so callers reach
 * the reset form's edit fields, clear icons, visibility toggles and buttons without repeated id
 * lookups. Instances come only from the static factories. inflate builds the view tree from the
 * layout and hands its root to bind. bind looks up every required child by id and passes them all
 * to the private constructor. A missing child stops bind with a NullPointerException naming the
 * absent id, so a caller either gets a fully populated binding or none; the root must also be a
 * ConstraintLayout, since bind casts it.
 */
package com.draravo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.login.R;

public final class LoginPwdResetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot so the ViewBinding
   * contract returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once by the constructor from bind's lookups, so none
   * is null after construction and none is reassigned.
   */
  @NonNull
  public final ImageView clearCodeIv;

  @NonNull
  public final ImageView clearMailIv;

  @NonNull
  public final ImageView clearPhoneIv;

  @NonNull
  public final ImageView clearPwd1Iv;

  @NonNull
  public final ImageView clearPwd2Iv;

  @NonNull
  public final ConstraintLayout codePwdCl;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final ScrollView contentSv;

  @NonNull
  public final Button loginBtnConfirm;

  @NonNull
  public final TextView loginGoBackTv;

  @NonNull
  public final ImageView loginIcConfirmSeeIv;

  @NonNull
  public final ImageView loginIcSeeIv;

  @NonNull
  public final EditText loginPwdResetConfirmPwdEdit;

  @NonNull
  public final EditText loginPwdResetPwdEdit;

  @NonNull
  public final TextView loginPwdResetSendCodeBtn;

  @NonNull
  public final EditText loginResetPwdCodeEdit;

  @NonNull
  public final EditText loginResetPwdMailEdit;

  @NonNull
  public final EditText loginResetPwdPhoneEdit;

  @NonNull
  public final ImageView logoBottomIv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ConstraintLayout mailCl;

  @NonNull
  public final ConstraintLayout phoneCl;

  @NonNull
  public final TextView phoneCountryCodeTv;

  @NonNull
  public final ConstraintLayout resetConfirmPwdCl;

  @NonNull
  public final ConstraintLayout resetPwdCl;

  @NonNull
  public final ConstraintLayout tabCl;

  @NonNull
  public final TextView typeMail;

  @NonNull
  public final TextView typePhone;

  /**
   * Private so that instances exist only through bind; the parameter order matches the field list
   * and the new expression at the end of bind, so adding a view means changing all three in step.
   */
  private LoginPwdResetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearCodeIv,
      @NonNull ImageView clearMailIv, @NonNull ImageView clearPhoneIv,
      @NonNull ImageView clearPwd1Iv, @NonNull ImageView clearPwd2Iv,
      @NonNull ConstraintLayout codePwdCl, @NonNull ConstraintLayout contentCl,
      @NonNull ScrollView contentSv, @NonNull Button loginBtnConfirm,
      @NonNull TextView loginGoBackTv, @NonNull ImageView loginIcConfirmSeeIv,
      @NonNull ImageView loginIcSeeIv, @NonNull EditText loginPwdResetConfirmPwdEdit,
      @NonNull EditText loginPwdResetPwdEdit, @NonNull TextView loginPwdResetSendCodeBtn,
      @NonNull EditText loginResetPwdCodeEdit, @NonNull EditText loginResetPwdMailEdit,
      @NonNull EditText loginResetPwdPhoneEdit, @NonNull ImageView logoBottomIv,
      @NonNull ImageView logoIv, @NonNull ConstraintLayout mailCl, @NonNull ConstraintLayout phoneCl,
      @NonNull TextView phoneCountryCodeTv, @NonNull ConstraintLayout resetConfirmPwdCl,
      @NonNull ConstraintLayout resetPwdCl, @NonNull ConstraintLayout tabCl,
      @NonNull TextView typeMail, @NonNull TextView typePhone) {
    this.rootView = rootView;
    this.clearCodeIv = clearCodeIv;
    this.clearMailIv = clearMailIv;
    this.clearPhoneIv = clearPhoneIv;
    this.clearPwd1Iv = clearPwd1Iv;
    this.clearPwd2Iv = clearPwd2Iv;
    this.codePwdCl = codePwdCl;
    this.contentCl = contentCl;
    this.contentSv = contentSv;
    this.loginBtnConfirm = loginBtnConfirm;
    this.loginGoBackTv = loginGoBackTv;
    this.loginIcConfirmSeeIv = loginIcConfirmSeeIv;
    this.loginIcSeeIv = loginIcSeeIv;
    this.loginPwdResetConfirmPwdEdit = loginPwdResetConfirmPwdEdit;
    this.loginPwdResetPwdEdit = loginPwdResetPwdEdit;
    this.loginPwdResetSendCodeBtn = loginPwdResetSendCodeBtn;
    this.loginResetPwdCodeEdit = loginResetPwdCodeEdit;
    this.loginResetPwdMailEdit = loginResetPwdMailEdit;
    this.loginResetPwdPhoneEdit = loginResetPwdPhoneEdit;
    this.logoBottomIv = logoBottomIv;
    this.logoIv = logoIv;
    this.mailCl = mailCl;
    this.phoneCl = phoneCl;
    this.phoneCountryCodeTv = phoneCountryCodeTv;
    this.resetConfirmPwdCl = resetConfirmPwdCl;
    this.resetPwdCl = resetPwdCl;
    this.tabCl = tabCl;
    this.typeMail = typeMail;
    this.typePhone = typePhone;
  }

  /**
   * Returns the exact object that was given to bind, which is the view to attach or display for
   * this screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build
   * LayoutParams from and the root is left unattached.
   */
  @NonNull
  public static LoginPwdResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater but always with attachToRoot false: the parent supplies
   * LayoutParams for the root, while inflate then returns the layout's own root rather than the
   * parent, which is what bind needs.
   */
  @NonNull
  public static LoginPwdResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_pwd_reset, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 28 children in a fixed order and returns a binding only when all are present; the
   * first missing one ends the search, so with several absent only the earliest in this order is
   * reported.
   */
  @NonNull
  public static LoginPwdResetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is a single failure exit: any break skips the return and falls through to
    // the throw, with id still holding the id that failed.
    missingId: {
      id = R.id.clear_code_iv;
      // The result is cast to the declared type at this assignment, so a view with this id but an
      // unrelated class fails with ClassCastException here rather than taking the null path.
      ImageView clearCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (clearCodeIv == null) {
        break missingId;
      }

      id = R.id.clear_mail_iv;
      ImageView clearMailIv = ViewBindings.findChildViewById(rootView, id);
      if (clearMailIv == null) {
        break missingId;
      }

      id = R.id.clear_phone_iv;
      ImageView clearPhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneIv == null) {
        break missingId;
      }

      id = R.id.clear_pwd_1_iv;
      ImageView clearPwd1Iv = ViewBindings.findChildViewById(rootView, id);
      if (clearPwd1Iv == null) {
        break missingId;
      }

      id = R.id.clear_pwd_2_iv;
      ImageView clearPwd2Iv = ViewBindings.findChildViewById(rootView, id);
      if (clearPwd2Iv == null) {
        break missingId;
      }

      id = R.id.code_pwd_cl;
      ConstraintLayout codePwdCl = ViewBindings.findChildViewById(rootView, id);
      if (codePwdCl == null) {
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

      id = R.id.login_btn_confirm;
      Button loginBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnConfirm == null) {
        break missingId;
      }

      id = R.id.login_go_back_tv;
      TextView loginGoBackTv = ViewBindings.findChildViewById(rootView, id);
      if (loginGoBackTv == null) {
        break missingId;
      }

      id = R.id.login_ic_confirm_see_iv;
      ImageView loginIcConfirmSeeIv = ViewBindings.findChildViewById(rootView, id);
      if (loginIcConfirmSeeIv == null) {
        break missingId;
      }

      id = R.id.login_ic_see_iv;
      ImageView loginIcSeeIv = ViewBindings.findChildViewById(rootView, id);
      if (loginIcSeeIv == null) {
        break missingId;
      }

      id = R.id.login_pwd_reset_confirm_pwd_edit;
      EditText loginPwdResetConfirmPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdResetConfirmPwdEdit == null) {
        break missingId;
      }

      id = R.id.login_pwd_reset_pwd_edit;
      EditText loginPwdResetPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdResetPwdEdit == null) {
        break missingId;
      }

      id = R.id.login_pwd_reset_send_code_btn;
      TextView loginPwdResetSendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdResetSendCodeBtn == null) {
        break missingId;
      }

      id = R.id.login_reset_pwd_code_edit;
      EditText loginResetPwdCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPwdCodeEdit == null) {
        break missingId;
      }

      id = R.id.login_reset_pwd_mail_edit;
      EditText loginResetPwdMailEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPwdMailEdit == null) {
        break missingId;
      }

      id = R.id.login_reset_pwd_phone_edit;
      EditText loginResetPwdPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPwdPhoneEdit == null) {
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

      id = R.id.mail_cl;
      ConstraintLayout mailCl = ViewBindings.findChildViewById(rootView, id);
      if (mailCl == null) {
        break missingId;
      }

      id = R.id.phone_cl;
      ConstraintLayout phoneCl = ViewBindings.findChildViewById(rootView, id);
      if (phoneCl == null) {
        break missingId;
      }

      id = R.id.phone_country_code_tv;
      TextView phoneCountryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryCodeTv == null) {
        break missingId;
      }

      id = R.id.reset_confirm_pwd_cl;
      ConstraintLayout resetConfirmPwdCl = ViewBindings.findChildViewById(rootView, id);
      if (resetConfirmPwdCl == null) {
        break missingId;
      }

      id = R.id.reset_pwd_cl;
      ConstraintLayout resetPwdCl = ViewBindings.findChildViewById(rootView, id);
      if (resetPwdCl == null) {
        break missingId;
      }

      id = R.id.tab_cl;
      ConstraintLayout tabCl = ViewBindings.findChildViewById(rootView, id);
      if (tabCl == null) {
        break missingId;
      }

      id = R.id.type_mail;
      TextView typeMail = ViewBindings.findChildViewById(rootView, id);
      if (typeMail == null) {
        break missingId;
      }

      id = R.id.type_phone;
      TextView typePhone = ViewBindings.findChildViewById(rootView, id);
      if (typePhone == null) {
        break missingId;
      }

      // The root is cast rather than looked up: a layout whose root is not a ConstraintLayout
      // passes every lookup and then fails here with ClassCastException.
      return new LoginPwdResetBinding((ConstraintLayout) rootView, clearCodeIv, clearMailIv,
          clearPhoneIv, clearPwd1Iv, clearPwd2Iv, codePwdCl, contentCl, contentSv, loginBtnConfirm,
          loginGoBackTv, loginIcConfirmSeeIv, loginIcSeeIv, loginPwdResetConfirmPwdEdit,
          loginPwdResetPwdEdit, loginPwdResetSendCodeBtn, loginResetPwdCodeEdit,
          loginResetPwdMailEdit, loginResetPwdPhoneEdit, logoBottomIv, logoIv, mailCl, phoneCl,
          phoneCountryCodeTv, resetConfirmPwdCl, resetPwdCl, tabCl, typeMail, typePhone);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // form, so a missing clear_mail_iv produces a message ending in the package name followed by
    // :id/clear_mail_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the NonNull promise of bind and both inflate
    // methods for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
