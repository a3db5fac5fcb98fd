/*
 * Binds the tbs_fragment_web layout, a RelativeLayout holding a single web view, to a typed field.
 * inflate builds the layout and calls bind. bind returns the binding or throws with the resource
 * name of the missing web view id.
 */
package com.draravo.principal.channel_normal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.principal.channel_normal.R;
import com.tencent.smtt.sdk.WebView;

public final class TbsFragmentWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView meWeb;

  private TbsFragmentWebBinding(@NonNull RelativeLayout rootView, @NonNull WebView meWeb) {
    this.rootView = rootView;
    this.meWeb = meWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TbsFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TbsFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately, so a true attachToParent needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.tbs_fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TbsFragmentWebBinding bind(@NonNull View rootView) {
    // Looks up the child; if missing, breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.me_web;
      WebView meWeb = ViewBindings.findChildViewById(rootView, id);
      if (meWeb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when me_web was found.
      return new TbsFragmentWebBinding((RelativeLayout) rootView, meWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
