/*
 * Binds the me_country_rv_index_item layout, a ConstraintLayout root holding a RelativeLayout
 * container and a TextView, to typed fields. Both inflate overloads route through bind, which
 * checks the two ids in order and throws naming the first one not found.
 */
package com.obvinor.me.databinding;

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

import com.obvinor.me.R;

public final class MeCountryRvIndexItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout meIndexCl;

  @NonNull
  public final TextView meIndexTv;

  /**
   * Private, so the only way to get an instance is bind, after both views were found.
   */
  private MeCountryRvIndexItemBinding(@NonNull ConstraintLayout rootView,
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
  public static MeCountryRvIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeCountryRvIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens in the next step,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.me_country_rv_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeCountryRvIndexItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If me_index_cl is missing, id stays R.id.me_index_cl and me_index_tv is not looked up at
    // all.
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

      // Requires the layout's root to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new MeCountryRvIndexItemBinding((ConstraintLayout) rootView, meIndexCl, meIndexTv);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
