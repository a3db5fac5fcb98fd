/*
 * Hosts three system-message pages in a ViewPager2, one SystemMessageFragment per entry of types,
 * in warning, working and chat order. Tapping a tab header sets the pager's current item. Every
 * page change, from a tap or a swipe, restyles the three headers through updateTabs. refreshData()
 * hides all three count badges, both at setup and when called again from outside.
 */
package com.obvinor.me.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.me.R
import com.obvinor.me.databinding.MeActivitySystemMessageBinding
import com.obvinor.me.ui.fragment.MessageType
import com.obvinor.me.ui.fragment.SystemMessageFragment
import com.gyf.immersionbar.ImmersionBar

/**
 * 系统消息页：预警、工作、群聊三个分页，每页一个 [SystemMessageFragment]
 */
@Route(path = "/me/system_message")
class SystemMessageActivity : BaseCompatActivity<MeActivitySystemMessageBinding>() {

    /**
     * Index in this array is the page position. The tab clicks below map 0, 1 and 2 to warning,
     * working and chat, and updateTabs pairs the headers in the same order.
     */
    private val types = arrayOf(MessageType.MSG_TYPE_WARNING, MessageType.MSG_TYPE_WORKING, MessageType.MSG_TYPE_CHAT)

    override fun createBinding(): MeActivitySystemMessageBinding {
        return MeActivitySystemMessageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Status and navigation bars are set white, with dark-mode switching left to ImmersionBar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.messageVp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = types.size

            // FragmentStateAdapter may destroy and recreate pages, and each call builds a fresh
            // fragment for that position's type.
            override fun createFragment(position: Int): Fragment = SystemMessageFragment(types[position])
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tabWarningCl.setOnClickListener { binding.messageVp.currentItem = 0 }
        binding.tabWorkingCl.setOnClickListener { binding.messageVp.currentItem = 1 }
        binding.tabChatCl.setOnClickListener { binding.messageVp.currentItem = 2 }
        // The headers follow onPageSelected rather than the click handlers, so swipes and taps
        // share one styling path.
        binding.messageVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabs(position)
            }
        })
        // Runs once at setup so the badges start hidden.
        refreshData()
    }

    /**
     * 列表下拉刷新时调用。接口只给出未读总数（无分类计数），各分页角标不显示。
     */
    fun refreshData() {
        // All three badges are set GONE on every call, whatever the unread count.
        binding.tvWarningNum.visibility = View.GONE
        binding.tvWorkingNum.visibility = View.GONE
        binding.tvChatNum.visibility = View.GONE
    }

    private fun updateTabs(position: Int) {
        // Each pair is a header text and its underline, in the same order as the pages.
        val tabs = arrayOf(binding.warningTv to binding.warningLine, binding.workingTv to binding.workingLine, binding.chatTv to binding.chatLine)
        tabs.forEachIndexed { index, (tv, line) ->
            val selected = index == position
            // Only the header at position is blue and bold with its line visible. The other lines
            // turn INVISIBLE rather than GONE, so they keep their space and the headers do not
            // shift.
            tv.setTextColor(ContextCompat.getColor(this, if (selected) R.color.color_00599A else R.color.color_8E8E8E))
            tv.typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
            line.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }
    }
}
