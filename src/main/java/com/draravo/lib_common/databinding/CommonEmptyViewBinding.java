/*
 * Binds the empty-state layout, a LinearLayout root holding two TextViews and an ImageView, to
 * typed references. Both inflate overloads end in bind, which finds the three children by id and
 * builds the holder only when all exist. The root is exposed twice, through getRoot and through
 * refreshLayout.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;

public final class CommonEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyActionTv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * Same LinearLayout object as rootView; bind takes it from the root itself rather than from an
   * id lookup.
   */
  @NonNull
  public final LinearLayout refreshLayout;

  private CommonEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyActionTv,
      @NonNull ImageView emptyIv, @NonNull TextView emptyTv, @NonNull LinearLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyActionTv = emptyActionTv;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens below, and with
    // attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.common_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run empty_action_tv, empty_iv, empty_tv. The first that returns null breaks out with
    // id still naming it.
    missingId: {
      id = R.id.empty_action_tv;
      TextView emptyActionTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyActionTv == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself, which cannot be
      // missing. A root of another type throws ClassCastException here.
      LinearLayout refreshLayout = (LinearLayout) rootView;

      return new CommonEmptyViewBinding((LinearLayout) rootView, emptyActionTv, emptyIv, emptyTv,
          refreshLayout);
    }
    // Example: if empty_iv is absent, id holds R.id.empty_iv at the break, and the exception
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
