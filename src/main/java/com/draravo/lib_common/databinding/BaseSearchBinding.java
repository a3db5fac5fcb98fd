/*
 * Binds the base search layout: a ConstraintLayout root containing a search bar with an edit text,
 * search and clear icons and a cancel text, plus a RecyclerView for tips inside its own container.
 * bind resolves every required child by id, stops at the first absent one and throws with its
 * resource name. inflate only creates the tree before delegating to bind. Fields are final and
 * assigned once in the private constructor, so each binding refers to a single inflated tree.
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

public final class BaseSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView clearIv;

    @NonNull
    public final ConstraintLayout rcvCl;

    @NonNull
    public final ConstraintLayout searchCl;

    @NonNull
    public final ImageView searchIv;

    @NonNull
    public final RecyclerView searchTipsRcv;

    @NonNull
    public final ConstraintLayout shipSearchCl;

    @NonNull
    public final EditText shipSearchEdit;

    /**
     * Not looked up as a child view: bind assigns it the root itself, so it is the same object
     * that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout shipSearchPCl;

    @NonNull
    public final TextView tvCancel;

    private BaseSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearIv, @NonNull ConstraintLayout rcvCl, @NonNull ConstraintLayout searchCl, @NonNull ImageView searchIv, @NonNull RecyclerView searchTipsRcv, @NonNull ConstraintLayout shipSearchCl, @NonNull EditText shipSearchEdit, @NonNull ConstraintLayout shipSearchPCl, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.clearIv = clearIv;
        this.rcvCl = rcvCl;
        this.searchCl = searchCl;
        this.searchIv = searchIv;
        this.searchTipsRcv = searchTipsRcv;
        this.shipSearchCl = shipSearchCl;
        this.shipSearchEdit = shipSearchEdit;
        this.shipSearchPCl = shipSearchPCl;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards keeps the parent's
        // layout params on the root. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.base_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseSearchBinding bind(@NonNull View rootView) {
        int id;
        // Break target for every failed lookup. id is written just before each search, so after a
        // break it names exactly the view that came back null.
        missingId: {
            id = R.id.clear_iv;
            ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
            if (clearIv == null) {
                break missingId;
            }

            id = R.id.rcv_cl;
            ConstraintLayout rcvCl = ViewBindings.findChildViewById(rootView, id);
            if (rcvCl == null) {
                break missingId;
            }

            id = R.id.search_cl;
            ConstraintLayout searchCl = ViewBindings.findChildViewById(rootView, id);
            if (searchCl == null) {
                break missingId;
            }

            id = R.id.search_iv;
            ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
            if (searchIv == null) {
                break missingId;
            }

            id = R.id.search_tips_rcv;
            RecyclerView searchTipsRcv = ViewBindings.findChildViewById(rootView, id);
            if (searchTipsRcv == null) {
                break missingId;
            }

            id = R.id.ship_search_cl;
            ConstraintLayout shipSearchCl = ViewBindings.findChildViewById(rootView, id);
            if (shipSearchCl == null) {
                break missingId;
            }

            id = R.id.ship_search_edit;
            EditText shipSearchEdit = ViewBindings.findChildViewById(rootView, id);
            if (shipSearchEdit == null) {
                break missingId;
            }

            // Taken by casting the root rather than by id, so id keeps the value from
            // ship_search_edit. A root that is not a ConstraintLayout throws ClassCastException
            // here, before tv_cancel is checked.
            ConstraintLayout shipSearchPCl = (ConstraintLayout) rootView;

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null; the root is cast again for
            // the rootView field.
            return new BaseSearchBinding((ConstraintLayout) rootView, clearIv, rcvCl, searchCl,
                    searchIv, searchTipsRcv, shipSearchCl, shipSearchEdit, shipSearchPCl, tvCancel);
        }
        // For example, with every view present except tv_cancel, id holds tv_cancel and the
        // message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
