package com.obvinor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.obvinor.chat.ui.activity.ChatComplaintActivity;
import com.obvinor.chat.ui.activity.ChatGroupBanActivity;
import com.obvinor.chat.ui.activity.ChatGroupChooseMemberActivity;
import com.obvinor.chat.ui.activity.ChatGroupDeleteMemberActivity;
import com.obvinor.chat.ui.activity.ChatComplaintSubmitActivity;
import com.obvinor.chat.ui.activity.ChatGroupInfoActivity;
import com.obvinor.chat.ui.activity.ChatGroupManagerActivity;
import com.obvinor.chat.ui.activity.ChatGroupMemberActivity;
import com.obvinor.chat.ui.activity.ChatGroupManagerDetailActivity;
import com.obvinor.chat.ui.activity.ChatGroupMemberListActivity;
import com.obvinor.chat.ui.activity.ChatMessageComplaintActivity;
import com.obvinor.chat.entity.ChatMessageReportEntity;
import com.obvinor.chat.ui.activity.ChatGroupNoticeActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import com.lqr.imagepicker.bean.FileItem;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class ChatGroupJobsTest {
    private Session alice;
    private JsonObject group;

    @Before
    public void setUp() throws Exception {
        alice = Session.login("owner@example.com", "Ship Owner", null);
        group = Session.call("agg-app/chat/group/query", alice.token, "{}").getAsJsonArray("groupList").get(0).getAsJsonObject();
    }

    private static Intent next(Class<?> cls) throws InterruptedException {
        Intent[] found = new Intent[1];
        Session.await(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens group info as the chat page does and waits for the group to load. */
    private Activity openInfo() throws InterruptedException {
        long gid = group.get("groupId").getAsLong();
        ChatGroupInfoActivity.Companion.start(Robolectric.buildActivity(Activity.class).setup().get(), gid, false);
        Activity info = Robolectric.buildActivity(ChatGroupInfoActivity.class, next(ChatGroupInfoActivity.class)).setup().get();
        TextView name = info.findViewById(R.id.tv_group_name);
        assertTrue(Session.await(() -> name.getText().toString().equals(group.get("groupName").getAsString())));
        return info;
    }

    /** The owner opens group info (name, members), then sets the group notice, which the server keeps and group info shows again. */
    @Test
    public void groupInfoShowsMembersAndOwnerSetsNotice() throws Exception {
        Activity info = openInfo();
        RecyclerView members = info.findViewById(R.id.rv_member);
        assertEquals(group.getAsJsonArray("members").size() + 2, members.getAdapter().getItemCount()); // + add, remove (owner)

        info.findViewById(R.id.layout_notice).performClick();
        Activity notice = Robolectric.buildActivity(ChatGroupNoticeActivity.class, next(ChatGroupNoticeActivity.class)).setup().get();
        String text = "Crew change at berth B10 on arrival";
        ((EditText) notice.findViewById(R.id.et_notice)).setText(text);
        notice.findViewById(R.id.tv_end).performClick();
        assertTrue(Session.await(notice::isFinishing));
        JsonObject saved = Session.call("agg-app/chat/findGroupByGroupId", alice.token, "{\"groupId\":" + group.get("groupId").getAsLong() + "}");
        assertEquals(text, saved.get("affiche").getAsString());
        TextView shown = openInfo().findViewById(R.id.tv_group_notice); // opened again, group info reads the notice back
        assertTrue(Session.await(() -> text.equals(shown.getText().toString())));
    }

    /** An ordinary member opens the group notice read-only; while none is set, the row reads "Not set" and opens nothing. */
    @Test
    public void memberCannotEditNotice() throws Exception {
        for (com.google.gson.JsonElement e : Session.call("agg-app/chat/group/query", alice.token, "{}").getAsJsonArray("groupList"))
            if (e.toString().contains("Bob Agent")) group = e.getAsJsonObject();
        Session.login("agent@example.com", "Ship Agent", null);
        Activity bare = openInfo();
        TextView row = bare.findViewById(R.id.tv_group_notice);
        assertTrue(Session.await(() -> bare.getString(R.string.chat_text_not_setting).equals(row.getText().toString())));
        bare.findViewById(R.id.layout_notice).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Session.call("agg-app/chat/group/modifyGroup", alice.token, "{\"groupId\":\"" + group.get("groupId").getAsString() + "\",\"affiche\":\"Quiet hours after 2200\"}");
        Activity info = openInfo();
        info.findViewById(R.id.layout_notice).performClick();
        Activity notice = Robolectric.buildActivity(ChatGroupNoticeActivity.class, next(ChatGroupNoticeActivity.class)).setup().get();
        Session.await(() -> false);
        assertFalse(notice.findViewById(R.id.et_notice).isFocusable());
    }

    /** The latest toast's text; utilcode's ToastUtils shows it in a view of its own, after a main-looper turn. */
    private static boolean toasted(String text) throws InterruptedException {
        return Session.await(() -> {
            android.widget.Toast t = ShadowToast.getLatestToast();
            if (t == null) return false;
            if (t.getView() == null) return text.equals(ShadowToast.getTextOfLatestToast());
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            t.getView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
    }

    /** Taps row `position` of the list, bound by the screen's own adapter; `clickId` 0 taps the row itself. */
    private static void tapRow(RecyclerView list, int position, int clickId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        (clickId == 0 ? row.itemView : row.itemView.findViewById(clickId)).performClick();
    }

    /** The all-members screen (info links it above ten members) lists the members with the add/remove entries. */
    @Test
    public void memberScreenListsAllMembers() throws Exception {
        Activity info = openInfo();
        ChatGroupMemberActivity.Companion.start(info, group.get("groupId").getAsLong(), "1", false, "");
        Activity all = Robolectric.buildActivity(ChatGroupMemberActivity.class, next(ChatGroupMemberActivity.class)).setup().get();
        RecyclerView list = all.findViewById(R.id.recycler_view);
        assertTrue(Session.await(() -> list.getAdapter().getItemCount() == group.getAsJsonArray("members").size() + 2));
    }

    /** The owner makes a member a group manager: group management, owner/managers grid, add, pick, confirm; remove lists the managers. */
    @Test
    public void ownerAddsGroupManager() throws Exception {
        Activity info = openInfo();
        info.findViewById(R.id.layout_group_manager).performClick();
        Activity manage = Robolectric.buildActivity(ChatGroupManagerActivity.class, next(ChatGroupManagerActivity.class)).setup().get();
        manage.findViewById(R.id.layout_add_manager).performClick();
        Activity detail = Robolectric.buildActivity(ChatGroupManagerDetailActivity.class, next(ChatGroupManagerDetailActivity.class)).setup().get();
        RecyclerView grid = detail.findViewById(R.id.recycler_view);
        assertTrue(Session.await(() -> grid.getAdapter().getItemCount() == 3)); // the owner, add, remove
        tapRow(grid, 1, R.id.iv_member);

        Activity pick = Robolectric.buildActivity(ChatGroupMemberListActivity.class, next(ChatGroupMemberListActivity.class)).setup().get();
        RecyclerView list = pick.findViewById(R.id.recycler_view);
        assertTrue(Session.await(() -> list.getAdapter().getItemCount() == group.getAsJsonArray("members").size() - 1));
        tapRow(list, 0, 0);
        pick.findViewById(R.id.tv_end).performClick();
        assertTrue(Session.await(pick::isFinishing));
        JsonObject saved = Session.call("agg-app/chat/findGroupByGroupId", alice.token, "{\"groupId\":" + group.get("groupId").getAsLong() + "}");
        assertTrue(saved.getAsJsonArray("members").toString().contains("\"flag\":2"));
        // The grid reloads with the new manager; its remove entry lists her, not the owner herself.
        assertTrue(Session.await(() -> grid.getAdapter().getItemCount() == 4));
        tapRow(grid, 3, R.id.iv_member);
        RecyclerView managers = Robolectric.buildActivity(ChatGroupMemberListActivity.class, next(ChatGroupMemberListActivity.class)).setup().get().findViewById(R.id.recycler_view);
        assertTrue(Session.await(() -> managers.getAdapter().getItemCount() == 1));
    }

    /** The owner adds a colleague from the member grid's add entry (choose members, confirm). */
    @Test
    public void ownerAddsMemberFromGrid() throws Exception {
        // Every colleague of Alice is in the seed group: one leaves it first (at the backend).
        leaves("Frank Crew");
        Activity info = openInfo();
        RecyclerView grid = info.findViewById(R.id.rv_member);
        tapRow(grid, group.getAsJsonArray("members").size(), R.id.iv_member);
        Activity choose = Robolectric.buildActivity(ChatGroupChooseMemberActivity.class, next(ChatGroupChooseMemberActivity.class)).setup().get();
        RecyclerView list = choose.findViewById(R.id.recycler_view);
        assertTrue(Session.await(() -> list.getAdapter().getItemCount() > 1));
        java.util.List<com.obvinor.chat.entity.ChatChooseMemberEntity> users = ((com.obvinor.chat.ui.adapter.ChatGroupChooseMemberAdapter) list.getAdapter()).getItems();
        int pick = 0;
        while (users.get(pick).isExist()) pick++; // colleagues already in the group cannot be picked
        tapRow(list, pick, 0);
        // The pick's avatar shows in the selected strip, upright (its match_parent width is no scale).
        RecyclerView picked = choose.findViewById(R.id.rv_select);
        assertTrue(Session.await(100, () -> picked.getChildCount() == 1));
        assertTrue(((com.obvinor.lib_common.widget.UserPhotoView) picked.getChildAt(0).findViewById(R.id.tv_head)).getBinding().getRoot().getScaleX() > 0);
        choose.findViewById(R.id.tv_confirm).performClick();
        assertTrue(toasted(choose.getString(R.string.chat_text_add_group_member_success)));
        String body = "{\"groupId\":" + group.get("groupId").getAsLong() + "}";
        int before = group.getAsJsonArray("members").size();
        assertTrue(Session.await(() -> {
            try {
                return Session.call("agg-app/chat/findGroupByGroupId", alice.token, body).getAsJsonArray("members").size() == before + 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }

    /** A plain member's pick is an invitation; the owner's chat page shows it, linked to the confirm screen, whose Agree adds the invitee. */
    @Test
    public void memberInvitesAndOwnerConfirmsFromTheChat() throws Exception {
        String gid = group.get("groupId").getAsString(), eve = leaves("Eve Multi");
        Session.login("crew@example.com", "Ship Owner", null); // Frank, a plain member
        tapRow(openInfo().findViewById(R.id.rv_member), group.getAsJsonArray("members").size(), R.id.iv_member);
        Activity choose = Robolectric.buildActivity(ChatGroupChooseMemberActivity.class, next(ChatGroupChooseMemberActivity.class)).setup().get();
        RecyclerView list = choose.findViewById(R.id.recycler_view);
        assertTrue(Session.await(() -> list.getAdapter().getItemCount() > 1));
        java.util.List<com.obvinor.chat.entity.ChatChooseMemberEntity> users = ((com.obvinor.chat.ui.adapter.ChatGroupChooseMemberAdapter) list.getAdapter()).getItems();
        int pick = 0;
        while (users.get(pick).isExist()) pick++;
        tapRow(list, pick, 0);
        choose.findViewById(R.id.tv_confirm).performClick();
        assertTrue(Session.await(choose::isFinishing));
        assertFalse(Session.call("agg-app/chat/findGroupByGroupId", alice.token, "{\"groupId\":" + gid + "}").toString().contains(eve));

        Session.login("owner@example.com", "Ship Owner", null);
        Activity chat = Robolectric.buildActivity(com.obvinor.chat.ui.activity.ChatActivity.class,
                com.obvinor.chat.ui.activity.ChatActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), Long.parseLong(gid))).setup().get();
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        assertTrue(Session.await(() -> { chat.getWindow().getDecorView().findViewsWithText(found, "Frank Crew invited 1 person(s) to join the group. Confirm", android.view.View.FIND_VIEWS_WITH_TEXT); return !found.isEmpty(); }));
        TextView link = (TextView) found.get(0);
        android.view.ViewGroup notice = (android.view.ViewGroup) link.getParent(); // its time heads it, not the message below
        assertTrue(notice.indexOfChild(notice.findViewById(R.id.tv_time)) < notice.indexOfChild(link));
        ((android.text.Spanned) link.getText()).getSpans(0, link.length(), android.text.style.ClickableSpan.class)[0].onClick(link);
        Activity confirm = Robolectric.buildActivity(com.obvinor.chat.ui.activity.ChatGroupInviteConfirmActivity.class, next(com.obvinor.chat.ui.activity.ChatGroupInviteConfirmActivity.class)).setup().get();
        RecyclerView invites = confirm.findViewById(R.id.rv_view);
        assertTrue(Session.await(() -> invites.getAdapter().getItemCount() == 1));
        tapRow(invites, 0, R.id.iv_check);
        confirm.findViewById(R.id.tv_agree).performClick();
        String body = "{\"groupId\":" + gid + "}", invitee = eve;
        assertTrue(Session.await(() -> Session.call("agg-app/chat/findGroupByGroupId", alice.token, body).toString().contains(invitee)));
    }

    /** The owner removes a member from the grid's remove entry; the list leaves out the owner. */
    @Test
    public void ownerRemovesMemberFromGrid() throws Exception {
        int before = group.getAsJsonArray("members").size();
        Activity delete = openRemoveScreen(before);
        RecyclerView list = delete.findViewById(R.id.recycler_view);
        tapRow(list, 0, 0);
        delete.findViewById(R.id.tv_end).performClick();
        String body = "{\"groupId\":" + group.get("groupId").getAsLong() + "}";
        assertTrue(Session.await(() -> {
            try {
                return Session.call("agg-app/chat/findGroupByGroupId", alice.token, body).getAsJsonArray("members").size() == before - 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }

    /** The group info grid's remove entry opens the remove screen, which lists everyone but the owner. */
    private Activity openRemoveScreen(int before) throws Exception {
        tapRow(openInfo().findViewById(R.id.rv_member), before + 1, R.id.iv_member);
        Activity delete = Robolectric.buildActivity(ChatGroupDeleteMemberActivity.class, next(ChatGroupDeleteMemberActivity.class)).setup().get();
        RecyclerView list = delete.findViewById(R.id.recycler_view);
        assertTrue(Session.await(() -> list.getAdapter().getItemCount() == before - 1));
        return delete;
    }

    /** On the remove screen the owner searches a member by name as written (capitals too) and removes the tapped result, not the list's row of that place. */
    @Test
    public void ownerRemovesSearchedMember() throws Exception {
        int before = group.getAsJsonArray("members").size();
        Activity delete = openRemoveScreen(before);
        RecyclerView list = delete.findViewById(R.id.recycler_view);
        assertTrue(before > 2);
        java.util.List<com.obvinor.chat.entity.ChatGroupMemberListEntity> rows = ((com.obvinor.chat.ui.adapter.ChatGroupDeleteMemberAdapter) list.getAdapter()).getItems();
        String name = rows.get(rows.size() - 1).getMember().getNickName();
        com.obvinor.lib_common.widget.SearchView search = delete.findViewById(R.id.search_view);
        search.setSearchActive(true, true);
        ((EditText) search.findViewById(R.id.ship_search_edit)).setText(name);
        assertTrue(Session.await(() -> list.getAdapter().getItemCount() == 1));
        tapRow(list, 0, 0);
        delete.findViewById(R.id.tv_end).performClick();
        String body = "{\"groupId\":" + group.get("groupId").getAsLong() + "}";
        assertTrue(Session.await(() -> Session.call("agg-app/chat/findGroupByGroupId", alice.token, body).getAsJsonArray("members").size() == before - 1));
        assertFalse(Session.call("agg-app/chat/findGroupByGroupId", alice.token, body).toString().contains(name));
    }

    /** Muting a member from the ban screen (the group info screen opens it for voyage managers); its hide-info switch under a search. */
    @Test
    public void banScreenMutesAMember() throws Exception {
        Activity info = openInfo();
        ChatGroupBanActivity.Companion.launch(info, group.get("groupId").getAsString());
        Activity ban = Robolectric.buildActivity(ChatGroupBanActivity.class, next(ChatGroupBanActivity.class)).setup().get();
        RecyclerView list = ban.findViewById(R.id.recycler_view);
        int listed = 0; // the ban list leaves out the group's voyage managers
        for (com.google.gson.JsonElement m : group.getAsJsonArray("members"))
            if (!m.toString().contains("\"voyageManager\"")) listed++;
        assertEquals(listed, list.getAdapter().getItemCount());
        tapRow(list, 1, R.id.iv_switch);
        String body = "{\"groupId\":" + group.get("groupId").getAsLong() + "}";
        assertTrue(Session.await(() -> {
            try {
                return Session.call("agg-app/chat/findGroupByGroupId", alice.token, body).getAsJsonArray("members").toString().contains("\"forbidden\":true");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        // The row shows the member muted; tapped again, the member is unmuted.
        com.obvinor.chat.entity.ChatGroupMembersEntity row = ((com.obvinor.chat.ui.adapter.ChatGroupBanAdapter) list.getAdapter()).getItems().get(1);
        assertTrue(Session.await(() -> Boolean.TRUE.equals(row.getForbidden())));
        tapRow(list, 1, R.id.iv_switch);
        assertTrue(Session.await(() -> !Session.call("agg-app/chat/findGroupByGroupId", alice.token, body).toString().contains("\"forbidden\":true")));
        assertTrue(Session.await(() -> Boolean.FALSE.equals(row.getForbidden())));
        // The hide-info switch tapped while a search narrows the list holds for every member once the search is cancelled.
        ((com.obvinor.lib_common.widget.SearchView) ban.findViewById(R.id.layout_search)).setSearchActive(true, true);
        boolean hidden = !row.isHideMemberInfo(); // what the switch turns it to
        ((EditText) ban.findViewById(R.id.ship_search_edit)).setText(hidden ? row.getNickName() : row.getGroupNickName());
        java.util.List<com.obvinor.chat.entity.ChatGroupMembersEntity> shown = ((com.obvinor.chat.ui.adapter.ChatGroupBanAdapter) list.getAdapter()).getItems();
        assertTrue(shown.contains(row) && shown.size() < listed);
        ban.findViewById(R.id.iv_show).performClick();
        ban.findViewById(R.id.tv_cancel).performClick();
        assertEquals(listed, shown.size());
        for (com.obvinor.chat.entity.ChatGroupMembersEntity m : shown) assertEquals(hidden, m.isHideMemberInfo());
    }

    /** Disband on the manager screen (group info opens it with role 3 until the members load) asks first:
     *  its cancel keeps the group, its confirm disbands it and closes the screen. */
    @Test
    public void disbandGroupAsksFirst() throws Exception {
        String gid = Session.call("agg-app/self-build/chat/create", alice.token, "{\"groupName\":\"Spare crew\"}").get("groupId").getAsString();
        Activity kept = disband(gid, com.draravo.lib_common.R.id.common_dialog_cancel_btn);
        Activity gone = disband(gid, com.draravo.lib_common.R.id.common_dialog_confirm_btn);
        assertTrue(Session.await(gone::isFinishing));
        assertFalse(kept.isFinishing());
        assertFalse(Session.call("agg-app/chat/group/query", alice.token, "{}").toString().contains("Spare crew"));
    }

    /** Opens the manager screen as group info does, taps disband and then the dialog's `button`. */
    private static Activity disband(String gid, int button) throws InterruptedException {
        ChatGroupManagerActivity.Companion.start(Robolectric.buildActivity(Activity.class).setup().get(), Long.parseLong(gid), 3, "3");
        androidx.fragment.app.FragmentActivity manage = (androidx.fragment.app.FragmentActivity) Robolectric.buildActivity(ChatGroupManagerActivity.class, next(ChatGroupManagerActivity.class)).setup().get();
        manage.findViewById(R.id.tv_disband_group).performClick();
        androidx.fragment.app.DialogFragment[] dialog = new androidx.fragment.app.DialogFragment[1];
        assertTrue(Session.await(() -> (dialog[0] = (androidx.fragment.app.DialogFragment) manage.getSupportFragmentManager().findFragmentByTag("announcement")) != null));
        dialog[0].requireDialog().findViewById(button).performClick();
        return manage;
    }

    /** A complaint about the group, from group info: pick a reason, write it, submit. */
    @Test
    public void complaintAboutGroupIsSubmitted() throws Exception {
        Activity info = openInfo();
        info.findViewById(R.id.layout_complaint).performClick();
        Activity reasons = Robolectric.buildActivity(ChatComplaintActivity.class, next(ChatComplaintActivity.class)).setup().get();
        RecyclerView list = reasons.findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(1));
        list.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();

        Activity submit = Robolectric.buildActivity(ChatComplaintSubmitActivity.class, next(ChatComplaintSubmitActivity.class)).setup().get();
        submit.findViewById(R.id.tv_submit).performClick(); // empty text is refused
        assertTrue(toasted(submit.getString(R.string.chat_text_complaint_content_empty_hint)));
        ((EditText) submit.findViewById(R.id.et_content)).setText("Spam links posted in the group");
        submit.findViewById(R.id.tv_submit).performClick();
        assertTrue(Session.await(submit::isFinishing));
        assertTrue(toasted(submit.getString(R.string.chat_text_submit_success)));
    }

    /** A complaint about a message, opened as the message menu does; a reason, text and an image are required;
     *  a picked file that cannot be uploaded is told with a toast and adds no image; an image picked
     *  (as the picker hands it back) is uploaded, and the submitted complaint is kept by the stub. */
    @Test
    public void messageComplaintIsSubmittedWithImage() throws Exception {
        ChatMessageComplaintActivity.Companion.start(Robolectric.buildActivity(Activity.class).setup().get(), new ChatMessageReportEntity("text", "Bob Agent",
                "Buy cheap fuel here", "", "", 0.0, 1.0, 1.0, group.get("groupId").getAsString(), "m1", null));
        Activity report = Robolectric.buildActivity(ChatMessageComplaintActivity.class, next(ChatMessageComplaintActivity.class)).setup().get();
        ((EditText) report.findViewById(R.id.et_content)).setText("Advertising in the group");
        report.findViewById(R.id.tv_submit).performClick();
        assertTrue(toasted(report.getString(R.string.chat_complaint_type_title)));
        tapRow(report.findViewById(R.id.type_rcv), 0, R.id.tv_name);
        report.findViewById(R.id.tv_submit).performClick();
        assertTrue(toasted(report.getString(R.string.chat_text_no_image_hint)));
        upload.OssUploader.INSTANCE.initialize(); // MainActivity does this at the app's start
        java.io.File gone = new java.io.File(report.getCacheDir(), "gone.png"); // never written: its upload fails
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(report, "onActivityResult", ClassParameter.from(int.class, 2001), ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, new Intent().putExtra("extra_result_items", new java.util.ArrayList<>(java.util.List.of(new FileItem("gone.png", gone.getPath(), 7L))))));
        assertTrue(toasted(report.getString(R.string.common_text_upload_failed_hint)));
        RecyclerView images = report.findViewById(R.id.rv_upload_image);
        assertEquals(1, images.getAdapter().getItemCount()); // only the add entry
        java.io.File image = new java.io.File(report.getCacheDir(), "ad.png");
        java.nio.file.Files.write(image.toPath(), new byte[]{-119, 80, 78, 71, 1, 2, 3});
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(report, "onActivityResult", ClassParameter.from(int.class, 2001), ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, new Intent().putExtra("extra_result_items", new java.util.ArrayList<>(java.util.List.of(new FileItem("ad.png", image.getPath(), image.length()))))));
        assertTrue(Session.await(() -> images.getAdapter().getItemCount() == 1 + 1)); // the upload + the add entry
        report.findViewById(R.id.tv_submit).performClick();
        assertTrue(Session.await(() -> ((androidx.fragment.app.FragmentActivity) report).getSupportFragmentManager().findFragmentByTag(ChatMessageComplaintActivity.class.getName()) != null));
        JsonObject kept = null; // the success dialog is up; the stub keeps the complaint
        for (JsonObject e : testsupport.StubServers.server.kept("reports"))
            if (e.toString().contains("\"msgId\":\"m1\"")) kept = e.getAsJsonObject("report");
        assertEquals("Advertising in the group", kept.get("content").getAsString());
        assertTrue(kept.getAsJsonArray("attachments").get(0).getAsJsonObject().get("fileUrl").getAsString().endsWith(".png"));
    }

    /** On the message report screen, a tap where the reported voice is drawn plays it, one on the reported file opens its preview. */
    @Test
    public void reportedVoicePlaysAndFileOpens() throws Exception {
        String url = System.getProperty("app.gateway.url", "http://127.0.0.1:8090/") + "files/report/clip.amr", gid = group.get("groupId").getAsString();
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(url), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        Activity voice = report(new ChatMessageReportEntity("voice", "Bob Agent", "", "", url, 3.0, 0.0, 0.0, gid, "m2", null), R.id.iv_voice);
        assertTrue(Session.await(() -> ((android.media.MediaPlayer) org.robolectric.util.ReflectionHelpers.getField(voice, "mediaPlayer")).isPlaying()));
        Session.routeHere();
        report(new ChatMessageReportEntity("file", "Bob Agent", "", "manual.pdf", url, 2048.0, 0.0, 0.0, gid, "m3", null), R.id.iv_file);
        assertEquals(url, next(com.draravo.web.activity.FilePreViewActivity.class).getStringExtra("extra_file_view_path"));
    }

    /** Opens the report screen as the message menu does and taps where the view `id` is drawn, as a person does. */
    private static Activity report(ChatMessageReportEntity message, int id) throws InterruptedException {
        ChatMessageComplaintActivity.Companion.start(Robolectric.buildActivity(Activity.class).setup().get(), message);
        Activity report = Robolectric.buildActivity(ChatMessageComplaintActivity.class, next(ChatMessageComplaintActivity.class)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View v = report.findViewById(id);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
            report.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0));
        return report;
    }

    /** The named member leaves the seed group at the backend; group is read again. Answers the member's id. */
    private String leaves(String name) throws Exception {
        String gid = group.get("groupId").getAsString(), id = null;
        for (com.google.gson.JsonElement m : group.getAsJsonArray("members"))
            if (name.equals(m.getAsJsonObject().get("userName").getAsString())) id = m.getAsJsonObject().get("userId").getAsString();
        Session.call("agg-app/chat/groupMember/addOrRemoveMember", alice.token, "{\"groupId\":" + gid + ",\"removeList\":[\"" + id + "\"]}");
        group = Session.call("agg-app/chat/findGroupByGroupId", alice.token, "{\"groupId\":" + gid + "}");
        return id;
    }
}
