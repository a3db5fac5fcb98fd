/*
 * View binding for the country screen, which holds a title bar, a search row with a field and a
 * cancel button, and two lists. inflate builds the layout and bind collects the six required
 * children by id. A missing child raises a NullPointerException that names it. The root is cast to
 * ConstraintLayout.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.me.R;

/**
 * View binding of R.layout.me_activity_country.
 */
public final class MeActivityCountryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AndroidTitleBar meCountryTitleBar;

  @NonNull
  public final ConstraintLayout meCountrySearchCl;

  @NonNull
  public final EditText meSearchEdit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RecyclerView meCountryRv;

  @NonNull
  public final RecyclerView meCountryIndexRv;

  /**
   * The constructor is private; bind is the only caller.
   */
  private MeActivityCountryBinding(@NonNull ConstraintLayout rootView, @NonNull AndroidTitleBar meCountryTitleBar, @NonNull ConstraintLayout meCountrySearchCl, @NonNull EditText meSearchEdit, @NonNull TextView tvCancel, @NonNull RecyclerView meCountryRv, @NonNull RecyclerView meCountryIndexRv) {
    this.rootView = rootView;
    this.meCountryTitleBar = meCountryTitleBar;
    this.meCountrySearchCl = meCountrySearchCl;
    this.meSearchEdit = meSearchEdit;
    this.tvCancel = tvCancel;
    this.meCountryRv = meCountryRv;
    this.meCountryIndexRv = meCountryIndexRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand when asked, so bind runs on the same root in
    // both cases.
    View root = inflater.inflate(R.layout.me_activity_country, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityCountryBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the message after the block names the first view not
    // found.
    int id;
    // A break from this label skips the return and goes straight to the throw.
    missingId: {
      id = R.id.me_country_title_bar;
      AndroidTitleBar meCountryTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (meCountryTitleBar == null) {
        break missingId;
      }

      id = R.id.me_country_search_cl;
      ConstraintLayout meCountrySearchCl = ViewBindings.findChildViewById(rootView, id);
      if (meCountrySearchCl == null) {
        break missingId;
      }

      id = R.id.me_search_edit;
      EditText meSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (meSearchEdit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.me_country_rv;
      RecyclerView meCountryRv = ViewBindings.findChildViewById(rootView, id);
      if (meCountryRv == null) {
        break missingId;
      }

      id = R.id.me_country_index_rv;
      // The second RecyclerView is looked up by its own id; swapping the two ids would bind each
      // field to the other list.
      RecyclerView meCountryIndexRv = ViewBindings.findChildViewById(rootView, id);
      if (meCountryIndexRv == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed. It fails with ClassCastException if the root is
      // not a ConstraintLayout.
      return new MeActivityCountryBinding((ConstraintLayout) rootView, meCountryTitleBar, meCountrySearchCl, meSearchEdit, tvCancel, meCountryRv, meCountryIndexRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
