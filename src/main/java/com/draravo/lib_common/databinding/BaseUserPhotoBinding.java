/*
 * Binds the base user photo layout: a ConstraintLayout root, also exposed as photoCl, that
 * contains a RoundImageView and a TextView. bind resolves the image first, then the text, and
 * throws with the first missing view's resource name. The inflate overloads create the tree and
 * delegate to bind.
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

import com.obvinor.lib_common.widget.RoundImageView;
import com.draravo.lib_common.R;

public final class BaseUserPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same instance as rootView, cast from the root in bind rather than looked up by id.
     */
    @NonNull
    public final ConstraintLayout photoCl;

    @NonNull
    public final RoundImageView photoIv;

    @NonNull
    public final TextView photoTv;

    private BaseUserPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout photoCl, @NonNull RoundImageView photoIv, @NonNull TextView photoTv) {
        this.rootView = rootView;
        this.photoCl = photoCl;
        this.photoIv = photoIv;
        this.photoTv = photoTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseUserPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; a true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.base_user_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseUserPhotoBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a wrong root type fails with ClassCastException
        // instead of the missing view message.
        ConstraintLayout photoCl = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.photo_iv;
            RoundImageView photoIv = ViewBindings.findChildViewById(rootView, id);
            if (photoIv == null) {
                break missingId;
            }

            id = R.id.photo_tv;
            TextView photoTv = ViewBindings.findChildViewById(rootView, id);
            if (photoTv == null) {
                break missingId;
            }

            return new BaseUserPhotoBinding((ConstraintLayout) rootView, photoCl, photoIv, photoTv);
        }
        // For example, a root with photo_iv but no photo_tv leaves id at photo_tv, and the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
