/*
 * Binds the views of the me_activity_system_message_detail layout: an AndroidTitleBar, a content
 * ConstraintLayout and seven TextViews, all exposed as final fields. Callers inflate through
 * either overload or call bind on an existing root. bind resolves each id in turn and throws a
 * NullPointerException naming the first id it cannot find.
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

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.me.R;

public final class MeActivitySystemMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView etaMsgTv;

  @NonNull
  public final TextView etaTv;

  @NonNull
  public final TextView shipNameTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final AndroidTitleBar titleBar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView urlTv;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private MeActivitySystemMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentCl, @NonNull TextView copyTv, @NonNull TextView etaMsgTv,
      @NonNull TextView etaTv, @NonNull TextView shipNameTv, @NonNull TextView tipsTv,
      @NonNull AndroidTitleBar titleBar, @NonNull TextView tvMsg, @NonNull TextView urlTv) {
    this.rootView = rootView;
    this.contentCl = contentCl;
    this.copyTv = copyTv;
    this.etaMsgTv = etaMsgTv;
    this.etaTv = etaTv;
    this.shipNameTv = shipNameTv;
    this.tipsTv = tipsTv;
    this.titleBar = titleBar;
    this.tvMsg = tvMsg;
    this.urlTv = urlTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static MeActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, then adds the root itself; a null
    // parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.me_activity_system_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the final return throws ClassCastException
   * after all lookups pass.
   */
  @NonNull
  public static MeActivitySystemMessageDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checks stop at the first failure: a root lacking content_cl fails here, so no later id is
      // examined and the message names content_cl even if other ids are also absent.
      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.eta_msg_tv;
      TextView etaMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (etaMsgTv == null) {
        break missingId;
      }

      id = R.id.eta_tv;
      TextView etaTv = ViewBindings.findChildViewById(rootView, id);
      if (etaTv == null) {
        break missingId;
      }

      id = R.id.ship_name_tv;
      TextView shipNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shipNameTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Last of nine lookups; passing it means every field handed to the constructor is non-null.
      id = R.id.url_tv;
      TextView urlTv = ViewBindings.findChildViewById(rootView, id);
      if (urlTv == null) {
        break missingId;
      }

      return new MeActivitySystemMessageDetailBinding((ConstraintLayout) rootView, contentCl,
          copyTv, etaMsgTv, etaTv, shipNameTv, tipsTv, titleBar, tvMsg, urlTv);
    }
    // Turns the id held at the break into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
