package com.obvinor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.media.ChatGroupManager;
import app.ims.ConnectState;
import im.netty.NettyImsClient;
import com.draravo.principal.ui.activity.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvinor.chat.ui.activity.ChatActivity;
import com.obvinor.chat.ui.activity.ChatGroupListSearchActivity;
import com.obvinor.chat.ui.fragment.ChatGroupListFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import testsupport.Session;

/** The chat tab of MainActivity (groups, unread counts, ship search) and a group's page. */
@RunWith(RobolectricTestRunner.class)
public class ChatListJobsTest {

    @Test
    public void chatTabListsGroupsWithUnreadAndOpensOne() throws Exception {
        Session alice = Session.login("owner@example.com", "Ship Owner", null);
        Session bob = Session.remote("agent@example.com");
        String groupId = sharedGroup(alice, bob);
        Session.call("agg-app/chat/v3/backupMessage", bob.token, "{\"target_id\":\"" + groupId
                + "\",\"msg_type\":\"text\",\"msg_body\":\"{\\\"text\\\":\\\"ETA 1400\\\",\\\"extras\\\":{\\\"type\\\":\\\"text\\\"}}\"}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatGroupListFragment tab = openChatTab(main);
        RecyclerView list = tab.getView().findViewById(R.id.rv_group);
        assertTrue(Session.await(() -> list.getAdapter().getItemCount() > 0));
        layout(list);
        int row = -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView count = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_chat_count);
            if (count.getVisibility() == View.VISIBLE && !"0".contentEquals(count.getText())) row = i;
        }
        assertTrue("a row shows its unread count", row >= 0);
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.tv_chat_num).getVisibility());
        // MainActivity (after log-in) opens the IM connection with the account's token.
        assertTrue(Session.await(ChatListJobsTest::imLoggedIn));

        // A tap opens that group's chat page (route /chat/page), which loads the group from the backend.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), page.getComponent().getClassName());
        long gid = page.getLongExtra("extra_chat_more_group_id", 0);
        Robolectric.buildActivity(ChatActivity.class, page).setup();
        assertTrue(Session.await(() -> ChatGroupManager.INSTANCE.getGroupMap().containsKey(String.valueOf(gid))));
    }

    /** With one ship picked, the main screen's chat badge stays the unread total of all ships. */
    @Test
    public void chatBadgeStaysTheTotalWithAShipPicked() throws Exception {
        Session alice = Session.login("owner@example.com", "Ship Owner", null);
        Session bob = Session.remote("agent@example.com");
        String groupId = sharedGroup(alice, bob), other = null;
        Session.call("agg-app/chat/v3/backupMessage", bob.token, "{\"target_id\":\"" + groupId
                + "\",\"msg_type\":\"text\",\"msg_body\":\"{\\\"text\\\":\\\"ETA 1400\\\",\\\"extras\\\":{\\\"type\\\":\\\"text\\\"}}\"}");
        JsonObject all = Session.call("agg-app/chat/group/query", alice.token, "{}");
        String ship = Session.call("agg-app/chat/findGroupByGroupId", alice.token, "{\"groupId\":" + groupId + "}").get("shipId").getAsString();
        for (com.google.gson.JsonElement g : all.getAsJsonArray("groupList"))
            if (!ship.equals(g.getAsJsonObject().get("shipId").getAsString())) other = g.getAsJsonObject().get("shipId").getAsString();
        String total = all.get("unreadCount").getAsString();
        String mine = Session.call("agg-app/chat/group/query", alice.token, "{\"shipId\":\"" + other + "\"}").get("unreadCount").getAsString();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatGroupListFragment tab = openChatTab(main);
        TextView badge = main.findViewById(com.draravo.principal.R.id.layout_chat).findViewById(com.draravo.principal.R.id.tv_chat_count), shipNum = tab.getView().findViewById(R.id.tv_chat_num);
        assertTrue(Session.await(() -> total.contentEquals(shipNum.getText())));
        android.os.Bundle pickShip = new android.os.Bundle();
        pickShip.putString("ship_id", other);
        tab.openChatWithBundle(pickShip);
        assertTrue(Session.await(() -> ("0".equals(mine) ? shipNum.getVisibility() == View.GONE : mine.contentEquals(shipNum.getText()))
                && badge.getVisibility() == View.VISIBLE && total.contentEquals(badge.getText())));
    }

    @Test
    public void searchPicksAShipAndTheTabShowsItsGroups() throws Exception {
        Session alice = Session.login("owner@example.com", "Ship Owner", null);
        JsonObject ship = Session.call("agg-app/chat/userShip/query", alice.token, "{\"reqInfo\":\"\"}").getAsJsonArray("data").get(0).getAsJsonObject();
        String name = ship.get("name").getAsString();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatGroupListFragment tab = openChatTab(main);
        tab.getView().findViewById(R.id.layout_search_click).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ChatGroupListSearchActivity.class.getName(), asked.intent.getComponent().getClassName());

        ChatGroupListSearchActivity search = Robolectric.buildActivity(ChatGroupListSearchActivity.class, asked.intent).setup().get();
        ((TextView) search.findViewById(R.id.et_search_content)).setText(name.substring(0, 3));
        RecyclerView found = search.findViewById(R.id.rv_search);
        assertTrue(Session.await(() -> found.getAdapter().getItemCount() > 0));
        layout(found);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(search.isFinishing());
        assertEquals(10023, shadowOf(search).getResultCode());

        shadowOf(main).receiveResult(asked.intent, 10023, shadowOf(search).getResultIntent());
        TextView shipName = tab.getView().findViewById(R.id.tv_ship_name);
        assertTrue(Session.await(() -> shipName.getText().length() > 0));
        RecyclerView list = tab.getView().findViewById(R.id.rv_group);
        assertTrue(Session.await(() -> list.getAdapter().getItemCount() > 0));
    }

    /** A ship picked on the chat tab is cleared, by the cross beside its name, back to all groups. */
    @Test
    public void aPickedShipClearsBackToAllGroups() throws Exception {
        Session alice = Session.login("owner@example.com", "Ship Owner", null);
        JsonArray all = Session.call("agg-app/chat/group/query", alice.token, "{}").getAsJsonArray("groupList");
        String ship = all.get(0).getAsJsonObject().get("shipId").getAsString();
        int mine = Session.call("agg-app/chat/group/query", alice.token, "{\"shipId\":\"" + ship + "\"}").getAsJsonArray("groupList").size();
        assertTrue(mine < all.size());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatGroupListFragment tab = openChatTab(main);
        RecyclerView list = tab.getView().findViewById(R.id.rv_group);
        View clear = tab.getView().findViewById(R.id.clear_iv);
        TextView shipName = tab.getView().findViewById(R.id.tv_ship_name);
        assertTrue(Session.await(() -> list.getAdapter().getItemCount() == all.size()));
        assertEquals(View.GONE, clear.getVisibility());
        android.os.Bundle pickShip = new android.os.Bundle();
        pickShip.putString("ship_id", ship);
        pickShip.putString("ship_name", "Picked ship");
        tab.openChatWithBundle(pickShip);
        assertTrue(Session.await(() -> list.getAdapter().getItemCount() == mine));
        assertEquals(View.VISIBLE, clear.getVisibility());

        clear.performClick();
        assertTrue(Session.await(() -> list.getAdapter().getItemCount() == all.size()));
        assertEquals(0, shipName.getText().length());
        assertEquals(View.GONE, clear.getVisibility());
    }

    /** A voyage segment's groups (route /chat/segment_group, as the ship and voyage lists open it) and a new multiparty group. */
    @Test
    public void segmentGroupsAndANewMultipartyGroup() throws Exception {
        Session alice = Session.login("owner@example.com", "Ship Owner", null);
        JsonObject biz = Session.call("agg-app/chat/group/query", alice.token, "{}").getAsJsonArray("groupList").get(0).getAsJsonObject();
        String shipId = biz.get("shipId").getAsString(), code = biz.get("segmentCode").getAsString();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/chat/segment_group")
                .withString("ship_id", shipId).withString("segment_code", code).withString("ship_name", "Test ship")
                .withString("is_search", "false").navigation();
        Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity segment = Robolectric.buildActivity(com.obvinor.chat.ui.activity.ChatSegmentGroupActivity.class, started).setup().get();
        RecyclerView groups = segment.findViewById(R.id.rv_group);
        assertTrue(Session.await(() -> groups.getAdapter().getItemCount() > 0));
        int before = groups.getAdapter().getItemCount();

        View create = segment.findViewById(R.id.title_bar).findViewById(R.id.tv_end);
        assertEquals(View.VISIBLE, create.getVisibility());
        create.performClick();
        Intent next = shadowOf(segment).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(com.obvinor.chat.ui.activity.ChatCreateMultipartyGroupActivity.class, next).setup().get();
        RecyclerView members = form.findViewById(R.id.recycler_view);
        assertTrue(Session.await(() -> members.getAdapter().getItemCount() >= 2));
        layout(members);
        members.findViewHolderForAdapterPosition(0).itemView.performClick();
        members.findViewHolderForAdapterPosition(1).itemView.performClick();
        form.findViewById(R.id.layout_group_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog nameDialog = ((androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) form)
                .getSupportFragmentManager().findFragmentByTag("editGroupName")).requireDialog();
        ((TextView) nameDialog.findViewById(R.id.et_group_name)).setText("Berth party");
        nameDialog.findViewById(R.id.tv_confirm).performClick();
        form.findViewById(R.id.tv_confirm).performClick();
        assertTrue(Session.await(form::isFinishing));

        JsonArray now = Session.call("agg-app/chat/findBizGroupBySegmentId", alice.token,
                "{\"shipId\":\"" + shipId + "\",\"segmentId\":\"" + code + "\"}").getAsJsonArray("groupList");
        assertEquals(before + 1, now.size());
        assertTrue(now.toString().contains("Berth party"));
    }

    /** The chat provider /chat/method, as the task and ship lists call it through ChatServiceHelper. */
    @Test
    public void chatProviderOpensTheGroupPage() throws Exception {
        Session.login("owner@example.com", "Ship Owner", null);
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        app.chat2.ChatServiceHelper.Companion.getInstance().startGroupChat(application, 42L, "", "", "", 0, "", "", "", "2");
        Intent page = shadowOf(application).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(42L, page.getLongExtra("extra_chat_more_group_id", 0));
    }

    static ChatGroupListFragment openChatTab(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(com.draravo.principal.R.id.layout_chat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ChatGroupListFragment) return (ChatGroupListFragment) f;
        throw new AssertionError("no chat tab");
    }

    static String sharedGroup(Session a, Session b) throws Exception {
        JsonArray groups = Session.call("agg-app/chat/group/query", a.token, "{}").getAsJsonArray("groupList");
        for (int i = 0; i < groups.size(); i++) {
            JsonObject g = groups.get(i).getAsJsonObject();
            if (g.toString().contains("\"userId\":\"" + b.user.get("userId").getAsString() + "\"")) return g.get("groupId").getAsString();
        }
        throw new AssertionError("no shared group");
    }

    static boolean imLoggedIn() {
        try {
            java.lang.reflect.Field status = NettyImsClient.class.getDeclaredField("connectStatus");
            status.setAccessible(true);
            return status.get(NettyImsClient.Companion.getInstance()) == ConnectState.LoginSuccess;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }
}
