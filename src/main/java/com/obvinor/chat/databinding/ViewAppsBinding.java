/*
 * Inflates the view_apps layout straight into a caller's parent and exposes the one RecyclerView
 * found under it by the gv_apps ID; the parent itself serves as the binding's root.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ViewAppsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView gvApps;

  private ViewAppsBinding(@NonNull View rootView, @NonNull RecyclerView gvApps) {
    this.rootView = rootView;
    this.gvApps = gvApps;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, there is no overload without a parent: the content always goes into
   * the given ViewGroup, and a null parent is rejected with the message "parent".
   */
  @NonNull
  public static ViewAppsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the binding's root is
    // the caller's own ViewGroup, and getRoot returns that parent rather than a new view.
    inflater.inflate(R.layout.view_apps, parent);
    // bind searches the parent's descendants, which now include the freshly inflated content.
    return bind(parent);
  }

  @NonNull
  public static ViewAppsBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; the error below reports its ID.
    int id;
    missingId: {
      id = R.id.gv_apps;
      RecyclerView gvApps = ViewBindings.findChildViewById(rootView, id);
      if (gvApps == null) {
        break missingId;
      }

      // Reached only when gv_apps was found; the root is kept as a plain View, with no cast.
      return new ViewAppsBinding(rootView, gvApps);
    }
    // Reached only through the break; converts the missing ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
