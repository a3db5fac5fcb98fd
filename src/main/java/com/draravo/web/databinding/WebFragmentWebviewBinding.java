/*
 * Binds web_fragment_webview, whose eight children have the same ids and types as in
 * web_dialog_webview: a JsBridgeWebView, a ProgressBar, a plain View, an EditText, an ImageView, a
 * TextView, a nested ConstraintLayout and a LottieAnimationView under a ConstraintLayout root.
 * Both inflate overloads end in bind, which resolves every child once and fails fast on the first
 * absent one. The resulting fields are final and non-null, so the instance can be kept and read
 * for as long as the view lives.
 */
package com.draravo.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.draravo.web.R;
import com.draravo.web.widget.JsBridgeWebView;

public final class WebFragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etVoice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutVoice;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final JsBridgeWebView webview;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private WebFragmentWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etVoice,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutVoice,
      @NonNull LottieAnimationView lottieView, @NonNull ProgressBar progressBar,
      @NonNull View statusBar, @NonNull TextView tvConfirm, @NonNull JsBridgeWebView webview) {
    this.rootView = rootView;
    this.etVoice = etVoice;
    this.ivClose = ivClose;
    this.layoutVoice = layoutVoice;
    this.lottieView = lottieView;
    this.progressBar = progressBar;
    this.statusBar = statusBar;
    this.tvConfirm = tvConfirm;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the root is added
    // by hand afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.web_fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebFragmentWebviewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Lookups run from et_voice to webview, and id is reassigned before each one. If only webview
    // is absent, seven lookups succeed and id ends at R.id.webview.
    missingId: {
      id = R.id.et_voice;
      EditText etVoice = ViewBindings.findChildViewById(rootView, id);
      if (etVoice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      ConstraintLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.webview;
      // The found view is cast to JsBridgeWebView on assignment; a different widget type under
      // this id throws ClassCastException instead of reaching the null check.
      JsBridgeWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new WebFragmentWebviewBinding((ConstraintLayout) rootView, etVoice, ivClose,
          layoutVoice, lottieView, progressBar, statusBar, tvConfirm, webview);
    }
    // getResourceName turns the id into package:id/entry, so the message identifies the missing
    // child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
