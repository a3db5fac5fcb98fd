/*
 * Binds the web_dialog_preview_file_more layout, which has a ConstraintLayout root holding three
 * TextViews and two plain Views. Both inflate overloads end in bind, which looks up all five
 * children once. The instance it returns has final, non-null public fields, so callers never hold
 * a partial binding.
 */
package com.draravo.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.web.R;

public final class WebDialogPreviewFileMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvOtherOpen;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private WebDialogPreviewFileMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDownload, @NonNull TextView tvOtherOpen,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
    this.tvOtherOpen = tvOtherOpen;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebDialogPreviewFileMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebDialogPreviewFileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; the root is attached by hand when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.web_dialog_preview_file_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebDialogPreviewFileMoreBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // The lookup order is tv_cancel, tv_download, tv_other_open, view_line_1, then view_line_2. If
    // view_line_1 and view_line_2 are both missing, the error names only view_line_1.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_other_open;
      TextView tvOtherOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherOpen == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      // The lookup is typed as a plain View, so any widget type carrying this id satisfies it.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new WebDialogPreviewFileMoreBinding((ConstraintLayout) rootView, tvCancel, tvDownload,
          tvOtherOpen, viewLine1, viewLine2);
    }
    // Converts the id to its package:id/entry name. An exception is thrown instead of returning
    // null, so a missing child surfaces where the layout is bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
