/*
 * Binds the me_activity_boarding_pass_detail layout, which holds a title bar and ten
 * CommonLabelView rows. A caller inflates the layout or passes an existing root to bind. bind
 * looks up the eleven children by id in a fixed order and throws a NullPointerException naming the
 * first one not found. Otherwise it builds an instance whose public final fields point at those
 * views for the life of the binding.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.CommonLabelView;
import com.obvinor.me.R;

/**
 * Instances come only from bind, so each public field is known to be non-null for the life of the
 * binding.
 */
public final class MeActivityBoardingPassDetailBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonLabelView accountNameClv;

  @NonNull
  public final CommonLabelView allowNoClv;

  @NonNull
  public final CommonLabelView allowTimeClv;

  @NonNull
  public final CommonLabelView allowTypeClv;

  @NonNull
  public final CommonLabelView betweenClv;

  @NonNull
  public final CommonLabelView cardNoClv;

  @NonNull
  public final CommonLabelView cardTypeClv;

  @NonNull
  public final AndroidTitleBar detailTitleBar;

  @NonNull
  public final CommonLabelView nameClv;

  @NonNull
  public final CommonLabelView remarkClv;

  @NonNull
  public final CommonLabelView roleClv;

  /**
   * Takes views that bind has already found and checked. Argument order matches field order, so
   * adding a view means changing the parameter list, the assignments and the call in bind
   * together.
   */
  private MeActivityBoardingPassDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLabelView accountNameClv, @NonNull CommonLabelView allowNoClv,
      @NonNull CommonLabelView allowTimeClv, @NonNull CommonLabelView allowTypeClv,
      @NonNull CommonLabelView betweenClv, @NonNull CommonLabelView cardNoClv,
      @NonNull CommonLabelView cardTypeClv, @NonNull AndroidTitleBar detailTitleBar,
      @NonNull CommonLabelView nameClv, @NonNull CommonLabelView remarkClv,
      @NonNull CommonLabelView roleClv) {
    this.rootView = rootView;
    this.accountNameClv = accountNameClv;
    this.allowNoClv = allowNoClv;
    this.allowTimeClv = allowTimeClv;
    this.allowTypeClv = allowTypeClv;
    this.betweenClv = betweenClv;
    this.cardNoClv = cardNoClv;
    this.cardTypeClv = cardTypeClv;
    this.detailTitleBar = detailTitleBar;
    this.nameClv = nameClv;
    this.remarkClv = remarkClv;
    this.roleClv = roleClv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: the root is created without parent layout params and left detached.
   */
  @NonNull
  public static MeActivityBoardingPassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityBoardingPassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself. Attaching is
    // done by addView afterward, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.me_activity_boarding_pass_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be this layout's ConstraintLayout root. Views are searched for among its
   * descendants by id.
   */
  @NonNull
  public static MeActivityBoardingPassDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id equal to the view not found and
    // skipping the return below.
    missingId: {
      // The order of the lookups decides which id is reported when several are absent. If both
      // between_clv and role_clv were missing, id would hold between_clv at the break, because it
      // is looked up first.
      id = R.id.account_name_clv;
      CommonLabelView accountNameClv = ViewBindings.findChildViewById(rootView, id);
      if (accountNameClv == null) {
        break missingId;
      }

      id = R.id.allow_no_clv;
      CommonLabelView allowNoClv = ViewBindings.findChildViewById(rootView, id);
      if (allowNoClv == null) {
        break missingId;
      }

      id = R.id.allow_time_clv;
      CommonLabelView allowTimeClv = ViewBindings.findChildViewById(rootView, id);
      if (allowTimeClv == null) {
        break missingId;
      }

      id = R.id.allow_type_clv;
      CommonLabelView allowTypeClv = ViewBindings.findChildViewById(rootView, id);
      if (allowTypeClv == null) {
        break missingId;
      }

      id = R.id.between_clv;
      CommonLabelView betweenClv = ViewBindings.findChildViewById(rootView, id);
      if (betweenClv == null) {
        break missingId;
      }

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

      id = R.id.detail_title_bar;
      AndroidTitleBar detailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleBar == null) {
        break missingId;
      }

      id = R.id.name_clv;
      CommonLabelView nameClv = ViewBindings.findChildViewById(rootView, id);
      if (nameClv == null) {
        break missingId;
      }

      id = R.id.remark_clv;
      CommonLabelView remarkClv = ViewBindings.findChildViewById(rootView, id);
      if (remarkClv == null) {
        break missingId;
      }

      id = R.id.role_clv;
      CommonLabelView roleClv = ViewBindings.findChildViewById(rootView, id);
      if (roleClv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MeActivityBoardingPassDetailBinding((ConstraintLayout) rootView, accountNameClv,
          allowNoClv, allowTimeClv, allowTypeClv, betweenClv, cardNoClv, cardTypeClv,
          detailTitleBar, nameClv, remarkClv, roleClv);
    }
    // getResourceName gives the full resource name for id, so the message names the missing view
    // instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
