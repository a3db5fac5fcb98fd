/*
 * Binds the chat_activity_location_detail layout, a RelativeLayout root holding a bottom panel, a
 * title bar, an AMap MapView and two text views, to typed fields. Either inflate overload creates
 * the tree and calls bind. bind resolves all five children before constructing the binding. The
 * binding only holds references; it does not drive the map view's lifecycle methods, which are not
 * called anywhere here.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.AndroidTitleBar;

public final class ChatActivityLocationDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout nested in the root, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  /**
   * Bound by ID like the other children. Nothing here calls its create, resume, pause or destroy
   * methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  private ChatActivityLocationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBottom, @NonNull AndroidTitleBar layoutTitle,
      @NonNull MapView mapView, @NonNull TextView tvAddress, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. It must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.chat_activity_location_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityLocationDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the throw below can name it. The order is bottom panel,
    // title, map, address, content, and the first missing one wins. For example, with no map_view
    // in the layout, the message names map_view even if tv_address is also absent.
    missingId: {
      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_title;
      AndroidTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root cast still fails if the layout's
      // root is not a RelativeLayout.
      return new ChatActivityLocationDetailBinding((RelativeLayout) rootView, layoutBottom,
          layoutTitle, mapView, tvAddress, tvContent);
    }
    // Builds the message from the full resource name of the ID left in id when the block was
    // exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
