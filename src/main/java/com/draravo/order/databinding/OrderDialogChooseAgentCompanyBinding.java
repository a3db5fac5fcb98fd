/*
 * Wraps the order_dialog_choose_agent_company layout: a title, a tips text, a search view, a
 * selection RecyclerView and the cancel and confirm texts, all under a ConstraintLayout root.
 * Callers inflate through one of the two inflate overloads, or call bind on an existing view. Both
 * inflate paths finish in bind. bind checks six ids in order and returns a filled instance, or
 * throws a NullPointerException naming the first missing id.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;

import com.obvinor.lib_common.widget.SearchView;

public final class OrderDialogChooseAgentCompanyBinding implements ViewBinding {
    /**
     * Only reachable through getRoot. bind casts the scanned root to ConstraintLayout, so the
     * layout's outer element must match.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final RecyclerView selectionRv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvTips;

    /**
     * Private constructor, so instances exist only through bind, after each of its six lookups
     * returned non-null.
     */
    private OrderDialogChooseAgentCompanyBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView cancelTv, @NonNull TextView confirmTv,
            @NonNull SearchView searchView, @NonNull RecyclerView selectionRv,
            @NonNull TextView titleTv, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.searchView = searchView;
        this.selectionRv = selectionRv;
        this.titleTv = titleTv;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDialogChooseAgentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDialogChooseAgentCompanyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false still lets LayoutInflater derive the root's
        // layout params from parent. Attachment is then done by hand below when requested.
        View root = inflater.inflate(R.layout.order_dialog_choose_agent_company, parent, false);
        // The root is added before bind runs, so attaching does not change which views bind finds.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDialogChooseAgentCompanyBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Each lookup that returns null breaks to the code after this block, which skips the
        // return. Example: with cancel_tv, confirm_tv and search_view present but selection_rv
        // missing, id holds R.id.selection_rv, and title_tv and tv_tips are never searched.
        missingId: {
            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.confirm_tv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.selection_rv;
            RecyclerView selectionRv = ViewBindings.findChildViewById(rootView, id);
            if (selectionRv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if rootView is not a ConstraintLayout, even
            // though all six children were found.
            return new OrderDialogChooseAgentCompanyBinding((ConstraintLayout) rootView, cancelTv,
                    confirmTv, searchView, selectionRv, titleTv, tvTips);
        }
        // getResourceName gives the id's package:type/entry name, which is appended to the message
        // of the exception thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
