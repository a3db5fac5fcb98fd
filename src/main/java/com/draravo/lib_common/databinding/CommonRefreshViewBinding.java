package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root of this binding is the SmartRefreshLayout. refreshLayout and getRoot() return the same
 * object.
 */
public final class CommonRefreshViewBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView shipRv;

    private CommonRefreshViewBinding(@NonNull SmartRefreshLayout rootView,
                                     @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView shipRv) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.shipRv = shipRv;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /** @return The new instance of binding
     */
    @NonNull
    public static CommonRefreshViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** @param parent The parent view for the inflated layout
     * @param attachToParent true to add the inflated layout to parent
     * @return The new instance of binding
     */
    @NonNull
    public static CommonRefreshViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind receives the layout root itself. attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.common_refresh_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    /** @param rootView The root view used to bind
     * @return The new instance of binding
     */
    @NonNull
    public static CommonRefreshViewBinding bind(@NonNull View rootView) {
        // The root view itself is the refresh layout
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

        // ship_rv is looked up by id, while the refresh layout is taken by cast. findChildViewById
        // searches only below rootView and never matches rootView itself.
        int id = R.id.ship_rv;
        RecyclerView shipRv = ViewBindings.findChildViewById(rootView, id);
        if (shipRv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // refreshLayout is passed twice, filling both rootView and the public field.
        return new CommonRefreshViewBinding(refreshLayout, refreshLayout, shipRv);
    }
}
