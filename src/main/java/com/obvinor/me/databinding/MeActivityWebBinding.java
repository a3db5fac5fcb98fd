/*
 * Binds the me_activity_web layout, exposing a FrameLayout and an AndroidTitleBar below a
 * ConstraintLayout root. inflate feeds the inflated root to bind, which looks up both ids in turn
 * and either builds the instance or throws a NullPointerException naming the first missing id.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.me.R;

public final class MeActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout container; nothing in this binding adds content to it, so callers add any child
   * views themselves.
   */
  @NonNull
  public final FrameLayout meWebFl;

  @NonNull
  public final AndroidTitleBar meWebTitleBar;

  private MeActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout meWebFl,
      @NonNull AndroidTitleBar meWebTitleBar) {
    this.rootView = rootView;
    this.meWebFl = meWebFl;
    this.meWebTitleBar = meWebTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.me_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityWebBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // If me_web_fl is absent, id still holds R.id.me_web_fl at the break, so the message names it
    // and me_web_title_bar is never checked.
    missingId: {
      id = R.id.me_web_fl;
      FrameLayout meWebFl = ViewBindings.findChildViewById(rootView, id);
      if (meWebFl == null) {
        break missingId;
      }

      id = R.id.me_web_title_bar;
      AndroidTitleBar meWebTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (meWebTitleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MeActivityWebBinding((ConstraintLayout) rootView, meWebFl, meWebTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
