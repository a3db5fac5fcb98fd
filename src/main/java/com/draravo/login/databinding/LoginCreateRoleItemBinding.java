/*
 * Binds the four child views of the login_create_role_item layout, plus its root ConstraintLayout,
 * into final fields so a list row can be filled without repeated lookups. The inflate methods
 * inflate the layout and pass it to bind. bind looks up each child in turn and either builds the
 * instance or throws an exception naming the first absent id.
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

public final class LoginCreateRoleItemBinding implements ViewBinding {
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
   * Same object as rootView, because bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout loginRolePrincipalCl;

  private LoginCreateRoleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginCompanyTv, @NonNull ImageView loginIcUserIv,
      @NonNull TextView loginIcUserTv, @NonNull ImageView loginNextPrincipalIv,
      @NonNull ConstraintLayout loginRolePrincipalCl) {
    this.rootView = rootView;
    this.loginCompanyTv = loginCompanyTv;
    this.loginIcUserIv = loginIcUserIv;
    this.loginIcUserTv = loginIcUserTv;
    this.loginNextPrincipalIv = loginNextPrincipalIv;
    this.loginRolePrincipalCl = loginRolePrincipalCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCreateRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCreateRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind always receives the inflated row itself. A
    // RecyclerView passed as parent with attachToParent false still shapes the row's layout
    // params.
    View root = inflater.inflate(R.layout.login_create_role_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If login_company_tv is present but login_ic_user_iv is missing, the second break fires with id
   * set to R.id.login_ic_user_iv, and that name appears in the message.
   */
  @NonNull
  public static LoginCreateRoleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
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

      // There is no lookup or null check for this field, so it can never trigger the missing-view
      // exception. This cast is the first point that requires the root to be a ConstraintLayout.
      ConstraintLayout loginRolePrincipalCl = (ConstraintLayout) rootView;

      return new LoginCreateRoleItemBinding((ConstraintLayout) rootView, loginCompanyTv,
          loginIcUserIv, loginIcUserTv, loginNextPrincipalIv, loginRolePrincipalCl);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
