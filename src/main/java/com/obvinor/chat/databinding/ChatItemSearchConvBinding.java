/*
 * Wraps the chat_item_search_conv layout, a LinearLayout root with one required TextView, tvShip,
 * which bind looks up and checks before building the binding; both inflate overloads go through
 * bind.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ChatItemSearchConvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShip;

  private ChatItemSearchConvBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShip) {
    this.rootView = rootView;
    this.tvShip = tvShip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemSearchConvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSearchConvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so root is its own root, then added by hand when
    // attachToParent is set, in which case parent must not be null.
    View root = inflater.inflate(R.layout.chat_item_search_conv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemSearchConvBinding bind(@NonNull View rootView) {
    int id = R.id.tv_ship;
    TextView tvShip = ViewBindings.findChildViewById(rootView, id);
    // With only one required view, no labeled block is needed: a missing tv_ship throws at once
    // with its resource name, and a root that is not a LinearLayout fails the cast below.
    if (tvShip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ChatItemSearchConvBinding((LinearLayout) rootView, tvShip);
  }
}
