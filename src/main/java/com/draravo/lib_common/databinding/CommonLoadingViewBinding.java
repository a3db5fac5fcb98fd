package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;

/**
 * Binding for common_loading_view, whose only required child is loading_iv.
 */
public final class CommonLoadingViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView loadingIv;

    private CommonLoadingViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadingIv) {
        this.rootView = rootView;
        this.loadingIv = loadingIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** @return The new instance of binding
     */
    @NonNull
    public static CommonLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** @param parent The parent view for the inflated layout
     * @param attachToParent true to add the inflated layout to parent
     * @return The new instance of binding
     */
    @NonNull
    public static CommonLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind receives the layout root. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.common_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    /** @param rootView The root view used to bind
     * @return The new instance of binding
     */
    @NonNull
    public static CommonLoadingViewBinding bind(@NonNull View rootView) {
        // With one required view, a single check replaces the labelled block that several lookups
        // use to share one failure path.
        int id = R.id.loading_iv;
        ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
        if (loadingIv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws.
        return new CommonLoadingViewBinding((LinearLayout) rootView, loadingIv);
    }
}
