/*
 * Binds the debug_ball_mock layout, exposing its RecyclerView, TextView and EditText as typed
 * non-null fields beside the ConstraintLayout returned by getRoot. inflate builds the tree and
 * hands it to bind, which resolves rcv_content, tv_setting and tv_url in that order and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.draravo.principal.lib_dravonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.principal.lib_dravonia.R;

public final class DravoNiaMockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final EditText tvUrl;

  private DravoNiaMockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvContent, @NonNull TextView tvSetting, @NonNull EditText tvUrl) {
    this.rootView = rootView;
    this.rcvContent = rcvContent;
    this.tvSetting = tvSetting;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DravoNiaMockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DravoNiaMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent while keeping
    // the returned View as the root itself.
    View root = inflater.inflate(R.layout.debug_ball_mock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DravoNiaMockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks here with id already set, so the throw after the block reports the
    // exact missing view; for example, a layout lacking tv_url reaches it with id equal to
    // R.id.tv_url after the other two were found.
    missingId: {
      id = R.id.rcv_content;
      RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_url;
      EditText tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new DravoNiaMockBinding((ConstraintLayout) rootView, rcvContent, tvSetting, tvUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
