/*
 * Holds the base activity layout, whose root is a FrameLayout with no child views referenced by
 * id, so the binding carries only that root.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravo.lib_common.R;

import java.util.Objects;

public final class BaseActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private BaseActivityBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static BaseActivityBinding bind(@NonNull View rootView) {
        // Null is rejected with a NullPointerException naming rootView. A view that is not a
        // FrameLayout fails the cast below with ClassCastException, since no child lookup exists
        // to report a missing id.
        Objects.requireNonNull(rootView, "rootView");

        return new BaseActivityBinding((FrameLayout) rootView);
    }

    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.base_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
