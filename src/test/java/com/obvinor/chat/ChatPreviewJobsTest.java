package com.obvinor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.lqr.imagepicker.bean.FileItem;
import app.chat.media.ChatGroupManager;
import com.obvinor.chat.entity.ChatImagePreviewEntity;
import com.obvinor.chat.entity.ChatMessageEntity;
import com.obvinor.chat.ui.activity.ChatActivity;
import com.obvinor.chat.ui.activity.ChatBrowserImagePreviewActivity;
import com.obvinor.chat.ui.activity.ChatLocationDetailActivity;
import com.obvinor.chat.ui.activity.ChatSearchLocationActivity;
import com.obvinor.chat.ui.adapter.ChatBrowserImagePreviewAdapter;
import com.obvinor.chat.ui.adapter.ChatMessageAdapter;
import com.obvinor.chat.widget.viewHolder.ChatMessageBaseViewHolder;
import com.obvinor.lib_common.data.ChatEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Session;

/** Tapping an image or a location message on the chat page opens its preview or its place. */
@RunWith(RobolectricTestRunner.class)
public class ChatPreviewJobsTest {
    @Test
    public void imageAndLocationMessagesOpenTheirScreens() throws Exception {
        Session alice = Session.login("owner@example.com", "Ship Owner", null);
        long groupId = Session.call("agg-app/chat/group/query", alice.token, "{}").getAsJsonArray("groupList")
                .get(0).getAsJsonObject().get("groupId").getAsLong();
        upload.OssUploader.INSTANCE.initialize();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), groupId)).setup().get();
        assertTrue(Session.await(() -> ChatGroupManager.INSTANCE.getGroupMap().get(String.valueOf(groupId)) != null));

        File png = new File(chat.getCacheDir(), "deck" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<FileItem> items = new ArrayList<>();
        items.add(new FileItem(png.getName(), png.getAbsolutePath(), png.length()));
        chat.startActivityForResult(new Intent(chat, com.lqr.imagepicker.ui.ImageGridActivity.class), 2001);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));
        String poi = "Berth 7 " + System.nanoTime();
        chat.startActivityForResult(new Intent(chat, ChatSearchLocationActivity.class), 10017);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), 10018, new Intent()
                .putExtra("extra_chat_location_latitude", 31.23).putExtra("extra_chat_location_longitude", 121.47)
                .putExtra("extra_chat_location_title", poi).putExtra("extra_chat_location_address", "Yangshan Port"));

        // Once both are in the backend history, the page reloads it (ChatEvent 8), as after a reconnect.
        ChatMessageAdapter adapter = chat.getMessageAdapter();
        int[] at = {-1, -1};
        assertTrue(Session.await(() -> {
            ChatEvent reload = new ChatEvent();
            reload.setEventType(8);
            EventBus.getDefault().post(reload);
            at[0] = at[1] = -1;
            for (int i = 0; i < adapter.getMessages().size(); i++) {
                ChatMessageEntity m = adapter.getMessages().get(i);
                if (m.getOldMsg() == null || m.getOldMsg().getMsg_body() == null) continue;
                String body = m.getOldMsg().getMsg_body();
                if ("image".equals(m.getOldMsg().getMsg_type()) && body.contains("/ad-ws-oss-")) at[0] = i;
                if ("location".equals(m.getOldMsg().getMsg_type()) && body.contains(poi)) at[1] = i;
            }
            return at[0] >= 0 && at[1] >= 0;
        }));

        tap(chat, adapter, at[0], R.id.layout_pic, R.id.iv_left_content);
        Intent preview = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatBrowserImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        Activity browser = Robolectric.buildActivity(ChatBrowserImagePreviewActivity.class, preview).setup().get();
        ViewPager2 pager = browser.findViewById(R.id.view_pager);
        ChatImagePreviewEntity shown = ((ChatBrowserImagePreviewAdapter) pager.getAdapter()).getItems().get(pager.getCurrentItem());
        assertTrue(shown.getFilePath().contains("/ad-ws-oss-"));
        assertTrue(com.google.gson.JsonParser.parseString(adapter.getMessages().get(at[0]).getOldMsg().getMsg_body()).toString()
                .contains(shown.getFilePath()));

        tap(chat, adapter, at[1], R.id.layout_send_location, R.id.layout_left_location);
        Intent detail = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatLocationDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity place = Robolectric.buildActivity(ChatLocationDetailActivity.class, detail).setup().get();
        assertEquals(poi, ((TextView) place.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("Yangshan Port", ((TextView) place.findViewById(R.id.tv_address)).getText().toString());
    }

    /** Binds the row at position and taps its bubble (own side or other side, whichever is shown). */
    private static void tap(ChatActivity chat, ChatMessageAdapter adapter, int position, int sent, int received) {
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        ChatMessageBaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        View own = row.itemView.findViewById(sent);
        for (View v = own; v != row.itemView; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) own = row.itemView.findViewById(received);
        }
        own.performClick();
    }
}
