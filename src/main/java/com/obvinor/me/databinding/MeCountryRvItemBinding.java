/*
 * Binds the me_country_rv_item layout, a ConstraintLayout root with one required TextView, to a
 * typed field; both inflate overloads end in bind, which throws if that view is absent.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.me.R;

public final class MeCountryRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView meCountryItemTv;

  /**
   * Private, so instances come only from bind once the TextView has been found.
   */
  private MeCountryRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView meCountryItemTv) {
    this.rootView = rootView;
    this.meCountryItemTv = meCountryItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static MeCountryRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeCountryRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent here rather than by the inflater; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.me_country_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeCountryRvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.me_country_item_tv;
      TextView meCountryItemTv = ViewBindings.findChildViewById(rootView, id);
      if (meCountryItemTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new MeCountryRvItemBinding((ConstraintLayout) rootView, meCountryItemTv);
    }
    // Reaching this line means me_country_item_tv was not found; its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
