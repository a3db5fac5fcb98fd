/*
 * Binds the chat_inputmore_layout layout, whose LinearLayout root holds one required RecyclerView
 * with the id recycler_view. inflate builds the layout and delegates to bind. bind looks up the
 * list and either returns a binding that holds the root and the list, or throws with the resource
 * name of the missing id.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ChatInputmoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ChatInputmoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputmoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputmoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; parent, if given, only contributes
    // layout params at this step.
    View root = inflater.inflate(R.layout.chat_inputmore_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputmoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the views below rootView, so a match on rootView itself does not
      // count.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        // id is assigned only on failure, because it is read solely on the error path below.
        id = R.id.recycler_view;
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ChatInputmoreLayoutBinding((LinearLayout) rootView, recyclerView);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
