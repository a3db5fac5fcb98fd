/*
 * Gives typed access to the views of the chat_activity_query_chat_content layout, so callers never
 * look them up by id themselves. Both inflate overloads build the view tree and pass it to bind. A
 * screen that already holds the inflated root calls bind directly. bind looks up each child id in
 * a fixed order and builds the instance through the private constructor. bind either returns a
 * binding whose fields are all set or throws, and every field is final, so no field can be null
 * once a caller holds the binding.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

/**
 * Binding for chat_activity_query_chat_content: the search box with its clear and cancel buttons, the shortcuts to images and files, and the result list.
 */
public final class ChatActivityQueryChatContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final LinearLayout layoutFile;

  @NonNull
  public final TextView tvIamge;

  @NonNull
  public final TextView tvSearchFile;

  @NonNull
  public final RecyclerView recyclerView;

  private ChatActivityQueryChatContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchContent,
      @NonNull ImageView ivDelete,
      @NonNull TextView tvCancel,
      @NonNull TextView tvSearchContent,
      @NonNull LinearLayout layoutFile,
      @NonNull TextView tvIamge,
      @NonNull TextView tvSearchFile,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivDelete = ivDelete;
    this.tvCancel = tvCancel;
    this.tvSearchContent = tvSearchContent;
    this.layoutFile = layoutFile;
    this.tvIamge = tvIamge;
    this.tvSearchFile = tvSearchFile;
    this.recyclerView = recyclerView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind cast the root to before
   * storing it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityQueryChatContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityQueryChatContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the explicit addView below. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.chat_activity_query_chat_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityQueryChatContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id in id before searching, so a break carries the id of the view that
    // was missing. For example, if tv_cancel is absent, id holds R.id.tv_cancel and the five
    // lookups after it never run.
    missingId: {
      id = R.id.et_search_content;
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.layout_file;
      LinearLayout layoutFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.tv_iamge;
      TextView tvIamge = ViewBindings.findChildViewById(rootView, id);
      if (tvIamge == null) {
        break missingId;
      }

      id = R.id.tv_search_file;
      TextView tvSearchFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchFile == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires the layout's root to be a
      // LinearLayout; any other root type throws a ClassCastException here.
      return new ChatActivityQueryChatContentBinding((LinearLayout) rootView, etSearchContent, ivDelete, tvCancel, tvSearchContent, layoutFile, tvIamge, tvSearchFile, recyclerView);
    }
    // Turns the numeric id into its resource name, so the exception names the view missing from
    // the layout instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
