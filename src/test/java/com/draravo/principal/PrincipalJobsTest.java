/*
 * Robolectric tests of the principal app's flows: splash routing with and without a session, the
 * main tabs, web pages and their JavaScript bridge, file, image and camera pickers, push opens,
 * update checks, the terms and privacy dialogs, staff permissions and the shared-order hint. setUp
 * uses reflection to clear process-wide lists that utilcode and ReceiverHub keep across tests. It
 * then gives Utils this test's application, starts the stub servers and empties the login cache.
 * Each MainActivity built by startMain is recorded in mains, so destroyMains can take it down
 * after the test and the push tests can send it a new intent. MediaRows is registered under the
 * media store's authority for the picker, camera and save tests. Waits run as bounded loops that
 * move the main looper clock on until a view, dialog, file or intent appears.
 */
package com.draravo.principal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import com.lqr.imagepicker.bean.FileItem;
import com.lqr.imagepicker.ui.ImageCameraActivity;
import com.lqr.imagepicker.ui.ImageGridActivity;
import org.robolectric.shadows.ShadowActivity;
import android.content.Intent;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import androidx.recyclerview.widget.RecyclerView;
import com.lqr.imagepicker.bean.FileItemEntity;
import com.lqr.imagepicker.ui.FileListActivity;
import app.receiver.ReceiverHub;
import com.blankj.utilcode.util.Utils;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import android.os.Looper;
import android.webkit.WebView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.draravo.web.activity.FilePreViewActivity;
import com.draravo.web.activity.WebViewActivity;
import com.obvinor.lib_common.widget.pdfviewer.PDFView;
import com.draravo.web.widget.WebViewJavascriptInterface;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.login.cache.LoginCache;
import app.util.AppPrefs;
import com.draravo.principal.ui.activity.MainActivity;
import com.draravo.principal.ui.activity.SplashActivity;
import com.draravo.ship.ui.fagment.ShipMainFragment;
import com.obvinor.chat.ui.fragment.ChatGroupListFragment;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import app.dravonia.DravoNia;
import com.blankj.utilcode.util.AppUtils;
import com.draravo.principal.channel_normal.dialog.UpdateDialog;
import com.draravo.principal.channel_normal.databinding.TbsFragmentWebBinding;
import com.obvinor.lib_common.base.BaseFragment;
import com.draravo.principal.lib_dravonia.DravoNiaActivity;
import com.obvinor.lib_common.data.MessageEvent;
import androidx.viewpager2.widget.ViewPager2;
import org.greenrobot.eventbus.EventBus;
import static org.junit.Assert.assertFalse;
import android.Manifest;
import app.chat2.EnvConfig;
import app.chat2.PermissionManager;
import app.util.DraravoPrefs;
import com.draravo.web.dialog.WebViewDialog;
import com.obvinor.chat.ui.activity.ChatActivity;
import com.obvinor.lib_common.dialog.CommonSelectionDialog;
import com.obvinor.lib_common.dialog.ProtocolDialog;
import com.obvinor.lib_common.dialog.ShareOrderHintDialog;
import com.google.gson.JsonObject;
import org.robolectric.shadows.ShadowToast;
import org.junit.After;
import org.junit.Before;
import org.robolectric.android.controller.ActivityController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Session;

/** Splash routing, main tabs by role, badge. */
@RunWith(RobolectricTestRunner.class)
public class PrincipalJobsTest {
    private Application app;
    /**
     * Every controller made by startMain, kept for destroyMains; the push tests use mains.get(0),
     * the first MainActivity of the test.
     */
    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Session.routeHere();
        // Process-wide lists still holding the previous tests' activities and receivers.
        Class<?> lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
        Field instance = lifecycle.getDeclaredField("INSTANCE");
        Field activities = lifecycle.getDeclaredField("mActivityList");
        instance.setAccessible(true);
        activities.setAccessible(true);
        ((List<?>) activities.get(instance.get(null))).clear();
        // Utils is then given this test's application.
        Utils.init(app);
        Field receivers = ReceiverHub.class.getDeclaredField("receivers");
        receivers.setAccessible(true);
        ((Map<?, ?>) receivers.get(ReceiverHub.Companion.getInstance())).clear();
        testsupport.StubServers.ensureStarted();
        // A test starts without a session unless it calls Session.login;
        // splashWithoutSessionOpensLogin depends on this.
        LoginCache.Companion.getInstance().clearAll();
        // First start defaults to true here; termsAgreedAtFirstStartAreNotAskedAgainOnMain sets it
        // to false before its splash.
        AppPrefs.INSTANCE.putBoolean("KEY_APP_FIRST_START", true);
    }

    @Test
    public void splashWithoutSessionOpensLogin() throws Exception {
        // Only the splash is driven; the activity it starts next, taken through
        // Session.nextStarted, shows where it routed.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = Session.nextStarted();
        assertEquals("com.draravo.login.ui.LoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void splashWithSessionOpensMain() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = Session.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainShowsOwnerTabsAndSwitches() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        MainActivity main = startMain(null);
        // Idling the main looper lets posted fragment transactions run before the visible fragment
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visibleFragment(main) instanceof ShipMainFragment);
        // For the owner role the ship tab is shown and the task tab hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_ship).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layout_task).getVisibility());

        main.findViewById(R.id.layout_chat).performClick();
        // The chat tab's click swaps fragments through posted work, so the looper is idled again
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visibleFragment(main) instanceof ChatGroupListFragment);
    }

    @Test
    public void webPageLoadsAndItsJsBridgeCallsTheApp() throws Exception {
        Session.login("13800000004", "voyageManager", null);
        // The page lives on the loopback stub server.
        String page = "http://127.0.0.1:8090/h5/notice";
        ARouter.getInstance().build("/web/activity").withString("EXTRA_WEB_URL", page).navigation();
        Intent web = Session.nextStarted();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        // Robolectric's WebView loads nothing; getLastLoadedUrl only records what loadUrl was
        // given.
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = activity.findViewById(com.draravo.web.R.id.webview);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());

        WebViewJavascriptInterface bridge =
                (WebViewJavascriptInterface) shadowOf(view).getJavascriptInterface("NativeJsBridge");
        assertEquals("voyagaManager", bridge.getAccountType());
        // openNewWindow must open another WebViewActivity, carrying the URL in EXTRA_WEB_URL.
        bridge.openNewWindow("http://127.0.0.1:8090/h5/other");
        Intent opened = Session.nextStarted();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8090/h5/other", opened.getStringExtra("EXTRA_WEB_URL"));
    }

    @Test
    public void timelinePageOpensOtherSitesInTheBrowser() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        // The page is built on the app's H5 base URL, so it counts as one of the app's own pages.
        String page = EnvConfig.getInstance().getH5Url() + "en-US/apptimeline?processInstanceId=p1";
        // For a fragment route, ARouter's navigation returns the fragment instance instead of
        // starting anything.
        BaseFragment<?> web = (BaseFragment<?>) ARouter.getInstance().build("/channel/webfragment").withString("url", page).navigation();
        // A bare FragmentActivity hosts the fragment; commitNow attaches it at once, so its
        // binding and view exist on the next line.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, web).commitNow();
        // The binding's meWeb gives the WebView through getView, whose shadow holds the loaded URL
        // and the client.
        WebView view = (WebView) ((TbsFragmentWebBinding) web.getBinding()).meWeb.getView();
        assertEquals(page, shadowOf(view).getLastLoadedUrl());

        // A link on the page to another site opens in the browser; the view and its bridge stay on the app's page.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://news.example.org/port");
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://news.example.org/port", browser.getDataString());
        // The last loaded URL is still the page, so the outside link was not loaded in the view.
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        // A link to another of the app's pages still opens in the view.
        String notice = EnvConfig.getInstance().getH5Url() + "notice";
        // For the app's own host, the client is expected to load the URL into the view itself.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, notice);
        assertEquals(notice, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void fileListReturnsThePickedFile() throws Exception {
        // A small file is written to external storage for the picker to find.
        File doc = new File(Environment.getExternalStorageDirectory(), "manifest.pdf");
        doc.getParentFile().mkdirs();
        Files.write(doc.toPath(), "cargo".getBytes(StandardCharsets.UTF_8));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FileListActivity.start(caller);
        // start() launches for result; the intent is taken from the caller's shadow and used to
        // build the picker.
        Intent open = shadowOf(caller).getNextStartedActivityForResult().intent;
        FileListActivity picker = Robolectric.buildActivity(FileListActivity.class, open).setup().get();
        RecyclerView list = picker.findViewById(com.lqr.imagepicker.R.id.recycler_view);
        // The list fills after a short delay. Up to 50 tries each sleep 20 ms, idle the looper,
        // and measure and lay out the list at 1080 by 1920 so rows are created. The loop ends once
        // the adapter has items and at least one row view exists.
        for (int i = 0; i < 50 && (list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }
        // The first row is taken as the written file; the name check confirms it.
        View row = list.getChildAt(0);
        assertEquals("manifest.pdf", ((TextView) row.findViewById(com.lqr.imagepicker.R.id.tv_file)).getText().toString());
        // Clicking the row's file area selects it; tv_end, a lib_common id, then sends the
        // selection.
        row.findViewById(com.lqr.imagepicker.R.id.layout_file).performClick();
        picker.findViewById(com.draravo.lib_common.R.id.tv_end).performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picks come back as a parcelable list of FileItemEntity under
        // extra_send_file_data_list.
        ArrayList<FileItemEntity> picked =
                shadowOf(picker).getResultIntent().getParcelableArrayListExtra("extra_send_file_data_list");
        assertEquals(1, picked.size());
        assertEquals(doc.getAbsolutePath(), picked.get(0).getFilePath());
    }

    @Test
    public void imageGridReturnsTheCheckedImage() throws Exception {
        // Registering MediaRows under MediaStore.AUTHORITY makes the app's media queries and
        // inserts reach it.
        Robolectric.buildContentProvider(MediaRows.class).create(MediaStore.AUTHORITY);
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/deck.jpg");
        photo.getParentFile().mkdirs();
        // The file holds four bytes, the size the expected FileItem carries.
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "deck.jpg");
        row.put(MediaStore.Images.Media.DATA, photo.getAbsolutePath());
        row.put(MediaStore.Images.Media.SIZE, photo.length());
        // The row gives DATA, so MediaRows keeps the file's path as it is.
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ImageGridActivity.start(caller, true, 1);
        Intent open = shadowOf(caller).getNextStartedActivityForResult().intent;
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, open).setup().get();
        GridView cells = grid.findViewById(com.lqr.imagepicker.R.id.gridview);
        // A GridView creates its cells only on layout, so it is measured and laid out before the
        // children are counted.
        cells.measure(0, 0);
        cells.layout(0, 0, 1080, 1920);
        assertEquals(2, cells.getChildCount());
        // Two cells are laid out, and the image's cell is clicked as position 1 with id 1.
        cells.performItemClick(cells.getChildAt(1), 1, 1);
        grid.findViewById(com.lqr.imagepicker.R.id.btn_ok).performClick();

        assertTrue(grid.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
        List<?> items = (List<?>) shadowOf(grid).getResultIntent().getSerializableExtra("extra_result_items");
        // The result's first item must equal a FileItem of the display name, the absolute path and
        // size 4; the comparison rests on FileItem's equals.
        assertEquals(new FileItem("deck.jpg", photo.getAbsolutePath(), 4), items.get(0));
    }

    @Test
    public void cameraReturnsTheShot() throws Exception {
        Robolectric.buildContentProvider(MediaRows.class).create(MediaStore.AUTHORITY);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ImageCameraActivity.start(caller);
        Intent open = shadowOf(caller).getNextStartedActivityForResult().intent;
        ImageCameraActivity camera = Robolectric.buildActivity(ImageCameraActivity.class, open).setup().get();
        // Right after setup, the camera screen has started an ACTION_IMAGE_CAPTURE request for
        // result with a content Uri in EXTRA_OUTPUT.
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes the shot to the file behind the output entry.
        Cursor target = app.getContentResolver().query(output, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
        target.moveToFirst();
        Files.write(new File(target.getString(0)).toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Answering the capture request with RESULT_OK runs the screen's result handling, which
        // finishes with the shot.
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, null);

        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        List<?> items = (List<?>) shadowOf(camera).getResultIntent().getSerializableExtra("extra_result_items");
        assertEquals(1, items.size());
        FileItem shot = (FileItem) items.get(0);
        assertTrue(shot.getName().endsWith(".jpg"));
        assertEquals(target.getString(0), shot.getPath());
        // 4 is the byte count written to the target file above.
        assertEquals(4, shot.getSize());
    }

    /** Saving a previewed image without media access asks for it: refused, nothing is saved; opened again and granted, the image is saved. */
    @Test
    public void previewSavesTheImageOnceAccessIsGranted() throws Exception {
        Robolectric.buildContentProvider(MediaRows.class).create(MediaStore.AUTHORITY);
        // The image sits in the app's cache dir, outside the media store.
        File photo = new File(app.getCacheDir(), "deck.jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Intent open = new Intent(app, com.lqr.imagepicker.ui.ImagePreviewImageActivity.class)
                .putStringArrayListExtra("image_extra_preview_image_data", new ArrayList<>(List.of(photo.getPath())));
        // The same flow runs twice on a fresh preview activity, first answering denied, then
        // granted; the MediaRows rows persist between the rounds.
        for (int answer : new int[] {android.content.pm.PackageManager.PERMISSION_DENIED, android.content.pm.PackageManager.PERMISSION_GRANTED}) {
            com.lqr.imagepicker.ui.ImagePreviewImageActivity preview = Robolectric.buildActivity(com.lqr.imagepicker.ui.ImagePreviewImageActivity.class, open).setup().get();
            // loadImageWithMediaPermission is a Kotlin top-level function, reached from Java
            // through its file class ImagePreviewPermissionsKt.
            image.preview.ImagePreviewPermissionsKt.loadImageWithMediaPermission(preview, photo.getPath());
            // The request the call made is read back, so it can be answered with its own request
            // code and permissions.
            ShadowActivity.PermissionsRequest asked = shadowOf(preview).getLastRequestedPermission();
            // In the granted round the shadow application grants the permissions too, so later
            // permission checks by the app also pass.
            if (answer == android.content.pm.PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(asked.requestedPermissions);
            preview.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {answer});
            Cursor saved = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.Images.Media.DISPLAY_NAME}, null, null, null);
            // Counting every row proves both rounds: 0 after the refusal and 1 after the grant, so
            // the refused round saved nothing.
            assertEquals(answer == android.content.pm.PackageManager.PERMISSION_GRANTED ? 1 : 0, saved.getCount());
        }
    }

    @Test
    public void pushOpenGoesThroughSplashToMain() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        Intent push = new Intent(app, JMessageOpenClickActivity.class)
                .putExtra("JMessageExtra", "{\"n_extras\":{\"groupId\":\"1\",\"groupType\":\"3\"}}");
        // Only create() is run; by then the activity must already have started the splash.
        Robolectric.buildActivity(JMessageOpenClickActivity.class, push).create();
        Intent splash = Session.nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The splash is built from that intent, so the extras the push screen put on it can reach
        // MainActivity's bundle.
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        Intent main = Session.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Bundle bundle = main.getBundleExtra("bundle");
        // The bundle names the push type and carries the groupId from n_extras.
        assertEquals("PUSH_TYPE_JMESSAGE", bundle.getString("pushType"));
        assertEquals("1", bundle.getString("groupId"));
    }

    @Test
    public void chatListRefreshesTheTabBadge() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        MainActivity main = startMain(null);
        main.findViewById(R.id.layout_chat).performClick();
        // The badge sits in the tab layout of the activity's binding.
        TextView badge = main.getBinding().tabLayout.findViewById(R.id.tv_chat_count);
        // Up to 100 tries, each moving the looper clock 100 ms and sleeping 30 ms, end once the
        // badge shows; that is about 10 s of looper time.
        for (int i = 0; i < 100 && badge.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        TextView listCount = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // listCount stays null when no ChatGroupListFragment is among the fragments.
            if (f instanceof ChatGroupListFragment) listCount = f.getView().findViewById(com.obvinor.chat.R.id.tv_chat_num);
        }
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge must show the same count as the chat list.
        assertEquals(listCount.getText().toString(), badge.getText().toString());
    }

    @Test
    public void updateCheckShowsTheDialogAndDownloads() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        // stub.appVersion is set before MainActivity starts and cleared in finally, so later
        // tests, such as userAskedUpdateCheckSaysWhenUpToDate, don't inherit it.
        System.setProperty("stub.appVersion", "99.0.0");
        try {
            MainActivity main = startMain(null);
            // The update check is started through EventBus with an APP_CHECK_UPDATE message.
            EventBus.getDefault().post(new MessageEvent("APP_CHECK_UPDATE", null));
            UpdateDialog dialog = null;
            for (int i = 0; i < 100 && dialog == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(30);
                // UpdateDialog is looked for under MainActivity's class name as its tag, about 10
                // s of looper time at most.
                dialog = (UpdateDialog) main.getSupportFragmentManager().findFragmentByTag(MainActivity.class.getName());
            }
            assertNotNull("no update dialog", dialog);
            TextView title = dialog.getDialog().findViewById(com.draravo.principal.channel_normal.R.id.update_title_tv);
            // The dialog title starts with the version the stub reported.
            assertTrue(title.getText().toString().startsWith("99.0.0"));
            dialog.getDialog().findViewById(com.draravo.principal.channel_normal.R.id.update_confirm_btn).performClick();
            // The download goes to the external cache dir, named after the app.
            File apk = new File(app.getExternalCacheDir(), AppUtils.getAppName() + ".apk");
            // The file is polled for about 3 s until it holds at least 1024 bytes; the assert then
            // requires exactly 1024.
            for (int i = 0; i < 100 && apk.length() < 1024; i++) Thread.sleep(30);
            assertEquals(1024, apk.length());
        } finally {
            System.clearProperty("stub.appVersion");
        }
    }

    @Test
    public void debugBallScreenOpensFromItsRouteWhileTheBallStaysOff() throws Exception {
        // The debug ball is off, yet its route still opens DravoNiaActivity.
        assertFalse(DravoNia.Companion.getInstance().getDebugEnabled());
        ARouter.getInstance().build("/dravonia/main").navigation();
        Intent open = Session.nextStarted();
        DravoNiaActivity ball = Robolectric.buildActivity(DravoNiaActivity.class, open).setup().get();
        ball.findViewById(com.draravo.principal.lib_dravonia.R.id.tab_mock).performClick();
        // tab_mock moves the pager to page index 2.
        assertEquals(2, ((ViewPager2) ball.findViewById(com.draravo.principal.lib_dravonia.R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void stubServedPdfOpensInTheFilePreview() throws Exception {
        // app.gateway.url defaults to the loopback stub when the property is not set.
        String url = System.getProperty("app.gateway.url", "http://127.0.0.1:8090/") + "files/preview/manual.pdf";
        // The file is put on the stub by PUT, so the preview can load it from the same URL.
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (java.io.OutputStream out = put.getOutputStream()) {
            // The body is a minimal two-page PDF, matching the page count asserted below;
            // ISO_8859_1 writes each character as one byte.
            out.write(("%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n2 0 obj <</Type /Pages /Kids [3 0 R 4 0 R] /Count 2>> endobj\n"
                    + "3 0 obj <</Type /Page /Parent 2 0 R>> endobj\n4 0 obj <</Type /Page /Parent 2 0 R>> endobj\ntrailer <</Root 1 0 R>>\n%%EOF\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
        }
        assertEquals(200, put.getResponseCode());
        // As the order's upload-file row opens a file's preview.
        ARouter.getInstance().build("/web/file_preview").withString("extra_file_view_path", url)
                .withString("extra_file_name", "manual.pdf").navigation();
        FilePreViewActivity preview = Robolectric.buildActivity(FilePreViewActivity.class, Session.nextStarted()).setup().get();
        PDFView pdf = preview.findViewById(com.draravo.web.R.id.pdf_viewer);
        // The PDF loads after a delay, so the loop waits up to about 10 s of looper time for any
        // pages.
        for (int i = 0; i < 100 && pdf.getPageCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        assertEquals(View.VISIBLE, pdf.getVisibility());
        assertEquals(2, pdf.getPageCount());
        // The title shows the extra_file_name given to the route.
        assertEquals("manual.pdf", ((TextView) preview.findViewById(com.draravo.lib_common.R.id.tv_title)).getText().toString());
    }

    @Test
    public void termsAgreedAtFirstStartAreNotAskedAgainOnMain() throws Exception {
        // Unlike setUp, first start is set to false here, and the splash is expected to show its
        // protocol dialog under the tag protocol.
        AppPrefs.INSTANCE.putBoolean("KEY_APP_FIRST_START", false);
        Session.login("13800000001", "Ship Owner", null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Session.await moves the looper 100 ms per try while waiting for the dialog.
        assertTrue(Session.await(100, () -> splash.getSupportFragmentManager().findFragmentByTag("protocol") != null));
        ProtocolDialog terms = (ProtocolDialog) splash.getSupportFragmentManager().findFragmentByTag("protocol");
        terms.getDialog().findViewById(com.draravo.lib_common.R.id.tv_agree).performClick();
        // MainActivity is built from the intent the splash started after agreement.
        MainActivity main = startMain(Session.nextStarted());
        // Agreement must store privacy version 1 in DraravoPrefs; -1 is the value read while
        // nothing is stored.
        assertTrue(Session.await(100, () -> DraravoPrefs.INSTANCE.getInt("SP_KEY_PRIVACY_VERSION", -1) == 1));
        shadowOf(Looper.getMainLooper()).idle();
        // With the version stored, Main adds no privacy page tagged webview.
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("webview"));
    }

    @Test
    public void privacyPageAgreeClosesItForGood() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        MainActivity main = startMain(null);
        // With no earlier agreement, Main opens the privacy page in a dialog tagged webview.
        assertTrue(Session.await(100, () -> main.getSupportFragmentManager().findFragmentByTag("webview") != null));
        WebViewDialog privacy = (WebViewDialog) main.getSupportFragmentManager().findFragmentByTag("webview");
        WebView page = privacy.getDialog().findViewById(com.draravo.web.R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("h5/privacy"));
        // The page's Agree button.
        ((WebViewJavascriptInterface) shadowOf(page).getJavascriptInterface("NativeJsBridge")).privacyConfirm();
        shadowOf(Looper.getMainLooper()).idle();
        // After the bridge's privacyConfirm and an idle, the dialog is gone.
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("webview"));

        // A second MainActivity shows the agreement stuck: no privacy page, and a protocol dialog
        // under MainActivity's tag instead.
        MainActivity again = startMain(null);
        // The service agreement, asked after the privacy page, shows that the version check came back.
        assertTrue(Session.await(100, () -> again.getSupportFragmentManager().findFragmentByTag(MainActivity.class.getName()) instanceof ProtocolDialog));
        assertEquals(null, again.getSupportFragmentManager().findFragmentByTag("webview"));
    }

    @Test
    public void staffPermissionsAreKeptAfterLogin() throws Exception {
        // The outside agent is logged in with the Ship Agent Outside type.
        Session.login("13800000003", "Ship Agent", "Ship Agent Outside");
        startMain(null);
        // Permissions arrive after Main starts, so the first one is waited for; the rest are then
        // checked at once.
        assertTrue(Session.await(100, () -> PermissionManager.hasPermission("APP_JSPZ_WQ")));
        assertTrue(PermissionManager.hasPermission("quotationChart"));
        // selfBuiltOrders is not among this role's permissions.
        assertFalse(PermissionManager.hasPermission("selfBuiltOrders"));
        // The app's language went to the backend with the start.
        JsonObject carol = testsupport.StubServers.server.kept("users").stream()
                .filter(u -> "13800000003".equals(u.get("mobile").getAsString())).findFirst().get();
        assertEquals("en-US", carol.get("language").getAsString());
    }

    @Test
    public void pushOpenWithGroupOpensTheChat() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        MainActivity main = startMain(null);
        // InquiryChart being held marks that Main's start-up calls came back before the push is
        // sent.
        assertTrue(Session.await(100, () -> PermissionManager.hasPermission("InquiryChart")));
        String group = testsupport.StubServers.server.kept("groups").get(0).get("id").getAsString();
        Bundle push = new Bundle();
        push.putString("pushType", "PUSH_TYPE_JMESSAGE");
        push.putString("groupId", group);
        // The push reaches MainActivity as a new intent on the first controller, with the push
        // bundle under the key bundle.
        mains.get(0).newIntent(new Intent().putExtra("bundle", push));
        // chatOpened waits through the intents the push starts until the chat page appears.
        Intent chat = chatOpened();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat gets the group id as a long; 0 is read when the extra is missing.
        assertEquals(Long.parseLong(group), chat.getLongExtra("extra_chat_more_group_id", 0));
    }

    @Test
    public void orderGroupPushOpensTheOutsideAgentsChat() throws Exception {
        Session carol = Session.login("13800000003", "Ship Agent", "Ship Agent Outside");
        startMain(null);
        assertTrue(Session.await(100, () -> PermissionManager.hasPermission("orderChart_ST")));
        String me = carol.user.get("userId").getAsString();
        com.google.gson.JsonObject group = testsupport.StubServers.server.kept("groups").stream()
                .filter(g -> g.getAsJsonArray("members").toString().contains("\"" + me + "\"")).findFirst().get();
        group.addProperty("groupType", "2"); // an order group of the agent's
        Bundle push = new Bundle();
        push.putString("pushType", "PUSH_TYPE_JMESSAGE");
        push.putString("groupId", group.get("id").getAsString());
        mains.get(0).newIntent(new Intent().putExtra("bundle", push));
        Intent chat = chatOpened();
        // Only the chat page is checked for this order group.
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void webPageChatLinkOpensTheGroup() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        startMain(null);
        assertTrue(Session.await(100, () -> PermissionManager.hasPermission("InquiryChart")));
        String group = testsupport.StubServers.server.kept("groups").get(0).get("id").getAsString();
        ARouter.getInstance().build("/web/activity").withString("EXTRA_WEB_URL", "http://127.0.0.1:8090/h5/notice").navigation();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, Session.nextStarted()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = activity.findViewById(com.draravo.web.R.id.webview);
        ((WebViewJavascriptInterface) shadowOf(view).getJavascriptInterface("NativeJsBridge")).goDraravoLink("draravo://chat?group_id=" + group);
        Intent chat = Session.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat gets the group id from the link as a long.
        assertEquals(Long.parseLong(group), chat.getLongExtra("extra_chat_more_group_id", 0));
    }

    @Test
    public void userAskedUpdateCheckSaysWhenUpToDate() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        startMain(null);
        EventBus.getDefault().post(new MessageEvent("APP_CHECK_UPDATE", null));
        // toastText also reads utilcode toasts that carry their own view.
        assertTrue(Session.await(100, () -> app.getString(R.string.toast_no_update).equals(toastText())));
    }

    @Test
    public void sharedOrderOfAnotherCompanyShowsItsHint() throws Exception {
        Session.login("13800000003", "Ship Agent", "Ship Agent Outside");
        // The order of the first voyage segment went to the office agency, not to this field agency.
        String segment = testsupport.StubServers.server.kept("segments").get(0).get("id").getAsString();
        // is_share with segment_id and voyageNumber has Main check the shared order on start.
        MainActivity main = startMain(new Intent(app, MainActivity.class).putExtra("is_share", true)
                .putExtra("segment_id", segment).putExtra("voyageNumber", "V2401"));
        // The hint is added under MainActivity's class name as its tag.
        assertTrue(Session.await(100, () -> main.getSupportFragmentManager().findFragmentByTag(MainActivity.class.getName()) instanceof ShareOrderHintDialog));
        ShareOrderHintDialog hint = (ShareOrderHintDialog) main.getSupportFragmentManager().findFragmentByTag(MainActivity.class.getName());
        TextView text = hint.getDialog().findViewById(com.draravo.lib_common.R.id.tv_hint);
        // The hint shows common_text_share_order_2 and its confirm button is visible.
        assertEquals(app.getString(com.draravo.lib_common.R.string.common_text_share_order_2), text.getText().toString());
        assertEquals(View.VISIBLE, hint.getDialog().findViewById(com.draravo.lib_common.R.id.tv_confirm).getVisibility());
    }

    @Test
    public void webPageGetsTheFileItAskedToUpload() throws Exception {
        Session.login("13800000004", "voyageManager", null);
        // READ_MEDIA_IMAGES is granted up front, so choosing the gallery runs with no permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ARouter.getInstance().build("/web/activity").withString("EXTRA_WEB_URL", "http://127.0.0.1:8090/h5/notice").navigation();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, Session.nextStarted()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = activity.findViewById(com.draravo.web.R.id.webview);
        ((WebViewJavascriptInterface) shadowOf(view).getJavascriptInterface("NativeJsBridge")).selectFileAndUpload("false", "cb7");
        shadowOf(Looper.getMainLooper()).idle();
        CommonSelectionDialog chooser = (CommonSelectionDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("com.obvinor.lib_common.base.BaseWebActivity");
        RecyclerView options = chooser.getDialog().findViewById(com.draravo.lib_common.R.id.selection_rv);
        // The options list is measured and laid out so the holder at position 1 exists to be
        // clicked.
        options.measure(0, 0);
        options.layout(0, 0, 1080, 600);
        options.findViewHolderForAdapterPosition(1).itemView.performClick(); // the gallery
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), gallery.intent.getComponent().getClassName());

        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/berth.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ArrayList<FileItem> picked = new ArrayList<>();
        picked.add(new FileItem("berth.jpg", photo.getAbsolutePath(), 4));
        // The gallery answers with one FileItem under extra_result_items, the key the image grid
        // also uses.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", picked));
        assertTrue(Session.await(100, () -> {
            // Success is the last evaluated JavaScript naming cb7 in quotes and the file name.
            String js = shadowOf(view).getLastEvaluatedJavascript();
            return js != null && js.contains("\"cb7\"") && js.contains("berth.jpg");
        }));
    }

    /** The device's media store: rows kept in memory, each insert given a file under Pictures as the camera's target. */
    public static class MediaRows extends ContentProvider {
        /**
         * Rows kept in insert order; a row's id is its 1-based position, so the third insert
         * returns id 3.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // The values are copied, so later changes by the caller don't alter the stored row.
            ContentValues row = new ContentValues(values);
            // Without DATA the file goes under Pictures by display name; a display name shot.jpg
            // gives Pictures/shot.jpg on external storage.
            if (!row.containsKey(MediaStore.Images.Media.DATA)) {
                File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
                dir.mkdirs();
                row.put(MediaStore.Images.Media.DATA, new File(dir, row.getAsString(MediaStore.Images.Media.DISPLAY_NAME)).getPath());
            }
            rows.add(row);
            // The new row's id is appended to the Uri it was inserted into.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        /**
         * Selection, arguments and sort order are ignored. Each column is filled from the row
         * except SIZE, which is the file's current length, so a file written after the insert
         * reports its real size, such as 4 for four bytes.
         */
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (ContentValues row : rowsOf(uri)) {
                Object[] values = new Object[columns.length];
                File file = new File(row.getAsString(MediaStore.Images.Media.DATA));
                for (int i = 0; i < columns.length; i++)
                    values[i] = MediaStore.Images.Media.SIZE.equals(columns[i]) ? file.length() : row.get(columns[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public int delete(Uri uri, String where, String[] args) { return 0; }

        private List<ContentValues> rowsOf(Uri uri) {
            String id = uri.getLastPathSegment();
            // A numeric last segment picks the row at position id minus 1, so an id of 2 gives the
            // second row; any other Uri, such as a collection Uri, gives every row. An id of 0 or
            // one above the row count makes subList throw.
            return id.matches("\\d+") ? rows.subList(Integer.parseInt(id) - 1, Integer.parseInt(id)) : rows;
        }
    }

    /** Starts MainActivity; @After destroys it, so its app-wide listeners don't act in later tests. */
    /** The last activity started while the push is handled, once it is the chat page (or after about 30 s of looper time). */
    private Intent chatOpened() throws InterruptedException {
        // Up to 300 tries, each moving the looper 100 ms and sleeping 30 ms, end once the latest
        // intent is ChatActivity; the last started intent is returned, or null if none started.
        Intent chat = null;
        for (int i = 0; i < 300 && (chat == null || !ChatActivity.class.getName().equals(chat.getComponent().getClassName())); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
            // The queue is drained each try, and only the latest intent is kept.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) chat = next;
        }
        return chat;
    }

    private MainActivity startMain(Intent intent) {
        // A null intent builds the activity with a default intent.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        mains.add(main);
        return main.get();
    }

    @After
    public void destroyMains() {
        // Each controller goes through pause, stop and destroy.
        for (ActivityController<MainActivity> main : mains) main.pause().stop().destroy();
    }

    /** utilcode's ToastUtils shows its text in a view of its own. */
    private static String toastText() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // No toast shown yet gives null.
        if (t == null) return null;
        // A toast with no view of its own gives its plain text; otherwise its view tree is
        // searched.
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : text(t.getView());
    }

    private static String text(View v) {
        // Depth first: the text of the first TextView met, children in index order, or null if the
        // tree has none.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String s = text(((android.view.ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        return null;
    }

    private static Fragment visibleFragment(MainActivity main) {
        // The first visible fragment in the manager's list order, or null if none is visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }
}
