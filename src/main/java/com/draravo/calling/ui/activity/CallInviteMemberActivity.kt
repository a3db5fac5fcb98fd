/*
 * Lets the user pick a group member for a voice or video call, then drives call setup through a
 * chain of asynchronous steps. The member list arrives in the launch intent. The local user is
 * preselected, and tapping another row selects that row and clears the other non-local rows.
 * Confirm draws a channel code and asks the view model for a token; the token flow then sends the
 * call request, and a valid send-call result makes the call controller request a media token. When
 * the RTC engine reports joining the channel, the selected members go to the audio or video call
 * screen and this screen closes.
 */
package com.draravo.calling.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.call.overlay.CallController
import app.call.overlay.DefaultCallController
import app.common.setOnDebouncedClickListener
import app.chat2.LoginServiceHelper
import app.utils.AgoraRtcManager
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.calling.CallType
import com.draravo.calling.R
import com.draravo.calling.adapter.CallMemberAdapter
import com.draravo.calling.databinding.CallActivityInviteMemberBinding
import com.draravo.calling.entity.CallInviteMemberEntity
import com.draravo.calling.entity.CallInviteUserEntity
import com.draravo.calling.entity.CallMemberEntity
import com.draravo.calling.entity.CallSendCallCustomContentEntity
import com.draravo.calling.entity.CallSendCallReqEntity
import com.draravo.calling.viewModel.CallViewModel
import com.gyf.immersionbar.ImmersionBar
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import kotlinx.coroutines.launch

class CallInviteMemberActivity constructor() : BaseCompatActivity<CallActivityInviteMemberBinding>() {

    companion object {
        /**
         * The extra keys must match those read in readIntent. The member list is stored as a
         * parcelable list extra, and mediaType is stored by its value.
         */
        fun launch(
            mContext: Context,
            memberList: ArrayList<CallMemberEntity>,
            groupId: String,
            mediaType: CallType = CallType.VOICE,
        ) {
            val intent = Intent(mContext, CallInviteMemberActivity::class.java).apply {
                putExtra("extra_call_member_list_data", memberList)
                putExtra("extra_call_group_id", groupId)
                putExtra("extra_call_media_type", mediaType.value)
            }
            mContext.startActivity(intent)
        }
    }

    /**
     * Rows the adapter currently shows. After a search this is a filtered list of the same objects
     * held in allMemberList, so adapter positions index this list.
     */
    private var memberList: ArrayList<CallMemberEntity>? = null
    private var memberAdapter: CallMemberAdapter? = null
    /**
     * Full member list from the intent. It starts as the very same list object as memberList, and
     * selection and counts run over it.
     */
    private var allMemberList: ArrayList<CallMemberEntity>? = null
    private var callController: CallController? = null
    private val viewModel: CallViewModel by viewModels()
    /**
     * Zero until Confirm. After that it names the channel for the token request, the send-call
     * request, the media uid and the invite entries, so it must stay the same between those steps.
     */
    private var randomCode = 0
    private var groupId = ""
    /**
     * Never changed here. It is passed unchanged to every token and send-call request and is
     * separate from mediaType.
     */
    private var callType = 1
    private var mediaType = CallType.VOICE
    /**
     * Order sets seat numbers: index i becomes seat i + 1. readIntent adds the local user first,
     * so the local user gets seat 1.
     */
    private val selectedMemberList = ArrayList<CallMemberEntity>()
    private var rtcEventHandler: IRtcEngineEventHandler? = null

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        val params = binding.layoutStatusBar.layoutParams as? ConstraintLayout.LayoutParams
        params?.height = ImmersionBar.getStatusBarHeight(this)
        binding.layoutStatusBar.layoutParams = params
        // readIntent must run before setupListeners because it creates memberAdapter. If the order
        // were swapped, the adapter click listener would attach to null and rows would not react.
        readIntent()
        setupListeners()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_TRANSPARENT)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun onPause() {
        super.onPause()
        // The handler only gets engine events while this screen is resumed. Before setupListeners
        // has run it is null, and nothing is registered or removed.
        rtcEventHandler?.let { AgoraRtcManager.removeEventHandler(it) }
    }

    override fun onResume() {
        super.onResume()
        rtcEventHandler?.let { AgoraRtcManager.addEventHandler(it) }
    }

    override fun createBinding(): CallActivityInviteMemberBinding {
        return CallActivityInviteMemberBinding.inflate(layoutInflater)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupListeners() {
        rtcEventHandler = object : IRtcEngineEventHandler() {
            override fun onConnectionStateChanged(state: Int, reason: Int) {
                super.onConnectionStateChanged(state, reason)
                // A dropped or failed connection only shows a toast; the screen stays open.
                if (state == Constants.CONNECTION_STATE_DISCONNECTED || state == Constants.CONNECTION_STATE_FAILED) {
                    ToastUtils.showShort(getString(R.string.call_text_invite_call_failed))
                }
            }

            override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                super.onJoinChannelSuccess(channel, uid, elapsed)
                // With the local user and one invitee selected, this list holds the local user at
                // seat 1 and the invitee at seat 2, each tagged with randomCode and groupId.
                val inviteMemberList = ArrayList<CallInviteMemberEntity>()
                selectedMemberList
                    .onEachIndexed { i, item ->
                        val seatIndex = i + 1
                        inviteMemberList.add(
                            CallInviteMemberEntity(
                                item.userId,
                                randomCode.toString(),
                                seatIndex,
                                groupId,
                                item.headUrl,
                                item.userName,
                                item.accountId
                            )
                        )
                    }
                // Only VIDEO opens the video screen; every other media type opens the audio
                // screen. Either way, this screen then finishes.
                if (mediaType == CallType.VIDEO) CallVideoActivity.start(this@CallInviteMemberActivity, inviteMemberList, 1, 1)
                else CallAudioActivity.start(this@CallInviteMemberActivity,
                    inviteMemberList,
                    1,
                    1
                )
                finish()
            }

            override fun onRequestToken() {
                super.onRequestToken()
                // The callback applies the new token only if it is non-empty, so an empty or
                // missing reply leaves the engine's current token in place.
                viewModel.requestTokenWithCallback(
                    groupId,
                    LoginServiceHelper.instance.userName,
                    callType,
                    randomCode.toString(),
                    true
                ) { it?.token.takeIf { !it.isNullOrEmpty() }?.let { AgoraRtcManager.setToken(it) } }
            }

            override fun onTokenPrivilegeWillExpire(token: String?) {
                super.onTokenPrivilegeWillExpire(token)
                // Same renewal as onRequestToken, with the same empty-token guard.
                viewModel.requestTokenWithCallback(
                    groupId,
                    LoginServiceHelper.instance.userName,
                    callType,
                    randomCode.toString(),
                    true
                ) { it?.token.takeIf { !it.isNullOrEmpty() }?.let { AgoraRtcManager.setToken(it) } }
            }
        }

        binding.tvConfirm.setOnDebouncedClickListener {
            val selectedCount = allMemberList?.count { it.isSelected } ?: 0
            // Needs more than one selected member, meaning the local user plus an invitee; with
            // fewer, the click does nothing.
            if (selectedCount > 1) {
                // Four-digit code that identifies the call channel
                randomCode = ((Math.random() * 9000) + 1000).toInt()
                // Math.random lies in [0, 1), so the code falls between 1000 and 9999; for
                // example, 0.25 gives 3250. The reply arrives through tokenFlow below, not here.
                viewModel.requestToken(
                    groupId,
                    LoginServiceHelper.instance.userName,
                    callType,
                    randomCode.toString(),
                    true
                )
            }
        }

        binding.tvCancel.setOnDebouncedClickListener {
            // Finishes on any result code, whether or not the hangup succeeded.
            callController?.hangup(object : DefaultCallController.ResultCallback {
                override fun onResult(code: Int) {
                    finish()
                }
            })
        }

        memberAdapter?.setOnItemClickListener { position ->
            if (position < memberList?.size ?: 0) {
                val selectMember = memberList?.get(position)
                // Taps on the local user's row, matched by userId equal to the login userName, are
                // ignored, so the local user stays selected.
                if (selectMember?.userId != LoginServiceHelper.instance.userName) {
                    // The identity match works because filtered rows are the same objects as in
                    // allMemberList. The tapped row toggles and every other non-local row is
                    // cleared, so at most one invitee besides the local user stays selected.
                    // Removing an item that is not in selectedMemberList does nothing.
                    allMemberList?.forEach { item ->
                        if (item === selectMember) {
                            item.isSelected = !item.isSelected
                            if (item.isSelected) {
                                selectedMemberList.add(item)
                            } else {
                                selectedMemberList.remove(item)
                            }
                        } else {
                            if (item.userId != LoginServiceHelper.instance.userName) {
                                item.isSelected = false
                                selectedMemberList.remove(item)
                            }
                        }
                    }
                    memberAdapter?.notifyDataSetChanged()
                    // Counts over all members, not only the rows a search shows.
                    val selectedCount = allMemberList?.count { it.isSelected } ?: 0
                    // Two means the local user plus one invitee; with a count of 2, Confirm
                    // appears with 2 in its label.
                    if (selectedCount >= 2) {
                        binding.tvConfirm.visibility = View.VISIBLE
                        binding.tvConfirm.text =
                            String.format(getString(R.string.call_text_confirm_number), selectedCount)
                        binding.tvConfirm.setBackgroundResource(R.drawable.common_bg_blue_corners_5)
                    } else {
                        binding.tvConfirm.visibility = View.GONE
                    }
                }
            }
        }

        binding.tvSearch.setOnClickListener { showSearchBar(it) }
        binding.ivSearchClose.setOnClickListener { hideSearchBar(it) }
        binding.etSearchMember.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    // Matches the whole userName exactly, so partial text shows no rows. Empty
                    // text restores the full list.
                    memberList = allMemberList?.filter { it.userName == s.toString() } as ArrayList<CallMemberEntity>?
                } else {
                    memberList = allMemberList
                }
                memberList?.let { memberAdapter?.setData(it) }
            }
        })

        lifecycleScope.launch {
            // Both collectors run in the activity's lifecycleScope. A non-null result sets the
            // token on the engine, using an empty string when the token itself is null, and then
            // builds the call request.
            viewModel.tokenFlow.collect { sessionToken ->
                if (sessionToken != null) {
                    AgoraRtcManager.setToken(sessionToken.token ?: "")
                    val callCustomContentList = ArrayList<CallSendCallCustomContentEntity>()
                    // randomCode is sent under the key channelId in the custom content.
                    callCustomContentList.add(CallSendCallCustomContentEntity(randomCode.toString(), "channelId"))
                    val callInviteUserList = ArrayList<CallInviteUserEntity>()
                    // Seats follow the same order as in onJoinChannelSuccess, so the request and
                    // the later invite list agree on who sits where.
                    selectedMemberList
                        .onEachIndexed { i, item ->
                            val seatIndex = i + 1
                            callInviteUserList.add(
                                CallInviteUserEntity(
                                    item.accountId,
                                    item.userId,
                                    seatIndex,
                                )
                            )
                        }
                    val sendCallReqEntity = CallSendCallReqEntity(
                        LoginServiceHelper.instance.userId,
                        groupId,
                        LoginServiceHelper.instance.userName,
                        callType,
                        randomCode.toString(),
                        callCustomContentList,
                        callInviteUserList
                    )
                    viewModel.sendCall(sendCallReqEntity)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.sendCallFlow.collect { sendCallResEntity ->
                if (sendCallResEntity != null) {
                    // A null valid counts as not valid and shows the other-party-busy toast.
                    if (sendCallResEntity.valid == true) {
                        // The media uid joins group and code; for example, group g1 with code 3250
                        // gives g1_3250.
                        val uid = groupId + "_" + randomCode
                        // The result code is not used here.
                        callController?.requestMediaToken(uid, callType, mediaType, object :
                            DefaultCallController.ResultCallback {
                            override fun onResult(code: Int) {
                            }
                        })
                    } else {
                        ToastUtils.showShort(getString(R.string.call_text_other_party_on_the_call))
                    }
                }
            }
        }
    }

    private fun readIntent() {
        intent?.let {
            memberList = it.getParcelableArrayListExtra("extra_call_member_list_data")
            groupId = it.getStringExtra("extra_call_group_id") ?: ""
            // With the default of 1, or any value other than VIDEO's, mediaType stays at VOICE.
            if (it.getIntExtra("extra_call_media_type", 1) == CallType.VIDEO.value) mediaType = CallType.VIDEO
        }
        memberAdapter = CallMemberAdapter(this)
        binding.rvMember.layoutManager = LinearLayoutManager(this)
        binding.rvMember.adapter = memberAdapter
        // Without the list extra, both lists stay null and the adapter is never given data.
        memberList?.let {
            allMemberList = it
            memberAdapter?.setData(it)
        }
        callController = DefaultCallController(this)
        // Preselects the local user's entry and adds it first, so it takes seat 1 and counts
        // toward the two members Confirm needs.
        memberList?.firstOrNull { it.userId == LoginServiceHelper.instance.userName }?.apply {
            isSelected = true
            selectedMemberList.add(this)
        }
    }

    private fun showSearchBar(view: View) {
        binding.etSearchMember.visibility = View.VISIBLE
        binding.ivSearchClose.visibility = View.VISIBLE
        binding.tvSearch.visibility = View.GONE
        // Focus is set up and requested before the keyboard is shown, so typing goes into the
        // search field.
        binding.etSearchMember.isFocusable = true
        binding.etSearchMember.isFocusableInTouchMode = true
        binding.etSearchMember.requestFocus()
        KeyboardUtils.showSoftInput(binding.etSearchMember, 0)
    }

    private fun hideSearchBar(view: View) {
        binding.etSearchMember.visibility = View.GONE
        binding.ivSearchClose.visibility = View.GONE
        binding.tvSearch.visibility = View.VISIBLE
        // Restores the full list. Selections survive because the rows are the same objects.
        // Clearing the text afterward fires afterTextChanged with empty text, which sets the full
        // list again.
        memberList = allMemberList
        allMemberList?.let { memberAdapter?.setData(it) }
        KeyboardUtils.hideSoftInput(this)
        binding.etSearchMember.setText("")
    }
}
