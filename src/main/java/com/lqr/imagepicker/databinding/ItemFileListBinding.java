/*
 * Inflates the item_file_list layout and keeps typed references to its LinearLayout root and six
 * children: a CheckBox, an ImageView, a RelativeLayout and three TextViews. Both inflate overloads
 * funnel into bind. bind finds each child by id in declaration order and either constructs the
 * binding or throws, naming the first id it could not find. The fields are final and public, so
 * callers read the child views directly and cannot swap them.
 */
package com.lqr.imagepicker.databinding;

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

import com.lqr.imagepicker.R;

public final class ItemFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id document_cb must be a CheckBox or a subclass. Any other type makes the
   * assignment in bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CheckBox documentCb;

  @NonNull
  public final ImageView ivDocument;

  /**
   * A nested RelativeLayout found under the LinearLayout root. bind only needs it somewhere among
   * the root's descendants.
   */
  @NonNull
  public final RelativeLayout layoutFile;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFileDate;

  @NonNull
  public final TextView tvFileSize;

  private ItemFileListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox documentCb,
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
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout params come from a container and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params. attaching happens through
    // addView below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Six lookups run in a fixed order. For example, with tv_file_date and tv_file_size both
    // absent, the block exits at tv_file_date and that is the id reported.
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

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException after every child was found.
      return new ItemFileListBinding((LinearLayout) rootView, documentCb, ivDocument, layoutFile,
          tvFile, tvFileDate, tvFileSize);
    }
    // getResourceName maps the last id tried to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
