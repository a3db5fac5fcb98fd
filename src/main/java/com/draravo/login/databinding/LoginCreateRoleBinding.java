/*
 * Holds typed references to the fifteen views of the login_create_role layout under its
 * ConstraintLayout root, so callers reach them without repeated id lookups. Both inflate methods
 * build the view tree and end in bind, and a tree that is already inflated can go straight to
 * bind. bind resolves every view up front and either returns a fully populated instance or throws,
 * so a returned binding never holds a null field. All fields are final and are set once in the
 * private constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.draravo.login.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LoginCreateRoleBinding implements ViewBinding {
  /**
   * Root of the tree handed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDirectory1;

  @NonNull
  public final ImageView ivDirectory2;

  /**
   * A ConstraintLayout Group has no children of its own; visibility set on it is applied to the
   * views it references.
   */
  @NonNull
  public final Group layoutBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView roleRv;

  @NonNull
  public final AndroidTitleBar titleBar;

  @NonNull
  public final TextView tvCompanyEnglishName;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LoginCreateRoleBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivDirectory1, @NonNull ImageView ivDirectory2, @NonNull Group layoutBottom,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView roleRv,
      @NonNull AndroidTitleBar titleBar, @NonNull TextView tvCompanyEnglishName,
      @NonNull TextView tvNextStep, @NonNull TextView tvRequired, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewLineBottom,
      @NonNull View viewLineTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivDirectory1 = ivDirectory1;
    this.ivDirectory2 = ivDirectory2;
    this.layoutBottom = layoutBottom;
    this.refreshLayout = refreshLayout;
    this.roleRv = roleRv;
    this.titleBar = titleBar;
    this.tvCompanyEnglishName = tvCompanyEnglishName;
    this.tvNextStep = tvNextStep;
    this.tvRequired = tvRequired;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTitle = viewLineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_width and layout_height are not turned into layout
   * params until something adds the view to a container.
   */
  @NonNull
  public static LoginCreateRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCreateRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. A parent, when given, only supplies the type of layout params; attaching is then
    // done explicitly below.
    View root = inflater.inflate(R.layout.login_create_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first view that is absent. For example, if
   * et_content is found but iv_directory_1 is not, id still holds R.id.iv_directory_1 when the
   * block is left, so the exception names that view and no later lookup runs.
   */
  @NonNull
  public static LoginCreateRoleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The block can only be left through a break, since it ends in a return, and every break
    // leaves id set to the view that was not found.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_directory_1;
      ImageView ivDirectory1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectory1 == null) {
        break missingId;
      }

      id = R.id.iv_directory_2;
      ImageView ivDirectory2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectory2 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      Group layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.role_rv;
      RecyclerView roleRv = ViewBindings.findChildViewById(rootView, id);
      if (roleRv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_company_english_name;
      TextView tvCompanyEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyEnglishName == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_title;
      View viewLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, because nothing
      // before this point checks its type.
      return new LoginCreateRoleBinding((ConstraintLayout) rootView, etContent, ivDirectory1,
          ivDirectory2, layoutBottom, refreshLayout, roleRv, titleBar, tvCompanyEnglishName,
          tvNextStep, tvRequired, tvTips, tvTitle, viewLine, viewLineBottom, viewLineTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message; it
    // runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
