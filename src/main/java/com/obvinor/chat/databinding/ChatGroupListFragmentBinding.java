/*
 * Binds the views of the chat_group_list_fragment layout, whose root is a ChatDrawerLayout, to
 * final fields so callers reach them without repeated id lookups. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up each required child by id in a fixed order
 * and passes them all to the private constructor. The first id not found stops the lookups and
 * becomes a NullPointerException naming that id, so an instance exists only when every field is
 * set. Once built, the object holds nothing beyond these view references.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.chat.widget.ChatDrawerLayout;
import com.obvinor.chat.widget.GroupStickyHeader;
import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.expandlist.ExpandableRecyclerView;

public final class ChatGroupListFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; it is the same object as drawerLayout,
   * since bind casts rootView for both.
   */
  @NonNull
  private final ChatDrawerLayout rootView;

  @NonNull
  public final ConstraintLayout centerCl;

  @NonNull
  public final ImageView clearIv;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it cannot go missing, though
   * a root of another class throws ClassCastException.
   */
  @NonNull
  public final ChatDrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout groupParentCl;

  @NonNull
  public final ConstraintLayout groupParentInfoCl;

  @NonNull
  public final ImageView ivAddGroup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelta;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShip;

  @NonNull
  public final RelativeLayout layoutSearchClick;

  @NonNull
  public final ConstraintLayout menuCl;

  @NonNull
  public final GroupStickyHeader rcHeader;

  @NonNull
  public final ExpandableRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final AndroidTitleBar titleBar;

  @NonNull
  public final TextView tvChatNum;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final TextView tvShipAta;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvShipPort;

  @NonNull
  public final TextView tvSlideMsg;

  @NonNull
  public final TextView tvSlideTitle;

  /**
   * Bound as a ViewStub; if the stub is later inflated it leaves the hierarchy, and this field
   * keeps pointing at the stub rather than at the inflated view.
   */
  @NonNull
  public final ViewStub vsGroupEmpty;

  @NonNull
  public final ViewStub vsMenuEmpty;

  private ChatGroupListFragmentBinding(@NonNull ChatDrawerLayout rootView,
      @NonNull ConstraintLayout centerCl, @NonNull ImageView clearIv,
      @NonNull ChatDrawerLayout drawerLayout, @NonNull ConstraintLayout groupParentCl,
      @NonNull ConstraintLayout groupParentInfoCl, @NonNull ImageView ivAddGroup,
      @NonNull ImageView ivClose, @NonNull ImageView ivDelta, @NonNull ImageView ivExpand,
      @NonNull ImageView ivHistory, @NonNull ImageView ivMenu, @NonNull ImageView ivSearch,
      @NonNull ImageView ivShip, @NonNull RelativeLayout layoutSearchClick,
      @NonNull ConstraintLayout menuCl, @NonNull GroupStickyHeader rcHeader,
      @NonNull ExpandableRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGroup, @NonNull ConstraintLayout searchCl,
      @NonNull AndroidTitleBar titleBar, @NonNull TextView tvChatNum,
      @NonNull TextView tvSearchContent, @NonNull TextView tvShipAta, @NonNull TextView tvShipName,
      @NonNull TextView tvShipPort, @NonNull TextView tvSlideMsg, @NonNull TextView tvSlideTitle,
      @NonNull ViewStub vsGroupEmpty, @NonNull ViewStub vsMenuEmpty) {
    this.rootView = rootView;
    this.centerCl = centerCl;
    this.clearIv = clearIv;
    this.drawerLayout = drawerLayout;
    this.groupParentCl = groupParentCl;
    this.groupParentInfoCl = groupParentInfoCl;
    this.ivAddGroup = ivAddGroup;
    this.ivClose = ivClose;
    this.ivDelta = ivDelta;
    this.ivExpand = ivExpand;
    this.ivHistory = ivHistory;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.ivShip = ivShip;
    this.layoutSearchClick = layoutSearchClick;
    this.menuCl = menuCl;
    this.rcHeader = rcHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvGroup = rvGroup;
    this.searchCl = searchCl;
    this.titleBar = titleBar;
    this.tvChatNum = tvChatNum;
    this.tvSearchContent = tvSearchContent;
    this.tvShipAta = tvShipAta;
    this.tvShipName = tvShipName;
    this.tvShipPort = tvShipPort;
    this.tvSlideMsg = tvSlideMsg;
    this.tvSlideTitle = tvSlideTitle;
    this.vsGroupEmpty = vsGroupEmpty;
    this.vsMenuEmpty = vsMenuEmpty;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the ChatDrawerLayout without casting.
   */
  @Override
  @NonNull
  public ChatDrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to turn them into
   * layout params and nothing is attached.
   */
  @NonNull
  public static ChatGroupListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding for a freshly inflated layout; with attachToParent false the caller must
   * still add getRoot() to a container itself.
   */
  @NonNull
  public static ChatGroupListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false lets the inflater build layout params for that parent
    // without attaching. Attaching is left to addView below, so root is always the layout's own
    // top view and never the parent, which is what the inflater would return with true.
    View root = inflater.inflate(R.layout.chat_group_list_fragment, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated root. Each lookup's generic result is cast to the declared field
   * type at the assignment, so a view of another class under one of these ids throws
   * ClassCastException rather than being skipped.
   */
  @NonNull
  public static ChatGroupListFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labeled block used as the single exit for any missing view: each null check breaks here,
    // skipping the constructor and landing on the throw below.
    missingId: {
      id = R.id.center_cl;
      // findChildViewById searches the children beneath rootView, so the root's own id is never
      // matched by these lookups.
      ConstraintLayout centerCl = ViewBindings.findChildViewById(rootView, id);
      if (centerCl == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      // For example, if center_cl is found but clear_iv is not, id is R.id.clear_iv when this
      // break fires and the message names clear_iv.
      if (clearIv == null) {
        break missingId;
      }

      // The drawer is the root itself, so there is no lookup or null check. This cast runs after
      // the first two lookups, so a root of the wrong class gives a ClassCastException only when
      // center_cl and clear_iv are both present.
      ChatDrawerLayout drawerLayout = (ChatDrawerLayout) rootView;

      id = R.id.group_parent_cl;
      ConstraintLayout groupParentCl = ViewBindings.findChildViewById(rootView, id);
      if (groupParentCl == null) {
        break missingId;
      }

      id = R.id.group_parent_info_cl;
      ConstraintLayout groupParentInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (groupParentInfoCl == null) {
        break missingId;
      }

      id = R.id.iv_add_group;
      ImageView ivAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delta;
      ImageView ivDelta = ViewBindings.findChildViewById(rootView, id);
      if (ivDelta == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_ship;
      ImageView ivShip = ViewBindings.findChildViewById(rootView, id);
      if (ivShip == null) {
        break missingId;
      }

      id = R.id.layout_search_click;
      RelativeLayout layoutSearchClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchClick == null) {
        break missingId;
      }

      id = R.id.menu_cl;
      ConstraintLayout menuCl = ViewBindings.findChildViewById(rootView, id);
      if (menuCl == null) {
        break missingId;
      }

      id = R.id.rc_header;
      GroupStickyHeader rcHeader = ViewBindings.findChildViewById(rootView, id);
      if (rcHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ExpandableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.search_cl;
      ConstraintLayout searchCl = ViewBindings.findChildViewById(rootView, id);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chat_num;
      TextView tvChatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNum == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_ship_ata;
      TextView tvShipAta = ViewBindings.findChildViewById(rootView, id);
      if (tvShipAta == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      TextView tvShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tv_ship_port;
      TextView tvShipPort = ViewBindings.findChildViewById(rootView, id);
      if (tvShipPort == null) {
        break missingId;
      }

      id = R.id.tv_slide_msg;
      TextView tvSlideMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideMsg == null) {
        break missingId;
      }

      id = R.id.tv_slide_title;
      TextView tvSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideTitle == null) {
        break missingId;
      }

      id = R.id.vs_group_empty;
      ViewStub vsGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vsGroupEmpty == null) {
        break missingId;
      }

      id = R.id.vs_menu_empty;
      ViewStub vsMenuEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vsMenuEmpty == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it and drawerLayout end up as the same
      // reference.
      return new ChatGroupListFragmentBinding((ChatDrawerLayout) rootView, centerCl, clearIv,
          drawerLayout, groupParentCl, groupParentInfoCl, ivAddGroup, ivClose, ivDelta, ivExpand,
          ivHistory, ivMenu, ivSearch, ivShip, layoutSearchClick, menuCl, rcHeader, recyclerView,
          refreshLayout, rvGroup, searchCl, titleBar, tvChatNum, tvSearchContent, tvShipAta,
          tvShipName, tvShipPort, tvSlideMsg, tvSlideTitle, vsGroupEmpty, vsMenuEmpty);
    }
    // getResourceName yields the package:type/name form, such as
    // com.obvinor.chat:id/center_cl, which is more useful in the message than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so id is always the id whose lookup returned null; the
    // exception is a NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
