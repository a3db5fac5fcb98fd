/*
 * Binds the real-name entry screen's layout to typed fields. inflate builds the tree from
 * R.layout.me_activity_realname, optionally adds it to a parent, and hands the root to bind. bind
 * finds six required children: a delete icon, the name EditText, a spacer View, the title bar and
 * two hint texts. A missing child stops binding with a NullPointerException that names its id.
 * getRoot returns the root cast to ConstraintLayout.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.me.R;

public final class MeActivityRealnameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView meDelIv;

  @NonNull
  public final EditText meRealnameEdit;

  @NonNull
  public final View meRealnameSpace;

  @NonNull
  public final AndroidTitleBar meRealnameTitleBar;

  @NonNull
  public final TextView tvInputHint;

  @NonNull
  public final TextView tvSensitiveWord;

  private MeActivityRealnameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView meDelIv, @NonNull EditText meRealnameEdit,
      @NonNull View meRealnameSpace, @NonNull AndroidTitleBar meRealnameTitleBar,
      @NonNull TextView tvInputHint, @NonNull TextView tvSensitiveWord) {
    this.rootView = rootView;
    this.meDelIv = meDelIv;
    this.meRealnameEdit = meRealnameEdit;
    this.meRealnameSpace = meRealnameSpace;
    this.meRealnameTitleBar = meRealnameTitleBar;
    this.tvInputHint = tvInputHint;
    this.tvSensitiveWord = tvSensitiveWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. The inflater only borrows parent for layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.me_activity_realname, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityRealnameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order is me_del_iv, the edit, the spacer, the title bar, tv_input_hint, then
    // tv_sensitive_word. If the first four resolve but tv_input_hint does not, id is
    // R.id.tv_input_hint at the break, and tv_sensitive_word goes unchecked.
    missingId: {
      id = R.id.me_del_iv;
      ImageView meDelIv = ViewBindings.findChildViewById(rootView, id);
      if (meDelIv == null) {
        break missingId;
      }

      id = R.id.me_realname_edit;
      EditText meRealnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (meRealnameEdit == null) {
        break missingId;
      }

      id = R.id.me_realname_space;
      View meRealnameSpace = ViewBindings.findChildViewById(rootView, id);
      if (meRealnameSpace == null) {
        break missingId;
      }

      id = R.id.me_realname_title_bar;
      AndroidTitleBar meRealnameTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (meRealnameTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_input_hint;
      TextView tvInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputHint == null) {
        break missingId;
      }

      id = R.id.tv_sensitive_word;
      TextView tvSensitiveWord = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitiveWord == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The ConstraintLayout cast can still throw
      // ClassCastException if the layout's root is another type.
      return new MeActivityRealnameBinding((ConstraintLayout) rootView, meDelIv, meRealnameEdit,
          meRealnameSpace, meRealnameTitleBar, tvInputHint, tvSensitiveWord);
    }
    // Converts the int id kept at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
