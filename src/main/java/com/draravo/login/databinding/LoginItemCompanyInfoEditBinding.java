/*
 * Inflates or wraps the login_item_company_info_edit layout and binds six descendants to final
 * fields beside the ConstraintLayout root: one EditText, one ImageView, three TextViews and a
 * plain View. Both inflate overloads end in bind, which looks up the ids in a fixed order and
 * either returns a fully populated binding or throws. As a result, no field of a returned binding
 * is null.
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

public final class LoginItemCompanyInfoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDoubt;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvNationalityPoint;

  @NonNull
  public final TextView tvSelectNationalityContent;

  /**
   * Typed only as View, so a view of any class under view_line binds here without a cast failure.
   */
  @NonNull
  public final View viewLine;

  private LoginItemCompanyInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivDoubt, @NonNull TextView tvNationality,
      @NonNull TextView tvNationalityPoint, @NonNull TextView tvSelectNationalityContent,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivDoubt = ivDoubt;
    this.tvNationality = tvNationality;
    this.tvNationalityPoint = tvNationalityPoint;
    this.tvSelectNationalityContent = tvSelectNationalityContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginItemCompanyInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemCompanyInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters only; attaching is left to the addView call below,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.login_item_company_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemCompanyInfoEditBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; a failed lookup leaves the block with this value
    // intact for the error message.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_doubt;
      ImageView ivDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubt == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_nationality_point;
      TextView tvNationalityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityPoint == null) {
        break missingId;
      }

      id = R.id.tv_select_nationality_content;
      TextView tvSelectNationalityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNationalityContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because the target type is View, this lookup can fail only by absence, never by a
      // mismatched class.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LoginItemCompanyInfoEditBinding((ConstraintLayout) rootView, etContent, ivDoubt,
          tvNationality, tvNationalityPoint, tvSelectNationalityContent, viewLine);
    }
    // Example: if et_content, iv_doubt and tv_nationality are found but tv_nationality_point is
    // not, the block ends there with id at R.id.tv_nationality_point, the message ends with its
    // package:id/tv_nationality_point name, and the last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
