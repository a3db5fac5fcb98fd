/*
 * Holds typed references to the views of the ship_activity_attention layout: a root
 * ConstraintLayout, a FrameLayout and a title bar. Callers either inflate the layout through an
 * inflate method, which ends in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by id and throws a NullPointerException naming the first one it
 * cannot find, so a binding that is returned holds non-null views.
 */
package com.draravo.ship.databinding;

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
import com.draravo.ship.R;

public final class ShipActivityAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout attentionFl;

  @NonNull
  public final AndroidTitleBar attentionTitleBar;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ShipActivityAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout attentionFl, @NonNull AndroidTitleBar attentionTitleBar) {
    this.rootView = rootView;
    this.attentionFl = attentionFl;
    this.attentionTitleBar = attentionTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching is done in
    // the next step, and an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.ship_activity_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipActivityAttentionBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of this block lets the message below name
    // exactly the view that was absent.
    missingId: {
      id = R.id.attention_fl;
      FrameLayout attentionFl = ViewBindings.findChildViewById(rootView, id);
      if (attentionFl == null) {
        break missingId;
      }

      id = R.id.attention_title_bar;
      AndroidTitleBar attentionTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (attentionTitleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ShipActivityAttentionBinding((ConstraintLayout) rootView, attentionFl,
          attentionTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
