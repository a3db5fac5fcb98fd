/*
 * Keeps typed references to the ten named children of the task_edit_switch_time layout: two groups
 * of one ImageView and two TextViews, for action and action_2, plus two ConstraintLayout
 * containers, a Switch and a title TextView. inflate builds the tree under a ConstraintLayout root
 * and hands it to bind, which resolves each child by id and builds the binding only when every one
 * exists; otherwise it throws and nothing is returned. All fields are final and set once in the
 * private constructor.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.task.R;

public final class TaskEditSwitchTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView action2Iv;

  @NonNull
  public final TextView action2MsgTv;

  @NonNull
  public final TextView action2Tv;

  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final TextView actionMsgTv;

  @NonNull
  public final TextView actionTv;

  /**
   * An android.widget.Switch, so the view under msg_sw must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final Switch msgSw;

  /**
   * timeOneCl and timeTwoCl are both ConstraintLayout, so only their ids keep them apart.
   */
  @NonNull
  public final ConstraintLayout timeOneCl;

  @NonNull
  public final ConstraintLayout timeTwoCl;

  @NonNull
  public final TextView titleTv;

  private TaskEditSwitchTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView action2Iv,
      @NonNull TextView action2MsgTv, @NonNull TextView action2Tv, @NonNull ImageView actionIv,
      @NonNull TextView actionMsgTv, @NonNull TextView actionTv, @NonNull Switch msgSw,
      @NonNull ConstraintLayout timeOneCl, @NonNull ConstraintLayout timeTwoCl,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.action2Iv = action2Iv;
    this.action2MsgTv = action2MsgTv;
    this.action2Tv = action2Tv;
    this.actionIv = actionIv;
    this.actionMsgTv = actionMsgTv;
    this.actionTv = actionTv;
    this.msgSw = msgSw;
    this.timeOneCl = timeOneCl;
    this.timeTwoCl = timeTwoCl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskEditSwitchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskEditSwitchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent;
    // the parent, when given, supplies layout params.
    View root = inflater.inflate(R.layout.task_edit_switch_time, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskEditSwitchTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // action_2_iv is looked up before action_iv because '2' sorts ahead of 'i', so with both
      // missing the message names action_2_iv.
      id = R.id.action_2_iv;
      ImageView action2Iv = ViewBindings.findChildViewById(rootView, id);
      if (action2Iv == null) {
        break missingId;
      }

      id = R.id.action_2_msg_tv;
      TextView action2MsgTv = ViewBindings.findChildViewById(rootView, id);
      if (action2MsgTv == null) {
        break missingId;
      }

      id = R.id.action_2_tv;
      TextView action2Tv = ViewBindings.findChildViewById(rootView, id);
      if (action2Tv == null) {
        break missingId;
      }

      id = R.id.action_iv;
      ImageView actionIv = ViewBindings.findChildViewById(rootView, id);
      if (actionIv == null) {
        break missingId;
      }

      id = R.id.action_msg_tv;
      TextView actionMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (actionMsgTv == null) {
        break missingId;
      }

      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      // msg_sw is resolved before the two containers, so a missing switch hides whether the
      // containers are present.
      id = R.id.msg_sw;
      Switch msgSw = ViewBindings.findChildViewById(rootView, id);
      if (msgSw == null) {
        break missingId;
      }

      id = R.id.time_one_cl;
      ConstraintLayout timeOneCl = ViewBindings.findChildViewById(rootView, id);
      if (timeOneCl == null) {
        break missingId;
      }

      id = R.id.time_two_cl;
      ConstraintLayout timeTwoCl = ViewBindings.findChildViewById(rootView, id);
      if (timeTwoCl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only with all ten views non-null; the cast requires a ConstraintLayout root.
      return new TaskEditSwitchTimeBinding((ConstraintLayout) rootView, action2Iv, action2MsgTv,
          action2Tv, actionIv, actionMsgTv, actionTv, msgSw, timeOneCl, timeTwoCl, titleTv);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
