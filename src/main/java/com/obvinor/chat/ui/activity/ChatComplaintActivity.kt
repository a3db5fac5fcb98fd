/*
 * Lists fixed report reasons for a group and starts the submission screen when one is chosen.
 * Tapping a row marks it as selected in ChatComplaintAdapter and launches
 * ChatComplaintSubmitActivity for a result, passing the row index and the group id. When that
 * screen returns result code 10022, this screen closes as well; any other result leaves the list
 * open for another choice.
 */
package com.obvinor.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityComplaintBinding
import com.obvinor.chat.ui.adapter.ChatComplaintAdapter
import com.obvinor.lib_common.base.BaseCompatActivity
import com.gyf.immersionbar.ImmersionBar

class ChatComplaintActivity : BaseCompatActivity<ChatActivityComplaintBinding>() {
    /**
     * The order is significant: the tapped row index is passed on as is to the submission screen,
     * so reordering these changes which reason that index means there.
     */
    private val reasons = arrayListOf(
        R.string.chat_text_advertise,
        R.string.chat_text_pornography,
        R.string.chat_text_Illegal,
        R.string.chat_text_personal_attacks,
        R.string.chat_text_mlm,
        R.string.chat_text_fraud,
        R.string.chat_text_other
    )
    /**
     * Stays 0 when the intent carries no group id extra.
     */
    private var groupId = 0L
    /**
     * Holds at most one localized reason, because it is cleared before each add.
     */
    private val selectedData = arrayListOf<String>()
    private var launcher: ActivityResultLauncher<Intent>? = null

    companion object {

        fun start(mContext: Context, groupId: Long) {
            val intent = Intent(mContext, ChatComplaintActivity::class.java)
            intent.putExtra("extra_chat_group_id", groupId)
            mContext.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutTitle.setTitle(getString(R.string.chat_text_report))
        intent?.run {
            groupId = getLongExtra("extra_chat_group_id", 0L)
        }
        val adapter = ChatComplaintAdapter()
        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        adapter.setData(reasons)
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 10022) {
                    finish()
                }
            }
        adapter.setOnItemClickListener { position ->
            if (position < reasons.size) {
                val reason = reasons[position]
                selectedData.clear()
                selectedData.add(getString(reason))
                adapter.setSelectedPosition(position)
                // Rebinds every row so the previous selection is cleared along with the new one
                // being drawn.
                adapter.notifyDataSetChanged()
                if (selectedData.isNotEmpty()) {
                    // Does nothing if the launcher is still null.
                    launcher?.launch(
                        ChatComplaintSubmitActivity.createIntent(
                            this@ChatComplaintActivity, position, groupId
                        )
                    )
                }
            }
        }
        binding.layoutTitle.setBackOnClickListener { finish() }
    }

    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).fitsSystemWindows(true)
            .autoDarkModeEnable(true).init()
    }

    override fun createBinding(): ChatActivityComplaintBinding =
        ChatActivityComplaintBinding.inflate(
            layoutInflater
        )

}
