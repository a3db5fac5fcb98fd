/*
 * Gives typed access to the views of the order_item_inquiry_upload_ship_file layout, which holds
 * two images and three text views. Inflation and binding form one path: inflate creates the view
 * tree and may add it to a parent, then bind resolves every child by id. bind builds the object
 * only once all five children are found. Otherwise it stops at the first missing one and throws
 * NullPointerException naming that id.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


public final class OrderItemInquiryUploadShipFileBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout. A layout whose root is another type
   * cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvPreview;

  private OrderItemInquiryUploadShipFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivFile, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivFile = ivFile;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemInquiryUploadShipFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemInquiryUploadShipFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so attaching happens at most once,
    // through addView below. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.order_item_inquiry_upload_ship_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemInquiryUploadShipFileBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Before each
    // lookup, id is set, so the error names exactly the child that failed. If iv_delete, iv_file
    // and tv_file_name are found but tv_file_size is not, id still holds R.id.tv_file_size at the
    // break.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all @NonNull fields are filled.
      return new OrderItemInquiryUploadShipFileBinding((ConstraintLayout) rootView, ivDelete, ivFile,
          tvFileName, tvFileSize, tvPreview);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources,
    // rather than the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
