/*
 * Inflates the image_dialog_select_ablum_camera layout and holds typed references to its
 * ConstraintLayout root, three TextViews and two plain Views. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and either builds the binding or throws, naming
 * the first view it could not find. All fields are final, so a binding never changes once bind
 * returns it.
 */
package com.lqr.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lqr.imagepicker.R;


public final class ImageDialogSelectAblumCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ImageDialogSelectAblumCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAlbum, @NonNull TextView tvCamera, @NonNull TextView tvCancel,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the view that bind received, typed as ConstraintLayout because bind casts it before
   * storing it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDialogSelectAblumCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDialogSelectAblumCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is done below by addView. When attachToParent is true, parent must therefore be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.image_dialog_select_ablum_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDialogSelectAblumCameraBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each lookup leaves the labeled block at its first null. For example, if tv_album is found
    // but tv_camera is not, id is left as R.id.tv_camera and the error names it, even if later ids
    // are also missing.
    missingId: {
      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException, and only after all five children were found.
      return new ImageDialogSelectAblumCameraBinding((ConstraintLayout) rootView, tvAlbum,
          tvCamera, tvCancel, viewLine1, viewLine2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
