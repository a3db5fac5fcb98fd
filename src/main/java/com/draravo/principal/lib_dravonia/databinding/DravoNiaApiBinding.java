/*
 * Binds the list screen layout R.layout.debug_ball_api to typed fields for its clear icon,
 * recycler list and url text. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, then call bind. bind checks the three required views in order and throws
 * NullPointerException naming the first one missing.
 */
package com.draravo.principal.lib_dravonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.principal.lib_dravonia.R;

public final class DravoNiaApiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvUrl;

  private DravoNiaApiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClear,
      @NonNull RecyclerView rcvContent, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.rcvContent = rcvContent;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DravoNiaApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DravoNiaApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is attached by the addView below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.debug_ball_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DravoNiaApiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast requires the inflated root
      // to be a ConstraintLayout.
      return new DravoNiaApiBinding((ConstraintLayout) rootView, ivClear, rcvContent, tvUrl);
    }
    // Example: a root holding iv_clear but no rcv_content breaks out with id equal to
    // R.id.rcv_content, so tv_url is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
