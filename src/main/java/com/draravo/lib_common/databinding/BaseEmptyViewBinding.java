/*
 * Binds the base empty view layout, whose root is itself a CommonEmptyView, so no child lookup
 * takes place.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvinor.lib_common.widget.CommonEmptyView;
import com.draravo.lib_common.R;

import java.util.Objects;

public final class BaseEmptyViewBinding implements ViewBinding {
    @NonNull
    private final CommonEmptyView rootView;

    /**
     * Refers to the same object as rootView, since bind passes one cast view for both constructor
     * arguments.
     */
    @NonNull
    public final CommonEmptyView commonEmptyView;

    private BaseEmptyViewBinding(@NonNull CommonEmptyView rootView, @NonNull CommonEmptyView commonEmptyView) {
        this.rootView = rootView;
        this.commonEmptyView = commonEmptyView;
    }

    @NonNull
    public static BaseEmptyViewBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // The cast checks the root type: a root that is not a CommonEmptyView throws
        // ClassCastException. requireNonNull has already rejected null with a message naming
        // rootView.
        CommonEmptyView commonEmptyView = (CommonEmptyView) rootView;

        return new BaseEmptyViewBinding(commonEmptyView, commonEmptyView);
    }

    @NonNull
    public static BaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate passes parent only for layout params; attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.base_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CommonEmptyView getRoot() {
        return rootView;
    }

}
