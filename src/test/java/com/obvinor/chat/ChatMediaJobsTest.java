package com.obvinor.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import app.chat.media.ChatGroupManager;
import com.lqr.imagepicker.bean.FileItem;
import com.obvinor.chat.ui.activity.ChatActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatMediaJobsTest {
    @Test
    public void sendsImage() throws Exception {
        ChatSession alice = ChatSession.login("owner@example.com", "Ship Owner");
        long groupId = ChatSession.post("agg-app/chat/group/query", alice.accountToken, "{}").getAsJsonArray("groupList")
                .get(0).getAsJsonObject().get("groupId").getAsLong();
        upload.OssUploader.INSTANCE.initialize();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), groupId)).setup().get();
        assertTrue(ChatSession.await(() -> ChatGroupManager.INSTANCE.getGroupMap().get(String.valueOf(groupId)) != null));
        File png = new File(chat.getCacheDir(), "deck" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<FileItem> items = new ArrayList<>();
        items.add(new FileItem(png.getName(), png.getAbsolutePath(), png.length()));
        chat.startActivityForResult(new Intent(chat, com.lqr.imagepicker.ui.ImageGridActivity.class), 2001);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));
        String body = "{\"groupId\":\"" + groupId + "\",\"page\":1}";
        // The image message carries the uploaded object's address (the stub serves it at <bucket>/<key>).
        assertTrue(ChatSession.await(() -> {
            try {
                for (com.google.gson.JsonElement m : ChatSession.post("agg-app/chat/localMessageHistory", alice.accountToken, body).getAsJsonArray("data")) {
                    com.google.gson.JsonObject msg = m.getAsJsonObject();
                    if ("image".equals(msg.get("msg_type").getAsString()) && msg.get("msg_body").getAsString().contains("/ad-ws-oss-")) return true;
                }
                return false;
            } catch (Exception e) { throw new AssertionError(e); }
        }));
    }

    @Test
    public void sendsFile() throws Exception {
        ChatSession alice = ChatSession.login("owner@example.com", "Ship Owner");
        long groupId = ChatSession.post("agg-app/chat/group/query", alice.accountToken, "{}").getAsJsonArray("groupList")
                .get(0).getAsJsonObject().get("groupId").getAsLong();
        upload.OssUploader.INSTANCE.initialize();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), groupId)).setup().get();
        assertTrue(ChatSession.await(() -> ChatGroupManager.INSTANCE.getGroupMap().get(String.valueOf(groupId)) != null));
        File pdf = new File(chat.getCacheDir(), "manifest" + System.nanoTime() + ".pdf");
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4 cargo manifest".getBytes());
        ArrayList<com.lqr.imagepicker.bean.FileItemEntity> items = new ArrayList<>();
        items.add(new com.lqr.imagepicker.bean.FileItemEntity(pdf.getAbsolutePath(), pdf.getName(), pdf.length(), "rw", 0L, false,
                app.file.util.FileType.values()[0], pdf.getParent()));
        chat.startActivityForResult(new Intent(chat, com.lqr.imagepicker.ui.FileListActivity.class), 2003);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_send_file_data_list", items));
        String body = "{\"groupId\":\"" + groupId + "\",\"page\":1}";
        assertTrue(ChatSession.await(() -> {
            try {
                for (com.google.gson.JsonElement m : ChatSession.post("agg-app/chat/localMessageHistory", alice.accountToken, body).getAsJsonArray("data")) {
                    com.google.gson.JsonObject msg = m.getAsJsonObject();
                    if ("file".equals(msg.get("msg_type").getAsString()) && msg.get("msg_body").getAsString().contains(pdf.getName())
                            && msg.get("msg_body").getAsString().contains("/ad-ws-oss-")) return true;
                }
                return false;
            } catch (Exception e) { throw new AssertionError(e); }
        }));
    }
}
