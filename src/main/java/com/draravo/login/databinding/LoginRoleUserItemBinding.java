/*
 * Holds non-null references to the views of one login_role_user_item layout, a ConstraintLayout
 * root with text and image children. inflate builds the tree from the layout and passes its root
 * to bind. bind finds six children by id in a fixed order, takes the root itself as
 * loginRolePrincipalCl, and builds the binding, or throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.draravo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.login.R;

public final class LoginRoleUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginCompanyTv;

  @NonNull
  public final ImageView loginIcUserIv;

  @NonNull
  public final TextView loginIcUserTv;

  @NonNull
  public final ImageView loginNextPrincipalIv;

  /**
   * Same object as rootView: bind assigns the root to it instead of searching, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout loginRolePrincipalCl;

  @NonNull
  public final ImageView role1Iv;

  @NonNull
  public final ImageView role2Iv;

  private LoginRoleUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginCompanyTv, @NonNull ImageView loginIcUserIv,
      @NonNull TextView loginIcUserTv, @NonNull ImageView loginNextPrincipalIv,
      @NonNull ConstraintLayout loginRolePrincipalCl, @NonNull ImageView role1Iv,
      @NonNull ImageView role2Iv) {
    this.rootView = rootView;
    this.loginCompanyTv = loginCompanyTv;
    this.loginIcUserIv = loginIcUserIv;
    this.loginIcUserTv = loginIcUserTv;
    this.loginNextPrincipalIv = loginNextPrincipalIv;
    this.loginRolePrincipalCl = loginRolePrincipalCl;
    this.role1Iv = role1Iv;
    this.role2Iv = role2Iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRoleUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a container as parent lets the item root get LayoutParams from it, while
   * attachToParent false leaves the root unattached so the caller decides when it is added.
   */
  @NonNull
  public static LoginRoleUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_role_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRoleUserItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.login_company_tv;
      TextView loginCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCompanyTv == null) {
        break missingId;
      }

      id = R.id.login_ic_user_iv;
      ImageView loginIcUserIv = ViewBindings.findChildViewById(rootView, id);
      if (loginIcUserIv == null) {
        break missingId;
      }

      id = R.id.login_ic_user_tv;
      TextView loginIcUserTv = ViewBindings.findChildViewById(rootView, id);
      if (loginIcUserTv == null) {
        break missingId;
      }

      id = R.id.login_next_principal_iv;
      ImageView loginNextPrincipalIv = ViewBindings.findChildViewById(rootView, id);
      if (loginNextPrincipalIv == null) {
        break missingId;
      }

      // The root is used directly with no lookup, so this step cannot break; it does fail with
      // ClassCastException before the role lookups if the root is not a ConstraintLayout, and id
      // keeps its previous value, which is only read after a break.
      ConstraintLayout loginRolePrincipalCl = (ConstraintLayout) rootView;

      id = R.id.role_1_iv;
      ImageView role1Iv = ViewBindings.findChildViewById(rootView, id);
      if (role1Iv == null) {
        break missingId;
      }

      id = R.id.role_2_iv;
      ImageView role2Iv = ViewBindings.findChildViewById(rootView, id);
      if (role2Iv == null) {
        break missingId;
      }

      return new LoginRoleUserItemBinding((ConstraintLayout) rootView, loginCompanyTv, loginIcUserIv,
          loginIcUserTv, loginNextPrincipalIv, loginRolePrincipalCl, role1Iv, role2Iv);
    }
    // Only reached by a break; for example a missing role_2_iv leaves id at R.id.role_2_iv, and
    // the message ends with its resource name in package:id/role_2_iv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
