/*
 * Exercises the main chat page under Robolectric against a live backend and, in some tests, a live
 * IM connection. Each test logs in through `Session` and finds a group, either one shared with a
 * second member via `groupWith` or the first group listed. It opens `ChatActivity` for that group
 * and then either acts as the other member through backend calls or drives the page's own views.
 * Results are checked on the page, in the backend's history or in the local chat database, and
 * most checks wait through `Session.await`. A `@Before` step clears the utility library's activity
 * list before each test.
 */
package com.obvinor.chat;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obvinor.chat.ui.activity.ChatActivity;
import com.obvinor.chat.ui.adapter.ChatMessageAdapter;
import com.obvinor.chat.widget.viewHolder.ChatMessageBaseViewHolder;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.obvinor.chat.ui.activity.ChatSearchLocationActivity;
import app.chat.media.ChatGroupManager;
import app.ims.ConnectState;
import static com.obvinor.chat.db.ChatDataBaseKt.getChatDb;
import app.startup.AppInitializer;
import im.netty.NettyImsClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /** utilcode's activity list outlives a test; the IM handler broadcasts through its top activity, which must be this test's. */
    @org.junit.Before
    public void forgetEarlierActivities() throws Exception {
        // `INSTANCE` is a static field, so `get(null)` below reads the singleton whose
        // `mActivityList` is cleared.
        Class<?> lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
        java.lang.reflect.Field instance = lifecycle.getDeclaredField("INSTANCE");
        java.lang.reflect.Field activities = lifecycle.getDeclaredField("mActivityList");
        instance.setAccessible(true);
        activities.setAccessible(true);
        ((java.util.List<?>) activities.get(instance.get(null))).clear();
    }

    /** A text another member sends reaches the open chat page over the IM stand-in. */
    @Test
    public void chatPageReceivesTextOverIm() throws Exception {
        // The owner's session drives the page, and the remote session acts as the other member
        // through backend calls only.
        Session alice = Session.login("owner@example.com", "Ship Owner", null);
        Session bob = Session.remote("agent@example.com");
        long groupId = groupWith(alice, bob);
        // The IM connection, as the app opens it once the privacy terms are agreed.
        AppInitializer.INSTANCE.connectWebSocket();
        // The page opens for the shared group; the IM connection above has to exist first for the
        // push to reach it.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), groupId)).setup().get();
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        // The text is posted only after the IM login succeeds, so the push cannot be missed.
        assertTrue(Session.await(() -> imConnected()));
        // The condition never holds, so this call only waits; the first history load has to finish
        // before `before` is taken, or its rows would be counted as the pushed message.
        Session.await(() -> false); // the page's first history load
        int before = list.getAdapter().getItemCount();

        String text = "Pilot boards at 1400 " + System.nanoTime();
        Session.call("agg-app/chat/v3/backupMessage", bob.token, "{\"target_id\":\"" + groupId
                + "\",\"msg_type\":\"text\",\"msg_body\":\"{\\\"text\\\":\\\"" + text + "\\\",\\\"extras\\\":{\\\"type\\\":\\\"text\\\"}}\"}");
        // The page is not reloaded, so exactly one added row means the message arrived while the
        // page was open.
        assertTrue(Session.await(() -> list.getAdapter().getItemCount() == before + 1));
    }

    /** The chat page opens with the group's earlier messages, and the group's unread count clears. */
    @Test
    public void chatPageShowsEarlierMessagesAndClearsUnread() throws Exception {
        Session alice = Session.login("owner@example.com", "Ship Owner", null);
        Session bob = Session.remote("agent@example.com");
        long groupId = groupWith(alice, bob);
        String text = "Bunkers at anchorage " + System.nanoTime();
        Session.call("agg-app/chat/v3/backupMessage", bob.token, "{\"target_id\":\"" + groupId
                + "\",\"msg_type\":\"text\",\"msg_body\":\"{\\\"extras\\\":{\\\"type\\\":\\\"text\\\",\\\"text\\\":\\\"" + text + "\\\"}}\"}");
        // The other member's post must raise the owner's unread count first, so the later zero
        // shows the page cleared it.
        assertTrue(unread(alice, groupId) > 0);

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), groupId)).setup().get();
        assertTrue(Session.await(() -> withText(chat.getWindow().getDecorView(), text) != null));
        // The unread count is read back from the backend, so the page must report the group as
        // read, not just hide a badge.
        assertTrue(Session.await(() -> unread(alice, groupId) == 0));
    }

    /** A text another member recalls disappears from the open chat page. */
    @Test
    public void recallByAnotherMemberReachesTheChatPage() throws Exception {
        Session alice = Session.login("owner@example.com", "Ship Owner", null);
        Session bob = Session.remote("agent@example.com");
        long groupId = groupWith(alice, bob);
        AppInitializer.INSTANCE.connectWebSocket();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), groupId)).setup().get();
        // Posting waits for both the IM login and the first history page, since a message arriving
        // before that page replaced the list would be dropped.
        assertTrue(Session.await(() -> imConnected() && historyShown(chat)));
        String text = "Wrong berth, ignore " + System.nanoTime();
        JsonObject sent = Session.call("agg-app/chat/v3/backupMessage", bob.token, "{\"target_id\":\"" + groupId
                + "\",\"msg_type\":\"text\",\"msg_body\":\"{\\\"extras\\\":{\\\"type\\\":\\\"text\\\",\\\"text\\\":\\\"" + text + "\\\"}}\"}");
        // The backend answer carries the new message's id, which ties the recall and the row
        // lookup to this message.
        String msgid = sent.get("msgid").getAsString();
        assertTrue(Session.await(() -> listed(chat, msgid) != null));

        Session.call("agg-app/chat/deleteMessage", bob.token, "{\"msgid\":\"" + msgid + "\",\"groupId\":\"" + groupId + "\"}");
        // The row stays in the adapter after the recall; its message has to carry the deleted
        // flag.
        assertTrue(Session.await(() -> listed(chat, msgid).getDel()));
    }

    /**
     * Scans the page adapter's entries in order and returns the message of the first entry whose
     * `msgId` matches. Entries without a message are skipped, and `null` comes back when none
     * matches.
     */
    private static com.draravo.lib_websocket.im.bean.Message listed(ChatActivity chat, String msgid) {
        for (com.obvinor.chat.entity.ChatMessageEntity e : chat.getMessageAdapter().getMessages())
            if (e.getMessage() != null && msgid.equals(e.getMessage().getMsgId())) return e.getMessage();
        return null;
    }

    /**
     * Queries the group list afresh on each call, so a polling `await` sees the latest unread
     * count. A group missing from the list fails the test with `AssertionError` rather than
     * returning a count.
     */
    private static int unread(Session who, long groupId) {
        for (JsonElement g : Session.call("agg-app/chat/group/query", who.token, "{}").getAsJsonArray("groupList"))
            if (g.getAsJsonObject().get("groupId").getAsLong() == groupId) return g.getAsJsonObject().get("unreadCount").getAsInt();
        throw new AssertionError("group " + groupId + " not listed");
    }

    /** A typed text goes out through the send button, reaches the backend and the local chat database; its read receipt lists the reader; then it is recalled. */
    @Test
    public void chatPageSendsTextReadByOthersThenRecalled() throws Exception {
        Session alice = Session.login("owner@example.com", "Ship Owner", null);
        Session bob = Session.remote("agent@example.com");
        long groupId = groupWith(alice, bob);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), groupId)).setup().get();
        // Sending needs the group's info in `ChatGroupManager` and the first history page shown;
        // otherwise the new bubble could be replaced by that load.
        assertTrue(Session.await(() -> ChatGroupManager.INSTANCE.getGroupMap().get(String.valueOf(groupId)) != null
                && historyShown(chat)));

        String text = "Fresh water at 0800 " + System.nanoTime();
        ((EditText) chat.findViewById(R.id.chat_message_input)).setText(text);
        RecyclerView.Adapter<?> rows = ((RecyclerView) chat.findViewById(R.id.recycler_view)).getAdapter();
        // A one-element array lets the anonymous observer write a value the test reads afterwards.
        int[] inserted = {-1};
        rows.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Only the start of the latest inserted range is kept, and -1 means no insertion
            // happened.
            @Override public void onItemRangeInserted(int start, int count) { inserted[0] = start; }
        });
        int before = rows.getItemCount();
        chat.findViewById(R.id.send_btn).performClick();
        // The new bubble reaches the list as a row inserted at its end.
        assertEquals(before, inserted[0]);
        String body = "{\"groupId\":\"" + groupId + "\",\"page\":1}";
        assertTrue(Session.await(() -> Session.call("agg-app/chat/localMessageHistory", alice.token, body).toString().contains(text)));
        // Besides the backend, the local chat database query for this group must return the sent
        // text.
        assertTrue(Session.await(() -> getChatDb().chatFailMessageDao().getFailMessages(groupId, 0, Long.MAX_VALUE, true)
                .toString().contains(text)));

        // Read receipt: once Bob has read it, the bubble's receipt label lists him among the readers.
        String msgid = null;
        // The message id is taken from the backend history; if several entries match, the last one
        // wins, and it stays `null` when none does.
        for (JsonElement m : Session.call("agg-app/chat/localMessageHistory", alice.token, body).getAsJsonArray("data"))
            if (m.toString().contains(text)) msgid = m.getAsJsonObject().get("msgid").getAsString();
        Session.call("agg-app/msg/chat/setReadStatusByMsgId", bob.token, "{\"msgIdList\":[\"" + msgid + "\"]}");
        // The condition never holds, so this is only a wait for the read status to reach the page.
        Session.await(() -> false);
        View row = withText(chat.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.tv_receipt).performClick();
        assertTrue(Session.await(() -> {
            DialogFragment receipt = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("receipt");
            // The receipt dialog must list the other member's display name among the readers.
            return receipt != null && withText(receipt.requireDialog().getWindow().getDecorView(), "Bob Agent") != null;
        }));

        // Recall: a long press on the own bubble offers it; the backend then drops the message.
        Session.await(() -> false);
        View bubble = withText(chat.getWindow().getDecorView(), text);
        assertTrue(bubble != null);
        bubble.performLongClick();
        // Robolectric records the most recent popup window, so the long press's menu is read from
        // there.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The recall entry is found by its string resource, so the check follows the shown label
        // rather than a view id.
        View recall = withText(menu.getContentView(), chat.getString(R.string.chat_text_revoke_action));
        assertTrue(recall != null);
        recall.performClick();
        // The recall counts as done only when the backend history no longer holds the text.
        assertTrue(Session.await(() -> !Session.call("agg-app/chat/localMessageHistory", alice.token, body).toString().contains(text)));
    }

    /** A text row bound first to an invalid message (status 1), then reused for a valid one, wraps its content again. */
    @Test
    public void textRowReusedAfterInvalidMessageWrapsItsContent() throws Exception {
        Session alice = Session.login("owner@example.com", "Ship Owner", null);
        Session bob = Session.remote("agent@example.com");
        long groupId = groupWith(alice, bob);
        String text = "Draft 9.8m aft " + System.nanoTime();
        Session.call("agg-app/chat/v3/backupMessage", bob.token, "{\"target_id\":\"" + groupId
                + "\",\"msg_type\":\"text\",\"msg_body\":\"{\\\"extras\\\":{\\\"type\\\":\\\"text\\\",\\\"text\\\":\\\"" + text + "\\\"}}\"}");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), groupId)).setup().get();
        assertTrue(Session.await(() -> withText(chat.getWindow().getDecorView(), text) != null));
        ChatMessageAdapter adapter = chat.getMessageAdapter();
        int at = 0;
        while (!String.valueOf(adapter.getMessages().get(at).getOldMsg()).contains(text)) at++;
        // The holder is created outside the RecyclerView, so the test controls the binding order
        // that reuse would produce.
        ChatMessageBaseViewHolder row = adapter.createViewHolder(chat.findViewById(R.id.recycler_view), adapter.getItemViewType(at));
        // Binding first with status 1 sets up the invalid-message layout that the second binding
        // must undo.
        adapter.getMessages().get(at).getOldMsg().setStatus(1);
        adapter.bindViewHolder(row, at);
        adapter.getMessages().get(at).getOldMsg().setStatus(0);
        // Rebinding the same holder after restoring status 0 mimics a recycled row shown for a
        // valid message.
        adapter.bindViewHolder(row, at);
        ViewGroup.LayoutParams content = row.itemView.findViewById(R.id.layout_left_content).getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, content.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, content.height);
    }

    /** A chat page opened from a link (its extra naming another group) registers the link's group as open, and removes it once closed. */
    @Test
    public void chatPageFromALinkRegistersItsGroup() throws Exception {
        Session alice = Session.login("owner@example.com", "Ship Owner", null);
        // The group id is kept as a string, since the registry holds ids as strings.
        String groupId = Session.call("agg-app/chat/group/query", alice.token, "{}").getAsJsonArray("groupList")
                .get(0).getAsJsonObject().get("groupId").getAsString();
        java.util.List<String> open = app.chat.media.GroupIdRegistry.INSTANCE.getGroupIds();
        // Occurrences are counted rather than tested for presence, because other pages may already
        // have registered the same group.
        int before = java.util.Collections.frequency(open, groupId);
        // The intent names group 1 while its data URI's `group_id` parameter names the real group,
        // so the page must register the group from the link.
        Intent link = ChatActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 1L)
                .setData(android.net.Uri.parse("draravo://chat/page?group_id=" + groupId));
        org.robolectric.android.controller.ActivityController<ChatActivity> page = Robolectric.buildActivity(ChatActivity.class, link).setup();
        // Opening the page adds exactly one entry for the linked group.
        assertEquals(before + 1, java.util.Collections.frequency(open, groupId));
        page.destroy();
        // Destroying the page removes only its own entry, so the count drops back to where it
        // started.
        assertEquals(before, java.util.Collections.frequency(open, groupId));
        // Group 1 from the intent extra must never have been registered.
        assertTrue(!open.contains("1"));
    }

    /** A place picked on the location screen is sent as a location message. */
    @Test
    public void chatPageSendsLocation() throws Exception {
        Session alice = Session.login("owner@example.com", "Ship Owner", null);
        long groupId = Session.call("agg-app/chat/group/query", alice.token, "{}").getAsJsonArray("groupList")
                .get(0).getAsJsonObject().get("groupId").getAsLong();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), groupId)).setup().get();
        // The more panel's entries are used only after the group's info is in `ChatGroupManager`.
        assertTrue(Session.await(() -> ChatGroupManager.INSTANCE.getGroupMap().get(String.valueOf(groupId)) != null));
        // Location permissions are granted before the location entry is clicked, so the click goes
        // on to start the picker the test expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        chat.findViewById(R.id.more_btn).performClick();
        // The condition never holds, so this only waits for the more panel to show before its
        // label is looked up.
        Session.await(() -> false);
        // The entry is found by its label text; its parent view takes the click on the next line.
        View item = withText(chat.getWindow().getDecorView(), chat.getString(R.string.chat_text_location));
        assertTrue(item != null);
        ((View) item.getParent()).performClick();
        Intent picker = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatSearchLocationActivity.class.getName(), picker.getComponent().getClassName());
        String poi = "Berth 7 " + System.nanoTime();
        // The picker's result is delivered back with the request code the page checks and the
        // extras it reads for latitude, longitude, title and address.
        shadowOf(chat).receiveResult(picker, 10018, new Intent().putExtra("extra_chat_location_latitude", 31.23)
                .putExtra("extra_chat_location_longitude", 121.47).putExtra("extra_chat_location_title", poi)
                .putExtra("extra_chat_location_address", "Yangshan Port"));
        String body = "{\"groupId\":\"" + groupId + "\",\"page\":1}";
        // The unique place title in the backend history shows the location message was sent.
        assertTrue(Session.await(() -> Session.call("agg-app/chat/localMessageHistory", alice.token, body).toString().contains(poi)));
    }

    /** The group's quote, picked from the more panel, is sent from the quote sheet as a quote message. */
    @Test
    public void chatPageSendsQuote() throws Exception {
        Session alice = Session.login("owner@example.com", "Ship Owner", null);
        long groupId = Session.call("agg-app/chat/group/query", alice.token, "{}").getAsJsonArray("groupList")
                .get(0).getAsJsonObject().get("groupId").getAsLong();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), groupId)).setup().get();
        assertTrue(Session.await(() -> ChatGroupManager.INSTANCE.getGroupMap().get(String.valueOf(groupId)) != null));
        // The quote id comes from the group info the page loaded; the sent message is matched by
        // it later.
        String quoteId = ChatGroupManager.INSTANCE.getCurrentGroupInfo().getQuotaId();

        chat.findViewById(R.id.more_btn).performClick();
        Session.await(() -> false);
        ((View) withText(chat.getWindow().getDecorView(), chat.getString(R.string.chat_text_quote)).getParent()).performClick();
        // The quote sheet appears asynchronously as a fragment tagged "quote".
        assertTrue(Session.await(() -> chat.getSupportFragmentManager().findFragmentByTag("quote") != null));
        DialogFragment sheet = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("quote");
        // The sheet shows the quote's ship and ports.
        JsonObject g = Session.call("agg-app/chat/findGroupByGroupId", alice.token, "{\"groupId\":" + groupId + "}");
        // The sheet's `tv_imo` must match the `shipImo` the backend holds for this group.
        assertEquals(g.get("shipImo").getAsString(), ((TextView) sheet.requireDialog().findViewById(R.id.tv_imo)).getText().toString());
        assertTrue(((TextView) sheet.requireDialog().findViewById(R.id.tv_port)).getText().length() > 0);
        // Sending from the sheet must post the quote without further input.
        sheet.requireDialog().findViewById(R.id.tv_send).performClick();
        String body = "{\"groupId\":\"" + groupId + "\",\"page\":1}";
        assertTrue(Session.await(() -> {
            for (JsonElement m : Session.call("agg-app/chat/localMessageHistory", alice.token, body).getAsJsonArray("data")) {
                JsonObject msg = m.getAsJsonObject();
                // A quote goes out as a "custom" message whose body carries the quote id.
                if ("custom".equals(msg.get("msg_type").getAsString()) && msg.get("msg_body").getAsString().contains(quoteId)) return true;
            }
            return false;
        }));
    }

    /**
     * Returns the first group whose serialized JSON contains the remote user's `"userId"` entry as
     * an exact text match. When no group matches, the test fails with `AssertionError`.
     */
    static long groupWith(Session alice, Session bob) throws Exception {
        JsonArray groups = Session.call("agg-app/chat/group/query", alice.token, "{}").getAsJsonArray("groupList");
        for (int i = 0; i < groups.size(); i++) {
            JsonObject g = groups.get(i).getAsJsonObject();
            if (g.toString().contains("\"userId\":\"" + bob.user.get("userId").getAsString() + "\"")) return g.get("groupId").getAsLong();
        }
        throw new AssertionError("no shared group");
    }

    /**
     * Searches the view tree depth first and returns the first `TextView` whose text equals `text`
     * exactly and is shown, meaning visible along with all its parents. It returns `null` when
     * nothing matches.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = withText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The page's first history page has replaced its list (a message that came before would be dropped). */
    private static boolean historyShown(ChatActivity chat) {
        // A page number past 1, or a disabled refresh layout, is taken to mean the first history
        // page has been applied.
        return chat.getPageNum() > 1 || !chat.getBinding().refreshLayout.isEnabled();
    }

    /**
     * Reads the IM client's private `connectStatus` by reflection and reports whether it equals
     * `LoginSuccess`. A reflection failure becomes an `AssertionError`, so the test fails at once
     * instead of polling until timeout.
     */
    private static boolean imConnected() {
        try {
            java.lang.reflect.Field status = NettyImsClient.class.getDeclaredField("connectStatus");
            status.setAccessible(true);
            return status.get(NettyImsClient.Companion.getInstance()) == ConnectState.LoginSuccess;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
