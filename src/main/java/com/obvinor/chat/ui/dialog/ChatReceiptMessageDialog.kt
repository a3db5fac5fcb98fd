/*
 * initView reads the recipients from the arguments and builds one adapter with the current user's
 * role and id. showList swaps that adapter's data and the underline whenever a title is tapped.
 * The counts in the two titles come from the receipt's own fields, not from the sizes of the
 * member lists.
 */
package com.obvinor.chat.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat2.LoginServiceHelper
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatDialogReceiptMessasgeBinding
import com.obvinor.chat.entity.ChatMessageReadStatusUserEntity
import com.obvinor.chat.entity.ChatMessageRecipientEntity
import com.obvinor.chat.ui.adapter.ChatMessageRecipientListAdapter
import com.obvinor.lib_common.base.BaseDialogFragment
import com.blankj.utilcode.util.ScreenUtils

/**
 * Bottom sheet with who read a sent message and who has not. Arguments: "receipt" (the
 * recipients) and "groupType". The read list shows first; the two titles switch the list.
 */
class ChatReceiptMessageDialog : BaseDialogFragment<ChatDialogReceiptMessasgeBinding>() {
    /**
     * Created once in initView and shared by both lists, so switching tabs changes only its data.
     */
    private var adapter: ChatMessageRecipientListAdapter? = null
    private var receipt: ChatMessageRecipientEntity? = null

    override fun createBinding(): ChatDialogReceiptMessasgeBinding {
        return ChatDialogReceiptMessasgeBinding.inflate(layoutInflater)
    }

    override fun createWindowParams(): WindowManager.LayoutParams? {
        // The sheet is full screen width and as tall as its content; this is null while the dialog
        // has no window.
        return dialog?.window?.attributes?.apply {
            width = ScreenUtils.getScreenWidth()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    override fun initView() {
        setGravity(Gravity.BOTTOM)
        setAnimated(true)
        setCancelOnTouchOutside(true)
        receipt = arguments?.getParcelable("receipt")
        // A missing groupType reaches the adapter as an empty string.
        val groupType = arguments?.getString("groupType") ?: ""
        val helper = LoginServiceHelper.instance
        adapter = ChatMessageRecipientListAdapter(requireContext(), groupType, helper.userRole, helper.userId)
        binding.rvView.layoutManager = LinearLayoutManager(requireContext())
        binding.rvView.adapter = adapter
        // With no receipt argument, both titles show 0.
        binding.tvRead.text = getString(R.string.chat_text_read_count, receipt?.readCount ?: 0)
        binding.tvUnread.text = getString(R.string.chat_text_unread_count, receipt?.unreadCount ?: 0)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.layoutRead.setOnClickListener { showList(true) }
        binding.layoutUnread.setOnClickListener { showList(false) }
        showList(true)
    }

    private fun showList(read: Boolean) {
        // INVISIBLE, not GONE, so the hidden underline still keeps its space in the layout.
        binding.viewRead.visibility = if (read) View.VISIBLE else View.INVISIBLE
        binding.viewUnread.visibility = if (read) View.INVISIBLE else View.VISIBLE
        // A missing member list becomes an empty one, so setData is called with a list on every
        // switch.
        val members = (if (read) receipt?.readMembers else receipt?.unReadMembers)
            ?: ArrayList<ChatMessageReadStatusUserEntity>()
        adapter?.setData(members)
    }
}
