/*
 * Holds typed references to the views of the ship_detail_rv_item_service layout under a root
 * ConstraintLayout: a plain View, two TextViews and an ImageView. The inflate methods create the
 * tree and end in bind, and bind can also wrap an inflated root directly. bind looks up the four
 * children in order and throws a NullPointerException naming the first one missing, so a returned
 * binding always holds non-null views.
 */
package com.draravo.ship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.ship.R;

public final class ShipDetailRvItemServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under line_v satisfies the lookup.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final TextView serviceNameTv;

  @NonNull
  public final ImageView serviceNextIv;

  @NonNull
  public final TextView stateNameTv;

  /**
   * Private, so instances come only from bind, once all four views are found.
   */
  private ShipDetailRvItemServiceBinding(@NonNull ConstraintLayout rootView, @NonNull View lineV,
      @NonNull TextView serviceNameTv, @NonNull ImageView serviceNextIv,
      @NonNull TextView stateNameTv) {
    this.rootView = rootView;
    this.lineV = lineV;
    this.serviceNameTv = serviceNameTv;
    this.serviceNextIv = serviceNextIv;
    this.stateNameTv = stateNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipDetailRvItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipDetailRvItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent of true adds the root to the parent afterwards and needs a non-null parent;
    // false leaves attaching to the caller.
    View root = inflater.inflate(R.layout.ship_detail_rv_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipDetailRvItemServiceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so the message below names the first one missing; for
    // example, a missing service_next_iv is reported after line_v and service_name_tv are found.
    missingId: {
      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.service_name_tv;
      TextView serviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTv == null) {
        break missingId;
      }

      id = R.id.service_next_iv;
      ImageView serviceNextIv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNextIv == null) {
        break missingId;
      }

      id = R.id.state_name_tv;
      TextView stateNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stateNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ShipDetailRvItemServiceBinding((ConstraintLayout) rootView, lineV, serviceNameTv,
          serviceNextIv, stateNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
