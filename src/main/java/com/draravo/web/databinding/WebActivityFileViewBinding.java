/*
 * Wraps the inflated web_activity_file_view layout, whose root is a LinearLayout, and exposes
 * eight of its children as typed public fields. Both inflate overloads end in bind, and bind can
 * also take a root that was inflated elsewhere. bind resolves every child once and builds the
 * instance through the private constructor, so the fields are final and non-null afterwards. A
 * layout that lacks any of these children fails at bind time rather than at first use.
 */
package com.draravo.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.pdfviewer.PDFView;
import com.draravo.web.R;

public final class WebActivityFileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final ImageView fileTypeIv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout openFileCl;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final AndroidTitleBar titleBar;

  @NonNull
  public final TextView tvOpenFile;

  /**
   * Reached only from bind, after all eight lookups succeeded.
   */
  private WebActivityFileViewBinding(@NonNull LinearLayout rootView, @NonNull TextView fileNameTv,
      @NonNull ImageView fileTypeIv, @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout openFileCl, @NonNull PDFView pdfViewer, @NonNull TextView tipsTv,
      @NonNull AndroidTitleBar titleBar, @NonNull TextView tvOpenFile) {
    this.rootView = rootView;
    this.fileNameTv = fileNameTv;
    this.fileTypeIv = fileTypeIv;
    this.frameLayout = frameLayout;
    this.openFileCl = openFileCl;
    this.pdfViewer = pdfViewer;
    this.tipsTv = tipsTv;
    this.titleBar = titleBar;
    this.tvOpenFile = tvOpenFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // params. A true attachToParent then adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.web_activity_file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityFileViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves the id of the first missing child. For example,
    // if file_name_tv and file_type_iv are found but frame_layout is not, id holds
    // R.id.frame_layout and the later children are never looked up.
    missingId: {
      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_type_iv;
      ImageView fileTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIv == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.open_file_cl;
      ConstraintLayout openFileCl = ViewBindings.findChildViewById(rootView, id);
      if (openFileCl == null) {
        break missingId;
      }

      id = R.id.pdf_viewer;
      PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_open_file;
      TextView tvOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFile == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WebActivityFileViewBinding((LinearLayout) rootView, fileNameTv, fileTypeIv,
          frameLayout, openFileCl, pdfViewer, tipsTv, titleBar, tvOpenFile);
    }
    // getResourceName yields the package:id/entry form, so the message names the view, for example
    // ending in id/frame_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
