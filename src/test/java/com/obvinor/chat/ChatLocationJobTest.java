package com.obvinor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.obvinor.chat.ui.activity.ChatActivity;
import com.obvinor.chat.ui.activity.ChatSearchLocationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import testsupport.Session;
import testsupport.StubServers;

@RunWith(RobolectricTestRunner.class)
public class ChatLocationJobTest {
    /** The location screen lists the places near the device's fix, nearest first; choosing one and sending returns it. */
    @Test
    public void nearbyPlaceIsChosenAndSent() throws Exception {
        StubServers.ensureStarted();
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        ChatSearchLocationActivity.Companion.start(chat);
        ShadowActivity.IntentForResult started = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(10017, started.requestCode);
        Activity screen = Robolectric.buildActivity(ChatSearchLocationActivity.class, started.intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Within 2 km of the fix (Oriental Pearl Tower): itself, Shanghai Tower, The Bund, Yu Garden (+ the footer row).
        assertTrue(Session.await(() -> list.getAdapter().getItemCount() == 5));

        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(1));
        list.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();
        screen.findViewById(R.id.tv_send).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(10018, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("Shanghai Tower", result.getStringExtra("extra_chat_location_title"));
        assertEquals(31.2335, result.getDoubleExtra("extra_chat_location_latitude", 0), 1e-9);
        assertEquals(121.5055, result.getDoubleExtra("extra_chat_location_longitude", 0), 1e-9);
        assertEquals("ShanghaiShanghaiPudong501 Yincheng Middle Road", result.getStringExtra("extra_chat_location_address"));
    }

    /** A place searched by name, the second hit tapped, then another search: Send returns the new search's first hit. */
    @Test
    public void searchedPlaceIsSentAfterANewSearch() throws Exception {
        StubServers.ensureStarted();
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        ChatSearchLocationActivity.Companion.start(chat);
        Activity screen = Robolectric.buildActivity(ChatSearchLocationActivity.class, shadowOf(chat).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView tips = screen.findViewById(R.id.rv_search_result);
        ((android.widget.EditText) screen.findViewById(R.id.et_search)).setText("Tower");
        assertTrue(Session.await(() -> tips.getAdapter().getItemCount() == 2));
        RecyclerView.ViewHolder row = tips.getAdapter().createViewHolder(tips, tips.getAdapter().getItemViewType(1));
        tips.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();

        ((android.widget.EditText) screen.findViewById(R.id.et_search)).setText("Garden");
        assertTrue(Session.await(() -> tips.getAdapter().getItemCount() == 1));
        screen.findViewById(R.id.tv_send).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("Yu Garden", shadowOf(screen).getResultIntent().getStringExtra("extra_chat_location_title"));
    }

    /** A location another member sends shows on the chat page with its place. */
    @Test
    public void receivedLocationShowsOnTheChatPage() throws Exception {
        Session alice = Session.login("owner@example.com", "Ship Owner", null);
        Session bob = Session.remote("agent@example.com");
        long groupId = ChatJobsTest.groupWith(alice, bob);
        String poi = "Berth 9 " + System.nanoTime();
        Session.call("agg-app/chat/v3/backupMessage", bob.token, "{\"target_id\":\"" + groupId + "\",\"msg_type\":\"location\",\"msg_body\":"
                + "\"{\\\"extras\\\":{\\\"type\\\":\\\"location\\\",\\\"poi\\\":\\\"" + poi
                + "\\\",\\\"address\\\":\\\"Yangshan Port\\\",\\\"latitude\\\":30.62,\\\"longitude\\\":122.06}}\"}");
        Activity chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), groupId)).setup().get();
        assertTrue(Session.await(() -> ChatJobsTest.withText(chat.getWindow().getDecorView(), poi) != null));
    }
}
