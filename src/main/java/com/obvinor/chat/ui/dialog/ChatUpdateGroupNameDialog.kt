/*
 * A centered dialog lets the user edit a group's name and submit it through
 * ChatGroupInfoViewModel. initView reads the group id and current name from the arguments, wires
 * the listeners, then fills the edit field. The confirm listener checks the text and stores it in
 * submittedGroupName before calling updateGroupName. Two collectors run while the dialog is
 * resumed and watch isFriend and isMute. When either emits true, the dialog hides the keyboard,
 * posts a change-group-name ChatEvent with the stored name, shows a success toast and dismisses.
 */
package com.obvinor.chat.ui.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.click.ThrottledClickListener
import app.util.SensitiveWordFilter
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatDialogUpdateGroupNameBinding
import com.obvinor.chat.ui.viewmodel.ChatGroupInfoViewModel
import com.obvinor.lib_common.base.BaseDialogFragment
import com.obvinor.lib_common.data.ChatEvent
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus

class ChatUpdateGroupNameDialog : BaseDialogFragment<ChatDialogUpdateGroupNameBinding>() {

    var groupId = 0L

    var groupName = ""

    /**
     * Holds the text last sent to updateGroupName, so the collectors post that value rather than
     * whatever the field holds when the flow emits; it stays empty until confirm passes both
     * checks.
     */
    private var submittedGroupName = ""

    private val viewModel by viewModels<ChatGroupInfoViewModel>()

    override fun createBinding(): ChatDialogUpdateGroupNameBinding {
        return ChatDialogUpdateGroupNameBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setAnimated(false)
        setGravity(Gravity.CENTER)
        // Argument values overwrite anything assigned to groupId or groupName directly; a missing
        // id key reads as 0 and a missing name as an empty string.
        arguments?.let {
            groupId = it.getLong("extra_chat_group_id")
            groupName = it.getString("extra_chat_group_name", "")
        }
        // bindListeners runs before showGroupName, so the TextWatcher is already attached when the
        // field is filled and shows the delete icon for a non-empty name.
        bindListeners()
        showGroupName()
    }

    /**
     * Returns the dialog window's existing attributes with only the width changed, or null when
     * the dialog or its window does not exist yet.
     */
    override fun createWindowParams(): WindowManager.LayoutParams? {
        val params = dialog?.window?.attributes
        if (params != null) {
            // Width is 72% of ScreenUtils.getScreenWidth(), truncated; 1080 gives 777.
            params.width = (ScreenUtils.getScreenWidth() * 0.72).toInt()
        }
        return params
    }

    private fun showGroupName() {
        // An empty name or the literal "ChatGroup" leaves the field blank for a fresh entry; any
        // other name is prefilled.
        if (TextUtils.isEmpty(groupName) || "ChatGroup" == groupName) {
            binding.etGroupName.setText("")
        }else{
            binding.etGroupName.setText(groupName)
        }
    }


    private fun bindListeners() {
        //editText监听
        binding.etGroupName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    // ivDelete shows only while the field has text, so clearing the field through
                    // ivDelete hides the icon again via this watcher.
                    if (s.isNotEmpty()){
                        binding.ivDelete.isVisible = true
                    }else{
                        binding.ivDelete.isVisible = false
                    }
                }
            }
        })
        //取消按钮点击监听
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        //确认按钮点击监听
        binding.tvConfirm.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick() {
                val groupName = binding.etGroupName.text.toString()
                // Empty text only shows the hint toast. A name with a sensitive word only reveals
                // tvSensitiveWord. In both cases nothing is sent.
                if (groupName.isNotEmpty()) {
                    if (SensitiveWordFilter.containsSensitiveWord(groupName)) //敏感词判断
                        binding.tvSensitiveWord.isVisible = true
                    else {
                        submittedGroupName = groupName
                        viewModel.updateGroupName(groupId,groupName)
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.chat_text_update_group_name_hint))
                }
            }
        })
        //观察更改群名的请求流
        lifecycleScope.launchWhenResumed{
            viewModel.isFriend.collect {
                if (it) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                    EventBus.getDefault().post(ChatEvent().apply {
                        this.eventType = ChatEvent.EVENT_TYPE_CHANGE_GROUP_NAME
                        // The posted name is the one submitted when confirm was pressed.
                        this.groupName = submittedGroupName
                        this.groupId = this@ChatUpdateGroupNameDialog.groupId.toString()
                    })
                    ToastUtils.showShort(getString(R.string.chat_text_update_group_name_success))
                    dismiss()
                }
            }
        }
        binding.ivDelete.setOnClickListener{
            binding.etGroupName.setText("")
        }
        lifecycleScope.launchWhenResumed {
            viewModel.isMute.collect{
                if (it) {
                    // Keyboard hiding is skipped when the fragment has no activity, since
                    // requireActivity throws in that case.
                    if (activity!=null) KeyboardUtils.hideSoftInput(requireActivity())
                    EventBus.getDefault().post(ChatEvent().apply {
                        this.eventType = ChatEvent.EVENT_TYPE_CHANGE_GROUP_NAME
                        this.groupName = submittedGroupName
                        this.groupId = this@ChatUpdateGroupNameDialog.groupId.toString()
                    })
                    ToastUtils.showShort(getString(R.string.chat_text_update_group_name_success))
                    dismiss()
                }
            }
        }
    }
}
