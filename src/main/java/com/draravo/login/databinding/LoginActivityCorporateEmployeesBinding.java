/*
 * Gives typed access to the views of the login_activity_corporate_employees layout, so callers
 * need no id lookups of their own. An instance comes only from inflate or bind. inflate builds the
 * view tree and passes its root to bind. bind resolves every required id and either returns a
 * fully filled binding or throws. All fields are final and set once, so a binding always refers to
 * the same views. Three of the fields are nested bindings of an item layout rather than plain
 * views.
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

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.draravo.login.R;

public final class LoginActivityCorporateEmployeesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type depends on the cast in bind
   * succeeding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputPhoneNumber;

  @NonNull
  public final ImageView ivNationalityMore;

  @NonNull
  public final ImageView ivPhoneNumber;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * layoutCompanyCode, layoutEmil and layoutName share one binding type. Each wraps the subtree
   * found under its own id, so their inner fields point at different views even though the same
   * item layout is reused.
   */
  @NonNull
  public final LoginItemCompanyInfoEditBinding layoutCompanyCode;

  @NonNull
  public final LoginItemCompanyInfoEditBinding layoutEmil;

  @NonNull
  public final LoginItemCompanyInfoEditBinding layoutName;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  @NonNull
  public final TextView tvEntryDate;

  @NonNull
  public final TextView tvEntryDateContent;

  @NonNull
  public final TextView tvEntryDatePoint;

  @NonNull
  public final TextView tvImproveEmployeeInfo;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberContent;

  @NonNull
  public final TextView tvPhoneNumberPoint;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvSelectEntryDate;

  @NonNull
  public final TextView tvSelectPhoneNumber;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLinePhoneNumber;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so none
   * of these arguments is null here.
   */
  private LoginActivityCorporateEmployeesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputPhoneNumber, @NonNull ImageView ivNationalityMore,
      @NonNull ImageView ivPhoneNumber, @NonNull ConstraintLayout layoutBottom,
      @NonNull LoginItemCompanyInfoEditBinding layoutCompanyCode,
      @NonNull LoginItemCompanyInfoEditBinding layoutEmil,
      @NonNull LoginItemCompanyInfoEditBinding layoutName, @NonNull AndroidTitleBar layoutTitle,
      @NonNull TextView tvEntryDate, @NonNull TextView tvEntryDateContent,
      @NonNull TextView tvEntryDatePoint, @NonNull TextView tvImproveEmployeeInfo,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneNumberContent,
      @NonNull TextView tvPhoneNumberPoint, @NonNull TextView tvPrevious,
      @NonNull TextView tvSelectEntryDate, @NonNull TextView tvSelectPhoneNumber,
      @NonNull TextView tvSubmit, @NonNull View viewBottomLine, @NonNull View viewLine,
      @NonNull View viewLinePhoneNumber) {
    this.rootView = rootView;
    this.etInputPhoneNumber = etInputPhoneNumber;
    this.ivNationalityMore = ivNationalityMore;
    this.ivPhoneNumber = ivPhoneNumber;
    this.layoutBottom = layoutBottom;
    this.layoutCompanyCode = layoutCompanyCode;
    this.layoutEmil = layoutEmil;
    this.layoutName = layoutName;
    this.layoutTitle = layoutTitle;
    this.tvEntryDate = tvEntryDate;
    this.tvEntryDateContent = tvEntryDateContent;
    this.tvEntryDatePoint = tvEntryDatePoint;
    this.tvImproveEmployeeInfo = tvImproveEmployeeInfo;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberContent = tvPhoneNumberContent;
    this.tvPhoneNumberPoint = tvPhoneNumberPoint;
    this.tvPrevious = tvPrevious;
    this.tvSelectEntryDate = tvSelectEntryDate;
    this.tvSelectPhoneNumber = tvSelectPhoneNumber;
    this.tvSubmit = tvSubmit;
    this.viewBottomLine = viewBottomLine;
    this.viewLine = viewLine;
    this.viewLinePhoneNumber = viewLinePhoneNumber;
  }

  /**
   * Returns the same root object that was passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent container and
   * is left unattached for the caller to place.
   */
  @NonNull
  public static LoginActivityCorporateEmployeesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityCorporateEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. This way the
    // returned root is always the layout's own root, never the parent. Passing parent still lets
    // the inflater build layout params that suit the parent's type. If attachToParent is true
    // while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.login_activity_corporate_employees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityCorporateEmployeesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message below needs.
    int id;
    // Each lookup breaks out on its first null result, skipping the return and falling through to
    // the throw. The order of these checks decides which id is reported when several are missing.
    missingId: {
      id = R.id.et_input_phone_number;
      // The lookup searches the subtree below rootView, so views nested inside layoutBottom or
      // other containers are found without going through their parent.
      EditText etInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_nationality_more;
      ImageView ivNationalityMore = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalityMore == null) {
        break missingId;
      }

      id = R.id.iv_phone_number;
      ImageView ivPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_company_code;
      // The included layout is fetched as a plain View and then wrapped by the item binding's own
      // bind, so this class exposes the nested binding, not the view.
      View layoutCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyCode == null) {
        break missingId;
      }
      LoginItemCompanyInfoEditBinding binding_layoutCompanyCode = LoginItemCompanyInfoEditBinding.bind(layoutCompanyCode);

      id = R.id.layout_emil;
      View layoutEmil = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmil == null) {
        break missingId;
      }
      LoginItemCompanyInfoEditBinding binding_layoutEmil = LoginItemCompanyInfoEditBinding.bind(layoutEmil);

      id = R.id.layout_name;
      View layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }
      LoginItemCompanyInfoEditBinding binding_layoutName = LoginItemCompanyInfoEditBinding.bind(layoutName);

      id = R.id.layout_title;
      AndroidTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_entry_date;
      TextView tvEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryDate == null) {
        break missingId;
      }

      id = R.id.tv_entry_date_content;
      TextView tvEntryDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryDateContent == null) {
        break missingId;
      }

      id = R.id.tv_entry_date_point;
      TextView tvEntryDatePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryDatePoint == null) {
        break missingId;
      }

      id = R.id.tv_improve_employee_info;
      TextView tvImproveEmployeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImproveEmployeeInfo == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_content;
      TextView tvPhoneNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberContent == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_point;
      TextView tvPhoneNumberPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberPoint == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_select_entry_date;
      TextView tvSelectEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEntryDate == null) {
        break missingId;
      }

      id = R.id.tv_select_phone_number;
      TextView tvSelectPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_phone_number;
      View viewLinePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePhoneNumber == null) {
        break missingId;
      }

      // rootView must really be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child lookup succeeded.
      return new LoginActivityCorporateEmployeesBinding((ConstraintLayout) rootView,
          etInputPhoneNumber, ivNationalityMore, ivPhoneNumber, layoutBottom,
          binding_layoutCompanyCode, binding_layoutEmil, binding_layoutName, layoutTitle,
          tvEntryDate, tvEntryDateContent, tvEntryDatePoint, tvImproveEmployeeInfo, tvPhoneNumber,
          tvPhoneNumberContent, tvPhoneNumberPoint, tvPrevious, tvSelectEntryDate,
          tvSelectPhoneNumber, tvSubmit, viewBottomLine, viewLine, viewLinePhoneNumber);
    }
    // For example, if tv_entry_date is absent, id still holds R.id.tv_entry_date. getResourceName
    // yields a name of the form package:id/tv_entry_date, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
