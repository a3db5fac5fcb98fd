/*
 * Binds the common_dialog_protocol layout: seven required children under the root, namely a scroll
 * container, a LinearLayout, four TextViews and a plain View. inflate builds the tree, and bind
 * resolves each id, failing fast on the first one missing. The constructor only stores references,
 * so every field points into the tree passed to bind.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.MaxHeightScrollView;
import com.draravo.lib_common.R;

/**
 * Typed view references for common_dialog_protocol, rooted at a RelativeLayout. contentSl is a
 * MaxHeightScrollView from the com.obvinor widget package, so the layout must use that exact
 * class for this id.
 */
public final class CommonDialogProtocolBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot() returns that type without a cast by callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaxHeightScrollView contentSl;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private CommonDialogProtocolBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxHeightScrollView contentSl, @NonNull LinearLayout layoutBottom,
      @NonNull TextView tvAgree, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.contentSl = contentSl;
    this.layoutBottom = layoutBottom;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind receives the layout root itself; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_sl;
      // The lookup result is cast on assignment, so a content_sl view of another class throws
      // ClassCastException here instead of returning null.
      MaxHeightScrollView contentSl = ViewBindings.findChildViewById(rootView, id);
      if (contentSl == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // The same rule holds for layout_bottom: it must be a LinearLayout or a subclass.
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is handed a root of another
      // type.
      return new CommonDialogProtocolBinding((RelativeLayout) rootView, contentSl, layoutBottom,
          tvAgree, tvCancel, tvContent, tvTitle, viewLine);
    }
    // Reached only through a break; id then holds the first id, in the order above, whose view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
