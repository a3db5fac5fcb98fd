/*
 * Ties the ten required views of the me_fragment_quality_audit layout to typed, final fields.
 * inflate inflates the layout and passes its root to bind, or bind is called on a tree already
 * inflated. bind looks up each id beneath the root in a fixed order and returns an instance only
 * if every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.CommonLabelView;
import com.obvinor.me.R;

/**
 * All public fields are non-null and final once constructed, so holders of an instance need no
 * null checks.
 */
public final class MeFragmentQualityAuditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonLabelView companyNameClv;

  @NonNull
  public final CommonLabelView companyRoleClv;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final CommonLabelView genderClv;

  @NonNull
  public final CommonLabelView identityCodeClv;

  @NonNull
  public final CommonLabelView nameClv;

  @NonNull
  public final CommonLabelView permitNoClv;

  @NonNull
  public final CommonLabelView permitTypeClv;

  @NonNull
  public final CommonLabelView portsBetweenClv;

  @NonNull
  public final TextView tipsTv;

  /**
   * Only bind calls this. Nine of the parameters are CommonLabelView, so the argument order in
   * bind must match this list exactly; a swap would compile.
   */
  private MeFragmentQualityAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLabelView companyNameClv, @NonNull CommonLabelView companyRoleClv,
      @NonNull ConstraintLayout contentCl, @NonNull CommonLabelView genderClv,
      @NonNull CommonLabelView identityCodeClv, @NonNull CommonLabelView nameClv,
      @NonNull CommonLabelView permitNoClv, @NonNull CommonLabelView permitTypeClv,
      @NonNull CommonLabelView portsBetweenClv, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.companyNameClv = companyNameClv;
    this.companyRoleClv = companyRoleClv;
    this.contentCl = contentCl;
    this.genderClv = genderClv;
    this.identityCodeClv = identityCodeClv;
    this.nameClv = nameClv;
    this.permitNoClv = permitNoClv;
    this.permitTypeClv = permitTypeClv;
    this.portsBetweenClv = portsBetweenClv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFragmentQualityAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentQualityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, while parent still supplies layout params.
    // Attaching follows below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.me_fragment_quality_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so on a missing view the root stays in parent when the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static MeFragmentQualityAuditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the lookup that failed, which the error path after the block
    // reports.
    missingId: {
      // Checks run in this order and stop at the first miss. With name_clv and tips_tv both
      // absent, only name_clv is reported.
      id = R.id.company_name_clv;
      CommonLabelView companyNameClv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameClv == null) {
        break missingId;
      }

      id = R.id.company_role_clv;
      CommonLabelView companyRoleClv = ViewBindings.findChildViewById(rootView, id);
      if (companyRoleClv == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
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

      id = R.id.permit_no_clv;
      CommonLabelView permitNoClv = ViewBindings.findChildViewById(rootView, id);
      if (permitNoClv == null) {
        break missingId;
      }

      id = R.id.permit_type_clv;
      CommonLabelView permitTypeClv = ViewBindings.findChildViewById(rootView, id);
      if (permitTypeClv == null) {
        break missingId;
      }

      id = R.id.ports_between_clv;
      CommonLabelView portsBetweenClv = ViewBindings.findChildViewById(rootView, id);
      if (portsBetweenClv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new MeFragmentQualityAuditBinding((ConstraintLayout) rootView, companyNameClv,
          companyRoleClv, contentCl, genderClv, identityCodeClv, nameClv, permitNoClv,
          permitTypeClv, portsBetweenClv, tipsTv);
    }
    // Converts the failed id to its package:id/name form for the message. No binding is returned
    // on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
