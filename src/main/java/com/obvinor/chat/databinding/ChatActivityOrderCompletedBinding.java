/*
 * Binds chat_activity_order_completed to typed fields. The inflate overloads inflate the layout
 * and hand its root to bind. bind looks up the title bar, the refresh layout and the recycler view
 * by id, and either returns a binding holding all three or throws, naming the first id it could
 * not find.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.chat.widget.ChatMessageRecyclerView;
import com.obvinor.lib_common.widget.AndroidTitleBar;

/**
 * Binding for chat_activity_order_completed: a title bar over the pull-to-refresh history list.
 */
public final class ChatActivityOrderCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AndroidTitleBar titleBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ChatMessageRecyclerView recyclerView;

  private ChatActivityOrderCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull AndroidTitleBar titleBar,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ChatMessageRecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityOrderCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityOrderCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards lets the parent supply layout
    // params while bind still receives the layout's root, not the parent; attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_activity_order_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityOrderCompletedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.title_bar;
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ChatMessageRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ChatActivityOrderCompletedBinding((LinearLayout) rootView, titleBar, refreshLayout, recyclerView);
    }
    // getResourceName gives the full resource name, such as package:id/title_bar, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
