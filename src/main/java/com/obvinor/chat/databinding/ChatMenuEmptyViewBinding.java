/*
 * Binds the chat_menu_empty_view layout, a LinearLayout root holding one CommonEmptyView. Both
 * inflate overloads inflate the layout and pass its root to bind. Bind finds empty_v under the
 * root and returns the binding, or throws a NullPointerException naming empty_v when it is absent.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.CommonEmptyView;

public final class ChatMenuEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed; bind will not build a binding without it.
   */
  @NonNull
  public final CommonEmptyView emptyV;

  private ChatMenuEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonEmptyView emptyV) {
    this.rootView = rootView;
    this.emptyV = emptyV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMenuEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMenuEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind receives the layout's root, not parent;
    // attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_menu_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMenuEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.empty_v;
      CommonEmptyView emptyV = ViewBindings.findChildViewById(rootView, id);
      if (emptyV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after empty_v is found, so a wrong root type throws
      // ClassCastException here.
      return new ChatMenuEmptyViewBinding((LinearLayout) rootView, emptyV);
    }
    // With a single lookup, id can only be empty_v, so this is the one failure message possible.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
