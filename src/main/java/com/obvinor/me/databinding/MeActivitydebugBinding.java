/*
 * Binds the me_activitydebug layout, whose root FrameLayout is also its only exposed view, so bind
 * does no id lookup.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvinor.me.R;

public final class MeActivitydebugBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, since bind passes the one root for both.
   */
  @NonNull
  public final FrameLayout meFl;

  private MeActivitydebugBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout meFl) {
    this.rootView = rootView;
    this.meFl = meFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivitydebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivitydebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the root is added to it by
    // hand.
    View root = inflater.inflate(R.layout.me_activitydebug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivitydebugBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, this explicit check is the only null guard, so a null root fails
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout meFl = (FrameLayout) rootView;

    return new MeActivitydebugBinding((FrameLayout) rootView, meFl);
  }
}
