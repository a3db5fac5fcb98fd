/*
 * Binds web_dialog_webview, a ConstraintLayout root holding a JsBridgeWebView, a ProgressBar, a
 * plain View, an EditText, an ImageView, a TextView, a nested ConstraintLayout and a
 * LottieAnimationView. Both inflate overloads funnel into bind, which finds every child once and
 * passes them all to the private constructor. The public fields are final and non-null after that,
 * so callers use them directly without further findViewById calls.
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

public final class WebDialogWebviewBinding implements ViewBinding {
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
   * Called only from bind once all eight children were found.
   */
  private WebDialogWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etVoice,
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
  public static WebDialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation; with attachToParent true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.web_dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebDialogWebviewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Children are checked from et_voice through webview in declaration order. If lottie_view is
    // the first one missing, id is left at R.id.lottie_view and progress_bar and the rest are
    // skipped.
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
      // The assignment to LottieAnimationView casts the found view, so a view of another type
      // under this id throws ClassCastException rather than giving null.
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
      // As with the other typed lookups, the view found under webview must be a JsBridgeWebView or
      // a subclass, or the assignment cast fails.
      JsBridgeWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new WebDialogWebviewBinding((ConstraintLayout) rootView, etVoice, ivClose, layoutVoice,
          lottieView, progressBar, statusBar, tvConfirm, webview);
    }
    // getResourceName gives the package:id/entry form, so the message ends with the missing
    // child's name, such as id/lottie_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
