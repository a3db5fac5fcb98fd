/*
 * Binds the me_activity_identity_info layout, giving final references to its title bar and three
 * CommonLabelView children. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and pass it to bind. bind checks the four IDs in a fixed order
 * and either returns a complete binding or throws for the first one that is missing. Callers get
 * the tree's root through getRoot.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.obvinor.me.R;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.CommonLabelView;

public final class MeActivityIdentityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonLabelView cardNoClv;

  @NonNull
  public final CommonLabelView cardTypeClv;

  @NonNull
  public final AndroidTitleBar identityTitleBar;

  @NonNull
  public final CommonLabelView nameClv;

  /**
   * Private, so a binding exists only once bind has found all four child views.
   */
  private MeActivityIdentityInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLabelView cardNoClv, @NonNull CommonLabelView cardTypeClv,
      @NonNull AndroidTitleBar identityTitleBar, @NonNull CommonLabelView nameClv) {
    this.rootView = rootView;
    this.cardNoClv = cardNoClv;
    this.cardTypeClv = cardTypeClv;
    this.identityTitleBar = identityTitleBar;
    this.nameClv = nameClv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. If attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.me_activity_identity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityIdentityInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order card_no_clv, card_type_clv, identity_title_bar, name_clv. If both
    // card_type_clv and name_clv are absent, only card_type_clv is reported, because the block is
    // left at the first null.
    missingId: {
      id = R.id.card_no_clv;
      CommonLabelView cardNoClv = ViewBindings.findChildViewById(rootView, id);
      if (cardNoClv == null) {
        break missingId;
      }

      id = R.id.card_type_clv;
      CommonLabelView cardTypeClv = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeClv == null) {
        break missingId;
      }

      id = R.id.identity_title_bar;
      AndroidTitleBar identityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (identityTitleBar == null) {
        break missingId;
      }

      id = R.id.name_clv;
      CommonLabelView nameClv = ViewBindings.findChildViewById(rootView, id);
      if (nameClv == null) {
        break missingId;
      }

      return new MeActivityIdentityInfoBinding((ConstraintLayout) rootView, cardNoClv, cardTypeClv,
          identityTitleBar, nameClv);
    }
    // Converts the failing ID to its resource name through the view's Resources. The
    // NullPointerException that follows means the caller never receives a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
