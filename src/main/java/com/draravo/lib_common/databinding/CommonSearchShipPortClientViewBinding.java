/*
 * Binds the common_search_ship_port_client_view layout to typed fields: an EditText, an
 * AndroidTitleBar, a RecyclerView and two plain Views. The inflate overloads inflate the layout,
 * attach it to a parent only on request, and pass the root to bind. bind checks five ids in a set
 * order, leaves the labelled block at the first one that is missing, and turns that id into the
 * exception message. Otherwise it casts the root to ConstraintLayout and builds the binding with
 * every field non-null.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.draravo.lib_common.R;

public final class CommonSearchShipPortClientViewBinding implements ViewBinding {
    /**
     * getRoot returns this view unchanged. bind casts the root to ConstraintLayout, so the
     * layout's root must be that type or binding throws a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final AndroidTitleBar layoutTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View viewLineTitle;

    @NonNull
    public final View viewStatusBar;

    private CommonSearchShipPortClientViewBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull EditText etSearch, @NonNull AndroidTitleBar layoutTitle,
                                                  @NonNull RecyclerView recyclerView, @NonNull View viewLineTitle,
                                                  @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.viewLineTitle = viewLineTitle;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** @return The new instance of binding
     */
    @NonNull
    public static CommonSearchShipPortClientViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** @param parent The parent view for the inflated layout
     * @param attachToParent true to add the inflated layout to parent
     * @return The new instance of binding
     */
    @NonNull
    public static CommonSearchShipPortClientViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params made for parent
        // without adding it. The addView step below needs parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.common_search_ship_port_client_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    /** @param rootView The root view used to bind
     * @return The new instance of binding
     */
    @NonNull
    public static CommonSearchShipPortClientViewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each of the five lookups. A break therefore leaves it holding the
        // id of the view that was not found. For example, if recycler_view is missing, etSearch
        // and layoutTitle have already been found, and view_line_title and view_status_bar are
        // never searched.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.layout_title;
            AndroidTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.view_line_title;
            View viewLineTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewLineTitle == null) {
                break missingId;
            }

            // view_status_bar is the last lookup. If it fails, the four views found before it are
            // discarded along with the failure.
            id = R.id.view_status_bar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // This return is reached only when all five lookups found a view, which is what makes
            // the @NonNull fields hold.
            return new CommonSearchShipPortClientViewBinding((ConstraintLayout) rootView, etSearch,
                    layoutTitle, recyclerView, viewLineTitle, viewStatusBar);
        }
        // Reached only through a break. The resource name of the id that failed becomes part of
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
