/*
 * Binds the chat_viewstub_complaint_file layout to typed view references. inflate builds the view
 * tree and bind looks up the four required children by id. bind then wraps them, together with the
 * LinearLayout root, in an immutable holder. Callers either inflate a new tree or bind one that
 * already exists. Both paths end in bind, which throws if any child is absent.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ChatViewstubComplaintFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ConstraintLayout layoutFile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private ChatViewstubComplaintFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFile, @NonNull ConstraintLayout layoutFile, @NonNull TextView tvName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.layoutFile = layoutFile;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewstubComplaintFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewstubComplaintFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can take layout params from it, but the view is never
    // attached here. Attaching is a separate addView call, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_viewstub_complaint_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewstubComplaintFileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // naming the first missing view. If iv_file is found but layout_file is not, the message names
    // layout_file, and tv_name and tv_size are never searched.
    missingId: {
      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.layout_file;
      ConstraintLayout layoutFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only when all four children exist. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ChatViewstubComplaintFileBinding((LinearLayout) rootView, ivFile, layoutFile,
          tvName, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
