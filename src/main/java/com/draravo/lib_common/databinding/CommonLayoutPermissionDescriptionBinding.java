/*
 * Binds common_layout_permission_description, whose root is a QMUILinearLayout holding two
 * TextViews. bind casts the root and reuses it as layoutShadow, then looks up tv_content and
 * tv_title in order, throwing on the first missing one; inflate builds the tree and passes its
 * root through bind.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class CommonLayoutPermissionDescriptionBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * Refers to the same object as rootView, not a separate child.
   */
  @NonNull
  public final QMUILinearLayout layoutShadow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private CommonLayoutPermissionDescriptionBinding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUILinearLayout layoutShadow, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutShadow = layoutShadow;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_permission_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutPermissionDescriptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // ViewBindings.findChildViewById searches only the root's descendants, so a view that is the
    // root itself has to be taken by cast instead.
    missingId: {
      // The root layout itself serves as the shadow layout.
      QMUILinearLayout layoutShadow = (QMUILinearLayout) rootView;

      // If tv_content is missing, the block breaks with this id and tv_title is never looked up.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both rootView and layoutShadow receive the same QMUILinearLayout; if the root is another
      // type, the cast throws ClassCastException earlier, at the layoutShadow step.
      return new CommonLayoutPermissionDescriptionBinding((QMUILinearLayout) rootView, layoutShadow,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
