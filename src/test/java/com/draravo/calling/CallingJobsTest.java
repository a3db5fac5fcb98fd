/*
 * Robolectric tests of the calling module. They cover picking a member and placing a voice or
 * video call, incoming screens and banners, refusal, a busy callee, mute events and the call
 * provider's routing. The app logs in through its own login screen. Other users act through
 * Session.remote or Session.login plus direct Session.call requests to the chat voice endpoints.
 * The other party's client is a second RtcEngine joined to the same channel name, groupId plus "_"
 * plus the channel id, using its seat number as uid. setUp clears process-wide state left by
 * earlier tests: utilcode's foreground count and MainActivity listeners, and the app's single RTC
 * engine's channel. Helpers read started intents, toasts, window views and the calls the stub
 * server keeps.
 */
package com.draravo.calling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.draravo.calling.entity.CallMemberEntity;
import com.draravo.calling.ui.activity.CallInviteMemberActivity;
import com.draravo.login.ui.LoginActivity;
import com.draravo.principal.ui.activity.MainActivity;
import android.widget.TextView;
import app.call.overlay.CallFloatingWindow;
import app.chat2.LoginServiceHelper;
import app.utils.AgoraRtcManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.draravo.calling.arouter.ICallMethodImpl;
import com.draravo.calling.entity.CallInviteMemberEntity;
import com.draravo.calling.ui.activity.CallAudioActivity;
import com.draravo.calling.ui.activity.CallVideoActivity;
import com.obvinor.lib_common.arouter.ICallMethod;
import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import testsupport.Session;
import testsupport.StubServers;

@RunWith(RobolectricTestRunner.class)
public class CallingJobsTest {
    /**
     * Set in setUp from RuntimeEnvironment before each test.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServers.ensureStarted();
        app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app); // as utilcode's provider does at the app's start: it follows this test's activities
        // and, as in a fresh process, counts none started (earlier tests' activities were never stopped)
        org.robolectric.util.ReflectionHelpers.setField(org.robolectric.util.ReflectionHelpers.getStaticField(
                Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl"), "INSTANCE"), "mForegroundCount", 0);
        // nor any earlier test's main screen that still listens for the return to foreground (each would ask for the call again)
        ((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(org.robolectric.util.ReflectionHelpers.getStaticField(
                Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl"), "INSTANCE"), "mStatusListeners"))
                .removeIf(l -> l.getClass().getName().startsWith(MainActivity.class.getName()));
        Session.routeHere();
        // Any media the player loads prepares at once and lasts 1000 ms, so ring tones end
        // quickly; refusalEndsTheCallersRingingAsClosed lengthens this for its own wait.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AgoraRtcManager.INSTANCE.leaveChannel(); // the app's one engine leaves a channel an earlier test left it in
    }

    /** Members as CallInviteMemberActivity hands them on: self (seat 1) and the called member (seat 2). */
    private ArrayList<CallInviteMemberEntity> members(String channel) {
        ArrayList<CallInviteMemberEntity> list = new ArrayList<>();
        // The self entry uses the signed-in user's name from LoginServiceHelper, so it is only
        // meaningful after a login; the called member is always "u-bob".
        list.add(new CallInviteMemberEntity(LoginServiceHelper.Companion.getInstance().getUserName(), channel, 1, "g1", "", "Me", "a1"));
        list.add(new CallInviteMemberEntity("u-bob", channel, 2, "g1", "", "Bob Agent", "a2"));
        return list;
    }

    /** Alice logs in on the login screen (password tab) and the app opens its main screen; returns the login screen. */
    private Activity loginAlice() throws Exception {
        return login("13800000001");
    }

    private Activity login(String phone) throws Exception {
        // Navigation only records the started intent; the next line takes it from the shadow
        // application and builds the screen from it.
        ARouter.getInstance().build("/login/main").navigation();
        Activity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        // Switches to the password tab, whose fields live in a fragment.
        login.findViewById(com.draravo.login.R.id.type_pwd).performClick();
        idle();
        // The tabs are fragments that keep their views while hidden, so the phone field is taken
        // from the one visible fragment that holds it.
        View page = null;
        for (androidx.fragment.app.Fragment f : ((LoginActivity) login).getSupportFragmentManager().getFragments())
            if (!f.isHidden() && f.getView() != null && f.getView().findViewById(com.draravo.login.R.id.login_phone_edit) != null) page = f.getView();
        ((EditText) page.findViewById(com.draravo.login.R.id.login_phone_edit)).setText(phone);
        ((EditText) page.findViewById(com.draravo.login.R.id.login_pwd_edit)).setText("Pass1234");
        // The service agreement box is ticked first so that confirming actually submits the login.
        login.findViewById(com.draravo.login.R.id.check_service_iv).performClick();
        login.findViewById(com.draravo.login.R.id.login_btn_confirm).performClick();
        // The login result arrives asynchronously; a non-empty user id in LoginServiceHelper marks
        // the app as signed in.
        Session.await(() -> !LoginServiceHelper.Companion.getInstance().getUserId().isEmpty());
        assertFalse(LoginServiceHelper.Companion.getInstance().getUserName().isEmpty());
        return login;
    }

    /**
     * Each poll drains every started intent and keeps the last one for cls, so intents for other
     * screens are discarded along the way.
     */
    private static Intent nextStarted(Class<?> cls) throws InterruptedException {
        // A one-slot array lets the lambda store its find.
        Intent[] found = new Intent[1];
        Session.await(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
                if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    /** The latest toast's text (the app's toasts carry their own view). */
    private static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        // A toast without its own view is read through ShadowToast's text instead.
        if (t == null || t.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // Walks the toast's view tree breadth first, appending children to the list while
        // iterating it; the first TextView found wins, and null means none holds text.
        List<View> views = new ArrayList<>(List.of(t.getView()));
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof TextView) return ((TextView) views.get(i)).getText().toString();
            if (views.get(i) instanceof android.view.ViewGroup)
                for (int c = 0; c < ((android.view.ViewGroup) views.get(i)).getChildCount(); c++) views.add(((android.view.ViewGroup) views.get(i)).getChildAt(c));
        }
        return null;
    }

    /**
     * Runs every task already due on the main looper without moving its clock.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void voiceCallRingsConnectsWhenTheOtherJoinsAndHangsUp() throws Exception {
        // The returned login screen serves as the context that launches the picker.
        Activity from = loginAlice();
        AgoraRtcManager.INSTANCE.init(); // as MainActivity does on start
        String me = LoginServiceHelper.Companion.getInstance().getUserName();
        ArrayList<CallMemberEntity> group = new ArrayList<>();
        group.add(new CallMemberEntity(me, 0, 1, "", "Alice Owner", false, "a1"));
        group.add(new CallMemberEntity("u-bob", 0, 1, "", "Bob Agent", false, "a2"));
        // The chat screen opens the member picker of the group.
        CallInviteMemberActivity.Companion.launch(from, group, "g1", CallType.VOICE);
        Activity picker = Robolectric.buildActivity(CallInviteMemberActivity.class, nextStarted(CallInviteMemberActivity.class)).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_member);
        idle();
        // One row for each group member, self included.
        assertEquals(2, list.getAdapter().getItemCount());
        // Bob's row, bound by the screen's own adapter, is tapped.
        RecyclerView.Adapter adapter = list.getAdapter();
        // Bob's row is created and bound through the adapter by hand, so the click goes to the
        // listener the adapter itself sets.
        RecyclerView.ViewHolder bobRow = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(bobRow, 1);
        bobRow.itemView.performClick();
        idle();
        picker.findViewById(R.id.tv_confirm).performClick();

        // Token, send, channel join, then the call screen opens as the caller (type 1), ringing.
        Intent callIntent = nextStarted(CallAudioActivity.class);
        // The picker finishes once it has handed the members to the call screen.
        assertTrue(picker.isFinishing());
        ArrayList<CallInviteMemberEntity> members = callIntent.getParcelableArrayListExtra("extra_call_select_member");
        // The joined channel is the group id plus the channel id the picker put in the first
        // member.
        String channel = "g1_" + members.get(0).getChannelId();
        Activity call = Robolectric.buildActivity(CallAudioActivity.class, callIntent).setup().get();
        View time = call.findViewById(R.id.tv_voice_time);
        // The timer stays hidden while the call rings; the close button is the caller's way to
        // hang up.
        assertEquals(View.INVISIBLE, time.getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.iv_close_call).getVisibility());

        // Bob's client answers into the same channel: each side sees the other.
        List<String> seenByBob = new CopyOnWriteArrayList<>();
        // A second engine in this process acts as Bob's client.
        RtcEngine bob = RtcEngine.create(new RtcEngineConfig());
        bob.addHandler(new IRtcEngineEventHandler() {
            @Override public void onUserJoined(int uid, int elapsed) { seenByBob.add("joined " + uid); }
            @Override public void onUserOffline(int uid, int reason) { seenByBob.add("left " + uid); }
        });
        // A return of 0 means the join succeeded; Bob takes uid 2 for his seat, and Alice's app
        // joined as uid 1, hence "joined 1".
        assertEquals(0, bob.joinChannel("", channel, 2, new ChannelMediaOptions()));
        assertTrue(seenByBob.contains("joined 1"));
        Session.await(() -> time.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, time.getVisibility()); // connected: the call timer shows

        // Alice hangs up: Bob sees her leave, the server closes the channel and the screen closes.
        call.findViewById(R.id.iv_close_call).performClick();
        Session.await(() -> seenByBob.contains("left 1") && call.isFinishing());
        assertTrue(seenByBob.contains("left 1"));
        assertTrue(call.isFinishing());
        // Bob's engine leaves too, since setUp only resets the app's own engine.
        bob.leaveChannel();
    }

    @Test
    public void incomingVoiceCallShowsAnswerAndRefuseAndRefusingCloses() throws Exception {
        Activity from = loginAlice();
        // Type 3 is the value the main screen puts on an incoming call intent in
        // calleeIsShownTheIncomingCallWhenTheAppStarts.
        CallAudioActivity.Companion.start(from, members("5120"), 3, 3, false);
        Activity call = Robolectric.buildActivity(CallAudioActivity.class, nextStarted(CallAudioActivity.class)).setup().get();
        // The callee's layout shows the answer and refuse rows and hides the caller's close
        // button.
        assertEquals(View.VISIBLE, call.findViewById(R.id.ll_dialing).getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.ll_hangup).getVisibility());
        assertEquals(View.GONE, call.findViewById(R.id.iv_close_call).getVisibility());

        // Tapping refuse finishes the screen, which the await below waits for.
        call.findViewById(R.id.img_hangup).performClick();
        Session.await(call::isFinishing);
        assertTrue(call.isFinishing());
    }

    @Test
    public void floatingOverlayShowsTheCallerAndPassesOnAnAccept() {
        // One-slot array so the anonymous listener can record the accept.
        boolean[] accepted = {false};
        CallFloatingWindow overlay = CallFloatingWindow.Companion.getInstance();
        overlay.show(app, members("6001"), new CallFloatingWindow.CallActionListener() {
            // The listener dismisses the overlay itself, which is why it reports not showing
            // afterwards.
            @Override public void onAccept() { accepted[0] = true; overlay.dismissDelayed(); }
            @Override public void onReject() {}
            @Override public void onDismiss() {}
        });
        assertTrue(overlay.isShowing());
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(android.content.Context.WINDOW_SERVICE))).getViews();
        // The banner is the most recent view added to the window manager.
        View banner = windows.get(windows.size() - 1);
        // The banner names the member entry that is not built from the signed-in user.
        assertEquals("Bob Agent", ((TextView) banner.findViewById(R.id.tv_user_name)).getText().toString());
        banner.findViewById(R.id.iv_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(accepted[0]);
        assertFalse(overlay.isShowing());
    }

    @Test
    public void videoCallShowsLocalAndRemoteViewsAndHangsUp() throws Exception {
        Activity from = loginAlice();
        AgoraRtcManager.INSTANCE.init();
        ArrayList<CallMemberEntity> group = new ArrayList<>();
        group.add(new CallMemberEntity(LoginServiceHelper.Companion.getInstance().getUserName(), 0, 1, "", "Alice Owner", false, "a1"));
        group.add(new CallMemberEntity("u-bob", 0, 1, "", "Bob Agent", false, "a2"));
        CallInviteMemberActivity.Companion.launch(from, group, "g2", CallType.VIDEO);
        Activity picker = Robolectric.buildActivity(CallInviteMemberActivity.class, nextStarted(CallInviteMemberActivity.class)).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_member);
        RecyclerView.ViewHolder bobRow = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(1));
        list.getAdapter().bindViewHolder(bobRow, 1);
        bobRow.itemView.performClick();
        idle();
        picker.findViewById(R.id.tv_confirm).performClick();

        Intent callIntent = nextStarted(CallVideoActivity.class);
        ArrayList<CallInviteMemberEntity> members = callIntent.getParcelableArrayListExtra("extra_call_select_member");
        Activity call = Robolectric.buildActivity(CallVideoActivity.class, callIntent).setup().get();
        android.view.ViewGroup local = call.findViewById(R.id.fl_local_video), remote = call.findViewById(R.id.fl_remote_video);
        // The local preview is added when the screen is built; the remote frame stays empty until
        // someone joins.
        assertTrue(local.getChildAt(0) instanceof android.view.SurfaceView);
        assertEquals(0, remote.getChildCount());
        assertEquals("Bob Agent", ((TextView) call.findViewById(R.id.tv_user_name)).getText().toString());

        // Bob joins the channel: his video view appears.
        List<String> seenByBob = new CopyOnWriteArrayList<>();
        RtcEngine bob = RtcEngine.create(new RtcEngineConfig());
        bob.addHandler(new IRtcEngineEventHandler() {
            @Override public void onUserOffline(int uid, int reason) { seenByBob.add("left " + uid); }
        });
        assertEquals(0, bob.joinChannel("", "g2_" + members.get(0).getChannelId(), 2, new ChannelMediaOptions()));
        // Bob joining makes the screen add his video view.
        Session.await(() -> remote.getChildCount() == 1);
        assertTrue(remote.getChildAt(0) instanceof android.view.SurfaceView);

        call.findViewById(R.id.iv_close_call).performClick();
        Session.await(() -> seenByBob.contains("left 1") && call.isFinishing());
        assertTrue(seenByBob.contains("left 1"));
        assertTrue(call.isFinishing());
        bob.leaveChannel();
    }

    /** The first group of a's that b is in. */
    private static String sharedGroup(Session a, Session b) {
        // Lists the groups visible to a, using a's token.
        com.google.gson.JsonArray groups = Session.call("agg-app/chat/group/query", a.token, "{}").getAsJsonArray("groupList");
        for (int i = 0; i < groups.size(); i++)
            if (groups.get(i).toString().contains("\"userId\":\"" + id(b) + "\"")) return groups.get(i).getAsJsonObject().get("groupId").getAsString();
        throw new AssertionError("no shared group");
    }

    private static String id(Session s) { return s.user.get("userId").getAsString(); }

    /** The caller's client sends a voice call to callee as CallInviteMemberActivity does (caller seat 1, callee seat 2); answers its valid flag. */
    private static boolean send(Session caller, String groupId, String channel, String callee) {
        // The invite list is built by string concatenation: the caller at seat 1, the callee at
        // seat 2.
        String invite = "[{\"accountId\":\"\",\"userId\":\"" + id(caller) + "\",\"userIndex\":1},{\"accountId\":\"\",\"userId\":\"" + callee + "\",\"userIndex\":2}]";
        return Session.call("agg-app/chat/voice/send", caller.token, "{\"accountId\":\"\",\"groupId\":\"" + groupId + "\",\"userId\":\"" + id(caller)
                + "\",\"userIndex\":1,\"channelId\":\"" + channel + "\",\"customContent\":[],\"inviteUser\":" + invite + "}").get("valid").getAsBoolean();
    }

    private static int status(String channel) {
        // Reads the calls the stub server keeps; -1 means none has this channel id, and with
        // several matches the last one wins.
        int st = -1;
        for (com.google.gson.JsonObject v : StubServers.server.kept("voiceCalls")) if (channel.equals(v.get("channelId").getAsString())) st = v.get("status").getAsInt();
        return st;
    }

    @Test
    public void calleeIsShownTheIncomingCallWhenTheAppStarts() throws Exception {
        Session alice = Session.remote("13800000001"), bob = Session.remote("13800000002");
        String groupId = sharedGroup(alice, bob);
        // Alice's call to Bob is in place on the server before his app starts.
        assertTrue(send(alice, groupId, "6101", id(bob)));
        try {
            // Bob logs in: the main screen asks for his calls and shows the one ringing for him.
            login("13800000002");
            // The main screen is built from the intent the login started; on start it asks the
            // server for calls and opens the incoming screen.
            Robolectric.buildActivity(com.draravo.principal.ui.activity.MainActivity.class, nextStarted(com.draravo.principal.ui.activity.MainActivity.class)).setup();
            Intent incoming = nextStarted(CallAudioActivity.class);
            assertEquals(3, incoming.getIntExtra("extra_call_type", -1));
            ArrayList<CallInviteMemberEntity> members = incoming.getParcelableArrayListExtra("extra_call_select_member");
            assertEquals(2, members.size());
            Activity call = Robolectric.buildActivity(CallAudioActivity.class, incoming).setup().get();
            assertEquals(View.VISIBLE, call.findViewById(R.id.ll_dialing).getVisibility());
            // The callee's screen shows the caller's name.
            assertEquals("Alice Owner", ((TextView) call.findViewById(R.id.user_name)).getText().toString());

            // He answers: the call is joined on the server and his client enters the channel.
            call.findViewById(R.id.img_dialing).performClick();
            // Waits for both the server's record and the screen's timer to show the answer.
            Session.await(() -> status("6101") == 2 && call.findViewById(R.id.tv_voice_time).getVisibility() == View.VISIBLE);
            assertEquals(2, status("6101"));
            assertEquals(View.VISIBLE, call.findViewById(R.id.tv_voice_time).getVisibility());
            call.findViewById(R.id.iv_close_call).performClick();
            Session.await(call::isFinishing);
        } finally { // the call ends however the test went, so Bob is free for the next one
            // Bob's token closes channel 6101 in this group.
            Session.call("agg-app/chat/voice/close", bob.token, "{\"channelId\":\"6101\",\"groupId\":\"" + groupId + "\",\"customContent\":[]}");
        }
    }

    @Test
    public void ringingScreenClosesWhenTheCallEndedWhileTheAppWasAway() throws Exception {
        Session alice = Session.remote("13800000001");
        Session bob = Session.login("13800000002", "Ship Agent", "Ship Agent Inside");
        String groupId = sharedGroup(alice, bob);
        assertTrue(send(alice, groupId, "6505", id(bob)));
        // Bob's main screen finds the call ringing for him and opens the incoming screen over itself.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<CallAudioActivity> ringing = Robolectric.buildActivity(CallAudioActivity.class, nextStarted(CallAudioActivity.class)).setup();
        // Stopping the main screen and then the ringing screen leaves no activity started.
        main.pause().stop();
        // Bob leaves the app while it rings; meanwhile Alice gives up.
        ringing.pause().stop();
        // This holds only because setUp zeroed utilcode's started-activity count, which
        // isAppForeground reads.
        assertFalse(com.blankj.utilcode.util.AppUtils.isAppForeground()); // its IM client pauses
        // Alice cancels while the app is in the background.
        Session.call("agg-app/chat/voice/cancel", alice.token, "{\"channelId\":\"6505\",\"groupId\":\"" + groupId + "\",\"customContent\":[]}");
        // Back in the app: the call is asked for, none is found, and the ringing screen closes.
        ringing.start().resume();
        Session.await(ringing.get()::isFinishing);
        assertTrue(ringing.get().isFinishing());
        // Destroyed here; setUp also drops any MainActivity listener still registered.
        main.destroy();
    }

    /** The incoming-call banners in the screen's windows (the views holding an Answer button). */
    private static List<View> banners(Activity screen) {
        List<View> found = new ArrayList<>();
        // Scans every view the window manager holds, so each call sees the current set.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(screen.getSystemService(android.content.Context.WINDOW_SERVICE))).getViews())
            if (v.findViewById(R.id.iv_accept) != null) found.add(v);
        return found;
    }

    @Test
    public void bannerShownAgainOnReturnGoesWhenTheCallerGivesUp() throws Exception {
        Session alice = Session.remote("13800000001");
        Session bob = Session.login("13800000002", "Ship Agent", "Ship Agent Inside");
        String groupId = sharedGroup(alice, bob);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true); // Bob lets the app draw over other apps: calls ring in a banner
        assertTrue(send(alice, groupId, "6507", id(bob)));
        // Bob's main screen finds the call ringing for him and shows its banner.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Session.await(() -> banners(main.get()).size() == 1);
        // Kept so the banner shown on return can be told apart from this one by identity.
        View first = banners(main.get()).get(0);
        // He leaves the app and comes back while it rings: the banner is shown again, in place of the first.
        main.pause().stop();
        main.start().resume();
        // Exactly one banner that is a new view means the first was removed and replaced, not
        // stacked.
        Session.await(() -> banners(main.get()).size() == 1 && banners(main.get()).get(0) != first);
        assertEquals(1, banners(main.get()).size());
        // Alice gives up: the banner goes, leaving no Answer to tap.
        Session.call("agg-app/chat/voice/cancel", alice.token, "{\"channelId\":\"6507\",\"groupId\":\"" + groupId + "\",\"customContent\":[]}");
        Session.await(() -> banners(main.get()).isEmpty());
        assertTrue(banners(main.get()).isEmpty());
        // The shared overlay itself also reports nothing showing.
        assertFalse(CallFloatingWindow.Companion.getInstance().isShowing());
        main.destroy();
    }

    @Test
    public void refusalEndsTheCallersRingingAsClosed() throws Exception {
        Session bob = Session.remote("13800000002");
        // Bob acts from outside the app while Alice takes the app's session, since she is the
        // caller here.
        Session alice = Session.login("13800000001", "Ship Owner", null);
        String groupId = sharedGroup(alice, bob);
        AgoraRtcManager.INSTANCE.init();
        assertTrue(send(alice, groupId, "6202", id(bob)));
        ArrayList<CallInviteMemberEntity> members = new ArrayList<>();
        members.add(new CallInviteMemberEntity(id(alice), "6202", 1, groupId, "", "Alice Owner", ""));
        members.add(new CallInviteMemberEntity(id(bob), "6202", 2, groupId, "", "Bob Agent", ""));
        // The app's engine joins as uid 1 before the call screen opens, as the caller's side
        // would.
        assertEquals(0, AgoraRtcManager.INSTANCE.joinChannel(groupId + "_6202", 1));
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0)); // the ring tone plays on through the wait
        // A bare activity serves as the launch context.
        CallAudioActivity.Companion.start(Robolectric.buildActivity(Activity.class).setup().get(), members, 1, 1, false);
        Activity call = Robolectric.buildActivity(CallAudioActivity.class, nextStarted(CallAudioActivity.class)).setup().get();

        // Bob refuses: the call is closed; Alice's ringing ends and the call stays closed, not cancelled.
        Session.call("agg-app/chat/voice/close", bob.token, "{\"accountId\":\"\",\"groupId\":\"" + groupId + "\",\"noNotification\":false,\"userId\":\""
                + id(bob) + "\",\"customContent\":[],\"userIndex\":2,\"channelId\":\"6202\"}");
        // Waits up to 5000 for the screen to finish.
        Session.await(5000, call::isFinishing);
        assertTrue(call.isFinishing());
        assertEquals(4, status("6202"));
    }

    @Test
    public void callingACalleeOnAnotherCallSaysSo() throws Exception {
        Session carol = Session.remote("13800000003");
        Session bob = Session.remote("13800000002");
        Session alice = Session.login("13800000001", "Ship Owner", null);
        String groupId = sharedGroup(alice, bob);
        // Bob already has Carol's call ringing in group 9300 before Alice calls him.
        assertTrue(send(carol, "9300", "6303", id(bob))); // Bob is being called by Carol
        try {
            AgoraRtcManager.INSTANCE.init();
            ArrayList<CallMemberEntity> group = new ArrayList<>();
            group.add(new CallMemberEntity(id(alice), 0, 1, "", "Alice Owner", false, ""));
            group.add(new CallMemberEntity(id(bob), 0, 1, "", "Bob Agent", false, ""));
            // A bare activity launches the picker.
            CallInviteMemberActivity.Companion.launch(Robolectric.buildActivity(Activity.class).setup().get(), group, groupId, CallType.VOICE);
            Activity picker = Robolectric.buildActivity(CallInviteMemberActivity.class, nextStarted(CallInviteMemberActivity.class)).setup().get();
            RecyclerView list = picker.findViewById(R.id.rv_member);
            RecyclerView.ViewHolder bobRow = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(1));
            list.getAdapter().bindViewHolder(bobRow, 1);
            bobRow.itemView.performClick();
            idle();
            picker.findViewById(R.id.tv_confirm).performClick();

            // The expected text comes from the picker's own string resource.
            String busy = picker.getString(R.string.call_text_other_party_on_the_call);
            Session.await(() -> busy.equals(toast()));
            assertEquals(busy, toast());
            assertFalse(picker.isFinishing()); // no channel joined, no call screen
        } finally {
            // Carol's call is cancelled whatever the outcome, so Bob is not left ringing for later
            // tests.
            Session.call("agg-app/chat/voice/cancel", carol.token, "{\"channelId\":\"6303\",\"groupId\":\"9300\",\"customContent\":[]}");
        }
    }

    @Test
    public void muteReachesTheOtherSide() throws Exception {
        Activity from = loginAlice();
        AgoraRtcManager.INSTANCE.init();
        // The app's engine joins as uid 1 before the screen opens, so Bob's events name uid 1.
        assertEquals(0, AgoraRtcManager.INSTANCE.joinChannel("g1_6404", 1));
        CallAudioActivity.Companion.start(from, members("6404"), 1, 1, false);
        Activity call = Robolectric.buildActivity(CallAudioActivity.class, nextStarted(CallAudioActivity.class)).setup().get();
        List<String> seenByBob = new CopyOnWriteArrayList<>();
        RtcEngine bob = RtcEngine.create(new RtcEngineConfig());
        bob.addHandler(new IRtcEngineEventHandler() {
            // Each event is recorded as uid:reason.
            @Override public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) { seenByBob.add(uid + ":" + reason); }
        });
        assertEquals(0, bob.joinChannel("", "g1_6404", 2, new ChannelMediaOptions()));
        // The timer shows once Bob is in the channel; only then are the mute taps sent.
        Session.await(() -> call.findViewById(R.id.tv_voice_time).getVisibility() == View.VISIBLE);

        // Alice turns her microphone off, then on: Bob hears of her remote mute (5) and unmute (6).
        call.findViewById(R.id.iv_mute).performClick();
        call.findViewById(R.id.iv_mute).performClick();
        // Two taps must give exactly two events, in order.
        Session.await(() -> seenByBob.size() == 2);
        assertEquals(List.of("1:5", "1:6"), seenByBob);

        // Bob mutes: Alice's screen shows his microphone off.
        bob.enableLocalAudio(false);
        // The tile is looked up by the user id members() gave Bob.
        com.draravo.calling.widget.CallGroupAudioLayout bobTile = ((com.draravo.calling.widget.CallAudioLayoutManger) call.findViewById(R.id.layout_audio)).findMemberLayout("u-bob");
        android.widget.ImageView mic = bobTile.findViewById(R.id.iv_audio_input);
        // Checks the drawable's source resource id, as the screen swaps icons rather than views.
        Session.await(() -> mic.getDrawable() != null && shadowOf(mic.getDrawable()).getCreatedFromResId() == R.drawable.call_ic_audio_disable);
        assertEquals(R.drawable.call_ic_audio_disable, shadowOf(mic.getDrawable()).getCreatedFromResId());
        bob.leaveChannel();
        // Bob leaving the two-person call makes the screen finish.
        Session.await(call::isFinishing);
    }

    @Test
    public void callProviderIsRoutedAndDebugScreenShowsItsButtons() {
        // The path and the interface lookup both resolve to the same implementation class.
        assertTrue(ARouter.getInstance().build("/call/method").navigation() instanceof ICallMethodImpl);
        assertTrue(ARouter.getInstance().navigation(ICallMethod.class) instanceof ICallMethodImpl);
        Activity debug = Robolectric.buildActivity(CallDebugActivity.class, new Intent(app, CallDebugActivity.class)).setup().get();
        // isShown needs the button and all its parents visible and attached.
        assertTrue(debug.findViewById(R.id.btn_audio).isShown());
        assertTrue(debug.findViewById(R.id.btn_video).isShown());
    }
}
