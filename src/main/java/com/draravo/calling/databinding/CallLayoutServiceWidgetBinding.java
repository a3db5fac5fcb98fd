/*
 * Binds the service widget layout, whose LinearLayout root contains accept and reject images, two
 * UserPhotoView views, and two text views for a call number and a user name. Construction goes
 * through bind, which resolves the six children by id and either returns a fully populated binding
 * or throws. The two inflate overloads only create the view tree first, and the single-argument
 * one neither attaches the view nor supplies a parent.
 */
package com.draravo.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.UserPhotoView;
import com.draravo.calling.R;

public final class CallLayoutServiceWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final UserPhotoView otherUserView;

  @NonNull
  public final TextView tvCallNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserPhotoView userView;

  private CallLayoutServiceWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccept, @NonNull ImageView ivReject,
      @NonNull UserPhotoView otherUserView, @NonNull TextView tvCallNum,
      @NonNull TextView tvUserName, @NonNull UserPhotoView userView) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivReject = ivReject;
    this.otherUserView = otherUserView;
    this.tvCallNum = tvCallNum;
    this.tvUserName = tvUserName;
    this.userView = userView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallLayoutServiceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallLayoutServiceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. When attachToParent is true the root is
    // added afterwards with addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.call_layout_service_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallLayoutServiceWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. On the first null, control leaves the block with id still set to
    // that view's id, and later views are never searched.
    missingId: {
      id = R.id.iv_accept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.other_user_view;
      UserPhotoView otherUserView = ViewBindings.findChildViewById(rootView, id);
      if (otherUserView == null) {
        break missingId;
      }

      id = R.id.tv_call_num;
      TextView tvCallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_view;
      UserPhotoView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      return new CallLayoutServiceWidgetBinding((LinearLayout) rootView, ivAccept, ivReject,
          otherUserView, tvCallNum, tvUserName, userView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
