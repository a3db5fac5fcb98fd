/*
 * Binds the complaint reason item, whose layout is a single TextView root exposed both as the root
 * and as tvName; inflate builds the view, and bind checks and casts it without any child lookup.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvinor.chat.R;

public final class ChatItemComlpaintReasonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ChatItemComlpaintReasonBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemComlpaintReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemComlpaintReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_comlpaint_reason, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemComlpaintReasonBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the name text view.
    TextView tvName = (TextView) rootView;

    // Both fields receive the same instance, and the cast to TextView throws ClassCastException
    // for any other root type.
    return new ChatItemComlpaintReasonBinding((TextView) rootView, tvName);
  }
}
