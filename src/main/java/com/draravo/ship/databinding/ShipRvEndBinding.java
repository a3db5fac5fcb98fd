/*
 * Wraps the R.layout.ship_end_tv layout, a ConstraintLayout root with one required TextView.
 * inflate builds the layout and hands its root to bind, which checks that child and stores both in
 * a new instance.
 */
package com.draravo.ship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.ship.R;

public final class ShipRvEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shipEndTv;

  private ShipRvEndBinding(@NonNull ConstraintLayout rootView, @NonNull TextView shipEndTv) {
    this.rootView = rootView;
    this.shipEndTv = shipEndTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflate(inflater, null, false): there is no parent and nothing is
   * attached.
   */
  @NonNull
  public static ShipRvEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipRvEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ship_rv_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipRvEndBinding bind(@NonNull View rootView) {
    // With only one view to check, no labeled block or id variable is needed. The constant is used
    // directly in both the lookup and the error.
    TextView shipEndTv = ViewBindings.findChildViewById(rootView, R.id.ship_end_tv);
    if (shipEndTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ship_end_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after the child check, so a missing ship_end_tv is reported before a
    // wrong root type would be.
    return new ShipRvEndBinding((ConstraintLayout) rootView, shipEndTv);
  }
}
