/*
 * Gives callers typed access to the views of the common_layout_scale_tab layout, so they avoid
 * repeated id lookups. Both inflate overloads lead into bind. bind finds the three child views in
 * a fixed order and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.tablayout.MsgView;
import com.draravo.lib_common.R;

public final class CommonLayoutScaleTabBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind casts the bound root to RelativeLayout, so binding a layout
     * whose root is another type fails with a ClassCastException before any field is set.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MsgView rtvMsgTip;

    @NonNull
    public final TextView tvTabTitle;

    @NonNull
    public final ImageView tvTabTitleDmg;

    private CommonLayoutScaleTabBinding(@NonNull RelativeLayout rootView, @NonNull MsgView rtvMsgTip,
                                        @NonNull TextView tvTabTitle, @NonNull ImageView tvTabTitleDmg) {
        this.rootView = rootView;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
        this.tvTabTitleDmg = tvTabTitleDmg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** @return The new instance of binding
     */
    @NonNull
    public static CommonLayoutScaleTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** @param parent The parent view for the inflated layout
     * @param attachToParent true to add the inflated layout to parent
     * @return The new instance of binding
     */
    @NonNull
    public static CommonLayoutScaleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing parent lets the inflater build layout params that suit it, and false stops it
        // from attaching the view. Attaching is done by hand below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.common_layout_scale_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    /** @param rootView The root view used to bind
     * @return The new instance of binding
     */
    @NonNull
    public static CommonLayoutScaleTabBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that failed.
        // For example, if rtv_msg_tip is found but tv_tab_title is absent, the exception names
        // tv_tab_title and tv_tab_title_dmg is never looked up.
        missingId: {
            id = R.id.rtv_msg_tip;
            MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
            if (rtvMsgTip == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle == null) {
                break missingId;
            }

            id = R.id.tv_tab_title_dmg;
            ImageView tvTabTitleDmg = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitleDmg == null) {
                break missingId;
            }

            return new CommonLayoutScaleTabBinding((RelativeLayout) rootView, rtvMsgTip, tvTabTitle,
                    tvTabTitleDmg);
        }
        // This is reached only through a break, so id is always one of the three ids above. It is
        // turned back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
