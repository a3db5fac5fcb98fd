/*
 * Binds the common_search_tips_item layout to two typed fields, a TextView and a plain View, under
 * a ConstraintLayout root. The inflate overloads inflate the layout, attach it only on request,
 * and pass it to bind. bind finds both children or throws a NullPointerException naming the first
 * one missing.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;

public final class CommonSearchTipsItemBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind casts the root to ConstraintLayout, so a different root type
     * throws a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemTv;

    @NonNull
    public final View lineV;

    private CommonSearchTipsItemBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView itemTv, @NonNull View lineV) {
        this.rootView = rootView;
        this.itemTv = itemTv;
        this.lineV = lineV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** @return The new instance of binding
     */
    @NonNull
    public static CommonSearchTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** @param parent The parent view for the inflated layout
     * @param attachToParent true to add the inflated layout to parent
     * @return The new instance of binding
     */
    @NonNull
    public static CommonSearchTipsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument stops the inflater from attaching while parent still shapes the
        // layout params. The addView that follows needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.common_search_tips_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    /** @param rootView The root view used to bind
     * @return The new instance of binding
     */
    @NonNull
    public static CommonSearchTipsItemBinding bind(@NonNull View rootView) {
        int id;
        // item_tv is looked up before line_v. If item_tv is missing, line_v is never searched and
        // id stays at item_tv for the message.
        missingId: {
            id = R.id.item_tv;
            TextView itemTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTv == null) {
                break missingId;
            }

            id = R.id.line_v;
            View lineV = ViewBindings.findChildViewById(rootView, id);
            if (lineV == null) {
                break missingId;
            }

            // Both lookups succeeded, so the two fields are non-null.
            return new CommonSearchTipsItemBinding((ConstraintLayout) rootView, itemTv, lineV);
        }
        // This is reached only after a break. It reports the resource name of the id that failed,
        // item_tv or line_v.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
