/*
 * Inflates or wraps the login_fragment_quick layout and exposes fourteen of its descendant views
 * as typed final fields beside the ConstraintLayout root. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor. bind looks the views up one id at a time and
 * throws at the first absent one, so a binding is either returned complete, with no null field, or
 * not at all.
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

public final class LoginFragmentQuickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearCodeIv;

  @NonNull
  public final ImageView clearMailIv;

  @NonNull
  public final ImageView clearPhoneIv;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ConstraintLayout codeRegisterCl;

  @NonNull
  public final EditText loginMailEdit;

  @NonNull
  public final EditText loginPhoneEdit;

  @NonNull
  public final ConstraintLayout mailInputCl;

  @NonNull
  public final TextView phoneCountryCodeTv;

  @NonNull
  public final ConstraintLayout phoneInputCl;

  @NonNull
  public final TextView registerSendCodeBtn;

  @NonNull
  public final ConstraintLayout tabCl;

  @NonNull
  public final TextView typeMail;

  @NonNull
  public final TextView typePhone;

  /**
   * Private so that instances come only from bind, after all fourteen lookups have succeeded; the
   * arguments are stored as passed.
   */
  private LoginFragmentQuickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearCodeIv, @NonNull ImageView clearMailIv, @NonNull ImageView clearPhoneIv,
      @NonNull EditText codeEdit, @NonNull ConstraintLayout codeRegisterCl,
      @NonNull EditText loginMailEdit, @NonNull EditText loginPhoneEdit,
      @NonNull ConstraintLayout mailInputCl, @NonNull TextView phoneCountryCodeTv,
      @NonNull ConstraintLayout phoneInputCl, @NonNull TextView registerSendCodeBtn,
      @NonNull ConstraintLayout tabCl, @NonNull TextView typeMail, @NonNull TextView typePhone) {
    this.rootView = rootView;
    this.clearCodeIv = clearCodeIv;
    this.clearMailIv = clearMailIv;
    this.clearPhoneIv = clearPhoneIv;
    this.codeEdit = codeEdit;
    this.codeRegisterCl = codeRegisterCl;
    this.loginMailEdit = loginMailEdit;
    this.loginPhoneEdit = loginPhoneEdit;
    this.mailInputCl = mailInputCl;
    this.phoneCountryCodeTv = phoneCountryCodeTv;
    this.phoneInputCl = phoneInputCl;
    this.registerSendCodeBtn = registerSendCodeBtn;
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
  public static LoginFragmentQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself rather than the
    // parent, and bind gets that root; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.login_fragment_quick, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentQuickBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failed lookup leaves the labeled block with id
    // still set to that id, which the code after the block turns into the message.
    int id;
    // Every lookup below breaks out on null, so the return at the end of this block runs only when
    // all fourteen views were found, checked in declaration order.
    missingId: {
      id = R.id.clear_code_iv;
      // findChildViewById searches the views below rootView and gives null when none has this id;
      // a view of another class under the id fails the typed assignment instead.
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

      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.code_register_cl;
      ConstraintLayout codeRegisterCl = ViewBindings.findChildViewById(rootView, id);
      if (codeRegisterCl == null) {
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

      id = R.id.mail_input_cl;
      ConstraintLayout mailInputCl = ViewBindings.findChildViewById(rootView, id);
      if (mailInputCl == null) {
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

      id = R.id.register_send_code_btn;
      TextView registerSendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerSendCodeBtn == null) {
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

      // rootView is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even when every child was found.
      return new LoginFragmentQuickBinding((ConstraintLayout) rootView, clearCodeIv, clearMailIv,
          clearPhoneIv, codeEdit, codeRegisterCl, loginMailEdit, loginPhoneEdit, mailInputCl,
          phoneCountryCodeTv, phoneInputCl, registerSendCodeBtn, tabCl, typeMail, typePhone);
    }
    // Example: with clear_code_iv present but clear_mail_iv absent, id is still
    // R.id.clear_mail_iv, and getResourceName gives its full package:id/clear_mail_iv name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
