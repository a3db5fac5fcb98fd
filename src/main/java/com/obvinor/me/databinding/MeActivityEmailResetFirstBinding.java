/*
 * Binds the first email-reset screen's layout to typed view fields. These are a title bar, a
 * country-code label, a phone field, a code field and a send-code button. inflate() creates the
 * views and calls bind(), which finds the five children by id in field order and stops at the
 * first one that is absent. In that case it throws a NullPointerException carrying that view's
 * resource name. When all five are found, the root is cast to ConstraintLayout and stored with
 * them.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.me.R;

/**
 * View binding of R.layout.me_activity_email_reset_first.
 */
public final class MeActivityEmailResetFirstBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AndroidTitleBar resetMailTitleBar;

  /**
   * Bound as a plain TextView, so this binding only displays the code and does not edit it.
   */
  @NonNull
  public final TextView phoneCountryCodeTv;

  @NonNull
  public final EditText phoneEd;

  @NonNull
  public final EditText resetMailCodeEdit;

  @NonNull
  public final TextView resetMailSendCodeBtn;

  private MeActivityEmailResetFirstBinding(@NonNull ConstraintLayout rootView, @NonNull AndroidTitleBar resetMailTitleBar, @NonNull TextView phoneCountryCodeTv, @NonNull EditText phoneEd, @NonNull EditText resetMailCodeEdit, @NonNull TextView resetMailSendCodeBtn) {
    this.rootView = rootView;
    this.resetMailTitleBar = resetMailTitleBar;
    this.phoneCountryCodeTv = phoneCountryCodeTv;
    this.phoneEd = phoneEd;
    this.resetMailCodeEdit = resetMailCodeEdit;
    this.resetMailSendCodeBtn = resetMailSendCodeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityEmailResetFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityEmailResetFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams apply to the root while attachToRoot stays false. This
    // keeps the returned view the layout root, which bind() needs. The caller's attachToParent
    // decides the addView below.
    View root = inflater.inflate(R.layout.me_activity_email_reset_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityEmailResetFirstBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for a lookup helper. Any failed lookup breaks out with id set to
    // the view that was searched for, and only a full run reaches the constructor.
    missingId: {
      id = R.id.reset_mail_title_bar;
      AndroidTitleBar resetMailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (resetMailTitleBar == null) {
        break missingId;
      }

      id = R.id.phone_country_code_tv;
      TextView phoneCountryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryCodeTv == null) {
        break missingId;
      }

      id = R.id.phone_ed;
      EditText phoneEd = ViewBindings.findChildViewById(rootView, id);
      if (phoneEd == null) {
        break missingId;
      }

      id = R.id.reset_mail_code_edit;
      EditText resetMailCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (resetMailCodeEdit == null) {
        break missingId;
      }

      id = R.id.reset_mail_send_code_btn;
      TextView resetMailSendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetMailSendCodeBtn == null) {
        break missingId;
      }

      // Reached only when all five views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here instead.
      return new MeActivityEmailResetFirstBinding((ConstraintLayout) rootView, resetMailTitleBar, phoneCountryCodeTv, phoneEd, resetMailCodeEdit, resetMailSendCodeBtn);
    }
    // Only reached after a break, so id is the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
