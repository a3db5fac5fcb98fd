/*
 * Runs a one-to-one video call screen on top of the shared AgoraRtcManager engine. initView reads
 * the intent extras, registers rtcEventHandler, attaches the local camera view and wires the
 * buttons to CallViewModel requests. It then collects three flows: a cancel or end result closes
 * the screen, and a successful join asks the CallController for a token. RTC callbacks hop to the
 * main thread, move callType to 2 (connected) and refresh the buttons and ringtone. Leaving the
 * channel reports an end or a cancel to the server. onDestroy unregisters the handler before
 * hanging up.
 */
package com.draravo.calling.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.call.overlay.CallController
import app.call.overlay.DefaultCallController
import app.chat.state.FlowResult
import app.chat2.LoginServiceHelper
import app.common.setOnDebouncedClickListener
import app.util.MainHandler
import app.utils.AgoraRtcManager
import call.RingtonePlayer
import com.obvinor.lib_common.base.BaseCompatActivity
import com.draravo.calling.R
import com.draravo.calling.databinding.CallActivityVideoBinding
import com.draravo.calling.entity.CallInviteMemberEntity
import com.draravo.calling.entity.CallJoinVoiceEntity
import com.draravo.calling.entity.CallJoinVoiceReqEntity
import com.draravo.calling.viewModel.CallViewModel
import com.gyf.immersionbar.ImmersionBar
import io.agora.rtc2.IRtcEngineEventHandler
import kotlinx.coroutines.launch

/**
 * Screen showing a video call, run as CallAudioActivity runs a voice call: callType 1 is
 * outgoing, 2 connected and 3 incoming. The local camera view sits in flLocalVideo; the first
 * remote user to join is shown in flRemoteVideo.
 */
class CallVideoActivity:BaseCompatActivity<CallActivityVideoBinding>() {
    /**
     * Created in initView. Both hangup and requestJoinToken go through it, so before initView
     * those calls are no-ops.
     */
    private var callManager: CallController? = null
    /**
     * Filled from the start extras. self() and the displayed name both pick their member from this
     * list.
     */
    private var selectedMembers: ArrayList<CallInviteMemberEntity>? = null
    /**
     * Loops the dialing tone; updateCallViews plays it for every callType except 2.
     */
    private var ringtonePlayer: RingtonePlayer? = null
    private val viewModel: CallViewModel by viewModels()
    /**
     * Holds -1 until initView reads the extra. The RTC callbacks later switch it to 2.
     */
    private var callType = -1

    companion object {
        /** Same extras as CallAudioActivity.start. */
        fun start(mContext: Context, members: ArrayList<CallInviteMemberEntity>, callType: Int, callRoleType: Int) {
            // The first two keys are read back in initView under the same names.
            mContext.startActivity(Intent(mContext, CallVideoActivity::class.java).apply {
                putExtra("extra_call_select_member", members)
                putExtra("extra_call_type", callType)
                putExtra("extra_call_role_type", callRoleType)
            })
        }
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_004588)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): CallActivityVideoBinding {
        return CallActivityVideoBinding.inflate(layoutInflater);
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing this stays null, so self() is null and the answer and refuse
        // buttons send nothing.
        selectedMembers = intent.getParcelableArrayListExtra("extra_call_select_member")
        callType = intent.getIntExtra("extra_call_type", -1)
        callManager = DefaultCallController(this)
        ringtonePlayer = RingtonePlayer(this).apply { setLoop(true) }
        // Every callback in rtcEventHandler is delivered through this registration until onDestroy
        // removes it.
        AgoraRtcManager.addEventHandler(rtcEventHandler)
        AgoraRtcManager.enableVideo()
        // The SurfaceView is attached to its container before the engine is told to render the
        // local camera into it.
        val local = SurfaceView(this)
        binding.flLocalVideo.addView(local)
        AgoraRtcManager.setupLocalVideo(local)
        // Shows the first member who is not the current user, or nothing if there is no such
        // member.
        binding.tvUserName.text = selectedMembers?.firstOrNull { it.userId != LoginServiceHelper.instance.userName }?.userName
        // Applies the starting callType; for example, 3 shows answer and refuse, hides close and
        // starts the ringtone.
        updateCallViews()

        // Hangs up through the controller; leaving the channel then reaches onLeaveChannel, which
        // reports the call to the server.
        binding.ivCloseCall.setOnDebouncedClickListener { hangup() }
        // Refuse: the screen closes when cancelCallFlow emits.
        binding.imgHangup.setOnDebouncedClickListener { self()?.let { viewModel.cancelCall(it.groupId, it.channelId, it.uid) } }
        // Answer: the channel is joined once joinVoiceFlow returns a Success.
        binding.imgDialing.setOnDebouncedClickListener {
            // Sends nothing when self() finds no member.
            self()?.let {
                viewModel.joinVoice(CallJoinVoiceReqEntity(LoginServiceHelper.instance.userId, it.channelId, it.groupId,
                    LoginServiceHelper.instance.userName, it.uid))
            }
        }
        // A null emission is ignored; any non-null result closes the screen.
        lifecycleScope.launch { viewModel.cancelCallFlow.collect { if (it != null) finish() } }
        lifecycleScope.launch { viewModel.endCallFlow.collect { if (it != null) finish() } }
        lifecycleScope.launch {
            // Only a Success whose news.data is a CallJoinVoiceEntity joins, on channel
            // "groupId_channelId" (e.g. "g1" and "42" give "g1_42"). A null userIndex becomes 0.
            viewModel.joinVoiceFlow.collect {
                ((it as? FlowResult.Success<*>)?.news?.data as? CallJoinVoiceEntity)?.let { joinInfo ->
                    callManager?.requestJoinToken(joinInfo.groupId + "_" + joinInfo.channelId, joinInfo.userIndex ?: 0, hangupResult)
                }
            }
        }
    }

    /**
     * Shared by hangup and requestJoinToken; the result code is discarded.
     */
    private val hangupResult = object : DefaultCallController.ResultCallback {
        override fun onResult(result: Int) {}
    }

    /**
     * The member whose userId equals the logged-in userName; null when the list is missing or has
     * no match.
     */
    private fun self() = selectedMembers?.firstOrNull { it.userId == LoginServiceHelper.instance.userName }

    /**
     * Returns null when callManager has not been created yet.
     */
    private fun hangup() = callManager?.hangup(hangupResult)

    /**
     * Shows or hides the button columns and starts or stops the ringtone for the current callType.
     */
    private fun updateCallViews() {
        val incoming = callType == 3
        // Each button shows or hides together with its label (the column that holds both).
        (binding.imgDialing.parent as View).visibility = if (incoming) View.VISIBLE else View.GONE
        (binding.imgHangup.parent as View).visibility = if (incoming) View.VISIBLE else View.GONE
        (binding.ivCloseCall.parent as View).visibility = if (incoming) View.GONE else View.VISIBLE
        // Types 1 and 3, and also -1, play the dialing tone; only 2 silences it.
        if (callType == 2) ringtonePlayer?.stop() else ringtonePlayer?.play(R.raw.phone_dialing)
    }

    private val rtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            // The engine calls back off the main thread, so view updates and callType changes are
            // posted to the main handler.
            MainHandler.getInstance().post {
                // Only an incoming call counts as connected on its own join; an outgoing one stays
                // at 1 until a remote user joins.
                if (callType == 3) {
                    callType = 2
                    updateCallViews()
                }
            }
        }

        // removeAllViews drops the earlier remote view, so a later joiner replaces the one shown.
        override fun onUserJoined(uid: Int, elapsed: Int) {
            MainHandler.getInstance().post {
                val remote = SurfaceView(this@CallVideoActivity)
                binding.flRemoteVideo.removeAllViews()
                binding.flRemoteVideo.addView(remote)
                AgoraRtcManager.setupRemoteVideo(remote, uid)
                // Moves any callType to 2, which also stops the ringtone.
                callType = 2
                updateCallViews()
            }
        }

        // Any remote user going offline hangs up the whole call.
        override fun onUserOffline(uid: Int, reason: Int) {
            MainHandler.getInstance().post { binding.flRemoteVideo.removeAllViews() }
            // Runs right away on the callback thread rather than being posted.
            hangup()
        }

        // The caller ends the call on the server; the others cancel their part of it.
        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
            // callType is read when the leave happens. For example, an outgoing call that the
            // other side answered is already 2 here, so it sends cancelCall.
            MainHandler.getInstance().post {
                ringtonePlayer?.stop()
                self()?.let {
                    if (callType == 1) viewModel.endCall(it.groupId, it.channelId, it.uid)
                    else viewModel.cancelCall(it.groupId, it.channelId, it.uid)
                }
            }
        }
    }

    override fun onDestroy() {
        // Removed first so the leave events caused by the hangup below no longer reach this
        // screen.
        AgoraRtcManager.removeEventHandler(rtcEventHandler)
        ringtonePlayer?.stop()
        hangup()
        super.onDestroy()
    }
}
