/*
 * Binds the three children of order_activity_invitation_create, a content frame, a step indicator
 * and a title bar, to typed final fields. inflate and bind share one path: inflation produces the
 * root, then bind finds each child by id in order and returns the populated object, or throws
 * naming the first id it could not locate.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.draravo.order.R;
import com.draravo.order.stepview.StepView;

/**
 * Views of order_activity_invitation_create. StepView here is the one from
 * com.draravo.order.stepview, not the lib_common widget imported by other order screens.
 */
public final class OrderActivityInvitationCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final AndroidTitleBar titleBar;

  /**
   * Called only from bind, after all three lookups have returned non-null views.
   */
  private OrderActivityInvitationCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFl, @NonNull StepView stepView,
      @NonNull AndroidTitleBar titleBar) {
    this.rootView = rootView;
    this.contentFl = contentFl;
    this.stepView = stepView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityInvitationCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityInvitationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attaching is never left to the inflater; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.order_activity_invitation_create, parent, false);
    // attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityInvitationCreateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before every search, so after a break it holds the absent view's id; if
    // content_fl and step_view exist but titleBar does not, the message names titleBar.
    missingId: {
      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.step_view;
      // The assignment casts to the declared StepView type, so a different class under step_view
      // fails with a ClassCastException here instead of a null break.
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of the wrong class is
      // reported after any missing child.
      return new OrderActivityInvitationCreateBinding((ConstraintLayout) rootView, contentFl,
          stepView, titleBar);
    }
    // getResourceName turns the numeric id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
