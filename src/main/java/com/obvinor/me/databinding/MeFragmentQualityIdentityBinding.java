/*
 * Binds the me_fragment_quality_identity layout to typed fields, giving callers direct handles on
 * twenty-two required child views plus the root. The inflate overloads create the tree and always
 * finish by calling bind, the single place where views are found and an instance is built. bind
 * walks the IDs in one fixed order and fails on the first that is absent. Once built, the object
 * only holds final references to views it does not create or manage beyond the lookup.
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

public final class MeFragmentQualityIdentityBinding implements ViewBinding {
  /**
   * The layout's top view; since bind casts it, the root element of the layout has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and guaranteed non-null, because an instance exists only after bind
   * has found every one of them.
   */
  @NonNull
  public final CommonInputView codeCiv;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final TextView discernErrorTv;

  @NonNull
  public final CommonLabelView idExpEndClv;

  @NonNull
  public final CommonLabelView idExpStartClv;

  @NonNull
  public final ConstraintLayout identity1Cl;

  @NonNull
  public final ConstraintLayout identity1ContentCl;

  @NonNull
  public final ImageView identity1Iv;

  @NonNull
  public final ConstraintLayout identity2Cl;

  @NonNull
  public final ConstraintLayout identity2ContentCl;

  @NonNull
  public final ImageView identity2Iv;

  @NonNull
  public final CommonInputView nameCiv;

  @NonNull
  public final ConstraintLayout passport1Cl;

  @NonNull
  public final ConstraintLayout passport1ContentCl;

  @NonNull
  public final ImageView passport1Iv;

  @NonNull
  public final CommonLabelView typeClv;

  @NonNull
  public final ImageView upload1Iv;

  @NonNull
  public final TextView upload1Tv;

  @NonNull
  public final ImageView upload2Iv;

  @NonNull
  public final TextView upload2Tv;

  @NonNull
  public final ImageView upload3Iv;

  @NonNull
  public final TextView upload3Tv;

  /**
   * Reachable only from bind; the long run of same-typed parameters, such as the upload image and
   * text pairs, must keep the same order as the constructor call in bind, or fields would silently
   * receive the wrong views.
   */
  private MeFragmentQualityIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonInputView codeCiv, @NonNull ConstraintLayout contentCl,
      @NonNull TextView discernErrorTv, @NonNull CommonLabelView idExpEndClv,
      @NonNull CommonLabelView idExpStartClv, @NonNull ConstraintLayout identity1Cl,
      @NonNull ConstraintLayout identity1ContentCl, @NonNull ImageView identity1Iv,
      @NonNull ConstraintLayout identity2Cl, @NonNull ConstraintLayout identity2ContentCl,
      @NonNull ImageView identity2Iv, @NonNull CommonInputView nameCiv,
      @NonNull ConstraintLayout passport1Cl, @NonNull ConstraintLayout passport1ContentCl,
      @NonNull ImageView passport1Iv, @NonNull CommonLabelView typeClv,
      @NonNull ImageView upload1Iv, @NonNull TextView upload1Tv, @NonNull ImageView upload2Iv,
      @NonNull TextView upload2Tv, @NonNull ImageView upload3Iv, @NonNull TextView upload3Tv) {
    this.rootView = rootView;
    this.codeCiv = codeCiv;
    this.contentCl = contentCl;
    this.discernErrorTv = discernErrorTv;
    this.idExpEndClv = idExpEndClv;
    this.idExpStartClv = idExpStartClv;
    this.identity1Cl = identity1Cl;
    this.identity1ContentCl = identity1ContentCl;
    this.identity1Iv = identity1Iv;
    this.identity2Cl = identity2Cl;
    this.identity2ContentCl = identity2ContentCl;
    this.identity2Iv = identity2Iv;
    this.nameCiv = nameCiv;
    this.passport1Cl = passport1Cl;
    this.passport1ContentCl = passport1ContentCl;
    this.passport1Iv = passport1Iv;
    this.typeClv = typeClv;
    this.upload1Iv = upload1Iv;
    this.upload1Tv = upload1Tv;
    this.upload2Iv = upload2Iv;
    this.upload2Tv = upload2Tv;
    this.upload3Iv = upload3Iv;
    this.upload3Tv = upload3Tv;
  }

  /**
   * Hands back exactly the root passed to the constructor, typed as ConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout_ attributes cannot be turned
   * into layout parameters and the caller must attach the returned root itself.
   */
  @NonNull
  public static MeFragmentQualityIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; parent is used only so the inflater can create matching layout
   * parameters, and the addView below does the attaching, so attachToParent set to true requires a
   * non-null parent.
   */
  @NonNull
  public static MeFragmentQualityIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_fragment_quality_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so a layout missing a required child still ends up attached to parent
    // before bind throws.
    return bind(root);
  }

  /**
   * Works on any tree whose root holds these IDs, not only one created by inflate; each lookup
   * overwrites id before checking the result, so the exception after the block always reports the
   * first ID not found.
   */
  @NonNull
  public static MeFragmentQualityIdentityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Example: if the first eleven lookups succeed and name_civ is absent, id equals name_civ at
      // the break, every later lookup is skipped, and the message names name_civ.
      id = R.id.code_civ;
      CommonInputView codeCiv = ViewBindings.findChildViewById(rootView, id);
      if (codeCiv == null) {
        break missingId;
      }

      // content_cl, upload_1_iv and upload_1_tv are the same IDs used by the boarding-pass
      // binding, but each bind only searches beneath the root it is given, so the lookup resolves
      // within whichever tree is passed.
      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.discern_error_tv;
      TextView discernErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (discernErrorTv == null) {
        break missingId;
      }

      id = R.id.id_exp_end_clv;
      CommonLabelView idExpEndClv = ViewBindings.findChildViewById(rootView, id);
      if (idExpEndClv == null) {
        break missingId;
      }

      id = R.id.id_exp_start_clv;
      CommonLabelView idExpStartClv = ViewBindings.findChildViewById(rootView, id);
      if (idExpStartClv == null) {
        break missingId;
      }

      // identity_1, identity_2 and passport_1 are each looked up as a container, an inner content
      // container and an image; all nine are required, so removing any of them from the layout
      // makes bind throw.
      id = R.id.identity_1_cl;
      ConstraintLayout identity1Cl = ViewBindings.findChildViewById(rootView, id);
      if (identity1Cl == null) {
        break missingId;
      }

      id = R.id.identity_1_content_cl;
      ConstraintLayout identity1ContentCl = ViewBindings.findChildViewById(rootView, id);
      if (identity1ContentCl == null) {
        break missingId;
      }

      id = R.id.identity_1_iv;
      ImageView identity1Iv = ViewBindings.findChildViewById(rootView, id);
      if (identity1Iv == null) {
        break missingId;
      }

      id = R.id.identity_2_cl;
      ConstraintLayout identity2Cl = ViewBindings.findChildViewById(rootView, id);
      if (identity2Cl == null) {
        break missingId;
      }

      id = R.id.identity_2_content_cl;
      ConstraintLayout identity2ContentCl = ViewBindings.findChildViewById(rootView, id);
      if (identity2ContentCl == null) {
        break missingId;
      }

      id = R.id.identity_2_iv;
      ImageView identity2Iv = ViewBindings.findChildViewById(rootView, id);
      if (identity2Iv == null) {
        break missingId;
      }

      id = R.id.name_civ;
      CommonInputView nameCiv = ViewBindings.findChildViewById(rootView, id);
      if (nameCiv == null) {
        break missingId;
      }

      id = R.id.passport_1_cl;
      ConstraintLayout passport1Cl = ViewBindings.findChildViewById(rootView, id);
      if (passport1Cl == null) {
        break missingId;
      }

      id = R.id.passport_1_content_cl;
      ConstraintLayout passport1ContentCl = ViewBindings.findChildViewById(rootView, id);
      if (passport1ContentCl == null) {
        break missingId;
      }

      id = R.id.passport_1_iv;
      ImageView passport1Iv = ViewBindings.findChildViewById(rootView, id);
      if (passport1Iv == null) {
        break missingId;
      }

      id = R.id.type_clv;
      CommonLabelView typeClv = ViewBindings.findChildViewById(rootView, id);
      if (typeClv == null) {
        break missingId;
      }

      // Three upload image and text pairs follow in sequence; a view with the right ID but the
      // wrong class fails with a ClassCastException at the assignment rather than taking this null
      // branch.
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

      id = R.id.upload_2_iv;
      ImageView upload2Iv = ViewBindings.findChildViewById(rootView, id);
      if (upload2Iv == null) {
        break missingId;
      }

      id = R.id.upload_2_tv;
      TextView upload2Tv = ViewBindings.findChildViewById(rootView, id);
      if (upload2Tv == null) {
        break missingId;
      }

      id = R.id.upload_3_iv;
      ImageView upload3Iv = ViewBindings.findChildViewById(rootView, id);
      if (upload3Iv == null) {
        break missingId;
      }

      id = R.id.upload_3_tv;
      TextView upload3Tv = ViewBindings.findChildViewById(rootView, id);
      if (upload3Tv == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view; the rootView cast is the last thing
      // that can fail.
      return new MeFragmentQualityIdentityBinding((ConstraintLayout) rootView, codeCiv, contentCl,
          discernErrorTv, idExpEndClv, idExpStartClv, identity1Cl, identity1ContentCl, identity1Iv,
          identity2Cl, identity2ContentCl, identity2Iv, nameCiv, passport1Cl, passport1ContentCl,
          passport1Iv, typeClv, upload1Iv, upload1Tv, upload2Iv, upload2Tv, upload3Iv, upload3Tv);
    }
    // Converts the integer in id to its full resource name so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
