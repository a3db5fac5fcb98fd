/*
 * Binds the me_help_rv_head layout, whose ConstraintLayout root must contain a single required
 * text view. The inflate overloads build the tree and pass it to bind, which finds that view by ID
 * and either returns a new instance or throws.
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

import com.obvinor.me.R;

public final class MeHelpRvHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView meHelpHeadTv;

  private MeHelpRvHeadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView meHelpHeadTv) {
    this.rootView = rootView;
    this.meHelpHeadTv = meHelpHeadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeHelpRvHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent only when asked, so a true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static MeHelpRvHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_help_rv_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeHelpRvHeadBinding bind(@NonNull View rootView) {
    // With only one child, the check is done inline rather than inside a labelled block;
    // findChildViewById searches beneath rootView, not rootView itself.
    int id = R.id.me_help_head_tv;
    TextView meHelpHeadTv = ViewBindings.findChildViewById(rootView, id);
    if (meHelpHeadTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the text view exists; the cast makes a root other than ConstraintLayout
    // fail here.
    return new MeHelpRvHeadBinding((ConstraintLayout) rootView, meHelpHeadTv);
  }
}
