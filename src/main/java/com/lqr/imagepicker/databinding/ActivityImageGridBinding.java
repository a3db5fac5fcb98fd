/*
 * Binds the activity_image_grid layout: a root LinearLayout holding two buttons, a footer
 * RelativeLayout, a GridView and an included top bar. The inflate overloads end in bind, which
 * resolves the children in a fixed order and throws on the first one missing. The root is exposed
 * twice, through getRoot() and the content field, and the include is wrapped in its own
 * IncludeTopBarBinding.
 */
package com.lqr.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lqr.imagepicker.R;

public final class ActivityImageGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDir;

  @NonNull
  public final Button btnPreview;

  /**
   * Same object as the root view; bind sets it from rootView rather than by a lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout footerBar;

  @NonNull
  public final GridView gridview;

  /**
   * Built by passing the view found under top_bar to IncludeTopBarBinding.bind.
   */
  @NonNull
  public final IncludeTopBarBinding topBar;

  private ActivityImageGridBinding(@NonNull LinearLayout rootView, @NonNull Button btnDir,
      @NonNull Button btnPreview, @NonNull LinearLayout content, @NonNull RelativeLayout footerBar,
      @NonNull GridView gridview, @NonNull IncludeTopBarBinding topBar) {
    this.rootView = rootView;
    this.btnDir = btnDir;
    this.btnPreview = btnPreview;
    this.content = content;
    this.footerBar = footerBar;
    this.gridview = gridview;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the root's layout params. Attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGridBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.btn_dir;
      Button btnDir = ViewBindings.findChildViewById(rootView, id);
      if (btnDir == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      Button btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      // No lookup or null check is needed here, as content is the root itself.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.footer_bar;
      RelativeLayout footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // The include is fetched as a plain View and null-checked first, so a missing include is
      // reported as top_bar and never reaches IncludeTopBarBinding.bind.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      IncludeTopBarBinding binding_topBar = IncludeTopBarBinding.bind(topBar);

      return new ActivityImageGridBinding((LinearLayout) rootView, btnDir, btnPreview, content,
          footerBar, gridview, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
