/*
 * Binds the me_activity_help layout and exposes its RecyclerView and title bar through final
 * fields. Both inflate overloads hand the new tree to bind. bind checks the two IDs in order, the
 * list first, and throws naming the first one that is absent.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obvinor.me.R;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;

public final class MeActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView meHelpRv;

  @NonNull
  public final AndroidTitleBar meHelpTitleBar;

  private MeActivityHelpBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView meHelpRv,
      @NonNull AndroidTitleBar meHelpTitleBar) {
    this.rootView = rootView;
    this.meHelpRv = meHelpRv;
    this.meHelpTitleBar = meHelpTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its layout attributes and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here, and attaching happens below. A true flag with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.me_activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor and reaches the throw, with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.me_help_rv;
      RecyclerView meHelpRv = ViewBindings.findChildViewById(rootView, id);
      if (meHelpRv == null) {
        break missingId;
      }

      id = R.id.me_help_title_bar;
      AndroidTitleBar meHelpTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (meHelpTitleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new MeActivityHelpBinding((ConstraintLayout) rootView, meHelpRv, meHelpTitleBar);
    }
    // Turns the numeric ID into its resource name, so the message identifies the view that is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
