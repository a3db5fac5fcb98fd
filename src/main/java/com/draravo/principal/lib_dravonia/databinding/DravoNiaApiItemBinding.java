/*
 * Wraps the debug_ball_api_item layout in a typed holder whose five TextView fields are looked up
 * once, so callers read tvLang, tvMethod, tvPath, tvTime and tvToken without repeated id searches.
 * Both inflate overloads lead into bind, which resolves every required child and either returns a
 * complete holder or throws naming the first absent id, so an instance never holds a null view.
 */
package com.draravo.principal.lib_dravonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.principal.lib_dravonia.R;

public final class DravoNiaApiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToken;

  private DravoNiaApiItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLang,
      @NonNull TextView tvMethod, @NonNull TextView tvPath, @NonNull TextView tvTime,
      @NonNull TextView tvToken) {
    this.rootView = rootView;
    this.tvLang = tvLang;
    this.tvMethod = tvMethod;
    this.tvPath = tvPath;
    this.tvTime = tvTime;
    this.tvToken = tvToken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DravoNiaApiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DravoNiaApiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because LayoutInflater would then
    // return the parent instead of the new root. The parent is still passed so the root gets
    // layout params sized for it, and the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.debug_ball_api_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DravoNiaApiItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the resource id that failed; for example, if tv_method is absent, id equals
    // R.id.tv_method.
    missingId: {
      id = R.id.tv_lang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_token;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DravoNiaApiItemBinding((ConstraintLayout) rootView, tvLang, tvMethod, tvPath,
          tvTime, tvToken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
