/*
 * Gives typed access to the views of the login_activity_invite_join_company layout. inflate
 * creates the view tree and hands its root to bind. bind checks every required id and returns a
 * binding only when all of them resolve, otherwise it throws naming the first missing one. The
 * fields are final public view references filled once by the private constructor. Apart from the
 * root, no other state is kept.
 */
package com.draravo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LoginActivityInviteJoinCompanyBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It holds the view passed to bind, cast to ConstraintLayout.
   */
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
  public final ConstraintLayout contentCl;

  /**
   * contentSv and contentCl are both looked up from the root rather than from each other. The
   * search covers the whole subtree, so nesting between them does not change how they are found.
   */
  @NonNull
  public final ScrollView contentSv;

  @NonNull
  public final TextView langTv;

  @NonNull
  public final EditText loginMailEdit;

  @NonNull
  public final EditText loginPhoneEdit;

  @NonNull
  public final ImageView logoBottomIv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ConstraintLayout mailInputCl;

  @NonNull
  public final TextView phoneCountryCodeTv;

  @NonNull
  public final ConstraintLayout phoneInputCl;

  @NonNull
  public final TextView registerSendCodeBtn;

  @NonNull
  public final TextView tvChangeLogin;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinCompany;

  /**
   * Called only from bind, after all nineteen lookups have returned non-null views.
   */
  private LoginActivityInviteJoinCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearCodeIv, @NonNull ImageView clearMailIv,
      @NonNull ImageView clearPhoneIv, @NonNull EditText codeEdit,
      @NonNull ConstraintLayout codeRegisterCl, @NonNull ConstraintLayout contentCl,
      @NonNull ScrollView contentSv, @NonNull TextView langTv, @NonNull EditText loginMailEdit,
      @NonNull EditText loginPhoneEdit, @NonNull ImageView logoBottomIv, @NonNull ImageView logoIv,
      @NonNull ConstraintLayout mailInputCl, @NonNull TextView phoneCountryCodeTv,
      @NonNull ConstraintLayout phoneInputCl, @NonNull TextView registerSendCodeBtn,
      @NonNull TextView tvChangeLogin, @NonNull TextView tvJoin, @NonNull TextView tvJoinCompany) {
    this.rootView = rootView;
    this.clearCodeIv = clearCodeIv;
    this.clearMailIv = clearMailIv;
    this.clearPhoneIv = clearPhoneIv;
    this.codeEdit = codeEdit;
    this.codeRegisterCl = codeRegisterCl;
    this.contentCl = contentCl;
    this.contentSv = contentSv;
    this.langTv = langTv;
    this.loginMailEdit = loginMailEdit;
    this.loginPhoneEdit = loginPhoneEdit;
    this.logoBottomIv = logoBottomIv;
    this.logoIv = logoIv;
    this.mailInputCl = mailInputCl;
    this.phoneCountryCodeTv = phoneCountryCodeTv;
    this.phoneInputCl = phoneInputCl;
    this.registerSendCodeBtn = registerSendCodeBtn;
    this.tvChangeLogin = tvChangeLogin;
    this.tvJoin = tvJoin;
    this.tvJoinCompany = tvJoinCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static LoginActivityInviteJoinCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityInviteJoinCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the root is added
    // explicitly, so the returned binding's root is always the layout's root. A null parent
    // combined with true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.login_activity_invite_join_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityInviteJoinCompanyBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, and it survives the break so the throw can name it.
    int id;
    // A null result from any lookup leaves this block at once. Later ids are then not checked, and
    // the return is skipped.
    missingId: {
      id = R.id.clear_code_iv;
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

      id = R.id.lang_tv;
      TextView langTv = ViewBindings.findChildViewById(rootView, id);
      if (langTv == null) {
        break missingId;
      }

      // loginMailEdit, loginPhoneEdit and codeEdit are typed as EditText. Callers therefore get
      // editable-text methods without casting.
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

      id = R.id.tv_change_login;
      TextView tvChangeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLogin == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_company;
      TextView tvJoinCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCompany == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ConstraintLayout, and throws
      // ClassCastException otherwise.
      return new LoginActivityInviteJoinCompanyBinding((ConstraintLayout) rootView, clearCodeIv,
          clearMailIv, clearPhoneIv, codeEdit, codeRegisterCl, contentCl, contentSv, langTv,
          loginMailEdit, loginPhoneEdit, logoBottomIv, logoIv, mailInputCl, phoneCountryCodeTv,
          phoneInputCl, registerSendCodeBtn, tvChangeLogin, tvJoin, tvJoinCompany);
    }
    // For example, a layout lacking lang_tv but containing the three clear icons, code_edit,
    // code_register_cl, content_cl and content_sv stops at lang_tv. The message names that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
