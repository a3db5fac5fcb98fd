package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draravo.lib_common.R;

import java.util.Objects;

/**
 * The layout's root is itself the RecyclerView, so rootView and rcv hold the same object.
 */
public final class CommonRcvBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rcv;

    private CommonRcvBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rcv) {
        this.rootView = rootView;
        this.rcv = rcv;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    /** @return The new instance of binding
     */
    @NonNull
    public static CommonRcvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** @param parent The parent view for the inflated layout
     * @param attachToParent true to add the inflated layout to parent
     * @return The new instance of binding
     */
    @NonNull
    public static CommonRcvBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_rcv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    /** @param rootView The root view used to bind
     * @return The new instance of binding
     */
    @NonNull
    public static CommonRcvBinding bind(@NonNull View rootView) {
        // A null rootView would pass the cast below without error, so it is rejected here with a
        // NullPointerException carrying "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // No id lookup is made. A root that is not a RecyclerView throws ClassCastException.
        RecyclerView rcv = (RecyclerView) rootView;

        return new CommonRcvBinding(rcv, rcv);
    }
}
