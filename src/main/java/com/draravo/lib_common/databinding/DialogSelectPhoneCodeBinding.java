/*
 * Wraps the inflated dialog_select_phone_code layout so callers get its root and eight child views
 * as typed final fields instead of looking them up by id. Both inflate overloads inflate the
 * layout unattached, add it to the parent only when asked, and then call bind. bind looks up each
 * required child by id in a fixed order and builds the binding only if every one is found. The
 * first id not found stops the lookup and throws a NullPointerException naming that view's
 * resource.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;

public final class DialogSelectPhoneCodeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. Unlike the children it is private, so
   * callers reach it only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout countrySearchCl;

  @NonNull
  public final ConstraintLayout countrySearchPCl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPhoneCode;

  @NonNull
  public final RecyclerView rvPhoneCodeIndex;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoosePhoneCode;

  private DialogSelectPhoneCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout countrySearchCl, @NonNull ConstraintLayout countrySearchPCl,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvPhoneCode,
      @NonNull RecyclerView rvPhoneCodeIndex, @NonNull EditText searchEdit,
      @NonNull TextView tvCancel, @NonNull TextView tvChoosePhoneCode) {
    this.rootView = rootView;
    this.countrySearchCl = countrySearchCl;
    this.countrySearchPCl = countrySearchPCl;
    this.ivClose = ivClose;
    this.rvPhoneCode = rvPhoneCode;
    this.rvPhoneCodeIndex = rvPhoneCodeIndex;
    this.searchEdit = searchEdit;
    this.tvCancel = tvCancel;
    this.tvChoosePhoneCode = tvChoosePhoneCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached from any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs. Attaching, when requested, is done by the next step instead.
    View root = inflater.inflate(R.layout.dialog_select_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhoneCodeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names exactly the view that
    // was not found.
    int id;
    // Each lookup below breaks out of this labeled block on null, skipping the later lookups. Only
    // the return at the end leaves the method normally.
    missingId: {
      id = R.id.country_search_cl;
      ConstraintLayout countrySearchCl = ViewBindings.findChildViewById(rootView, id);
      if (countrySearchCl == null) {
        break missingId;
      }

      id = R.id.country_search_p_cl;
      ConstraintLayout countrySearchPCl = ViewBindings.findChildViewById(rootView, id);
      if (countrySearchPCl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_phone_code;
      RecyclerView rvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneCode == null) {
        break missingId;
      }

      id = R.id.rv_phone_code_index;
      RecyclerView rvPhoneCodeIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneCodeIndex == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_phone_code;
      TextView tvChoosePhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhoneCode == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // would throw ClassCastException here.
      return new DialogSelectPhoneCodeBinding((ConstraintLayout) rootView, countrySearchCl,
          countrySearchPCl, ivClose, rvPhoneCode, rvPhoneCodeIndex, searchEdit, tvCancel,
          tvChoosePhoneCode);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the message reads like
    // "...id/tv_cancel" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
