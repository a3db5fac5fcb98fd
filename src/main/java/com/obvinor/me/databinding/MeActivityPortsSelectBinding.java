/*
 * Binds the ports-select screen's layout to typed fields. inflate builds the view tree from
 * R.layout.me_activity_ports_select, optionally adds it to a parent, and passes the root to bind.
 * bind looks up the four required children by id and casts the root to ConstraintLayout. If any
 * child is absent, bind throws a NullPointerException naming the first missing id and builds no
 * binding.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.CommonLabelView;
import com.obvinor.me.R;

public final class MeActivityPortsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final CommonLabelView countryClv;

  @NonNull
  public final CommonLabelView portClv;

  @NonNull
  public final AndroidTitleBar portsSelectTitleBar;

  private MeActivityPortsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentCl, @NonNull CommonLabelView countryClv,
      @NonNull CommonLabelView portClv, @NonNull AndroidTitleBar portsSelectTitleBar) {
    this.rootView = rootView;
    this.contentCl = contentCl;
    this.countryClv = countryClv;
    this.portClv = portClv;
    this.portsSelectTitleBar = portsSelectTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityPortsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityPortsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies the root's
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.me_activity_ports_select, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityPortsSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in the listed order. If content_cl is found but country_clv is not, id still
    // holds R.id.country_clv at the break, and port_clv and the title bar are never looked up.
    missingId: {
      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.country_clv;
      CommonLabelView countryClv = ViewBindings.findChildViewById(rootView, id);
      if (countryClv == null) {
        break missingId;
      }

      id = R.id.port_clv;
      CommonLabelView portClv = ViewBindings.findChildViewById(rootView, id);
      if (portClv == null) {
        break missingId;
      }

      id = R.id.ports_select_title_bar;
      AndroidTitleBar portsSelectTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (portsSelectTitleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new MeActivityPortsSelectBinding((ConstraintLayout) rootView, contentCl, countryClv,
          portClv, portsSelectTitleBar);
    }
    // The name comes from getResourceName in its package:type/entry form, so the message shows
    // which layout entry is absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
