/*
 * Binds a country index item layout to typed references. Its ConstraintLayout root holds a
 * RelativeLayout and a TextView. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up both children by id, and builds the holder or throws naming the first
 * missing one.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;

public final class CommonItemCountryIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout, so a view with this id of another class fails binding with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout meIndexCl;

  @NonNull
  public final TextView meIndexTv;

  /**
   * Private, so bind is the only creator, and it passes only views it has found.
   */
  private CommonItemCountryIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout meIndexCl, @NonNull TextView meIndexTv) {
    this.rootView = rootView;
    this.meIndexCl = meIndexCl;
    this.meIndexTv = meIndexTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemCountryIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemCountryIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. It is attached below if attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.common_item_country_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemCountryIndexBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // me_index_cl is checked before me_index_tv, so if both are missing, only me_index_cl is
    // reported.
    missingId: {
      id = R.id.me_index_cl;
      RelativeLayout meIndexCl = ViewBindings.findChildViewById(rootView, id);
      if (meIndexCl == null) {
        break missingId;
      }

      id = R.id.me_index_tv;
      TextView meIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (meIndexTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new CommonItemCountryIndexBinding((ConstraintLayout) rootView, meIndexCl, meIndexTv);
    }
    // Example: if me_index_tv is absent, id holds R.id.me_index_tv at the break, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
