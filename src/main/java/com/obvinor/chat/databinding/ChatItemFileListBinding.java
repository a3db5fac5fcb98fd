/*
 * Binds a file row made of a selection checkbox, a document icon, a nested RelativeLayout
 * container, and text for the file name, date and size. inflate creates the row. bind resolves the
 * six children in a fixed order and throws on the first absent one. The LinearLayout root is
 * exposed through getRoot.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ChatItemFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox documentCb;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final RelativeLayout layoutFile;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFileDate;

  @NonNull
  public final TextView tvFileSize;

  private ChatItemFileListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox documentCb,
      @NonNull ImageView ivDocument, @NonNull RelativeLayout layoutFile, @NonNull TextView tvFile,
      @NonNull TextView tvFileDate, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.documentCb = documentCb;
    this.ivDocument = ivDocument;
    this.layoutFile = layoutFile;
    this.tvFile = tvFile;
    this.tvFileDate = tvFileDate;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemFileListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.document_cb;
      CheckBox documentCb = ViewBindings.findChildViewById(rootView, id);
      if (documentCb == null) {
        break missingId;
      }

      id = R.id.iv_document;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      // layout_file is found as a nested descendant rather than being the root, so it is checked
      // for null like the other children.
      id = R.id.layout_file;
      RelativeLayout layoutFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_file_date;
      TextView tvFileDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDate == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // The six children are passed in the same order the constructor declares them. Reordering
      // arguments of the same type, such as the three TextViews, would silently swap which field
      // holds which view.
      return new ChatItemFileListBinding((LinearLayout) rootView, documentCb, ivDocument,
          layoutFile, tvFile, tvFileDate, tvFileSize);
    }
    // id holds whichever lookup failed first. If document_cb and tv_file are both missing, only
    // document_cb is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
