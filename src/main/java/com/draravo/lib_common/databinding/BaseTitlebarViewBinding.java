/*
 * Binds the base title bar layout, a ConstraintLayout root holding back and end controls as both
 * images and texts, a title and subtitle, a divider, a red count text, and several other labels
 * and an image. bind first takes the root as clTitleBar, then resolves eleven children by id in
 * field order. It builds the binding only when every child is present, and otherwise throws naming
 * the first absent id. The inflate overloads create the tree from the base title bar layout and
 * hand it to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;

public final class BaseTitlebarViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root and stores it under both fields.
     */
    @NonNull
    public final ConstraintLayout clTitleBar;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as plain View, so the layout may use any view class for this id without breaking the
     * binding.
     */
    @NonNull
    public final View ivDiver;

    @NonNull
    public final ImageView ivEnd;

    @NonNull
    public final TextView redNumTv;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvGoToOrder;

    /**
     * Typed as ImageView. The lookup result is cast to that type, so a view of another class under
     * this id throws ClassCastException during bind.
     */
    @NonNull
    public final ImageView tvNotRealNameStatus;

    @NonNull
    public final TextView tvSocial;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    private BaseTitlebarViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTitleBar, @NonNull ImageView ivBack, @NonNull View ivDiver, @NonNull ImageView ivEnd, @NonNull TextView redNumTv, @NonNull TextView tvBack, @NonNull TextView tvEnd, @NonNull TextView tvGoToOrder, @NonNull ImageView tvNotRealNameStatus, @NonNull TextView tvSocial, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clTitleBar = clTitleBar;
        this.ivBack = ivBack;
        this.ivDiver = ivDiver;
        this.ivEnd = ivEnd;
        this.redNumTv = redNumTv;
        this.tvBack = tvBack;
        this.tvEnd = tvEnd;
        this.tvGoToOrder = tvGoToOrder;
        this.tvNotRealNameStatus = tvNotRealNameStatus;
        this.tvSocial = tvSocial;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseTitlebarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseTitlebarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflation pattern as the other inflate overload: parent supplies layout params
        // only, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.base_titlebar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseTitlebarViewBinding bind(@NonNull View rootView) {
        // This cast runs before the lookup block. A root that is not a ConstraintLayout therefore
        // throws ClassCastException before any id is checked, never the missing view exception.
        ConstraintLayout clTitleBar = (ConstraintLayout) rootView;

        int id;
        // On a null lookup, control breaks here with id set to that view. For example, a layout
        // lacking only tv_social passes the first eight checks and reports tv_social.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_diver;
            View ivDiver = ViewBindings.findChildViewById(rootView, id);
            if (ivDiver == null) {
                break missingId;
            }

            id = R.id.iv_end;
            ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivEnd == null) {
                break missingId;
            }

            id = R.id.red_num_tv;
            TextView redNumTv = ViewBindings.findChildViewById(rootView, id);
            if (redNumTv == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_go_to_order;
            TextView tvGoToOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvGoToOrder == null) {
                break missingId;
            }

            id = R.id.tv_not_real_name_status;
            ImageView tvNotRealNameStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvNotRealNameStatus == null) {
                break missingId;
            }

            id = R.id.tv_social;
            TextView tvSocial = ViewBindings.findChildViewById(rootView, id);
            if (tvSocial == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Both rootView and clTitleBar receive the root view, which is cast again here for the
            // first argument.
            return new BaseTitlebarViewBinding((ConstraintLayout) rootView, clTitleBar, ivBack, ivDiver, ivEnd, redNumTv, tvBack, tvEnd, tvGoToOrder, tvNotRealNameStatus, tvSocial, tvSubTitle, tvTitle);
        }
        // getResourceName yields the package-qualified name of id, giving a readable message for
        // the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
