/*
 * Gives typed access to the views of the chat_activity_search_location layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind checks the ten views by id in a
 * fixed order, from iv_back to tv_no_result, and hands them to the private constructor. Either
 * every field is set or bind throws, naming the first view it could not find. The two RecyclerView
 * fields are separate views that bind to different ids, recycler_view and rv_search_result.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.obvinor.chat.R;

/**
 * Binding for chat_activity_search_location: the search bar with back, cancel and send, the map with the my-location button, the nearby list, and the search results.
 */
public final class ChatActivitySearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View bgV;

  /**
   * Typed as the map SDK's own MapView class, so the layout must declare that exact class at
   * map_view for the lookup's result to fit this field.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second list bound to rv_search_result, kept apart from recyclerView, which is bound to
   * recycler_view.
   */
  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvNoResult;

  private ChatActivitySearchLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull EditText etSearch,
      @NonNull TextView tvCancel,
      @NonNull TextView tvSend,
      @NonNull View bgV,
      @NonNull MapView mapView,
      @NonNull ImageView ivLocation,
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvSearchResult,
      @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
    this.bgV = bgV;
    this.mapView = mapView;
    this.ivLocation = ivLocation;
    this.recyclerView = recyclerView;
    this.rvSearchResult = rvSearchResult;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and the addView below does the attaching. A
    // true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.chat_activity_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivitySearchLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every lookup records its id before searching, so the break leaves id pointing at the first
    // absent view. For example, if tv_send is missing, bg_v and the five lookups after it are
    // skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.bg_v;
      // Declared as plain View, so any view type at bg_v satisfies this lookup.
      View bgV = ViewBindings.findChildViewById(rootView, id);
      if (bgV == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout; any other root type throws a ClassCastException.
      return new ChatActivitySearchLocationBinding((LinearLayout) rootView, ivBack, etSearch, tvCancel, tvSend, bgV, mapView, ivLocation, recyclerView, rvSearchResult, tvNoResult);
    }
    // Converts the recorded id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
