/*
 * Drives the chat history screens end to end under Robolectric against a live backend reached
 * through the test `Session` helper. Each test seeds messages through backend calls and opens the
 * content search through `openContentSearch`. It follows the activity each click starts by
 * building the next activity from the intent Robolectric recorded. The first test checks the image
 * list, text hits and locating a hit in the history, and the second checks that a cleared file
 * keyword keeps the full file listing. Assertions wait for asynchronous loads through
 * `Session.await`.
 */
package com.obvinor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.obvinor.chat.entity.ChatSearChChatContentEntity;
import com.obvinor.chat.ui.activity.ChatQueryChatContentActivity;
import com.obvinor.chat.ui.activity.ChatQueryChatFileActivity;
import com.obvinor.chat.ui.activity.ChatQueryChatImageActivity;
import com.obvinor.chat.ui.adapter.ChatQueryChatFileAdapter;
import com.obvinor.chat.ui.adapter.ChatQueryChatImageAdapter;
import com.obvinor.chat.ui.activity.ChatViewChatHistoryActivity;
import com.obvinor.chat.ui.adapter.ChatLocationHistoryMessageAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class ChatHistoryJobsTest {

    /** A group's images list holds its image messages; a content search opens the hit in the chat history. */
    @Test
    public void searchContentOpensMessageInHistory() throws Exception {
        Session alice = Session.login("owner@example.com", "Ship Owner", null);
        // The loop below keeps the smallest `groupId`: ids 12, 7 and 30 leave 7. With an empty
        // `groupList` the value stays `Long.MAX_VALUE`.
        long groupId = Long.MAX_VALUE; // the seed's first group, which holds its first messages
        for (com.google.gson.JsonElement g : Session.call("agg-app/chat/group/query", alice.token, "{}").getAsJsonArray("groupList"))
            groupId = Math.min(groupId, g.getAsJsonObject().get("groupId").getAsLong());
        // The nanosecond suffix makes the word unique across runs, so the search can match only
        // the message posted here.
        String word = "bunker" + System.nanoTime();
        // `msg_body` is itself JSON carried as a string inside the request JSON, so its quotes are
        // escaped twice.
        Session.call("agg-app/chat/v3/backupMessage", alice.token, "{\"target_id\":\"" + groupId
                + "\",\"msg_type\":\"text\",\"msg_body\":\"{\\\"extras\\\":{\\\"type\\\":\\\"text\\\",\\\"text\\\":\\\"Need " + word + " at noon\\\"}}\"}");

        ChatQueryChatContentActivity search = openContentSearch(groupId);
        // The "images" entry lists the group's image messages only.
        Session.call("agg-app/chat/v3/backupMessage", alice.token, "{\"target_id\":\"" + groupId
                + "\",\"msg_type\":\"image\",\"msg_body\":\"{\\\"extras\\\":{\\\"type\\\":\\\"image\\\",\\\"url\\\":\\\"deck.png\\\"}}\"}");
        // Robolectric records the intent this click starts instead of launching it; the next line
        // builds the image activity from that intent.
        search.findViewById(R.id.tv_iamge).performClick();
        ChatQueryChatImageActivity images = Robolectric.buildActivity(ChatQueryChatImageActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        RecyclerView grid = images.findViewById(R.id.recycler_view);
        // The image list loads asynchronously, so the test waits until the adapter holds at least
        // one entry before checking types.
        assertTrue(Session.await(() -> !((ChatQueryChatImageAdapter) grid.getAdapter()).getDataList().isEmpty()));
        // The text message posted above must not appear here; every entry has to carry `msg_type`
        // "image".
        for (ChatSearChChatContentEntity e : ((ChatQueryChatImageAdapter) grid.getAdapter()).getDataList()) assertEquals("image", e.getMsg_type());

        ((EditText) search.findViewById(R.id.et_search_content)).setText(word);
        // No search button is pressed; setting the text alone has to start the search that fills
        // this list.
        RecyclerView hits = search.findViewById(R.id.recycler_view);
        // A view holder at position 0 exists only once at least one hit is bound; the unique word
        // makes that hit the posted message.
        assertTrue(Session.await(() -> hits.findViewHolderForAdapterPosition(0) != null));
        hits.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(search).getNextStartedActivity();
        // The click must start the history screen, checked by the class named in the recorded
        // intent.
        assertEquals(ChatViewChatHistoryActivity.class.getName(), next.getComponent().getClassName());
        ChatViewChatHistoryActivity history = Robolectric.buildActivity(ChatViewChatHistoryActivity.class, next).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // The located message counts as shown once the adapter's message list, turned into a
        // string, contains the unique word.
        assertTrue(Session.await(() -> ((ChatLocationHistoryMessageAdapter) list.getAdapter()).getMessageList().toString().contains(word)));
        // Scrolled to its end, the history adds a later message below the located one, which stays.
        Thread.sleep(5);
        // This message is posted after the located one, so it belongs below it in the history.
        String later = "Pilot at 1500 " + System.nanoTime();
        Session.call("agg-app/chat/v3/backupMessage", alice.token, "{\"target_id\":\"" + groupId
                + "\",\"msg_type\":\"text\",\"msg_body\":\"{\\\"extras\\\":{\\\"type\\\":\\\"text\\\",\\\"text\\\":\\\"" + later + "\\\"}}\"}");
        ((com.obvinor.lib_common.base.recyclerview.BaseAdapter.OnLoadMoreListener) org.robolectric.util.ReflectionHelpers.getField(list.getAdapter(), "loadMoreListener")).onLoadMore();
        // The private `loadMoreListener` is read by reflection and invoked directly, which stands
        // for scrolling the history to its end.
        assertTrue(Session.await(() -> ((ChatLocationHistoryMessageAdapter) list.getAdapter()).getMessageList().toString().contains(later)));
        // The located message must still be listed, so loading more has to add messages rather
        // than replace the list.
        assertTrue(((ChatLocationHistoryMessageAdapter) list.getAdapter()).getMessageList().toString().contains(word));

        // A hit shows its sender's name.
        ((EditText) search.findViewById(R.id.et_search_content)).setText("Welcome aboard");
        // The search for the seeded phrase must show the sender's display name in the first hit's
        // `tv_user_name` view.
        assertTrue(Session.await(() -> hits.findViewHolderForAdapterPosition(0) != null && "Bob Agent".contentEquals(
                ((android.widget.TextView) hits.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_name)).getText())));
    }

    /** The files entry lists the group's files; a keyword cleared before its answer arrives leaves that listing whole. */
    @Test
    public void clearedFileSearchKeepsTheListing() throws Exception {
        Session alice = Session.login("owner@example.com", "Ship Owner", null);
        // The first group listed is used; an empty list makes `get(0)` throw.
        long groupId = Session.call("agg-app/chat/group/query", alice.token, "{}").getAsJsonArray("groupList")
                .get(0).getAsJsonObject().get("groupId").getAsLong();
        String word = "deckplan" + System.nanoTime();
        // One file name holds the unique word and one does not, so the full listing has more
        // entries than a keyword search for the word would give.
        for (String name : new String[] {word + ".pdf", "crewlist.pdf"})
            Session.call("agg-app/chat/v3/backupMessage", alice.token, "{\"target_id\":\"" + groupId
                    + "\",\"msg_type\":\"file\",\"msg_body\":\"{\\\"extras\\\":{\\\"type\\\":\\\"file\\\",\\\"fileName\\\":\\\"" + name + "\\\"}}\"}");
        ChatQueryChatContentActivity search = openContentSearch(groupId);
        search.findViewById(R.id.tv_search_file).performClick();
        ChatQueryChatFileActivity files = Robolectric.buildActivity(ChatQueryChatFileActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        RecyclerView list = files.findViewById(R.id.recycler_view);
        ChatQueryChatFileAdapter adapter = (ChatQueryChatFileAdapter) list.getAdapter();
        // The file listing loads asynchronously; the unique name in it shows this run's files have
        // arrived.
        assertTrue(Session.await(() -> adapter.getDataList().toString().contains(word)));
        // This count is the unfiltered listing that the cleared keyword must leave unchanged.
        int listed = adapter.getDataList().size();
        assertTrue(listed > 1);

        EditText keyword = files.findViewById(R.id.et_search_content);
        // Typing and clearing back to back sends the keyword search before the empty text comes
        // back, so its answer arrives after the clear.
        keyword.setText(word);
        keyword.setText("");
        // These waits give the keyword search's late answer time to reach the adapter; the
        // condition never holds, and its result is ignored.
        Thread.sleep(1000);
        Session.await(() -> false);
        // An unchanged count shows the late answer for the cleared keyword did not replace the
        // full listing.
        assertEquals(listed, adapter.getDataList().size());
    }

    /** Opens the content search as the group info screen's "chat content" row does. */
    private static ChatQueryChatContentActivity openContentSearch(long groupId) {
        // A bare activity stands for the caller, so `Companion.start` has a context whose started
        // intent Robolectric records.
        Activity info = Robolectric.buildActivity(Activity.class).create().get();
        ChatQueryChatContentActivity.Companion.start(info, groupId);
        // The recorded intent carries whatever `start` put in it, so the search opens with the
        // same group as in the app.
        return Robolectric.buildActivity(ChatQueryChatContentActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
    }
}
