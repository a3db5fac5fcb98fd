/*
 * Runs a voice call screen whose layout and behaviour depend on the integer callType. Type 1
 * rings, shows in-call controls and arms a 30-second timeout. Type 3 shows decline and answer
 * buttons with avatars. Type 2 shows the running call timer. start puts the member list and the
 * type into intent extras, and initView reads them back before anything else runs. rtcEventHandler
 * is registered with AgoraRtcManager, and it moves the screen from type 1 or 3 to type 2 when a
 * remote user joins or the local join succeeds. Answering goes through viewModel.joinVoice, whose
 * joinVoiceFlow result becomes callManager.requestJoinToken, while any cancelCallFlow or
 * endCallFlow emission finishes the activity. Every lookup of the local user compares
 * LoginServiceHelper.userName with each member's userId.
 */
package com.draravo.calling.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.call.overlay.CallController
import app.call.overlay.DefaultCallController
import call.RingtonePlayer
import app.common.setOnDebouncedClickListener
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.data.ChatEvent
import com.obvinor.lib_common.dialog.CommonDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.draravo.calling.R
import com.draravo.calling.databinding.CallActivityAudioBinding
import com.draravo.calling.entity.CallInviteMemberEntity
import com.draravo.calling.entity.CallJoinVoiceEntity
import com.draravo.calling.entity.CallJoinVoiceReqEntity
import com.draravo.calling.viewModel.CallViewModel
import com.gyf.immersionbar.ImmersionBar
import io.agora.rtc2.IRtcEngineEventHandler
import kotlinx.coroutines.launch
import app.chat2.LoginServiceHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.calling.handlePermissionResult
import app.calling.requestAudioPermission
import app.utils.AgoraRtcManager
import app.chat.state.FlowResult
import app.util.MainHandler

class CallAudioActivity : BaseCompatActivity<CallActivityAudioBinding>() {
    /**
     * Created in initView, so it is null only before that point; every use goes through a safe
     * call.
     */
    private var callManager: CallController? = null
    /**
     * Starts false. ivSpeaker toggles it, and it is pushed to callManager in setupCallState and
     * again when the screen enters type 2.
     */
    private var speakerEnabled = false
    /**
     * Members read from the intent, including the local user's own entry. If the extra is missing
     * this stays null, and every per-member action (join, cancel, end, avatar, tile update)
     * silently does nothing.
     */
    private var selectedMembers: ArrayList<CallInviteMemberEntity>? = null
    /**
     * Created in initView with looping on, so a ringtone keeps sounding until stop is called on a
     * join, leave or destroy.
     */
    private var ringtonePlayer: RingtonePlayer? = null
    /**
     * Bound to the main looper. onDestroy removes its callbacks first and then sets it to null, so
     * a timerTick that still runs cannot reschedule itself.
     */
    private var mainHandler: Handler? = null
    /**
     * Built in setupCallState. It is posted with a 30-second delay for type 1, and removed when
     * the screen enters type 2 and in onDestroy.
     */
    private var timeoutRunnable: Runnable? = null
    private var pendingRunnable: Runnable? = null
    private var hangupRequested = false
    /**
     * When true, initView sends the join request straight away, as if the answer button had been
     * tapped.
     */
    private var autoAnswer = false
    private val viewModel: CallViewModel by viewModels()
    /**
     * Cleared only by a remote-cancel event during a type-1 call, so that onLeaveChannel does not
     * send endCall after this screen has already hung up.
     */
    private var active = true
    /**
     * Seconds counted by timerTick since it was first posted; it is never reset.
     */
    private var callSeconds = 0
    /**
     * Holds 1, 2 or 3, which selects the branch in updateCallViews; it can be read from outside
     * but is set only here. The default of -1 matches no branch, so the call views stay as laid
     * out.
     */
    var callType = -1
        private set
    /**
     * Starts true. ivMute's selected state follows this value, and the value (not its inverse) is
     * what gets passed to requestMute.
     */
    private var micEnabled = true

    /**
     * Increments callSeconds and formats it as mm:ss. For example, 9 gives "00:09", 75 gives 1
     * minute and 15 seconds, shown as "01:15", and 605 gives "10:05". Minutes are not capped, so
     * 3600 shows "60:00".
     */
    private val timerTick = object : Runnable {
        override fun run() {
            callSeconds++
            LogUtils.i("efaefaeageg   callTime:$callSeconds")
            // Under a minute, the minutes field is fixed to "00" and only the seconds get
            // zero-padded.
            if (callSeconds < 60) {
                binding.tvVoiceTime.text =
                    "00:" + (if (callSeconds >= 10) callSeconds else "0$callSeconds")
            } else {
                val minutes: Int = callSeconds / 60
                val seconds: Int = callSeconds % 60
                binding.tvVoiceTime.text =
                    (if (minutes >= 10) minutes else "0$minutes").toString() + ":" + (if (seconds >= 10) seconds else "0$seconds")
            }
            // Reschedules itself every second. Once mainHandler is null this becomes a no-op and
            // the chain stops.
            mainHandler?.postDelayed(this, 1000)
        }
    }

    override fun createBinding(): CallActivityAudioBinding =
        CallActivityAudioBinding.inflate(
            layoutInflater
        )


    /**
     * Order matters here. The extras must be read before setupCallState, because it branches on
     * callType. mainHandler and callManager must exist before it, because it schedules the timeout
     * and pushes speaker and mute settings. The RTC handler is added before any join, so join
     * callbacks reach this screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Sizes the status-bar spacer to the system status bar height, because initData makes the
        // bar transparent and disables fitsSystemWindows, which lets content draw underneath it.
        val layoutParams = binding.layoutStatusBar.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.height = ImmersionBar.getStatusBarHeight(this)
        binding.layoutStatusBar.layoutParams = layoutParams
        intent?.let {
            selectedMembers = it.getParcelableArrayListExtra("extra_call_select_member")
            callType = it.getIntExtra("extra_call_type", -1)
            it.getIntExtra("extra_call_role_type", -1)
            autoAnswer = it.getBooleanExtra("extra_key_is_auto_answer", false)
        }
        mainHandler = Handler(Looper.getMainLooper())
        callManager = DefaultCallController(this)
        ringtonePlayer = RingtonePlayer(this).apply { setLoop(true) }
        AgoraRtcManager.addEventHandler(rtcEventHandler)
        setupCallState()
        bindEvents()

        // The join request uses only the member entry whose userId equals the local userName.
        if (autoAnswer) {
            selectedMembers?.forEach {
                if (LoginServiceHelper.instance.userName == it.userId) {
                    viewModel.joinVoice(
                        CallJoinVoiceReqEntity(
                            LoginServiceHelper.instance.userId,
                            it.channelId,
                            it.groupId,
                            LoginServiceHelper.instance.userName,
                            it.uid
                        )
                    )
                    // Leaves initView after the first matching entry, since nothing follows the
                    // loop.
                    return
                }
            }


        }


    }

    companion object {
        /**
         * The extra keys written here must match the keys initView reads. The members are read
         * back with getParcelableArrayListExtra, and autoAnswer defaults to false.
         */
        fun start(
            mContext: Context,
            members: ArrayList<CallInviteMemberEntity>,
            callType: Int,
            callRoleType: Int,
            autoAnswer: Boolean = false,
        ) {
            val intent = Intent(mContext, CallAudioActivity::class.java).apply {
                putExtra("extra_call_select_member", members)
                putExtra("extra_call_type", callType)
                putExtra("extra_call_role_type", callRoleType)
                putExtra("extra_audio_status_enable", callRoleType)
                putExtra("extra_key_is_auto_answer", autoAnswer)
            }
            mContext.startActivity(intent)
        }
    }

    /**
     * Sets a transparent status bar, a white navigation bar and content drawn behind the status
     * bar, and switches icon darkness automatically.
     */
    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_TRANSPARENT)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .autoDarkModeEnable(true).init()
    }

    /**
     * super is not called, so Back alone never leaves the screen. On confirm, type 3 sends
     * cancelCall for the local entry and types 1 and 2 call hangup. The screen closes only when a
     * later flow emission or event finishes it.
     */
    override fun onBackPressed() {
        CommonDialog.Builder()
            .withMessage(getString(R.string.call_text_exit_call))
            .withConfirmAction {
                if (callType == 3 ){
                    selectedMembers?.forEach {
                        if (LoginServiceHelper.instance.userName == it.userId) {
                            viewModel.cancelCall(it.groupId, it.channelId, it.uid)
                            // Stops after the first matching entry, so only one cancelCall is
                            // sent.
                            return@withConfirmAction
                        }
                    }
                }else if (callType == 1|| callType == 2){
                    callManager?.hangup(callback = object : DefaultCallController.ResultCallback {
                        override fun onResult(code: Int) {}
                    })
                }
            }
            .withCancelAction {
            }
            .build()
            .show(supportFragmentManager, "back")
    }

    /**
     * Wires the buttons and starts three collectors in lifecycleScope. Those collectors are
     * cancelled together with the activity's lifecycle.
     */
    private fun bindEvents() {

        // Flips micEnabled and passes the new value to requestMute. It then updates the button
        // state, the label and the local user's own tile in layoutAudio.
        binding.ivMute.setOnClickListener {
            micEnabled = !micEnabled
            callManager?.requestMute(micEnabled, object : DefaultCallController.ResultCallback {
                override fun onResult(code: Int) {}
            })
            // Update UI to reflect mute state
            binding.ivMute.isSelected = micEnabled
            if (micEnabled){
                binding.tvMute.text = getString(R.string.call_text_microphone_open)
            }else{
                binding.tvMute.text = getString(R.string.call_text_microphone_close)
            }
            val layout = binding.layoutAudio.findMemberLayout(LoginServiceHelper.instance.userName)
            layout?.let { memberLayout ->
                memberLayout.setAudioEnable(micEnabled)
            }
        }
        // Flips speakerEnabled and applies it through callManager, then updates the button's
        // selected state and label to match.
        binding.ivSpeaker.setOnClickListener {
        speakerEnabled = !speakerEnabled
            callManager?.requestSpeaker(speakerEnabled, object : DefaultCallController.ResultCallback {
                override fun onResult(code: Int) {}
            })
            // Update UI to reflect speaker state
            binding.ivSpeaker.isSelected = speakerEnabled
            if (speakerEnabled){
                binding.tvSpeaker.text = getString(R.string.call_text_speaker_open)
            }else{
                binding.tvSpeaker.text = getString(R.string.call_text_speaker_close)
            }
        }

        // Debounced so repeated taps send one hangup. The screen does not finish here; closing
        // waits for the later callbacks.
        binding.ivCloseCall.setOnDebouncedClickListener {
            hangupRequested = true
            callManager?.hangup(callback = object : DefaultCallController.ResultCallback {
                override fun onResult(code: Int) {}
            })
        }

        // Decline button: sends cancelCall for the local entry, and the resulting cancelCallFlow
        // emission finishes the screen.
        binding.imgHangup.setOnDebouncedClickListener {
            selectedMembers?.forEach {
                if (LoginServiceHelper.instance.userName == it.userId) {
                    viewModel.cancelCall(it.groupId, it.channelId, it.uid)
                    return@setOnDebouncedClickListener
                }
            }
        }

        // Answer button: sends the same join request as the autoAnswer path in initView.
        binding.imgDialing.setOnDebouncedClickListener {
            selectedMembers?.forEach {
                if (LoginServiceHelper.instance.userName == it.userId) {
                    viewModel.joinVoice(
                        CallJoinVoiceReqEntity(
                            LoginServiceHelper.instance.userId,
                            it.channelId,
                            it.groupId,
                            LoginServiceHelper.instance.userName,
                            it.uid
                        )
                    )
                    return@setOnDebouncedClickListener
                }
            }
        }

        // Any non-null value finishes the screen; null is treated as "no result yet".
        lifecycleScope.launch {
            viewModel.cancelCallFlow
                .collect {
                    if (it != null) {
                        finish()
                    }
                }
        }
        // Same rule as cancelCallFlow: any non-null endCall result closes the screen.
        lifecycleScope.launch {
            viewModel.endCallFlow
                .collect {
                    if (it != null) {
                        finish()
                    }
                }
        }
        // Only a Success whose data is a CallJoinVoiceEntity goes on to request a token, and any
        // other result is ignored. The channel name is built as groupId + "_" + channelId, so "g1"
        // and "c9" give "g1_c9", and a null userIndex is sent as 0.
        lifecycleScope.launch {
            viewModel.joinVoiceFlow
                .collect {
                    if (it != null) {
                        if (it is FlowResult.Success<*>) {
                            val data = it.news.data
                            (data as? CallJoinVoiceEntity)?.let { joinInfo ->
                                callManager?.requestJoinToken(
                                    joinInfo.groupId + "_" + joinInfo.channelId,
                                    joinInfo.userIndex ?: 0,
                                    callback = object : DefaultCallController.ResultCallback {
                                        override fun onResult(code: Int) {
                                        }
                                    })
                            }
                        }
                    }
                }
        }
    }

    /**
     * For type 3 it requests the audio permission up front; the answer comes back through
     * onRequestPermissionsResult. The local id is set on layoutAudio before the members are added.
     * It then builds the timeout, syncs the buttons and pushes the initial speaker and mute values
     * to callManager.
     */
    private fun setupCallState() {
        if (callType == 3) requestAudioPermission()
        binding.layoutAudio.setMySelfUserId(LoginServiceHelper.instance.userName)
        selectedMembers?.let { members ->
            binding.layoutAudio.addMembers(members)
        }
        // On expiry it hangs up and then sends endCall for the local entry. The return leaves run
        // after the first match.
        timeoutRunnable = object : Runnable {
            override fun run() {
                callManager?.hangup(callback = object : DefaultCallController.ResultCallback {
                    override fun onResult(code: Int) {}
                })
                selectedMembers?.forEach {
                    if (LoginServiceHelper.instance.userName == it.userId) {
                        viewModel.endCall(it.groupId, it.channelId, it.uid)
                        return
                    }
                }
            }
        }

        // Makes the controls match the initial flags: microphone open and speaker off.
        binding.ivMute.isSelected = micEnabled
        if (micEnabled){
            binding.tvMute.text = getString(R.string.call_text_microphone_open)
        }else{
            binding.tvMute.text = getString(R.string.call_text_microphone_close)
        }
        binding.ivSpeaker.isSelected = speakerEnabled
        if (speakerEnabled){
            binding.tvSpeaker.text = getString(R.string.call_text_speaker_open)
        }else{
            binding.tvSpeaker.text = getString(R.string.call_text_speaker_close)
        }
        // Apply the current speaker and mute settings

        callManager?.requestSpeaker(speakerEnabled,callback = object : DefaultCallController.ResultCallback {
            override fun onResult(code: Int) {}
        })
        callManager?.requestMute(micEnabled,callback = object : DefaultCallController.ResultCallback {
            override fun onResult(code: Int) {}
        })
        // Must run last, because the type-1 branch posts timeoutRunnable, which is assigned
        // earlier in this method.
        updateCallViews()
    }

    /**
     * Applies the visibility set for the current callType. It is called again from the RTC
     * callbacks after callType changes to 2, and -1 or any other value changes nothing.
     */
    private fun updateCallViews() {
        when (callType) {
            // Shows the mute, speaker and close controls, hides the decline and answer rows and
            // the avatar views, and starts the looping ringtone.
            1 -> { // Outgoing call

                binding.tvVoiceTime.visibility = View.INVISIBLE
                binding.layoutMute.visibility = View.VISIBLE
                binding.layoutSpeaker.visibility = View.VISIBLE
                // ivMute is selected here whatever micEnabled holds.
                binding.ivMute.isSelected = true
                binding.ivCloseCall.visibility = View.VISIBLE
                binding.llHangup.visibility = View.GONE
                binding.llDialing.visibility = View.GONE
                ringtonePlayer?.play(R.raw.phone_dialing)
                binding.layoutAudio.visibility = View.VISIBLE
                // The local tile is unshaded with its audio indicator on as soon as this type is
                // shown.
                val self =
                    binding.layoutAudio.findMemberLayout(LoginServiceHelper.instance.userName)
                if (self != null) {
                    self.hideShade()
                    self.setAudioEnable(true)
                }
                binding.userView.visibility = View.GONE
                binding.userName.visibility = View.GONE
                binding.tvInviteHint.visibility = View.GONE
                binding.otherUser.visibility = View.GONE
                // If no remote user joins within 30000 ms, timeoutRunnable hangs up and sends
                // endCall. onUserJoined switches to type 2, whose branch removes the timeout.
                timeoutRunnable?.let { mainHandler?.postDelayed(it, 30_000) }
            }
            // Reached from type 1 or 3 once the call connects. It shows the timer, unshades the
            // local tile and the first non-local member's tile, cancels the timeout, reapplies
            // speaker and mute, and starts the timer.
            2 -> { // Connected call
                binding.tvVoiceTime.visibility = View.VISIBLE
                binding.layoutMute.visibility = View.VISIBLE
                binding.layoutSpeaker.visibility = View.VISIBLE
                binding.ivCloseCall.visibility = View.VISIBLE
                binding.llHangup.visibility = View.GONE
                binding.llDialing.visibility = View.GONE
                binding.userView.visibility = View.GONE
                binding.userName.visibility = View.GONE
                binding.tvInviteHint.visibility = View.GONE
                binding.otherUser.visibility = View.GONE
                binding.layoutAudio.visibility = View.VISIBLE
                binding.layoutAudio.findMemberLayout(LoginServiceHelper.instance.userName)?.apply {
                    hideShade()
                    this.setAudioEnable(micEnabled)
                }
                // Only the first member that is not the local user is unshaded; any further
                // members keep their shade.
                selectedMembers?.firstOrNull { it.userId != LoginServiceHelper.instance.userName }?.let {
                    binding.layoutAudio.findMemberLayout(it.userId)?.apply {
                        hideShade()
                    }
                }

                // Cancel timeout and start call timer
                timeoutRunnable?.let { mainHandler?.removeCallbacks(it) }
                callManager?.requestSpeaker(speakerEnabled,callback = object : DefaultCallController.ResultCallback {
                    override fun onResult(code: Int) {}
                })
                callManager?.requestMute(micEnabled,callback = object : DefaultCallController.ResultCallback {
                    override fun onResult(code: Int) {}
                })
                // post runs the first tick on the next loop, so "00:01" appears almost at once and
                // then updates every second.
                mainHandler?.post(timerTick)
            }
            // Shows the decline and answer rows and the avatar views, hides layoutAudio and the
            // call controls, and starts the ringtone.
            3 -> { // Incoming call
                binding.tvVoiceTime.visibility = View.GONE
                binding.layoutMute.visibility = View.GONE
                binding.layoutSpeaker.visibility = View.GONE
                binding.ivCloseCall.visibility = View.GONE
                binding.llHangup.visibility = View.VISIBLE
                binding.llDialing.visibility = View.VISIBLE
                ringtonePlayer?.play(R.raw.phone_dialing)
                ringtonePlayer?.play(R.raw.phone_dialing)
                binding.userView.visibility = View.VISIBLE
                binding.userName.visibility = View.VISIBLE
                binding.tvInviteHint.visibility = View.VISIBLE
                binding.otherUser.visibility = View.VISIBLE
                binding.layoutAudio.visibility = View.INVISIBLE
                // The local entry sets the invite hint and the otherUser avatar. Every other entry
                // overwrites userView and userName, so the last non-local member in the list is
                // the one shown.
                selectedMembers?.forEach {
                    if (it.userId == LoginServiceHelper.instance.userName) {
                        // The count excludes the local user: a list of 4 members gives 3.
                        binding.tvInviteHint.text = java.lang.String.format(
                            getString(R.string.call_text_invite_count), selectedMembers?.size?.minus(1)  ?: 0
                        )
                        // An empty headUrl falls back to a text avatar built from userName.
                        if (it.headUrl.isNotEmpty()) {
                            binding.otherUser.setPhotoUrl(it.userId,it.headUrl)
                        } else {
                            binding.otherUser.setPhotoText(it.userId,it.userName)
                        }
                    } else {
                        if (it.headUrl.isNotEmpty()) {
                            binding.userView.setPhotoUrl(it.userId,it.headUrl)
                        } else {
                            binding.userView.setPhotoText(it.userId,it.userName)
                        }
                        binding.userName.text = it.userName
                    }
                }
            }
        }
    }

    /**
     * Both buttons send cancelCall for types 3 and 2 and endCall for type 1. Only confirm then
     * calls PermissionUtils.launchAppDetailsSettings().
     */
    fun showPermissionDialog() {
        // Neither action finishes the activity directly. Confirm opens the app settings page even
        // when no local entry is found.
        CommonDialog.Builder()
            .withTitle(getString(R.string.call_text_permission_request))
            .withMessage(getString(R.string.call_text_rejected_notification_for_voice_permission))

            .withConfirmAction {
                selectedMembers?.firstOrNull { LoginServiceHelper.instance.userName == it.userId }?.let {
                    if (callType == 3 || callType == 2) {
                        viewModel.cancelCall(it.groupId, it.channelId, it.uid)
                    } else {
                        viewModel.endCall(it.groupId, it.channelId, it.uid)
                    }
                }
                PermissionUtils.launchAppDetailsSettings()
            }
            .withCancelAction {
                selectedMembers?.forEach {
                    if (LoginServiceHelper.instance.userName == it.userId) {
                        if (callType == 3 || callType == 2) {
                            viewModel.cancelCall(it.groupId, it.channelId, it.uid)
                        } else {
                            viewModel.endCall(it.groupId, it.channelId, it.uid)
                        }
                        return@withCancelAction
                    }
                }
            }
            .build()
            .show(supportFragmentManager, "Permission")
    }
    /**
     * Same title, message and actions as showPermissionDialog, shown under the same "Permission"
     * tag.
     */
    fun showPermissionRetryDialog() {
        CommonDialog.Builder()
            .withTitle(getString(R.string.call_text_permission_request))
            .withMessage(getString(R.string.call_text_rejected_notification_for_voice_permission))
            .withConfirmAction {
                selectedMembers?.firstOrNull { LoginServiceHelper.instance.userName == it.userId }?.let {
                    if (callType == 3 || callType == 2) {
                        viewModel.cancelCall(it.groupId, it.channelId, it.uid)
                    } else {
                        viewModel.endCall(it.groupId, it.channelId, it.uid)
                    }
                }
                PermissionUtils.launchAppDetailsSettings()
            }
            .withCancelAction {
                selectedMembers?.forEach {
                    if (LoginServiceHelper.instance.userName == it.userId) {
                        if (callType == 3 || callType == 2) {
                            viewModel.cancelCall(it.groupId, it.channelId, it.uid)
                        } else {
                            viewModel.endCall(it.groupId, it.channelId, it.uid)
                        }
                        return@withCancelAction
                    }
                }
            }
            .build()
            .show(supportFragmentManager, "Permission")
    }

    fun onVoicePermissionGranted() {}

    /**
     * Registered in initView and removed in onDestroy. Every branch that changes views, callType
     * or the ringtone posts that work to MainHandler.
     */
    private val rtcEventHandler = object : IRtcEngineEventHandler() {


        // For type 1 this only unshades the local tile. For type 3 it is the answered path: it
        // unshades both tiles, switches to type 2 and stops ringing. Type 2 does nothing here.
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            MainHandler.getInstance().post {
                if (callType == 1) {
                    binding.layoutAudio.findMemberLayout(LoginServiceHelper.instance.userName)?.hideShade()
                } else if (callType == 3) {
                    binding.layoutAudio.findMemberLayout(LoginServiceHelper.instance.userName)?.hideShade()

                    selectedMembers?.firstOrNull { LoginServiceHelper.instance.userName != it.userId }?.let {
                        binding.layoutAudio.findMemberLayout(it.userId)?.hideShade()
                    }
                    // callType must change before updateCallViews so that the type-2 branch runs.
                    callType = 2
                    updateCallViews()
                    ringtonePlayer?.stop()
                }
            }
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
        }

        // For types 1 and 3 it stops ringing and, while active is still true, sends cancelCall
        // (type 3) or endCall (type 1) for the local entry. Type 2 sends cancelCall. Either way,
        // the resulting flow emission finishes the screen.
        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
            super.onLeaveChannel(stats)
            MainHandler.getInstance().post {
                if (callType == 3 || callType == 1) {
                    ringtonePlayer?.stop()
                    if (active) {
                        selectedMembers?.forEach {
                            if (LoginServiceHelper.instance.userName == it.userId) {
                                if (callType == 3) {
                                    viewModel.cancelCall(
                                        it.groupId,
                                        it.channelId,
                                        it.uid
                                    )
                                } else {
                                    viewModel.endCall(
                                        it.groupId,
                                        it.channelId,
                                        it.uid
                                    )
                                }
                                return@post
                            }
                        }
                    }
                } else if (callType == 2) {
                    selectedMembers?.forEach {
                        if (LoginServiceHelper.instance.userName == it.userId) {
                            viewModel.cancelCall(it.groupId, it.channelId, it.uid)
                            return@post
                        }
                    }

                }
            }
        }

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
            super.onLocalAudioStateChanged(state, error)
        }

        override fun onRemoteAudioStateChanged(
            uid: Int, state: Int, reason: Int, elapsed: Int,
        ) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed)
            LogUtils.i("faefaefaefaefa  1111111111  onRemoteAudioStateChanged:$reason")

            // Reasons other than 5 and 6 are ignored. The engine uid is matched against
            // member.uid, not userId, and an unmatched uid or a missing tile leaves the views
            // unchanged.
            when (reason) {

                // The remote user muted the audio stream
                5 -> {
                    MainHandler.getInstance().post {
                        selectedMembers?.forEach {
                            if (it.uid == uid) {
                                val layout = binding.layoutAudio.findMemberLayout(it.userId) ?: return@post
                                layout.setAudioEnable(false)
                                return@post
                            }
                        }

                    }
                }

                // The remote user unmuted the audio stream
                6 -> {
                    MainHandler.getInstance().post {
                        selectedMembers?.forEach {
                            if (it.uid == uid) {
                                val layout = binding.layoutAudio.findMemberLayout(it.userId) ?: return@post
                                layout.setAudioEnable(true)
                                return@post
                            }
                        }
                    }
                }
            }
        }

        // Only logs the total duration; a null stats prints "null".
        override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
            super.onRtcStats(stats)
            LogUtils.iTag("E-PORTS_TAG","onRtcStats totalDuration 统计信息 时间：" + stats?.totalDuration)

        }

        // Any remote user going offline triggers a hangup, whatever the reason code.
        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
            callManager?.hangup(callback = object : DefaultCallController.ResultCallback {
                override fun onResult(code: Int) {}
            })
        }

        // Only type 1 reacts. It unshades the member with the joined uid, switches to type 2,
        // which cancels the timeout and starts the timer, and stops ringing.
        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)

            if (callType == 1) {
                MainHandler.getInstance().post {
                    selectedMembers?.firstOrNull { it.uid == uid }?.let {
                        binding.layoutAudio.findMemberLayout(it.userId)?.hideShade()
                    }

                    callType = 2
                    updateCallViews()
                    ringtonePlayer?.stop()
                }
            }
        }
    }

    /**
     * Callbacks are removed before mainHandler is set to null, because removal needs the handler.
     * hangup is called here even if the call already ended.
     */
    override fun onDestroy() {
        timeoutRunnable?.let { mainHandler?.removeCallbacks(it) }
        pendingRunnable?.let { mainHandler?.removeCallbacks(it) }
        mainHandler?.removeCallbacks(timerTick)
        mainHandler = null
        AgoraRtcManager.removeEventHandler(rtcEventHandler)
        ringtonePlayer?.stop()
        callManager?.hangup(callback = object : DefaultCallController.ResultCallback {
            override fun onResult(code: Int) {}
        })
        super.onDestroy()
    }
    /**
     * Delivered on the main thread. A remote cancel during type 1 clears active first, so
     * onLeaveChannel sends no endCall, then hangs up and finishes. Type 3 just finishes, and type
     * 2 ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChatEvent) {
        when (event.eventType) {
            ChatEvent.EVENT_TYPE_TARGET_CANCEL_AUDIO -> {
                if (this.callType == 1) {
                    this.active = false
                    this.callManager?.hangup(callback = object : DefaultCallController.ResultCallback {
                        override fun onResult(code: Int) {}
                    })
                    finish()
                } else if (this.callType == 3) {
                    finish()
                }
            }
            // return@forEach skips the local entry, and the plain return leaves onMessageEvent at
            // the first non-local member. So only that member's tile changes, and nothing changes
            // if its tile is missing.
            ChatEvent.EVENT_TYPE_REMOTE_AUDIO_STATUS_CHANGE -> {
                if (event.isAudioEnable) {
                    selectedMembers?.forEach {
                        if(it.userId == LoginServiceHelper.instance.userName)return@forEach
                        val layout = binding.layoutAudio.findMemberLayout(it.userId) ?: return
                        layout.setAudioEnable(true)
                        return
                    }
                } else {
                    selectedMembers?.forEach {
                        if(it.userId == LoginServiceHelper.instance.userName)return@forEach
                        val layout = binding.layoutAudio.findMemberLayout(it.userId) ?: return
                        layout.setAudioEnable(false)
                        return
                    }
                }
            }
        }
    }

    /**
     * After super, requestCode and grantResults are passed to handlePermissionResult. That call
     * answers the permission request made in setupCallState.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, grantResults)
    }
}
