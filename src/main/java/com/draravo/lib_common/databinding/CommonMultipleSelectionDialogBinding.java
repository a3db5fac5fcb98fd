/*
 * Binds the common_multiple_selection_dialog layout to six typed fields: cancel and confirm
 * labels, a SearchView, a RecyclerView, a title and a tips text. The inflate overloads inflate the
 * layout without attaching it, add it to the parent only on request, and then call bind. bind
 * resolves the six ids one after another and returns a binding only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first missing one. The root has to be a
 * ConstraintLayout for the final cast to succeed.
 */
package com.draravo.lib_common.databinding;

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

import com.obvinor.lib_common.widget.SearchView;
import com.draravo.lib_common.R;

public final class CommonMultipleSelectionDialogBinding implements ViewBinding {
    /**
     * This is the object returned by getRoot. It is the same view passed to bind, cast to
     * ConstraintLayout, so the binding holds the real root and not a copy.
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

    private CommonMultipleSelectionDialogBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull SearchView searchView,
                                                 @NonNull RecyclerView selectionRv, @NonNull TextView titleTv, @NonNull TextView tvTips) {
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

    /** @return The new instance of binding
     */
    @NonNull
    public static CommonMultipleSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** @param parent The parent view for the inflated layout
     * @param attachToParent true to add the inflated layout to parent
     * @return The new instance of binding
     */
    @NonNull
    public static CommonMultipleSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent to the inflater while passing false for attachToRoot yields layout params
        // fitted to parent without attaching. The manual addView below then requires parent to be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.common_multiple_selection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    /** @param rootView The root view used to bind
     * @return The new instance of binding
     */
    @NonNull
    public static CommonMultipleSelectionDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id in id before looking it up. A break therefore leaves id pointing
        // at the view that was not found, and the views after it are not searched. For example,
        // with selection_rv missing, title_tv and tv_tips are never checked.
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
            // The lookup is typed to the com.obvinor SearchView widget, not
            // android.widget.SearchView.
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

            // tv_tips is checked last, so its absence is reported only when the five views before
            // it were all found.
            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Construction is reached only after every lookup returned a view. Each public field
            // is therefore non-null, matching its @NonNull annotation.
            return new CommonMultipleSelectionDialogBinding((ConstraintLayout) rootView, cancelTv,
                    confirmTv, searchView, selectionRv, titleTv, tvTips);
        }
        // The resource name of the failed id becomes part of the message. An id unknown to these
        // resources would make getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
