/*
 * A group-management screen that shows or hides the add-admin, transfer-ownership and disband rows
 * based on a role code and group type passed in the launch intent, then routes taps to other
 * screens or a confirmation dialog. The companion start() packs the group id, role code and group
 * type into extras, and initView reads them back before its role switch runs. The view model's
 * refreshing flag drives the confirm switch's selected state. When its joined flow emits true, the
 * screen posts a disband ChatEvent and closes; a ChatUpdateGroupAdminEvent also closes it.
 */
package com.obvinor.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityGroupManagerBinding
import com.obvinor.chat.entity.ChatUpdateGroupAdminEvent
import com.obvinor.chat.ui.viewmodel.ChatGroupInfoViewModel
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.data.ChatEvent
import com.obvinor.lib_common.dialog.CommonDialog
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import app.chat2.LoginServiceHelper
import app.user.UserRole
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatGroupManagerActivity : BaseCompatActivity<ChatActivityGroupManagerBinding>(), View.OnClickListener {

    private val viewModel: ChatGroupInfoViewModel by viewModels()

    /**
     * Stays 0 when the intent has no id extra; click handlers read it only at tap time.
     */
    private var groupId = 0L //群ID

    /**
     * Only 1 and 2 are handled in initView; -1 or any other value leaves every row as the layout
     * defines it.
     */
    private var userType = -1 //用户分类

    /**
     * Empty when the extra is missing, so the "3" check in initView fails and the add-manager row
     * stays visible.
     */
    private var groupType = ""

    override fun initView(savedInstanceState: Bundle?) {

        binding.layoutTitle.setTitle(getString(R.string.chat_text_group_manager))

        observeData()

        intent?.let {

            groupId = it.getLongExtra("extra_chat_group_id", 0)

            userType = it.getIntExtra("extra_chat_group_user_type", -1)

            groupType = it.getStringExtra("extra_chat_group_type") ?: ""
        }

        // Both handled branches hide the confirm row and the disband button; they differ in
        // whether the transfer row and the administrator divider show.
        when (userType) {

            //管理员
            2 -> {
                binding.viewLineTransfer.visibility = View.GONE
                binding.layoutTransfer.visibility = View.GONE
                binding.layoutConfirm.visibility = View.GONE

                binding.viewLineAdministrator.visibility = View.GONE

                // The add-manager row is hidden only when the logged-in account is VOYAGE_MANAGER
                // and the group type is "3". For example, type "2" with the same account still
                // shows it.
                if (LoginServiceHelper.instance.userAccount == UserRole.VOYAGE_MANAGER && groupType == "3") {

                    binding.layoutAddManager.visibility = View.GONE

                } else {

                    binding.layoutAddManager.visibility = View.VISIBLE

                }

                binding.tvDisbandGroup.visibility = View.GONE
            }

            //房主
            1 -> {
                binding.viewLineTransfer.visibility = View.GONE
                binding.layoutTransfer.visibility = View.VISIBLE
                binding.layoutConfirm.visibility = View.GONE

                if (LoginServiceHelper.instance.userAccount == UserRole.VOYAGE_MANAGER && groupType == "3") {

                    binding.layoutAddManager.visibility = View.GONE
                    //房主不显示添加管理员
                    binding.viewLineAdministrator.visibility = View.GONE

                } else {

                    binding.layoutAddManager.visibility = View.VISIBLE
                    //房主也显示添加管理员
                    binding.viewLineAdministrator.visibility = View.VISIBLE

                }
                binding.tvDisbandGroup.visibility = View.GONE

            }

        }

    }

    override fun initData() {

        // White bars with automatic dark mode let the library switch status and navigation icons
        // to a dark tint for contrast.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
            fitsSystemWindows(true)
            autoDarkModeEnable(true)
        }.init()
    }

    override fun createBinding(): ChatActivityGroupManagerBinding {

        return ChatActivityGroupManagerBinding.inflate(layoutInflater)
    }

    private fun observeData() {

        binding.layoutTitle.setBackOnClickListener(::onBackClick)

        binding.layoutAddManager.setOnClickListener(this)
        binding.layoutTransfer.setOnClickListener(this)
        binding.tvDisbandGroup.setOnClickListener(this)

        // Observed with the activity as lifecycle owner, so updates stop after it is destroyed.
        viewModel.isRefreshing.observe(this) { isSelected ->

            onSelectedChanged(isSelected)
        }

        // Collection pauses while the activity is below STARTED. collectLatest cancels an
        // unfinished block when a newer value arrives.
        lifecycleScope.launchWhenStarted {

            viewModel.isJoined.collectLatest {

                if (it) {

                    val chatEvent = ChatEvent()

                    chatEvent.eventType = ChatEvent.EVENT_TYPE_DISBAND_GROUP

                    // Posted before finish() so subscribers learn the group was disbanded even
                    // though this screen is closing.
                    EventBus.getDefault().post(chatEvent)

                    finish()

                }

            }

        }

    }

    private fun onBackClick(view: View) {

        finish()
    }

    private fun onSelectedChanged(isSelected: Boolean) {

        LogUtils.i("faefaefkk    isSelected :${isSelected}")

        binding.swConfirm.isSelected = isSelected

    }

    override fun onClick(view: View?) {

        when (view?.id) {

            R.id.layout_add_manager -> {

                ChatGroupManagerDetailActivity.start(
                    this,
                    groupId
                )

            }

            R.id.layout_transfer -> {

                // Opens the member list titled for choosing a new owner; the admin event it may
                // trigger closes this screen through setGroupInfoStatus.
                ChatGroupMemberListActivity.start(
                    this,
                    groupId,
                    getString(R.string.chat_text_choose_group_owner),
                    false,
                    1
                )

            }

            R.id.tv_disband_group -> {

                // Cancel does nothing. Confirm only starts exitGroup; the screen closes later,
                // when isJoined emits true.
                CommonDialog.Builder()
                    .withMessage(getString(R.string.chat_text_disband_group_hint))
                    .withCancelAction {
                    }
                    .withConfirmAction {

                        viewModel.exitGroup(groupId)

                    }.build().safeShow(supportFragmentManager, "announcement")
            }

        }

    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so finish() runs there whichever
     * thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setGroupInfoStatus(event: ChatUpdateGroupAdminEvent) {

        finish()
    }

    override fun onDestroy() {

        super.onDestroy()
    }

    companion object {

        /**
         * The extra keys must match the ones initView reads, or the screen falls back to id 0,
         * role -1 and an empty type.
         */
        fun start(mContext: Context, groupId: Long, userType: Int, groupType: String) {

            Intent(mContext, ChatGroupManagerActivity::class.java).apply {

                putExtra("extra_chat_group_id", groupId)

                putExtra("extra_chat_group_user_type", userType)

                putExtra("extra_chat_group_type", groupType)

            }.run {

                mContext.startActivity(this)
            }

        }
    }

}
