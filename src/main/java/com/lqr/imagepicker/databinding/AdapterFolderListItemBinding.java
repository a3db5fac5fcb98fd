/*
 * Binds the adapter_folder_list_item layout: a root LinearLayout with two ImageView children and
 * two TextView children. Both inflate overloads lead to bind, which looks the four children up by
 * ID in a fixed order. It builds the holder only if all four are present, so no public field is
 * null.
 */
package com.lqr.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lqr.imagepicker.R;

public final class AdapterFolderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFolderCheck;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvImageCount;

  private AdapterFolderListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivFolderCheck, @NonNull TextView tvFolderName,
      @NonNull TextView tvImageCount) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivFolderCheck = ivFolderCheck;
    this.tvFolderName = tvFolderName;
    this.tvImageCount = tvImageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFolderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_folder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFolderListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    // Lookup runs iv_cover, iv_folder_check, tv_folder_name, tv_image_count. With the first three
    // present and tv_image_count absent, the exception names tv_image_count.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_folder_check;
      ImageView ivFolderCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderCheck == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AdapterFolderListItemBinding((LinearLayout) rootView, ivCover, ivFolderCheck,
          tvFolderName, tvImageCount);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
