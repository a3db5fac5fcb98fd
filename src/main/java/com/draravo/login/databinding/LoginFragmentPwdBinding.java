/*
 * Binds the views of the login_fragment_pwd layout to typed fields, following the same
 * inflate-then-bind path as the register tips binding. Both inflate overloads end in bind. bind
 * looks up each required view under the root in a fixed order and constructs the binding only when
 * none is missing; the first missing id is reported by resource name in a NullPointerException.
 * The root must be a ConstraintLayout because bind casts it.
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
 * Each public field is final and non-null after bind succeeds, referring into the one tree that
 * getRoot returns.
 */
public final class LoginFragmentPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearMailIv;

  @NonNull
  public final ImageView clearPhoneIv;

  @NonNull
  public final ImageView clearPwdIv;

  @NonNull
  public final ImageView loginIcSeeIv;

  /**
   * The input fields are typed as EditText, so the layout views under these ids must be EditText
   * or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText loginMailEdit;

  @NonNull
  public final EditText loginPhoneEdit;

  @NonNull
  public final EditText loginPwdEdit;

  @NonNull
  public final ConstraintLayout mailInputCl;

  @NonNull
  public final ConstraintLayout mailPwdCl;

  @NonNull
  public final TextView phoneCountryCodeTv;

  @NonNull
  public final ConstraintLayout phoneInputCl;

  @NonNull
  public final ConstraintLayout tabCl;

  @NonNull
  public final TextView typeMail;

  @NonNull
  public final TextView typePhone;

  /**
   * Private, so construction goes through bind, which has already checked each argument for null.
   * It only stores references; argument order must match the call in bind because several
   * parameters share a type.
   */
  private LoginFragmentPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearMailIv, @NonNull ImageView clearPhoneIv,
      @NonNull ImageView clearPwdIv, @NonNull ImageView loginIcSeeIv,
      @NonNull EditText loginMailEdit, @NonNull EditText loginPhoneEdit,
      @NonNull EditText loginPwdEdit, @NonNull ConstraintLayout mailInputCl,
      @NonNull ConstraintLayout mailPwdCl, @NonNull TextView phoneCountryCodeTv,
      @NonNull ConstraintLayout phoneInputCl, @NonNull ConstraintLayout tabCl,
      @NonNull TextView typeMail, @NonNull TextView typePhone) {
    this.rootView = rootView;
    this.clearMailIv = clearMailIv;
    this.clearPhoneIv = clearPhoneIv;
    this.clearPwdIv = clearPwdIv;
    this.loginIcSeeIv = loginIcSeeIv;
    this.loginMailEdit = loginMailEdit;
    this.loginPhoneEdit = loginPhoneEdit;
    this.loginPwdEdit = loginPwdEdit;
    this.mailInputCl = mailInputCl;
    this.mailPwdCl = mailPwdCl;
    this.phoneCountryCodeTv = phoneCountryCodeTv;
    this.phoneInputCl = phoneInputCl;
    this.tabCl = tabCl;
    this.typeMail = typeMail;
    this.typePhone = typePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflated root is returned and attached
    // separately below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_fragment_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentPwdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if both login_pwd_edit and type_phone are
      // missing, only login_pwd_edit is reported, since it is checked earlier.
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

      id = R.id.clear_pwd_iv;
      ImageView clearPwdIv = ViewBindings.findChildViewById(rootView, id);
      if (clearPwdIv == null) {
        break missingId;
      }

      id = R.id.login_ic_see_iv;
      ImageView loginIcSeeIv = ViewBindings.findChildViewById(rootView, id);
      if (loginIcSeeIv == null) {
        break missingId;
      }

      id = R.id.login_mail_edit;
      EditText loginMailEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginMailEdit == null) {
        break missingId;
      }

      id = R.id.login_phone_edit;
      EditText loginPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEdit == null) {
        break missingId;
      }

      id = R.id.login_pwd_edit;
      EditText loginPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdEdit == null) {
        break missingId;
      }

      id = R.id.mail_input_cl;
      ConstraintLayout mailInputCl = ViewBindings.findChildViewById(rootView, id);
      if (mailInputCl == null) {
        break missingId;
      }

      id = R.id.mail_pwd_cl;
      ConstraintLayout mailPwdCl = ViewBindings.findChildViewById(rootView, id);
      if (mailPwdCl == null) {
        break missingId;
      }

      id = R.id.phone_country_code_tv;
      TextView phoneCountryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryCodeTv == null) {
        break missingId;
      }

      id = R.id.phone_input_cl;
      ConstraintLayout phoneInputCl = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputCl == null) {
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

      // Reached only after every lookup succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new LoginFragmentPwdBinding((ConstraintLayout) rootView, clearMailIv, clearPhoneIv,
          clearPwdIv, loginIcSeeIv, loginMailEdit, loginPhoneEdit, loginPwdEdit, mailInputCl,
          mailPwdCl, phoneCountryCodeTv, phoneInputCl, tabCl, typeMail, typePhone);
    }
    // Only a break reaches this point, so id names the view that was not found, rendered by
    // getResourceName as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
