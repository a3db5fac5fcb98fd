/*
 * Binds the request detail layout R.layout.debug_ball_api_detail_activity to typed fields: text
 * views for method, path, time, request and response, two JsonRecyclerView panels each with a
 * HorizontalScrollView, a request ConstraintLayout and an AndroidTitleBar. inflate builds the tree
 * without attaching, optionally adds it to the parent, and hands the root to bind. bind checks
 * eleven required ids in a fixed order and stops at the first absent one, throwing
 * NullPointerException with that view's resource name. Otherwise it returns one object holding all
 * eleven views and the root.
 */
package com.draravo.principal.lib_dravonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.draravo.principal.lib_dravonia.JsonRecyclerView;
import com.draravo.principal.lib_dravonia.R;

/**
 * Fields are final and assigned only by the private constructor, so every instance comes from bind
 * with all eleven views already checked non-null.
 */
public final class DravoNiaApiDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView methodTv;

  @NonNull
  public final TextView pathTv;

  @NonNull
  public final ConstraintLayout requestCl;

  @NonNull
  public final HorizontalScrollView requestHsv;

  @NonNull
  public final JsonRecyclerView requestJson;

  @NonNull
  public final TextView requestTv;

  @NonNull
  public final HorizontalScrollView responseHsv;

  @NonNull
  public final JsonRecyclerView responseJson;

  @NonNull
  public final TextView responseTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final AndroidTitleBar titleBar;

  private DravoNiaApiDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView methodTv, @NonNull TextView pathTv, @NonNull ConstraintLayout requestCl,
      @NonNull HorizontalScrollView requestHsv, @NonNull JsonRecyclerView requestJson,
      @NonNull TextView requestTv, @NonNull HorizontalScrollView responseHsv,
      @NonNull JsonRecyclerView responseJson, @NonNull TextView responseTv,
      @NonNull TextView timeTv, @NonNull AndroidTitleBar titleBar) {
    this.rootView = rootView;
    this.methodTv = methodTv;
    this.pathTv = pathTv;
    this.requestCl = requestCl;
    this.requestHsv = requestHsv;
    this.requestJson = requestJson;
    this.requestTv = requestTv;
    this.responseHsv = responseHsv;
    this.responseJson = responseJson;
    this.responseTv = responseTv;
    this.timeTv = timeTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DravoNiaApiDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DravoNiaApiDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind expects; the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.debug_ball_api_detail_activity, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DravoNiaApiDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.method_tv;
      TextView methodTv = ViewBindings.findChildViewById(rootView, id);
      if (methodTv == null) {
        break missingId;
      }

      id = R.id.path_tv;
      TextView pathTv = ViewBindings.findChildViewById(rootView, id);
      if (pathTv == null) {
        break missingId;
      }

      id = R.id.request_cl;
      ConstraintLayout requestCl = ViewBindings.findChildViewById(rootView, id);
      if (requestCl == null) {
        break missingId;
      }

      id = R.id.request_hsv;
      HorizontalScrollView requestHsv = ViewBindings.findChildViewById(rootView, id);
      if (requestHsv == null) {
        break missingId;
      }

      id = R.id.request_json;
      // findChildViewById returns the view typed to the local's declared type, so a view at this
      // id that is not a JsonRecyclerView fails with ClassCastException rather than a null.
      JsonRecyclerView requestJson = ViewBindings.findChildViewById(rootView, id);
      if (requestJson == null) {
        break missingId;
      }

      id = R.id.request_tv;
      TextView requestTv = ViewBindings.findChildViewById(rootView, id);
      if (requestTv == null) {
        break missingId;
      }

      id = R.id.response_hsv;
      HorizontalScrollView responseHsv = ViewBindings.findChildViewById(rootView, id);
      if (responseHsv == null) {
        break missingId;
      }

      id = R.id.response_json;
      JsonRecyclerView responseJson = ViewBindings.findChildViewById(rootView, id);
      if (responseJson == null) {
        break missingId;
      }

      id = R.id.response_tv;
      TextView responseTv = ViewBindings.findChildViewById(rootView, id);
      if (responseTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new DravoNiaApiDetailActivityBinding((ConstraintLayout) rootView, methodTv, pathTv,
          requestCl, requestHsv, requestJson, requestTv, responseHsv, responseJson, responseTv,
          timeTv, titleBar);
    }
    // Example: if every view up to request_tv is found but response_hsv is absent, id holds
    // R.id.response_hsv and the later four ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
