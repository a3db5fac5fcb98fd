/*
 * Exposes the ten required views of the login_bind_mail layout as final typed fields: edit texts,
 * their labels, a plain divider view, two buttons and a title bar. inflate creates the layout and
 * hands its root to bind, and bind may also be called on a tree built elsewhere. bind fetches each
 * id in order and stops at the first that is missing, throwing with that id's name; otherwise it
 * builds the binding from all ten views. The binding holds no other state.
 */
package com.draravo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.draravo.login.R;

public final class LoginBindMailBinding implements ViewBinding {
  /**
   * The root passed into bind and returned by getRoot; kept private, unlike the child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText loginBindMailCodeEdit;

  @NonNull
  public final TextView loginBindMailCodeTv;

  /**
   * Typed as plain View, so any view class under login_bind_mail_divider satisfies the lookup.
   */
  @NonNull
  public final View loginBindMailDivider;

  @NonNull
  public final EditText loginBindMailMailEdit;

  @NonNull
  public final TextView loginBindMailMailTv;

  @NonNull
  public final Button loginBindMailSendCodeBtn;

  @NonNull
  public final AndroidTitleBar loginBindMailTitleBar;

  @NonNull
  public final EditText loginBindMailUsernameEdit;

  @NonNull
  public final TextView loginBindMailUsernameTv;

  /**
   * Shares the login_btn_confirm id with another layout's binding; each bind searches only its own
   * tree, so the two do not collide.
   */
  @NonNull
  public final Button loginBtnConfirm;

  /**
   * Private; bind reaches it only after all ten lookups succeed, so no field is ever null.
   */
  private LoginBindMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText loginBindMailCodeEdit, @NonNull TextView loginBindMailCodeTv,
      @NonNull View loginBindMailDivider, @NonNull EditText loginBindMailMailEdit,
      @NonNull TextView loginBindMailMailTv, @NonNull Button loginBindMailSendCodeBtn,
      @NonNull AndroidTitleBar loginBindMailTitleBar, @NonNull EditText loginBindMailUsernameEdit,
      @NonNull TextView loginBindMailUsernameTv, @NonNull Button loginBtnConfirm) {
    this.rootView = rootView;
    this.loginBindMailCodeEdit = loginBindMailCodeEdit;
    this.loginBindMailCodeTv = loginBindMailCodeTv;
    this.loginBindMailDivider = loginBindMailDivider;
    this.loginBindMailMailEdit = loginBindMailMailEdit;
    this.loginBindMailMailTv = loginBindMailMailTv;
    this.loginBindMailSendCodeBtn = loginBindMailSendCodeBtn;
    this.loginBindMailTitleBar = loginBindMailTitleBar;
    this.loginBindMailUsernameEdit = loginBindMailUsernameEdit;
    this.loginBindMailUsernameTv = loginBindMailUsernameTv;
    this.loginBtnConfirm = loginBtnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBindMailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent layout params; the
    // caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBindMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; a parent, if given,
    // only provides layout params.
    View root = inflater.inflate(R.layout.login_bind_mail, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBindMailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order here decides the error message: if both the code edit and the confirm button are
      // absent, login_bind_mail_code_edit is the one named.
      id = R.id.login_bind_mail_code_edit;
      EditText loginBindMailCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginBindMailCodeEdit == null) {
        break missingId;
      }

      id = R.id.login_bind_mail_code_tv;
      TextView loginBindMailCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginBindMailCodeTv == null) {
        break missingId;
      }

      id = R.id.login_bind_mail_divider;
      View loginBindMailDivider = ViewBindings.findChildViewById(rootView, id);
      if (loginBindMailDivider == null) {
        break missingId;
      }

      id = R.id.login_bind_mail_mail_edit;
      EditText loginBindMailMailEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginBindMailMailEdit == null) {
        break missingId;
      }

      id = R.id.login_bind_mail_mail_tv;
      TextView loginBindMailMailTv = ViewBindings.findChildViewById(rootView, id);
      if (loginBindMailMailTv == null) {
        break missingId;
      }

      id = R.id.login_bind_mail_send_code_btn;
      Button loginBindMailSendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBindMailSendCodeBtn == null) {
        break missingId;
      }

      id = R.id.login_bind_mail_title_bar;
      AndroidTitleBar loginBindMailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (loginBindMailTitleBar == null) {
        break missingId;
      }

      id = R.id.login_bind_mail_username_edit;
      EditText loginBindMailUsernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginBindMailUsernameEdit == null) {
        break missingId;
      }

      id = R.id.login_bind_mail_username_tv;
      TextView loginBindMailUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (loginBindMailUsernameTv == null) {
        break missingId;
      }

      id = R.id.login_btn_confirm;
      Button loginBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnConfirm == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a requirement, and another root type throws
      // ClassCastException after all lookups pass.
      return new LoginBindMailBinding((ConstraintLayout) rootView, loginBindMailCodeEdit,
          loginBindMailCodeTv, loginBindMailDivider, loginBindMailMailEdit, loginBindMailMailTv,
          loginBindMailSendCodeBtn, loginBindMailTitleBar, loginBindMailUsernameEdit,
          loginBindMailUsernameTv, loginBtnConfirm);
    }
    // Only reached by a break, so id names the first missing view; getResourceName gives it in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means bind never returns null or a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
