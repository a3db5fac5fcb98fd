/*
 * Ties the views of the link adaptation layout to typed fields: a title bar and a text button
 * under a ConstraintLayout root. Both inflate overloads end in bind, which looks up the title and
 * then tv_btn under the root. Only when both are found does it hand them, with the root, to the
 * private constructor. The one-argument inflate passes no parent and never attaches, so the caller
 * adds the root itself.
 */
package com.draravo.principal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.draravo.principal.R;

/**
 * Holds direct references to the views of R.layout.activity_link_adaptation; bind builds an instance only when every
 * listed view is found under the root.
 */
public final class ActivityLinkAdaptationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AndroidTitleBar title;

  @NonNull
  public final TextView tvBtn;

  private ActivityLinkAdaptationBinding(@NonNull ConstraintLayout rootView, @NonNull AndroidTitleBar title, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.title = title;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkAdaptationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAdaptationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends the root layout params from the XML; attaching is a separate step
    // below, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_link_adaptation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent view.
   */
  @NonNull
  public static ActivityLinkAdaptationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found;
    // title is checked first, so with both views absent the message names title.
    missingId: {
      id = R.id.title;
      AndroidTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityLinkAdaptationBinding((ConstraintLayout) rootView, title, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
