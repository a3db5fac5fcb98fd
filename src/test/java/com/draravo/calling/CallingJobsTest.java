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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import testsupport.Session;
import testsupport.StubServers;

@RunWith(RobolectricTestRunner.class)
public class CallingJobsTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServers.ensureStarted();
        app = RuntimeEnvironment.getApplication();
        Session.routeHere();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Members as CallInviteMemberActivity hands them on: self (seat 1) and the called member (seat 2). */
    private ArrayList<CallInviteMemberEntity> members(String channel) {
        ArrayList<CallInviteMemberEntity> list = new ArrayList<>();
        list.add(new CallInviteMemberEntity(LoginServiceHelper.Companion.getInstance().getUserName(), channel, 1, "g1", "", "Me", "a1"));
        list.add(new CallInviteMemberEntity("u-bob", channel, 2, "g1", "", "Bob Agent", "a2"));
        return list;
    }

    /** Alice logs in on the login screen (password tab) and the app opens its main screen; returns the login screen. */
    private Activity loginAlice() throws Exception {
        ARouter.getInstance().build("/login/main").navigation();
        Activity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        login.findViewById(com.draravo.login.R.id.type_pwd).performClick();
        idle();
        View page = null;
        for (androidx.fragment.app.Fragment f : ((LoginActivity) login).getSupportFragmentManager().getFragments())
            if (!f.isHidden() && f.getView() != null && f.getView().findViewById(com.draravo.login.R.id.login_phone_edit) != null) page = f.getView();
        ((EditText) page.findViewById(com.draravo.login.R.id.login_phone_edit)).setText("13800000001");
        ((EditText) page.findViewById(com.draravo.login.R.id.login_pwd_edit)).setText("Pass1234");
        login.findViewById(com.draravo.login.R.id.check_service_iv).performClick();
        login.findViewById(com.draravo.login.R.id.login_btn_confirm).performClick();
        Session.await(() -> !LoginServiceHelper.Companion.getInstance().getUserId().isEmpty());
        assertFalse(LoginServiceHelper.Companion.getInstance().getUserName().isEmpty());
        return login;
    }

    private static Intent nextStarted(Class<?> cls) throws InterruptedException {
        Intent[] found = new Intent[1];
        Session.await(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
                if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void voiceCallRingsConnectsWhenTheOtherJoinsAndHangsUp() throws Exception {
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
        assertEquals(2, list.getAdapter().getItemCount());
        // Bob's row, bound by the screen's own adapter, is tapped.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder bobRow = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(bobRow, 1);
        bobRow.itemView.performClick();
        idle();
        picker.findViewById(R.id.tv_confirm).performClick();

        // Token, send, channel join, then the call screen opens as the caller (type 1), ringing.
        Intent callIntent = nextStarted(CallAudioActivity.class);
        assertTrue(picker.isFinishing());
        ArrayList<CallInviteMemberEntity> members = callIntent.getParcelableArrayListExtra("extra_call_select_member");
        String channel = "g1_" + members.get(0).getChannelId();
        Activity call = Robolectric.buildActivity(CallAudioActivity.class, callIntent).setup().get();
        View time = call.findViewById(R.id.tv_voice_time);
        assertEquals(View.INVISIBLE, time.getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.iv_close_call).getVisibility());

        // Bob's client answers into the same channel: each side sees the other.
        List<String> seenByBob = new CopyOnWriteArrayList<>();
        RtcEngine bob = RtcEngine.create(new RtcEngineConfig());
        bob.addHandler(new IRtcEngineEventHandler() {
            @Override public void onUserJoined(int uid, int elapsed) { seenByBob.add("joined " + uid); }
            @Override public void onUserOffline(int uid, int reason) { seenByBob.add("left " + uid); }
        });
        assertEquals(0, bob.joinChannel("", channel, 2, new ChannelMediaOptions()));
        assertTrue(seenByBob.contains("joined 1"));
        Session.await(() -> time.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, time.getVisibility()); // connected: the call timer shows

        // Alice hangs up: Bob sees her leave, the server closes the channel and the screen closes.
        call.findViewById(R.id.iv_close_call).performClick();
        Session.await(() -> seenByBob.contains("left 1") && call.isFinishing());
        assertTrue(seenByBob.contains("left 1"));
        assertTrue(call.isFinishing());
        bob.leaveChannel();
    }

    @Test
    public void incomingVoiceCallShowsAnswerAndRefuseAndRefusingCloses() throws Exception {
        Activity from = loginAlice();
        CallAudioActivity.Companion.start(from, members("5120"), 3, 3, false);
        Activity call = Robolectric.buildActivity(CallAudioActivity.class, nextStarted(CallAudioActivity.class)).setup().get();
        assertEquals(View.VISIBLE, call.findViewById(R.id.ll_dialing).getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.ll_hangup).getVisibility());
        assertEquals(View.GONE, call.findViewById(R.id.iv_close_call).getVisibility());

        call.findViewById(R.id.img_hangup).performClick();
        Session.await(call::isFinishing);
        assertTrue(call.isFinishing());
    }

    @Test
    public void floatingOverlayShowsTheCallerAndPassesOnAnAccept() {
        boolean[] accepted = {false};
        CallFloatingWindow overlay = CallFloatingWindow.Companion.getInstance();
        overlay.show(app, members("6001"), new CallFloatingWindow.CallActionListener() {
            @Override public void onAccept() { accepted[0] = true; overlay.dismissDelayed(); }
            @Override public void onReject() {}
            @Override public void onDismiss() {}
        });
        assertTrue(overlay.isShowing());
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(android.content.Context.WINDOW_SERVICE))).getViews();
        View banner = windows.get(windows.size() - 1);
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
        Session.await(() -> remote.getChildCount() == 1);
        assertTrue(remote.getChildAt(0) instanceof android.view.SurfaceView);

        call.findViewById(R.id.iv_close_call).performClick();
        Session.await(() -> seenByBob.contains("left 1") && call.isFinishing());
        assertTrue(seenByBob.contains("left 1"));
        assertTrue(call.isFinishing());
        bob.leaveChannel();
    }

    @Test
    public void callProviderIsRoutedAndDebugScreenShowsItsButtons() {
        assertTrue(ARouter.getInstance().build("/call/method").navigation() instanceof ICallMethodImpl);
        assertTrue(ARouter.getInstance().navigation(ICallMethod.class) instanceof ICallMethodImpl);
        Activity debug = Robolectric.buildActivity(CallDebugActivity.class, new Intent(app, CallDebugActivity.class)).setup().get();
        assertTrue(debug.findViewById(R.id.btn_audio).isShown());
        assertTrue(debug.findViewById(R.id.btn_video).isShown());
    }
}
