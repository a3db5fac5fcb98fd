/*
 * Binds the common_normal_selection_dialog layout to typed fields for a close image, a confirm
 * label, a RecyclerView and a title. inflate produces the root view and optionally adds it to a
 * parent, and bind pulls the four children out of it. bind fails fast on the first id it cannot
 * find. Because construction goes only through bind, every field is set once and holds a non-null
 * view.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;

public final class CommonNormalSelectionDialogBinding implements ViewBinding {
    /**
     * getRoot hands this view out. bind produces it by casting the root, so a root that is not a
     * ConstraintLayout throws a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final RecyclerView selectionRv;

    @NonNull
    public final TextView titleTv;

    private CommonNormalSelectionDialogBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView closeIv, @NonNull TextView confirmTv, @NonNull RecyclerView selectionRv,
                                               @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.confirmTv = confirmTv;
        this.selectionRv = selectionRv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** @return The new instance of binding
     */
    @NonNull
    public static CommonNormalSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** @param parent The parent view for the inflated layout
     * @param attachToParent true to add the inflated layout to parent
     * @return The new instance of binding
     */
    @NonNull
    public static CommonNormalSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching the view while still using parent
        // to shape its layout params. Attaching is done by hand right after, and that step
        // dereferences parent.
        View root = inflater.inflate(R.layout.common_normal_selection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    /** @param rootView The root view used to bind
     * @return The new instance of binding
     */
    @NonNull
    public static CommonNormalSelectionDialogBinding bind(@NonNull View rootView) {
        int id;
        // The order is close_iv, confirm_tv, selection_rv, title_tv. Before each search, id is
        // updated, so a break leaves it set to the view that is missing, and the remaining
        // searches are skipped.
        missingId: {
            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.confirm_tv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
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

            // This point is reached only when all four lookups succeeded. A partly filled binding
            // is never returned.
            return new CommonNormalSelectionDialogBinding((ConstraintLayout) rootView, closeIv,
                    confirmTv, selectionRv, titleTv);
        }
        // Reached only after a break. The exception message reports the failing id by its resource
        // name, for example title_tv when that view alone is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
