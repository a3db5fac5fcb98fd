/*
 * Binds the me_help_rv_footer layout, giving callers an image and two text views under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds the three children in
 * order, throws on the first missing one, and otherwise builds the instance through the private
 * constructor.
 */
package com.obvinor.me.databinding;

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

import com.obvinor.me.R;

public final class MeHelpRvFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView meHelpFooterIv;

  @NonNull
  public final TextView meHelpFooterPhoneTv;

  @NonNull
  public final TextView meHelpFooterTv;

  /**
   * Private; bind is the only caller, and the two TextView parameters must keep their order, since
   * swapping them would still compile.
   */
  private MeHelpRvFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView meHelpFooterIv, @NonNull TextView meHelpFooterPhoneTv,
      @NonNull TextView meHelpFooterTv) {
    this.rootView = rootView;
    this.meHelpFooterIv = meHelpFooterIv;
    this.meHelpFooterPhoneTv = meHelpFooterPhoneTv;
    this.meHelpFooterTv = meHelpFooterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeHelpRvFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach; parent only supplies layout parameters, and a true
   * attachToParent adds the view afterwards, so parent must then be non-null.
   */
  @NonNull
  public static MeHelpRvFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_help_rv_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so after a break it holds the ID that was not found, for
   * example me_help_footer_phone_tv if only the image was present.
   */
  @NonNull
  public static MeHelpRvFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.me_help_footer_iv;
      ImageView meHelpFooterIv = ViewBindings.findChildViewById(rootView, id);
      if (meHelpFooterIv == null) {
        break missingId;
      }

      id = R.id.me_help_footer_phone_tv;
      TextView meHelpFooterPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (meHelpFooterPhoneTv == null) {
        break missingId;
      }

      id = R.id.me_help_footer_tv;
      TextView meHelpFooterTv = ViewBindings.findChildViewById(rootView, id);
      if (meHelpFooterTv == null) {
        break missingId;
      }

      // Reached only after all three children were found; rootView must be a ConstraintLayout or
      // this cast throws.
      return new MeHelpRvFooterBinding((ConstraintLayout) rootView, meHelpFooterIv,
          meHelpFooterPhoneTv, meHelpFooterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
