/*
 * Binds the chat_activity_debug layout: two EditTexts, three TextViews and a nested title layout
 * under a LinearLayout root. inflate feeds bind, and bind checks each child before building the
 * instance. The title is exposed as its own ChatItemTitleLayoutBinding rather than as a plain
 * view.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ChatActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  /**
   * Typed as a binding, so callers reach the title's inner views through the fields of
   * layoutTitle.
   */
  @NonNull
  public final ChatItemTitleLayoutBinding layoutTitle;

  @NonNull
  public final TextView tvChatList;

  @NonNull
  public final TextView tvCreateGroup;

  @NonNull
  public final TextView tvLogin;

  private ChatActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull ChatItemTitleLayoutBinding layoutTitle,
      @NonNull TextView tvChatList, @NonNull TextView tvCreateGroup, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.layoutTitle = layoutTitle;
    this.tvChatList = tvChatList;
    this.tvCreateGroup = tvCreateGroup;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned, because attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.chat_activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityDebugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order et_password, et_username, layout_title, tv_chat_list,
    // tv_create_group, tv_login, and the first one absent is the one reported.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Found as a plain View because its children are resolved by the nested binding, not here.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here. It passes over the missing-ID
      // message below, and the later lookups never run.
      ChatItemTitleLayoutBinding binding_layoutTitle = ChatItemTitleLayoutBinding.bind(layoutTitle);

      id = R.id.tv_chat_list;
      TextView tvChatList = ViewBindings.findChildViewById(rootView, id);
      if (tvChatList == null) {
        break missingId;
      }

      id = R.id.tv_create_group;
      TextView tvCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateGroup == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The nested binding, not the raw title view, is passed in, matching the field type.
      return new ChatActivityDebugBinding((LinearLayout) rootView, etPassword, etUsername,
          binding_layoutTitle, tvChatList, tvCreateGroup, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
