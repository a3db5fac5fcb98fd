/*
 * Binds the views of the me_activity_staff_audit_edit layout to typed final fields, so callers can
 * reach them without doing their own lookups. Callers either use an inflate overload, which
 * inflates the layout and passes the root to bind, or call bind directly on a root they already
 * hold. bind looks up each required id under the root in alphabetical order of the id names. It
 * wraps the six included rows in MeItemNormalInfoEditBinding objects as it finds them. Only after
 * every lookup succeeds does it call the private constructor; the first id it cannot find ends
 * binding with a NullPointerException naming that id.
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
 * Every field is final and set once by the private constructor, and the only route to an instance
 * is bind, so a held binding never has a null view reference.
 */
public final class MeActivityStaffAuditEditBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the root only through getRoot; it is the same object that was
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final EditText etContentTel;

  /**
   * Unlike the plain view fields, each of the six layout* fields holds a nested binding for an
   * included row rather than a View, so the row's inner views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final MeItemNormalInfoEditBinding layoutJoinType;

  @NonNull
  public final MeItemNormalInfoEditBinding layoutStaffDate;

  @NonNull
  public final MeItemNormalInfoEditBinding layoutStaffDepartment;

  @NonNull
  public final MeItemNormalInfoEditBinding layoutStaffMail;

  @NonNull
  public final MeItemNormalInfoEditBinding layoutStaffName;

  @NonNull
  public final MeItemNormalInfoEditBinding layoutStaffPost;

  @NonNull
  public final TextView phoneCountryCodeTv;

  @NonNull
  public final AndroidTitleBar titleBar;

  @NonNull
  public final TextView tvNationalityTel;

  @NonNull
  public final TextView tvSelectNationalityContentTel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewLine;

  private MeActivityStaffAuditEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomCl, @NonNull EditText etContentTel,
      @NonNull MeItemNormalInfoEditBinding layoutJoinType,
      @NonNull MeItemNormalInfoEditBinding layoutStaffDate,
      @NonNull MeItemNormalInfoEditBinding layoutStaffDepartment,
      @NonNull MeItemNormalInfoEditBinding layoutStaffMail,
      @NonNull MeItemNormalInfoEditBinding layoutStaffName,
      @NonNull MeItemNormalInfoEditBinding layoutStaffPost, @NonNull TextView phoneCountryCodeTv,
      @NonNull AndroidTitleBar titleBar, @NonNull TextView tvNationalityTel,
      @NonNull TextView tvSelectNationalityContentTel, @NonNull TextView tvSure,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.etContentTel = etContentTel;
    this.layoutJoinType = layoutJoinType;
    this.layoutStaffDate = layoutStaffDate;
    this.layoutStaffDepartment = layoutStaffDepartment;
    this.layoutStaffMail = layoutStaffMail;
    this.layoutStaffName = layoutStaffName;
    this.layoutStaffPost = layoutStaffPost;
    this.phoneCountryCodeTv = phoneCountryCodeTv;
    this.titleBar = titleBar;
    this.tvNationalityTel = tvNationalityTel;
    this.tvSelectNationalityContentTel = tvSelectNationalityContentTel;
    this.tvSure = tvSure;
    this.viewLine = viewLine;
  }

  /**
   * Declared to return ConstraintLayout rather than View, narrowing the ViewBinding signature so
   * callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root's layout attributes
   * from XML are not turned into layout params, and nothing is attached.
   */
  @NonNull
  public static MeActivityStaffAuditEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityStaffAuditEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true and adds the root by hand
    // afterwards; the parent is still passed so the root gets layout params built from it. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.me_activity_staff_audit_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that contains these ids, not only one produced by inflate, but the root
   * itself must be a ConstraintLayout or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static MeActivityStaffAuditEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, when a break happens, it still names the
      // view that was not found. For example, if bottom_cl is present but et_content_tel is not,
      // the block exits with id equal to R.id.et_content_tel.
      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.et_content_tel;
      EditText etContentTel = ViewBindings.findChildViewById(rootView, id);
      if (etContentTel == null) {
        break missingId;
      }

      id = R.id.layout_join_type;
      // Included rows are found as plain Views and wrapped immediately after each lookup, so
      // anything thrown by MeItemNormalInfoEditBinding.bind comes before the later ids in this
      // block are checked.
      View layoutJoinType = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoinType == null) {
        break missingId;
      }
      MeItemNormalInfoEditBinding binding_layoutJoinType = MeItemNormalInfoEditBinding.bind(layoutJoinType);

      id = R.id.layout_staff_date;
      View layoutStaffDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaffDate == null) {
        break missingId;
      }
      MeItemNormalInfoEditBinding binding_layoutStaffDate = MeItemNormalInfoEditBinding.bind(layoutStaffDate);

      id = R.id.layout_staff_department;
      View layoutStaffDepartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaffDepartment == null) {
        break missingId;
      }
      MeItemNormalInfoEditBinding binding_layoutStaffDepartment = MeItemNormalInfoEditBinding.bind(layoutStaffDepartment);

      id = R.id.layout_staff_mail;
      View layoutStaffMail = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaffMail == null) {
        break missingId;
      }
      MeItemNormalInfoEditBinding binding_layoutStaffMail = MeItemNormalInfoEditBinding.bind(layoutStaffMail);

      id = R.id.layout_staff_name;
      View layoutStaffName = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaffName == null) {
        break missingId;
      }
      MeItemNormalInfoEditBinding binding_layoutStaffName = MeItemNormalInfoEditBinding.bind(layoutStaffName);

      id = R.id.layout_staff_post;
      View layoutStaffPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaffPost == null) {
        break missingId;
      }
      MeItemNormalInfoEditBinding binding_layoutStaffPost = MeItemNormalInfoEditBinding.bind(layoutStaffPost);

      id = R.id.phone_country_code_tv;
      TextView phoneCountryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryCodeTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_nationality_tel;
      TextView tvNationalityTel = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityTel == null) {
        break missingId;
      }

      id = R.id.tv_select_nationality_content_tel;
      TextView tvSelectNationalityContentTel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNationalityContentTel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast of rootView is the one
      // failure here that is not reported as a missing id.
      return new MeActivityStaffAuditEditBinding((ConstraintLayout) rootView, bottomCl, etContentTel,
          binding_layoutJoinType, binding_layoutStaffDate, binding_layoutStaffDepartment,
          binding_layoutStaffMail, binding_layoutStaffName, binding_layoutStaffPost,
          phoneCountryCodeTv, titleBar, tvNationalityTel, tvSelectNationalityContentTel, tvSure,
          viewLine);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view, ending in id/et_content_tel in the example above, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
