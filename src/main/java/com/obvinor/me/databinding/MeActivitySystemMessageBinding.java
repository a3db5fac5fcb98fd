/*
 * Binds the views of the me_activity_system_message layout: a title area, a tab strip and a
 * ViewPager2. The tab fields come in three parallel sets named chat, warning and working, each
 * with a RelativeLayout, a TextView, a *Num TextView and a line View. The inflate overloads
 * inflate the layout and hand the root to bind. bind checks each id under the root in alphabetical
 * order of id name, then either builds the instance through the private constructor or throws a
 * NullPointerException naming the first absent id.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvinor.me.R;

/**
 * Every public field is final and non-null once constructed, because instances come only from bind
 * after all lookups succeed.
 */
public final class MeActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View chatLine;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 messageVp;

  @NonNull
  public final RelativeLayout tabChatCl;

  @NonNull
  public final ConstraintLayout tabCl;

  @NonNull
  public final RelativeLayout tabWarningCl;

  @NonNull
  public final RelativeLayout tabWorkingCl;

  /**
   * Bound here as a plain ConstraintLayout, whereas the same id title_bar is bound as
   * AndroidTitleBar in the staff audit and message detail bindings; each layout's declared view
   * type decides the field type.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvChatNum;

  /**
   * Held as an ImageView despite the tv prefix, so only ImageView methods apply to it.
   */
  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarningNum;

  @NonNull
  public final TextView tvWorkingNum;

  @NonNull
  public final View warningLine;

  @NonNull
  public final TextView warningTv;

  @NonNull
  public final View workingLine;

  @NonNull
  public final TextView workingTv;

  /**
   * Private and reached only from bind, once all eighteen child lookups have returned non-null.
   */
  private MeActivitySystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chatLine, @NonNull TextView chatTv, @NonNull ImageView ivBack,
      @NonNull ViewPager2 messageVp, @NonNull RelativeLayout tabChatCl,
      @NonNull ConstraintLayout tabCl, @NonNull RelativeLayout tabWarningCl,
      @NonNull RelativeLayout tabWorkingCl, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvChatNum, @NonNull ImageView tvClear, @NonNull TextView tvTitle,
      @NonNull TextView tvWarningNum, @NonNull TextView tvWorkingNum, @NonNull View warningLine,
      @NonNull TextView warningTv, @NonNull View workingLine, @NonNull TextView workingTv) {
    this.rootView = rootView;
    this.chatLine = chatLine;
    this.chatTv = chatTv;
    this.ivBack = ivBack;
    this.messageVp = messageVp;
    this.tabChatCl = tabChatCl;
    this.tabCl = tabCl;
    this.tabWarningCl = tabWarningCl;
    this.tabWorkingCl = tabWorkingCl;
    this.titleBar = titleBar;
    this.tvChatNum = tvChatNum;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
    this.tvWarningNum = tvWarningNum;
    this.tvWorkingNum = tvWorkingNum;
    this.warningLine = warningLine;
    this.warningTv = warningTv;
    this.workingLine = workingLine;
    this.workingTv = workingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent is used for layout params, and nothing
   * is attached.
   */
  @NonNull
  public static MeActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand, so parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.me_activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; otherwise, once all lookups pass, the cast in the return
   * statement throws ClassCastException.
   */
  @NonNull
  public static MeActivitySystemMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Trace: if chat_line and chat_tv exist but iv_back does not, id holds R.id.iv_back when the
      // break runs, and the exception message ends with that id's package:id/iv_back name.
      id = R.id.chat_line;
      View chatLine = ViewBindings.findChildViewById(rootView, id);
      if (chatLine == null) {
        break missingId;
      }

      id = R.id.chat_tv;
      TextView chatTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.message_vp;
      // The ViewPager2 is located like any other view; bind sets no adapter on it, so it shows no
      // pages until a caller supplies one.
      ViewPager2 messageVp = ViewBindings.findChildViewById(rootView, id);
      if (messageVp == null) {
        break missingId;
      }

      id = R.id.tab_chat_cl;
      RelativeLayout tabChatCl = ViewBindings.findChildViewById(rootView, id);
      if (tabChatCl == null) {
        break missingId;
      }

      id = R.id.tab_cl;
      ConstraintLayout tabCl = ViewBindings.findChildViewById(rootView, id);
      if (tabCl == null) {
        break missingId;
      }

      id = R.id.tab_warning_cl;
      RelativeLayout tabWarningCl = ViewBindings.findChildViewById(rootView, id);
      if (tabWarningCl == null) {
        break missingId;
      }

      id = R.id.tab_working_cl;
      RelativeLayout tabWorkingCl = ViewBindings.findChildViewById(rootView, id);
      if (tabWorkingCl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chat_num;
      TextView tvChatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNum == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      ImageView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning_num;
      TextView tvWarningNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningNum == null) {
        break missingId;
      }

      id = R.id.tv_working_num;
      TextView tvWorkingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingNum == null) {
        break missingId;
      }

      id = R.id.warning_line;
      View warningLine = ViewBindings.findChildViewById(rootView, id);
      if (warningLine == null) {
        break missingId;
      }

      id = R.id.warning_tv;
      TextView warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      id = R.id.working_line;
      View workingLine = ViewBindings.findChildViewById(rootView, id);
      if (workingLine == null) {
        break missingId;
      }

      id = R.id.working_tv;
      TextView workingTv = ViewBindings.findChildViewById(rootView, id);
      if (workingTv == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded, so the exception path below is never reached after
      // an instance exists.
      return new MeActivitySystemMessageBinding((ConstraintLayout) rootView, chatLine, chatTv,
          ivBack, messageVp, tabChatCl, tabCl, tabWarningCl, tabWorkingCl, titleBar, tvChatNum,
          tvClear, tvTitle, tvWarningNum, tvWorkingNum, warningLine, warningTv, workingLine,
          workingTv);
    }
    // Converts the id that triggered the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
