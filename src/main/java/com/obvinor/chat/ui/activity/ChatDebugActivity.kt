/*
 * Hosts a debug screen whose layout is inflated through BaseCompatActivity, with white status and
 * navigation bars.
 */
package com.obvinor.chat.ui.activity

import android.os.Bundle
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityDebugBinding
import com.obvinor.lib_common.base.BaseCompatActivity
import com.gyf.immersionbar.ImmersionBar

class ChatDebugActivity : BaseCompatActivity<ChatActivityDebugBinding>() {

    override fun initView(view: Bundle?) {
        val groupId = intent?.getLongExtra("extra_chat_more_group_id", 0)
    }

    override fun initData() {
        // fitsSystemWindows keeps content clear of the bars, and autoDarkModeEnable adjusts bar
        // icon colour to the white background.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .fitsSystemWindows(true).autoDarkModeEnable(true).init()
    }

    override fun createBinding(): ChatActivityDebugBinding {
        return ChatActivityDebugBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()

    }

    companion object
}
