/*
 * Binds a country list item layout, a ConstraintLayout root with two TextViews, to typed
 * references. The inflate overloads inflate the layout and call bind. bind finds both children by
 * id and throws if either is missing.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;

public final class CommonItemCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView meCountryItemTv;

  @NonNull
  public final TextView tvCode;

  /**
   * Private, so only bind creates instances, after both views are found.
   */
  private CommonItemCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView meCountryItemTv, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.meCountryItemTv = meCountryItemTv;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added by hand below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemCountryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // me_country_item_tv is checked first, so if both ids are missing, that one is reported.
    missingId: {
      id = R.id.me_country_item_tv;
      TextView meCountryItemTv = ViewBindings.findChildViewById(rootView, id);
      if (meCountryItemTv == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new CommonItemCountryBinding((ConstraintLayout) rootView, meCountryItemTv, tvCode);
    }
    // Example: if only tv_code is absent, id holds R.id.tv_code at the break, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
