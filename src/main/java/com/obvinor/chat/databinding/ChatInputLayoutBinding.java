/*
 * Holds typed references to the chat input bar's views: the mention text field, the voice button,
 * the keyboard-height container, the more button, the more-options list, the send button and the
 * voice toggle. Callers get an instance through inflate, which builds the chat_input_layout layout
 * and hands its root to bind, or they call bind directly on a view that is already inflated. bind
 * resolves the seven child ids in a fixed order and throws at the first one that is absent. A
 * returned binding therefore has every field set, and each field is final and assigned once in the
 * private constructor.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.chat.widget.keyboard.ChatMentionEdiText;
import com.obvinor.chat.widget.keyboard.KeyboardHeightFrameLayout;

public final class ChatInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatMentionEdiText chatMessageInput;

  @NonNull
  public final Button chatVoiceInput;

  @NonNull
  public final KeyboardHeightFrameLayout layoutContainer;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final ImageView voiceInputSwitch;

  private ChatInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChatMentionEdiText chatMessageInput, @NonNull Button chatVoiceInput,
      @NonNull KeyboardHeightFrameLayout layoutContainer, @NonNull ImageView moreBtn,
      @NonNull RecyclerView rvMore, @NonNull Button sendBtn, @NonNull ImageView voiceInputSwitch) {
    this.rootView = rootView;
    this.chatMessageInput = chatMessageInput;
    this.chatVoiceInput = chatVoiceInput;
    this.layoutContainer = layoutContainer;
    this.moreBtn = moreBtn;
    this.rvMore = rvMore;
    this.sendBtn = sendBtn;
    this.voiceInputSwitch = voiceInputSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root rather than
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.chat_input_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id just before it searches, so after a break id names the view that was not
    // found. For example, if chat_message_input exists but chat_voice_input does not, id ends as
    // R.id.chat_voice_input and the message uses that resource name.
    missingId: {
      id = R.id.chat_message_input;
      ChatMentionEdiText chatMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInput == null) {
        break missingId;
      }
      id = R.id.chat_voice_input;
      Button chatVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceInput == null) {
        break missingId;
      }
      id = R.id.layout_container;
      KeyboardHeightFrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }
      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }
      id = R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }
      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }
      id = R.id.voice_input_switch;
      ImageView voiceInputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (voiceInputSwitch == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new ChatInputLayoutBinding((LinearLayout) rootView, chatMessageInput, chatVoiceInput,
          layoutContainer, moreBtn, rvMore, sendBtn, voiceInputSwitch);
    }
    // Reached only through a break; it turns the failing id into its resource name for the
    // exception message.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
