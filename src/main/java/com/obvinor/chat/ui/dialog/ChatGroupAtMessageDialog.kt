/*
 * Shows a bottom dialog listing a group's members so the user can pick one to mention. The caller
 * must call setGroupInfo and setMemberSelectListener before the dialog view is built, because
 * initView reads groupType and groupId once. The view model's groupInfo flow rebuilds the shared
 * members list, which the adapter shows. Item clicks then read that same list by position. The
 * hide-info icon flips the per-entry isHideMemberInfo flags and redraws the list.
 */
package com.obvinor.chat.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat2.LoginServiceHelper
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatDialogGroupAtMessageBinding
import com.obvinor.chat.entity.ChatGroupAtMessageMemberEntity
import com.obvinor.chat.entity.ChatGroupInfoEntity
import com.obvinor.chat.ui.adapter.ChatGroupAtMessageAdapter
import com.obvinor.chat.ui.viewmodel.ChatGroupInfoViewModel
import com.obvinor.lib_common.base.BaseDialogFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.launch
import app.user.UserRole

class ChatGroupAtMessageDialog : BaseDialogFragment<ChatDialogGroupAtMessageBinding>() {

    private var groupId: Long = 0L
    private var memberSelectListener: ((ChatGroupAtMessageMemberEntity) -> Unit)? = null
    private val viewModel: ChatGroupInfoViewModel by viewModels()
    private var adapter: ChatGroupAtMessageAdapter? = null
    private var hideInfo = false
    private val members = arrayListOf<ChatGroupAtMessageMemberEntity>()
    private var groupType = ""
    private var accountId: String = ""
    private var ownerId = ""

    override fun createBinding(): ChatDialogGroupAtMessageBinding =
        ChatDialogGroupAtMessageBinding.inflate(layoutInflater)

    override fun createWindowParams(): WindowManager.LayoutParams? {
        return dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            // Height leaves 230dp above the dialog: on a 2000px-tall screen at density 3, 2000 -
            // 690 = 1310px.
            height = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(230f)
        }
    }

    override fun initView() {
        setGravity(Gravity.BOTTOM)
        setAnimated(true)
        setCancelOnTouchOutside(true)
        initViews()
        setupListeners()
    }

    fun initViews() {
        ownerId = LoginServiceHelper.instance.userName
        accountId = LoginServiceHelper.instance.userId
        // With no context the adapter stays null, so no list is shown and setupListeners attaches
        // no item click handler.
        context?.let {
            adapter = ChatGroupAtMessageAdapter(
                it,
                LoginServiceHelper.instance.userRole,
                accountId
            )
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@ChatGroupAtMessageDialog.adapter
            }
        }

        // Group type "3" starts in hidden mode with the hide icon visible. Any other value,
        // including the default empty string when setGroupInfo was never called, hides the icon.
        if (groupType == "3") {
            binding.ivHideInfo.visibility = View.VISIBLE
            binding.ivHideInfo.setImageResource(R.drawable.chat_icon_hide_info)
            hideInfo = true
        } else {
            binding.ivHideInfo.visibility = View.GONE
            hideInfo = false
        }
        // With no prior setGroupInfo this requests group 0.
        viewModel.loadGroupInfo(groupId)
    }

    fun setupListeners() {
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        lifecycleScope.launch {
            viewModel.groupInfo.collect { groupInfo -> collectMembers(groupInfo) }
        }
        // The clicked position indexes members, which holds the same entries in the same order
        // that were passed to the adapter. The dialog closes before the listener runs.
        adapter?.setOnItemClickListener {
            dismiss()
            val entity = members[it]
            memberSelectListener?.invoke(entity)
        }
        binding.ivHideInfo.setOnClickListener { onHideInfoClick(it) }
    }

    fun setGroupInfo(groupId: Long, groupType: String) {
        this.groupId = groupId
        this.groupType = groupType
    }

    private suspend fun collectMembers(groupInfo: ChatGroupInfoEntity?) {
        groupInfo?.let {
            // This local shadows the field. Each entry gets the field's current toggle state and
            // this group-type flag as separate arguments.
            val hideInfo = groupType == "3"
            val newMembers = arrayListOf<ChatGroupAtMessageMemberEntity>();
            var isManager = false
            groupInfo.members?.forEach {
                // Turns on the "everyone" entry when a member with flag 1 has the logged-in
                // userName.
                if (it.flag == 1 && it.userId == ownerId) {
                    isManager = true
                }
                // Leaves out the logged-in user; a null userId compares as an empty string.
                if (it.userId ?: "" != LoginServiceHelper.instance.userName) {
                    var name = if (hideInfo) {
                        it.groupNickName ?: ""
                    } else {
                        it.nickName ?: ""
                    };
                    newMembers.add(
                        ChatGroupAtMessageMemberEntity(
                            2,
                            name,
                            it.userId ?: "",
                            it,
                            this.hideInfo,
                            hideInfo
                        )
                    )
                }
            }
            // The "everyone" entry goes first, with kind 1 and id "-1". Its count is the full
            // member list including the excluded current user, so 5 members give the label
            // followed by "(5)".
            if (isManager) {
                newMembers.add(
                    0, ChatGroupAtMessageMemberEntity(
                        1, "${getString(R.string.chat_text_everyone)} (${
                            groupInfo.members?.size
                        })", "-1", null, false, hideInfo
                    )
                )
            }
            // Refilling in place keeps the same list instance that the click handler and the
            // toggle code use.
            members.clear()
            members.addAll(newMembers)
            adapter?.setData(members)
        }
    }

    private fun onCloseClick(view: View) = dismiss()

    private fun onHideInfoClick(view: View) {
        // Accounts matching UserRole.VOYAGE_MANAGER flip every entry and the icon.
        if (LoginServiceHelper.instance
                .userAccount == UserRole.VOYAGE_MANAGER
        ) {
            hideInfo = !hideInfo
            members.forEach {
                it.isHideMemberInfo = hideInfo
            }
            adapter?.setData(members)
            if (hideInfo) {
                binding.ivHideInfo.setImageResource(R.drawable.chat_icon_hide_info)
            } else {
                binding.ivHideInfo.setImageResource(R.drawable.chat_icon_show_info)
            }
        } else {
            // Other roles may only toggle the entry that belongs to their own account
            hideInfo = !hideInfo
            // Set only when some entry's member accountId equals the logged-in userId.
            var isManager = false
            // Only the matching entry changes. Entries without member info, such as "everyone",
            // never match.
            members.forEach {
                if (accountId == it.groupMemberInfo?.accountId) {
                    it.isHideMemberInfo = hideInfo
                    isManager = true
                }
            }
            if (isManager) {
                adapter?.setData(members)
                if (hideInfo) {
                    binding.ivHideInfo.setImageResource(R.drawable.chat_icon_hide_info)
                } else {
                    binding.ivHideInfo.setImageResource(R.drawable.chat_icon_show_info)
                }
            } else {
                // With no matching entry, the list and icon stay unchanged. A toast appears only
                // if members are loaded.
                if (members.size > 0) {
                    ToastUtils.showShort(getString(R.string.chat_text_not_view_member_info))
                }
            }
        }
    }

    /**
     * The single stored listener replaces any earlier one and receives the chosen entry, including
     * the "everyone" entry.
     */
    fun setMemberSelectListener(listener: (ChatGroupAtMessageMemberEntity) -> Unit) {
        memberSelectListener = listener
    }
}
