/*
 * Holds non-null references to the two children of the login_role_user layout, a RecyclerView and
 * an AndroidTitleBar, under a ConstraintLayout root. inflate builds the tree and passes its root
 * to bind, which finds both children by id in order and builds the binding, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.draravo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.draravo.login.R;

public final class LoginRoleUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView loginRoleRv;

  @NonNull
  public final AndroidTitleBar loginRoleTitleBar;

  private LoginRoleUserBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView loginRoleRv,
      @NonNull AndroidTitleBar loginRoleTitleBar) {
    this.rootView = rootView;
    this.loginRoleRv = loginRoleRv;
    this.loginRoleTitleBar = loginRoleTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRoleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRoleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout's own root; attaching to parent, when
    // asked, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.login_role_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRoleUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If login_role_rv is missing, the title bar is never looked up and the error names
    // login_role_rv.
    missingId: {
      id = R.id.login_role_rv;
      RecyclerView loginRoleRv = ViewBindings.findChildViewById(rootView, id);
      if (loginRoleRv == null) {
        break missingId;
      }

      id = R.id.login_role_title_bar;
      AndroidTitleBar loginRoleTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (loginRoleTitleBar == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new LoginRoleUserBinding((ConstraintLayout) rootView, loginRoleRv, loginRoleTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
