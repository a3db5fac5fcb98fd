/*
 * Binds the me_activity_boarding_pass layout: a title bar, a ViewPager2, and a RadioGroup with two
 * RadioButtons. inflate builds the view tree and passes it to bind. bind finds the five children
 * by id in order and either stores them all in a new instance or throws, naming the first one
 * missing.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.me.R;

/**
 * Fields are final and fixed at bind time. The two RadioButtons and their RadioGroup are bound
 * separately, so code can check a single button or read the group's checked id.
 */
public final class MeActivityBoardingPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AndroidTitleBar boardingPassTitleBar;

  @NonNull
  public final ViewPager2 boardingPassVp;

  @NonNull
  public final RadioButton passLongRb;

  @NonNull
  public final RadioButton passShortRb;

  @NonNull
  public final RadioGroup passTypeRg;

  private MeActivityBoardingPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndroidTitleBar boardingPassTitleBar, @NonNull ViewPager2 boardingPassVp,
      @NonNull RadioButton passLongRb, @NonNull RadioButton passShortRb,
      @NonNull RadioGroup passTypeRg) {
    this.rootView = rootView;
    this.boardingPassTitleBar = boardingPassTitleBar;
    this.boardingPassVp = boardingPassVp;
    this.passLongRb = passLongRb;
    this.passShortRb = passShortRb;
    this.passTypeRg = passTypeRg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is built without parent layout params and is not attached anywhere.
   */
  @NonNull
  public static MeActivityBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterward keeps the returned root as the layout's own
    // root, which bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.me_activity_boarding_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityBoardingPassBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the view not found, skipping
    // the return.
    missingId: {
      id = R.id.boarding_pass_title_bar;
      AndroidTitleBar boardingPassTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassTitleBar == null) {
        break missingId;
      }

      id = R.id.boarding_pass_vp;
      ViewPager2 boardingPassVp = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassVp == null) {
        break missingId;
      }

      id = R.id.pass_long_rb;
      RadioButton passLongRb = ViewBindings.findChildViewById(rootView, id);
      if (passLongRb == null) {
        break missingId;
      }

      id = R.id.pass_short_rb;
      RadioButton passShortRb = ViewBindings.findChildViewById(rootView, id);
      if (passShortRb == null) {
        break missingId;
      }

      id = R.id.pass_type_rg;
      RadioGroup passTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (passTypeRg == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout.
      return new MeActivityBoardingPassBinding((ConstraintLayout) rootView, boardingPassTitleBar,
          boardingPassVp, passLongRb, passShortRb, passTypeRg);
    }
    // The resource name, not the raw integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
