/*
 * Binds the chat_activity_debug_create_group layout: one EditText, one TextView and a nested title
 * layout wrapped in its own ChatItemTitleLayoutBinding, all under a LinearLayout root. Either
 * inflate overload ends in bind, which validates the three children in order and then builds an
 * instance whose fields never change.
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

public final class ChatActivityDebugCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final ChatItemTitleLayoutBinding layoutTitle;

  @NonNull
  public final TextView tvFinish;

  /**
   * Called only from bind, once all three children are resolved.
   */
  private ChatActivityDebugCreateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGroupName, @NonNull ChatItemTitleLayoutBinding layoutTitle,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.etGroupName = etGroupName;
    this.layoutTitle = layoutTitle;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityDebugCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityDebugCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_activity_debug_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityDebugCreateGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three checks run: et_group_name, then layout_title, then tv_finish. A layout lacking both
    // the first and the last reports only et_group_name.
    missingId: {
      id = R.id.et_group_name;
      EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before tv_finish is looked up. A failure inside the nested binding therefore surfaces
      // first, and it comes from that call rather than from the message below.
      ChatItemTitleLayoutBinding binding_layoutTitle = ChatItemTitleLayoutBinding.bind(layoutTitle);

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // passed.
      return new ChatActivityDebugCreateGroupBinding((LinearLayout) rootView, etGroupName,
          binding_layoutTitle, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
