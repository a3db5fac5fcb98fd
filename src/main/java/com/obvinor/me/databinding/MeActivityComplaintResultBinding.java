/*
 * View binding for the complaint-result screen. inflate builds the layout and passes its root to
 * bind. bind looks up the ten required children by id and builds the binding only when all of them
 * are found. A missing child raises a NullPointerException that names its resource. The root must
 * be a ConstraintLayout, because bind casts it to one.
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
import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.me.R;

/**
 * View binding of R.layout.me_activity_complaint_result.
 */
public final class MeActivityComplaintResultBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AndroidTitleBar titleBar;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ConstraintLayout msgCl;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView shipNameTv;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final TextView etaMsgTv;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which checks
   * every view first.
   */
  private MeActivityComplaintResultBinding(@NonNull ConstraintLayout rootView, @NonNull AndroidTitleBar titleBar, @NonNull TextView tvResult, @NonNull TextView tvTips, @NonNull TextView tvMsg, @NonNull ConstraintLayout msgCl, @NonNull TextView tvUserName, @NonNull TextView tvContent, @NonNull TextView shipNameTv, @NonNull TextView groupNameTv, @NonNull TextView etaMsgTv) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvResult = tvResult;
    this.tvTips = tvTips;
    this.tvMsg = tvMsg;
    this.msgCl = msgCl;
    this.tvUserName = tvUserName;
    this.tvContent = tvContent;
    this.shipNameTv = shipNameTv;
    this.groupNameTv = groupNameTv;
    this.etaMsgTv = etaMsgTv;
  }

  /**
   * Returns the same ConstraintLayout each time, typed narrower than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityComplaintResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityComplaintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; the parent only supplies layout params. Attaching
    // happens manually below, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.me_activity_complaint_result, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityComplaintResultBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup, so the error after the block names the exact view
    // that was missing.
    int id;
    // Any break leaves this labelled block, skips the return and falls through to the throw.
    missingId: {
      id = R.id.title_bar;
      // findChildViewById searches the root's children, not the root itself. It yields null when
      // no view has the id.
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.msg_cl;
      ConstraintLayout msgCl = ViewBindings.findChildViewById(rootView, id);
      if (msgCl == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ship_name_tv;
      TextView shipNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shipNameTv == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.eta_msg_tv;
      TextView etaMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (etaMsgTv == null) {
        break missingId;
      }

      // Reached only when all ten views are present. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new MeActivityComplaintResultBinding((ConstraintLayout) rootView, titleBar, tvResult, tvTips, tvMsg, msgCl, tvUserName, tvContent, shipNameTv, groupNameTv, etaMsgTv);
    }
    // getResourceName returns the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
