/*
 * Binds the chat screen layout, whose root is an InputAwareLayout, to typed fields for the title
 * bar, message list, refresh layout, input view, and several hint and container views. inflate
 * builds the view tree and passes its root to bind. bind looks up each child by ID in a fixed
 * order, stops at the first absent one, and reports that one's resource name in the exception. The
 * holder keeps the root plus ten public view references, all final, so a layout change means
 * building a new binding.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.chat.widget.ChatMessageRecyclerView;
import com.obvinor.chat.widget.keyboard.ChatInputView;
import com.obvinor.chat.widget.keyboard.InputAwareLayout;
import com.obvinor.lib_common.widget.AndroidTitleBar;

public final class ChatActivityChatBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object as rootLinearLayout.
   */
  @NonNull
  private final InputAwareLayout rootView;

  @NonNull
  public final ChatInputView inputView;

  @NonNull
  public final ImageView ivVolumeHint;

  @NonNull
  public final FrameLayout layoutInput;

  @NonNull
  public final FrameLayout layoutVoice;

  @NonNull
  public final ChatMessageRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * This view is not found by ID. bind casts the root itself into this field, so it and getRoot()
   * return one and the same instance.
   */
  @NonNull
  public final InputAwareLayout rootLinearLayout;

  @NonNull
  public final AndroidTitleBar titleBar;

  @NonNull
  public final TextView tvInputHint;

  @NonNull
  public final TextView tvRecordVoice;

  private ChatActivityChatBinding(@NonNull InputAwareLayout rootView,
      @NonNull ChatInputView inputView, @NonNull ImageView ivVolumeHint,
      @NonNull FrameLayout layoutInput, @NonNull FrameLayout layoutVoice,
      @NonNull ChatMessageRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull InputAwareLayout rootLinearLayout, @NonNull AndroidTitleBar titleBar,
      @NonNull TextView tvInputHint, @NonNull TextView tvRecordVoice) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.ivVolumeHint = ivVolumeHint;
    this.layoutInput = layoutInput;
    this.layoutVoice = layoutVoice;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLinearLayout = rootLinearLayout;
    this.titleBar = titleBar;
    this.tvInputHint = tvInputHint;
    this.tvRecordVoice = tvRecordVoice;
  }

  @Override
  @NonNull
  public InputAwareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is built without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only shapes the layout params,
    // and attaching happens through addView below, so bind always gets this layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.chat_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID it was
    // searching for. A full pass returns from inside the block, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.input_view;
      ChatInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.iv_volume_hint;
      ImageView ivVolumeHint = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeHint == null) {
        break missingId;
      }

      id = R.id.layout_input;
      FrameLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      FrameLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ChatMessageRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // There is no null check here because this step casts the root rather than searching for a
      // child. A root of another type throws ClassCastException at this point, before title_bar is
      // ever checked.
      InputAwareLayout rootLinearLayout = (InputAwareLayout) rootView;

      id = R.id.title_bar;
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_input_hint;
      TextView tvInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputHint == null) {
        break missingId;
      }

      id = R.id.tv_record_voice;
      TextView tvRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordVoice == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. Together with rootLinearLayout, that gives
      // two fields holding the same reference.
      return new ChatActivityChatBinding((InputAwareLayout) rootView, inputView, ivVolumeHint,
          layoutInput, layoutVoice, recyclerView, refreshLayout, rootLinearLayout, titleBar,
          tvInputHint, tvRecordVoice);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // For example, if only tv_record_voice is absent, every earlier lookup succeeds and the
    // message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
