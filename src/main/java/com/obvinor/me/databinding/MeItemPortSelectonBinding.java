/*
 * Binds the me_item_port_selecton layout and exposes a flag ImageView and three TextViews
 * alongside the ConstraintLayout root. Both inflate overloads hand the new tree to bind. bind
 * resolves the four children in the order flag, country, port, port area. The binding is created
 * only when all four are present. A missing child stops the sequence, and a NullPointerException
 * names it.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.obvinor.me.R;
import androidx.viewbinding.ViewBindings;


public final class MeItemPortSelectonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvPortArea;

  private MeItemPortSelectonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlag,
      @NonNull TextView tvCountry, @NonNull TextView tvPort, @NonNull TextView tvPortArea) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvCountry = tvCountry;
    this.tvPort = tvPort;
    this.tvPortArea = tvPortArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeItemPortSelectonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemPortSelectonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view. When attachToParent is true, the branch below adds it,
    // and a null parent would throw there.
    View root = inflater.inflate(R.layout.me_item_port_selecton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemPortSelectonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // The order here decides which id is reported. If tv_country and tv_port_area are both
      // missing, id holds tv_country when the block is left, so the message names tv_country
      // alone.
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_country;
      // The lookup result is cast to TextView on assignment, so a view of another class under this
      // id throws ClassCastException instead of taking the missing-view path.
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_port;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tv_port_area;
      TextView tvPortArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPortArea == null) {
        break missingId;
      }

      // Reached only with all four children found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new MeItemPortSelectonBinding((ConstraintLayout) rootView, ivFlag, tvCountry, tvPort,
          tvPortArea);
    }
    // getResourceName yields the package:type/entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
