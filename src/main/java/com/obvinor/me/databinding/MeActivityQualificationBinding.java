/*
 * Binds the qualification screen's layout to typed fields. inflate builds the tree from
 * R.layout.me_activity_qualification and may attach it to a parent before calling bind. bind
 * resolves five required children: a frame, the title bar, a nested scroll area, a StepView and a
 * submit text. All must exist, or a NullPointerException names the first id that was not found.
 * The root is kept as a ConstraintLayout and returned by getRoot.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.StepView;
import com.obvinor.me.R;

public final class MeActivityQualificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AndroidTitleBar qualificationTitleBar;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final StepView stepLl;

  @NonNull
  public final TextView submitTv;

  private MeActivityQualificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull AndroidTitleBar qualificationTitleBar,
      @NonNull NestedScrollView scrollContent, @NonNull StepView stepLl,
      @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.qualificationTitleBar = qualificationTitleBar;
    this.scrollContent = scrollContent;
    this.stepLl = stepLl;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below so that bind always
    // sees the same detached root.
    View root = inflater.inflate(R.layout.me_activity_qualification, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would fail here, so callers pair them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityQualificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Five lookups run in order. If frame_layout, the title bar and scroll_content exist but
    // step_ll does not, id holds R.id.step_ll when the block is left, and submit_tv is never
    // checked.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.qualification_title_bar;
      AndroidTitleBar qualificationTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (qualificationTitleBar == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.step_ll;
      StepView stepLl = ViewBindings.findChildViewById(rootView, id);
      if (stepLl == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // Only reached with all five views non-null, which is what lets every field carry @NonNull.
      return new MeActivityQualificationBinding((ConstraintLayout) rootView, frameLayout,
          qualificationTitleBar, scrollContent, stepLl, submitTv);
    }
    // The failing id is the last one assigned before the break, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
