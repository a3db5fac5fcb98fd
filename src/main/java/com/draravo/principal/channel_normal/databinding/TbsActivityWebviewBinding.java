/*
 * Binds the tbs_activity_webview layout, a LinearLayout holding a title bar and the imported
 * WebView class, to typed fields. inflate builds the layout and passes it to bind. bind checks the
 * title bar and then the web view, and throws naming the first id it cannot find.
 */
package com.draravo.principal.channel_normal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.draravo.principal.channel_normal.R;
import com.tencent.smtt.sdk.WebView;

public final class TbsActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AndroidTitleBar titleBar;

  @NonNull
  public final WebView webView;

  private TbsActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull AndroidTitleBar titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TbsActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TbsActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the attach is done by hand; attachToParent set to true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tbs_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TbsActivityWebviewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.title_bar;
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The field is typed as the imported WebView class, so a view with this id of another class
      // fails with ClassCastException here.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both children were found, so the only remaining failure is a root that is not a
      // LinearLayout.
      return new TbsActivityWebviewBinding((LinearLayout) rootView, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
