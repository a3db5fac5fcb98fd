/*
 * Holds typed references to the views of the me_fragment_quality_boarding_pass layout, so callers
 * reach sixteen child views through fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds every required child by ID and
 * passes them, with the root, to the private constructor. bind can also be called on a tree
 * inflated elsewhere. No state is shared beyond these final view references, and a missing child
 * makes bind throw before any instance exists.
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

import com.obvinor.lib_common.widget.CommonInputView;
import com.obvinor.lib_common.widget.CommonLabelView;
import com.obvinor.me.R;

public final class MeFragmentQualityBoardingPassBinding implements ViewBinding {
  /**
   * The layout's top view, reached only through getRoot; bind casts it to ConstraintLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null once built, because bind creates an instance only
   * after every lookup succeeds; holders of this object can read the fields without null checks.
   */
  @NonNull
  public final ConstraintLayout boardPassContentCl;

  @NonNull
  public final ImageView boardPassIv;

  @NonNull
  public final ConstraintLayout boardingPassCl;

  @NonNull
  public final CommonInputView companyCiv;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final CommonLabelView expEndClv;

  @NonNull
  public final CommonLabelView expStartClv;

  @NonNull
  public final CommonLabelView genderClv;

  @NonNull
  public final CommonLabelView identityCodeClv;

  @NonNull
  public final CommonLabelView nameClv;

  @NonNull
  public final CommonLabelView permitBetweenClv;

  @NonNull
  public final CommonInputView permitNoCiv;

  @NonNull
  public final CommonLabelView portsBetweenClv;

  @NonNull
  public final CommonLabelView roleClv;

  @NonNull
  public final ImageView upload1Iv;

  @NonNull
  public final TextView upload1Tv;

  /**
   * Private, so bind is the only way to obtain an instance; the parameter order must stay in step
   * with the constructor call at the end of bind, since several neighbouring parameters share a
   * type and a swap would still compile.
   */
  private MeFragmentQualityBoardingPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boardPassContentCl, @NonNull ImageView boardPassIv,
      @NonNull ConstraintLayout boardingPassCl, @NonNull CommonInputView companyCiv,
      @NonNull ConstraintLayout contentCl, @NonNull CommonLabelView expEndClv,
      @NonNull CommonLabelView expStartClv, @NonNull CommonLabelView genderClv,
      @NonNull CommonLabelView identityCodeClv, @NonNull CommonLabelView nameClv,
      @NonNull CommonLabelView permitBetweenClv, @NonNull CommonInputView permitNoCiv,
      @NonNull CommonLabelView portsBetweenClv, @NonNull CommonLabelView roleClv,
      @NonNull ImageView upload1Iv, @NonNull TextView upload1Tv) {
    this.rootView = rootView;
    this.boardPassContentCl = boardPassContentCl;
    this.boardPassIv = boardPassIv;
    this.boardingPassCl = boardingPassCl;
    this.companyCiv = companyCiv;
    this.contentCl = contentCl;
    this.expEndClv = expEndClv;
    this.expStartClv = expStartClv;
    this.genderClv = genderClv;
    this.identityCodeClv = identityCodeClv;
    this.nameClv = nameClv;
    this.permitBetweenClv = permitBetweenClv;
    this.permitNoCiv = permitNoCiv;
    this.portsBetweenClv = portsBetweenClv;
    this.roleClv = roleClv;
    this.upload1Iv = upload1Iv;
    this.upload1Tv = upload1Tv;
  }

  /**
   * Returns the same view that inflate produced or bind received, typed as ConstraintLayout rather
   * than the plain View the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout_ attributes have no parent to build layout
   * parameters from, and the new tree is left detached.
   */
  @NonNull
  public static MeFragmentQualityBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, even when attachToParent is true, so parent only
   * supplies layout parameters; attaching is done afterwards with addView, which means a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static MeFragmentQualityBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_fragment_quality_boarding_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so when a child is missing the exception comes
    // after the view has already been added to parent.
    return bind(root);
  }

  /**
   * Looks the children up in a fixed order and stops at the first absent one; id always holds the
   * last ID tried, so when the labelled block is left early it names the view that was missing.
   */
  @NonNull
  public static MeFragmentQualityBoardingPassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Example: if board_pass_content_cl is found but board_pass_iv is not, id has just been set
      // to board_pass_iv, the break skips the rest of the block, and the exception message ends
      // with that view's resource name.
      id = R.id.board_pass_content_cl;
      // findChildViewById searches the views beneath rootView, not rootView itself, and its
      // generic result is cast to the assigned variable's type, so a view of a different class
      // under this ID fails with a ClassCastException rather than returning null.
      ConstraintLayout boardPassContentCl = ViewBindings.findChildViewById(rootView, id);
      if (boardPassContentCl == null) {
        break missingId;
      }

      id = R.id.board_pass_iv;
      ImageView boardPassIv = ViewBindings.findChildViewById(rootView, id);
      if (boardPassIv == null) {
        break missingId;
      }

      id = R.id.boarding_pass_cl;
      ConstraintLayout boardingPassCl = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassCl == null) {
        break missingId;
      }

      id = R.id.company_civ;
      CommonInputView companyCiv = ViewBindings.findChildViewById(rootView, id);
      if (companyCiv == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.exp_end_clv;
      CommonLabelView expEndClv = ViewBindings.findChildViewById(rootView, id);
      if (expEndClv == null) {
        break missingId;
      }

      id = R.id.exp_start_clv;
      CommonLabelView expStartClv = ViewBindings.findChildViewById(rootView, id);
      if (expStartClv == null) {
        break missingId;
      }

      id = R.id.gender_clv;
      CommonLabelView genderClv = ViewBindings.findChildViewById(rootView, id);
      if (genderClv == null) {
        break missingId;
      }

      id = R.id.identity_code_clv;
      CommonLabelView identityCodeClv = ViewBindings.findChildViewById(rootView, id);
      if (identityCodeClv == null) {
        break missingId;
      }

      id = R.id.name_clv;
      CommonLabelView nameClv = ViewBindings.findChildViewById(rootView, id);
      if (nameClv == null) {
        break missingId;
      }

      id = R.id.permit_between_clv;
      CommonLabelView permitBetweenClv = ViewBindings.findChildViewById(rootView, id);
      if (permitBetweenClv == null) {
        break missingId;
      }

      id = R.id.permit_no_civ;
      CommonInputView permitNoCiv = ViewBindings.findChildViewById(rootView, id);
      if (permitNoCiv == null) {
        break missingId;
      }

      id = R.id.ports_between_clv;
      CommonLabelView portsBetweenClv = ViewBindings.findChildViewById(rootView, id);
      if (portsBetweenClv == null) {
        break missingId;
      }

      id = R.id.role_clv;
      CommonLabelView roleClv = ViewBindings.findChildViewById(rootView, id);
      if (roleClv == null) {
        break missingId;
      }

      id = R.id.upload_1_iv;
      ImageView upload1Iv = ViewBindings.findChildViewById(rootView, id);
      if (upload1Iv == null) {
        break missingId;
      }

      id = R.id.upload_1_tv;
      TextView upload1Tv = ViewBindings.findChildViewById(rootView, id);
      if (upload1Tv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast of rootView is the final check,
      // so a root that is not a ConstraintLayout fails here.
      return new MeFragmentQualityBoardingPassBinding((ConstraintLayout) rootView,
          boardPassContentCl, boardPassIv, boardingPassCl, companyCiv, contentCl, expEndClv,
          expStartClv, genderClv, identityCodeClv, nameClv, permitBetweenClv, permitNoCiv,
          portsBetweenClv, roleClv, upload1Iv, upload1Tv);
    }
    // getResourceName turns the failing ID into its package:type/entry name, so the message is
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it means the layout no longer
    // contains a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
