/*
 * Turns the chat_activity_group_info layout into one object that holds its LinearLayout root and
 * 23 child views as final fields, so callers reach each view directly instead of looking it up by
 * id again. Both inflate overloads inflate the layout and pass the result to bind, which looks up
 * every child by id in a fixed order and only then calls the private constructor. A binding
 * therefore exists only when every listed view was found. The first id that fails stops the
 * lookups and raises a NullPointerException naming that id, and the fields never change after
 * construction.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.AndroidTitleBar;

public final class ChatActivityGroupInfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed only through getRoot; every public
   * field below is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutChat;

  @NonNull
  public final RelativeLayout layoutComplaint;

  @NonNull
  public final RelativeLayout layoutGroupManager;

  @NonNull
  public final RelativeLayout layoutGroupMute;

  @NonNull
  public final LinearLayout layoutGroupName;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final RelativeLayout layoutNotice;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvDeleteQuit;

  @NonNull
  public final TextView tvDisband;

  @NonNull
  public final ImageView tvGroupComplaint;

  @NonNull
  public final ImageView tvGroupManager;

  @NonNull
  public final ImageView tvGroupMute;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNotice;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvViewMembers;

  @NonNull
  public final View viewComplaint;

  @NonNull
  public final View viewGroupChat;

  @NonNull
  public final View viewGroupManage;

  @NonNull
  public final View viewGroupMute;

  @NonNull
  public final View viewGroupNotice;

  /**
   * Only bind calls this, after each argument has passed its null check, so every field is set to
   * a real view from the same tree.
   */
  private ChatActivityGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutChat, @NonNull RelativeLayout layoutComplaint,
      @NonNull RelativeLayout layoutGroupManager, @NonNull RelativeLayout layoutGroupMute,
      @NonNull LinearLayout layoutGroupName, @NonNull LinearLayout layoutMember,
      @NonNull RelativeLayout layoutNotice, @NonNull AndroidTitleBar layoutTitle,
      @NonNull RecyclerView rvMember, @NonNull TextView tvDeleteQuit, @NonNull TextView tvDisband,
      @NonNull ImageView tvGroupComplaint, @NonNull ImageView tvGroupManager,
      @NonNull ImageView tvGroupMute, @NonNull TextView tvGroupName,
      @NonNull TextView tvGroupNotice, @NonNull TextView tvNotice, @NonNull TextView tvViewMembers,
      @NonNull View viewComplaint, @NonNull View viewGroupChat, @NonNull View viewGroupManage,
      @NonNull View viewGroupMute, @NonNull View viewGroupNotice) {
    this.rootView = rootView;
    this.layoutChat = layoutChat;
    this.layoutComplaint = layoutComplaint;
    this.layoutGroupManager = layoutGroupManager;
    this.layoutGroupMute = layoutGroupMute;
    this.layoutGroupName = layoutGroupName;
    this.layoutMember = layoutMember;
    this.layoutNotice = layoutNotice;
    this.layoutTitle = layoutTitle;
    this.rvMember = rvMember;
    this.tvDeleteQuit = tvDeleteQuit;
    this.tvDisband = tvDisband;
    this.tvGroupComplaint = tvGroupComplaint;
    this.tvGroupManager = tvGroupManager;
    this.tvGroupMute = tvGroupMute;
    this.tvGroupName = tvGroupName;
    this.tvGroupNotice = tvGroupNotice;
    this.tvNotice = tvNotice;
    this.tvViewMembers = tvViewMembers;
    this.viewComplaint = viewComplaint;
    this.viewGroupChat = viewGroupChat;
    this.viewGroupManage = viewGroupManage;
    this.viewGroupMute = viewGroupMute;
    this.viewGroupNotice = viewGroupNotice;
  }

  /**
   * Returns the same root instance on each call, and the LinearLayout return type lets callers use
   * it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout parameters from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ChatActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
    // parameters from the parent's type without attaching it, so attaching stays under the control
    // of the flag below.
    View root = inflater.inflate(R.layout.chat_activity_group_info, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly. The attach
    // happens before bind, so if a view is missing, root is already in parent when the exception
    // leaves this method.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps any root view, freshly inflated or already on screen, without inflating again; the root
   * must be a LinearLayout for the final cast to work.
   */
  @NonNull
  public static ChatActivityGroupInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and lands on the error path with id still
    // holding the id being looked up. For example, if layout_chat is found but layout_complaint is
    // not, id equals R.id.layout_complaint at the break, and the views after it are never
    // searched.
    missingId: {
      // Setting id before each lookup keeps it equal to the view whose absence causes the break;
      // findChildViewById returns null when no view under rootView carries that id.
      id = R.id.layout_chat;
      RelativeLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layout_complaint;
      RelativeLayout layoutComplaint = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplaint == null) {
        break missingId;
      }

      id = R.id.layout_group_manager;
      RelativeLayout layoutGroupManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupManager == null) {
        break missingId;
      }

      id = R.id.layout_group_mute;
      RelativeLayout layoutGroupMute = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupMute == null) {
        break missingId;
      }

      id = R.id.layout_group_name;
      LinearLayout layoutGroupName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupName == null) {
        break missingId;
      }

      id = R.id.layout_member;
      LinearLayout layoutMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      RelativeLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layout_title;
      AndroidTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_delete_quit;
      TextView tvDeleteQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteQuit == null) {
        break missingId;
      }

      id = R.id.tv_disband;
      TextView tvDisband = ViewBindings.findChildViewById(rootView, id);
      if (tvDisband == null) {
        break missingId;
      }

      id = R.id.tv_group_complaint;
      ImageView tvGroupComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupComplaint == null) {
        break missingId;
      }

      id = R.id.tv_group_manager;
      ImageView tvGroupManager = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupManager == null) {
        break missingId;
      }

      id = R.id.tv_group_mute;
      ImageView tvGroupMute = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMute == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_notice;
      TextView tvGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_view_members;
      TextView tvViewMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMembers == null) {
        break missingId;
      }

      id = R.id.view_complaint;
      View viewComplaint = ViewBindings.findChildViewById(rootView, id);
      if (viewComplaint == null) {
        break missingId;
      }

      id = R.id.view_group_chat;
      View viewGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupChat == null) {
        break missingId;
      }

      id = R.id.view_group_manage;
      View viewGroupManage = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupManage == null) {
        break missingId;
      }

      id = R.id.view_group_mute;
      View viewGroupMute = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupMute == null) {
        break missingId;
      }

      id = R.id.view_group_notice;
      View viewGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupNotice == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast still throws ClassCastException if the
      // layout's outer element is not a LinearLayout, even though every child was found.
      return new ChatActivityGroupInfoBinding((LinearLayout) rootView, layoutChat, layoutComplaint,
          layoutGroupManager, layoutGroupMute, layoutGroupName, layoutMember, layoutNotice,
          layoutTitle, rvMember, tvDeleteQuit, tvDisband, tvGroupComplaint, tvGroupManager,
          tvGroupMute, tvGroupName, tvGroupNotice, tvNotice, tvViewMembers, viewComplaint,
          viewGroupChat, viewGroupManage, viewGroupMute, viewGroupNotice);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as an exception at bind time, not as a null field that fails later
    // when used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
