/*
 * Holds typed references to the views of the me_activity_account_close layout, so callers use
 * fields instead of separate id lookups. Callers either inflate the layout, which then binds it,
 * or pass an already inflated root to bind. bind looks up each of the eighteen child views by id
 * in a fixed order and throws on the first one absent. Only when all are found does the private
 * constructor store them, so an instance exists only for a complete view tree.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.me.R;

/**
 * Every field is final and set once in the constructor, so a binding always describes the one view
 * tree passed to bind. Inflating again gives a new instance rather than updating this one.
 */
public final class MeActivityAccountCloseBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the layout, kept private and reached through getRoot, while
   * the child views below are public for direct use.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeAccountIv;

  @NonNull
  public final Button meCloseAccountConfirm;

  @NonNull
  public final TextView meCloseAccountMsg;

  @NonNull
  public final ScrollView meCloseAccountScroll;

  @NonNull
  public final ConstraintLayout meCloseAccountSuccessCl;

  /**
   * Declared as plain View, so only View methods such as visibility are available on the tips
   * markers without a cast. The matching Content fields are TextViews for setting text.
   */
  @NonNull
  public final View meCloseAccountTips1;

  @NonNull
  public final TextView meCloseAccountTips1Content;

  @NonNull
  public final View meCloseAccountTips2;

  @NonNull
  public final TextView meCloseAccountTips2Content;

  @NonNull
  public final View meCloseAccountTips3;

  @NonNull
  public final TextView meCloseAccountTips3Content;

  @NonNull
  public final View meCloseAccountTips4;

  @NonNull
  public final TextView meCloseAccountTips4Content;

  @NonNull
  public final TextView meCloseAccountTitle;

  @NonNull
  public final AndroidTitleBar meCloseAccountTitleBar;

  @NonNull
  public final TextView meHelpSuccess2Tv;

  @NonNull
  public final TextView meHelpSuccessTv;

  @NonNull
  public final ImageView meSuccessIv;

  /**
   * Private, so an instance can only come from inflate or bind, which have already found every
   * argument and checked it is non-null.
   */
  private MeActivityAccountCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeAccountIv, @NonNull Button meCloseAccountConfirm,
      @NonNull TextView meCloseAccountMsg, @NonNull ScrollView meCloseAccountScroll,
      @NonNull ConstraintLayout meCloseAccountSuccessCl, @NonNull View meCloseAccountTips1,
      @NonNull TextView meCloseAccountTips1Content, @NonNull View meCloseAccountTips2,
      @NonNull TextView meCloseAccountTips2Content, @NonNull View meCloseAccountTips3,
      @NonNull TextView meCloseAccountTips3Content, @NonNull View meCloseAccountTips4,
      @NonNull TextView meCloseAccountTips4Content, @NonNull TextView meCloseAccountTitle,
      @NonNull AndroidTitleBar meCloseAccountTitleBar, @NonNull TextView meHelpSuccess2Tv,
      @NonNull TextView meHelpSuccessTv, @NonNull ImageView meSuccessIv) {
    this.rootView = rootView;
    this.closeAccountIv = closeAccountIv;
    this.meCloseAccountConfirm = meCloseAccountConfirm;
    this.meCloseAccountMsg = meCloseAccountMsg;
    this.meCloseAccountScroll = meCloseAccountScroll;
    this.meCloseAccountSuccessCl = meCloseAccountSuccessCl;
    this.meCloseAccountTips1 = meCloseAccountTips1;
    this.meCloseAccountTips1Content = meCloseAccountTips1Content;
    this.meCloseAccountTips2 = meCloseAccountTips2;
    this.meCloseAccountTips2Content = meCloseAccountTips2Content;
    this.meCloseAccountTips3 = meCloseAccountTips3;
    this.meCloseAccountTips3Content = meCloseAccountTips3Content;
    this.meCloseAccountTips4 = meCloseAccountTips4;
    this.meCloseAccountTips4Content = meCloseAccountTips4Content;
    this.meCloseAccountTitle = meCloseAccountTitle;
    this.meCloseAccountTitleBar = meCloseAccountTitleBar;
    this.meHelpSuccess2Tv = meHelpSuccess2Tv;
    this.meHelpSuccessTv = meHelpSuccessTv;
    this.meSuccessIv = meSuccessIv;
  }

  /**
   * Returns the same root that was inflated or passed to bind, which is the view to place on
   * screen, for example with setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static MeActivityAccountCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static MeActivityAccountCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // the root detached. Attaching happens separately so that bind always gets the layout's own
    // root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.me_activity_account_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root, since it is cast to that type on success.
   * Each child is searched for below it.
   */
  @NonNull
  public static MeActivityAccountCloseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as a lookup returns null, skipping the return. id
    // then still holds the identifier of the view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is
      // reported even if several are absent. For example, if the first two views exist but
      // me_close_account_msg does not, id is that resource when the break happens, and the message
      // names it.
      id = R.id.close_account_iv;
      ImageView closeAccountIv = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountIv == null) {
        break missingId;
      }

      id = R.id.me_close_account_confirm;
      Button meCloseAccountConfirm = ViewBindings.findChildViewById(rootView, id);
      if (meCloseAccountConfirm == null) {
        break missingId;
      }

      id = R.id.me_close_account_msg;
      TextView meCloseAccountMsg = ViewBindings.findChildViewById(rootView, id);
      if (meCloseAccountMsg == null) {
        break missingId;
      }

      id = R.id.me_close_account_scroll;
      ScrollView meCloseAccountScroll = ViewBindings.findChildViewById(rootView, id);
      if (meCloseAccountScroll == null) {
        break missingId;
      }

      id = R.id.me_close_account_success_cl;
      ConstraintLayout meCloseAccountSuccessCl = ViewBindings.findChildViewById(rootView, id);
      if (meCloseAccountSuccessCl == null) {
        break missingId;
      }

      id = R.id.me_close_account_tips_1;
      View meCloseAccountTips1 = ViewBindings.findChildViewById(rootView, id);
      if (meCloseAccountTips1 == null) {
        break missingId;
      }

      id = R.id.me_close_account_tips_1_content;
      TextView meCloseAccountTips1Content = ViewBindings.findChildViewById(rootView, id);
      if (meCloseAccountTips1Content == null) {
        break missingId;
      }

      id = R.id.me_close_account_tips_2;
      View meCloseAccountTips2 = ViewBindings.findChildViewById(rootView, id);
      if (meCloseAccountTips2 == null) {
        break missingId;
      }

      id = R.id.me_close_account_tips_2_content;
      TextView meCloseAccountTips2Content = ViewBindings.findChildViewById(rootView, id);
      if (meCloseAccountTips2Content == null) {
        break missingId;
      }

      id = R.id.me_close_account_tips_3;
      View meCloseAccountTips3 = ViewBindings.findChildViewById(rootView, id);
      if (meCloseAccountTips3 == null) {
        break missingId;
      }

      id = R.id.me_close_account_tips_3_content;
      TextView meCloseAccountTips3Content = ViewBindings.findChildViewById(rootView, id);
      if (meCloseAccountTips3Content == null) {
        break missingId;
      }

      id = R.id.me_close_account_tips_4;
      View meCloseAccountTips4 = ViewBindings.findChildViewById(rootView, id);
      if (meCloseAccountTips4 == null) {
        break missingId;
      }

      id = R.id.me_close_account_tips_4_content;
      TextView meCloseAccountTips4Content = ViewBindings.findChildViewById(rootView, id);
      if (meCloseAccountTips4Content == null) {
        break missingId;
      }

      id = R.id.me_close_account_title;
      TextView meCloseAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (meCloseAccountTitle == null) {
        break missingId;
      }

      id = R.id.me_close_account_title_bar;
      AndroidTitleBar meCloseAccountTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (meCloseAccountTitleBar == null) {
        break missingId;
      }

      id = R.id.me_help_success_2_tv;
      TextView meHelpSuccess2Tv = ViewBindings.findChildViewById(rootView, id);
      if (meHelpSuccess2Tv == null) {
        break missingId;
      }

      id = R.id.me_help_success_tv;
      TextView meHelpSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (meHelpSuccessTv == null) {
        break missingId;
      }

      id = R.id.me_success_iv;
      ImageView meSuccessIv = ViewBindings.findChildViewById(rootView, id);
      if (meSuccessIv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so every constructor argument is
      // non-null. The cast throws ClassCastException if rootView is some other kind of view.
      return new MeActivityAccountCloseBinding((ConstraintLayout) rootView, closeAccountIv,
          meCloseAccountConfirm, meCloseAccountMsg, meCloseAccountScroll, meCloseAccountSuccessCl,
          meCloseAccountTips1, meCloseAccountTips1Content, meCloseAccountTips2,
          meCloseAccountTips2Content, meCloseAccountTips3, meCloseAccountTips3Content,
          meCloseAccountTips4, meCloseAccountTips4Content, meCloseAccountTitle,
          meCloseAccountTitleBar, meHelpSuccess2Tv, meHelpSuccessTv, meSuccessIv);
    }
    // Turns the numeric id back into its full resource name, so the error says which view is
    // missing rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding never returns a partly filled instance: a layout missing any required view fails
    // here, at bind time, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
