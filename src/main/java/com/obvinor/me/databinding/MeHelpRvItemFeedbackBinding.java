/*
 * Gives typed access to the me_help_rv_item_feedback layout, whose single TextView uses the same
 * me_help_item_tv id as the plain help item. Inflating through either overload ends in bind. bind
 * looks up that TextView under the root and returns a binding holding the root and the view. If
 * the view is missing, bind throws a NullPointerException that names the view's resource.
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
import com.obvinor.me.R;
import androidx.viewbinding.ViewBindings;


public final class MeHelpRvItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView meHelpItemTv;

  private MeHelpRvItemFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView meHelpItemTv) {
    this.rootView = rootView;
    this.meHelpItemTv = meHelpItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeHelpRvItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeHelpRvItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. It may still read layout params from parent,
    // and attaching happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.me_help_rv_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeHelpRvItemFeedbackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.me_help_item_tv;
      TextView meHelpItemTv = ViewBindings.findChildViewById(rootView, id);
      if (meHelpItemTv == null) {
        break missingId;
      }

      // This cast succeeds only when the inflated root is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new MeHelpRvItemFeedbackBinding((ConstraintLayout) rootView, meHelpItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
