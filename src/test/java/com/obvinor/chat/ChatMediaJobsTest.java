package com.obvinor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.chat.media.ChatGroupManager;
import com.google.gson.JsonElement;
import com.lqr.imagepicker.bean.FileItem;
import com.lqr.imagepicker.bean.FileItemEntity;
import com.obvinor.chat.entity.ChatPhotoInfoEntity;
import com.obvinor.chat.ui.activity.ChatActivity;
import com.obvinor.chat.ui.activity.ChatImagePreviewActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Session;

/** Image, file and voice sends on the chat page; each uploads through the OSS client to the stub. */
@RunWith(RobolectricTestRunner.class)
public class ChatMediaJobsTest {
    private Session alice;
    private long groupId;

    private ChatActivity openChat() throws Exception {
        alice = Session.login("owner@example.com", "Ship Owner", null);
        groupId = Session.call("agg-app/chat/group/query", alice.token, "{}").getAsJsonArray("groupList")
                .get(0).getAsJsonObject().get("groupId").getAsLong();
        upload.OssUploader.INSTANCE.initialize();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), groupId)).setup().get();
        assertTrue(Session.await(() -> ChatGroupManager.INSTANCE.getGroupMap().get(String.valueOf(groupId)) != null));
        return chat;
    }

    /** The backend history holds a message of this type whose body has the uploaded object's address and the text. */
    private boolean historyHolds(String type, String text) throws Exception {
        String body = "{\"groupId\":\"" + groupId + "\",\"page\":1}";
        return Session.await(() -> {
            try {
                for (JsonElement m : Session.call("agg-app/chat/localMessageHistory", alice.token, body).getAsJsonArray("data")) {
                    String msgBody = m.getAsJsonObject().get("msg_body").getAsString();
                    if (type.equals(m.getAsJsonObject().get("msg_type").getAsString()) && msgBody.contains("/ad-ws-oss-")
                            && msgBody.contains(text)) return true;
                }
                return false;
            } catch (Exception e) { throw new AssertionError(e); }
        });
    }

    @Test
    public void sendsImage() throws Exception {
        ChatActivity chat = openChat();
        File png = new File(chat.getCacheDir(), "deck" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<FileItem> items = new ArrayList<>();
        items.add(new FileItem(png.getName(), png.getAbsolutePath(), png.length()));
        chat.startActivityForResult(new Intent(chat, com.lqr.imagepicker.ui.ImageGridActivity.class), 2001);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));
        assertTrue(historyHolds("image", ""));
    }

    @Test
    public void sendsFile() throws Exception {
        ChatActivity chat = openChat();
        File pdf = new File(chat.getCacheDir(), "manifest" + System.nanoTime() + ".pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 cargo manifest".getBytes());
        ArrayList<FileItemEntity> items = new ArrayList<>();
        items.add(new FileItemEntity(pdf.getAbsolutePath(), pdf.getName(), pdf.length(), "rw", 0L, false,
                app.file.util.FileType.values()[0], pdf.getParent()));
        chat.startActivityForResult(new Intent(chat, com.lqr.imagepicker.ui.FileListActivity.class), 2003);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_send_file_data_list", items));
        assertTrue(historyHolds("file", pdf.getName()));
    }

    @Test
    public void sendsVoice() throws Exception {
        ChatActivity chat = openChat();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        chat.findViewById(R.id.voice_input_switch).performClick();
        View mic = chat.findViewById(R.id.chat_voice_input);
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Robolectric's MediaRecorder writes nothing: put the recording where the recorder writes it.
        Files.write(new File(media.VoiceRecorder.Companion.getInstance().filePath()).toPath(), "AAC voice".getBytes());
        Thread.sleep(1500); // the recorder times the press by the wall clock
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 1500, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(historyHolds("voice", "\"duration\":1"));
    }

    /** The picture preview opens on the chosen picture, and Send returns it. */
    @Test
    public void imagePreviewOpensAndSends() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "hatch" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ChatPhotoInfoEntity> photos = new ArrayList<>();
        photos.add(new ChatPhotoInfoEntity(0, png.getPath(), png.getAbsolutePath(), png.length(), true));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatImagePreviewActivity.class)
                .putExtra(ChatImagePreviewActivity.EXTRA_IMAGE_PREVIEW_IMAGE_SOURCE_TYPE, ChatImagePreviewActivity.PREVIEW_IMAGE_FROM_BIG_IMAGE_PREVIEW)
                .putExtra(ChatImagePreviewActivity.MUTIL_SELECT_SIZE_LIMIT, 9)
                .putParcelableArrayListExtra(ChatImagePreviewActivity.SELECTED_IMAGE_LIST_KEY, photos);
        Activity preview = Robolectric.buildActivity(ChatImagePreviewActivity.class, intent).setup().get();
        ViewGroup pages = (ViewGroup) ((ViewGroup) preview.findViewById(R.id.viewpager)).getChildAt(0);
        assertTrue(Session.await(() -> pages.getChildCount() == 1));
        assertEquals("1/1", ((TextView) preview.findViewById(R.id.tv_pic_count)).getText().toString());
        preview.findViewById(R.id.tv_image_preview_send).performClick();
        assertEquals(ChatImagePreviewActivity.RESULT_CODE, shadowOf(preview).getResultCode());
    }
}
