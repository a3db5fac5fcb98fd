/*
 * Shows the staff review list as two pages in a ViewPager2, pending review and passed, with a
 * custom tab row above it. The invite icon in the title bar appears only while the permission key
 * QYGL_YGGL_YQ is held. It is set once from PermissionManager during setup and then updated
 * whenever a PermissionsEvent for that key is delivered. Tab clicks set the current page, and a
 * page-change callback restyles the tabs, so swiping and clicking end in the same styling.
 */
package com.obvinor.me.ui.activity

import app.chat2.PermissionManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.data.PermissionsEvent
import com.obvinor.me.R
import com.obvinor.me.databinding.MeActivityStaffAuditBinding
import com.obvinor.me.ui.fragment.StaffAuditFragment
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 员工审核列表页
 */
@Route(path = "/me/staff_audit")
class StaffAuditActivity : BaseCompatActivity<MeActivityStaffAuditBinding>() {

    /** VP分页切换监听 */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun initView(savedInstanceState: Bundle?) {
        initPages()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * ViewBinding 入口
     */
    override fun createBinding(): MeActivityStaffAuditBinding {
        return MeActivityStaffAuditBinding.inflate(layoutInflater)
    }

    /**
     * 初始化ViewPager2和tab联动
     */
    private fun initPages() {
        // 根据权限决定是否显示右侧入口
        if (PermissionManager.hasPermission("QYGL_YGGL_YQ")) {
            binding.layoutTitle.setSrcRight(getDrawable(R.drawable.me_icon_join_member))
            binding.layoutTitle.setTextRight(null)
        } else {
            binding.layoutTitle.setSrcRight(null)
            binding.layoutTitle.setTextRight(null)
        }
        // 标题
        binding.layoutTitle.setTitle(getString(R.string.me_staff_audit))

        val fragmentList = java.util.ArrayList<androidx.fragment.app.Fragment>()
        // Both fragments are built once up front and handed out by createFragment. Position 0
        // always gets the StaffAuditFragment(0) instance and every other position gets the
        // StaffAuditFragment(1) instance.
        fragmentList.add(StaffAuditFragment(0))
        fragmentList.add(StaffAuditFragment(1))
        binding.boardingPassVp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // This count must match the two entries of fragmentList. A larger count would send
                // every extra position to fragmentList[1].
                return 2
            }

            override fun createFragment(position: Int): androidx.fragment.app.Fragment {
                return if (position == 0) fragmentList[0] else fragmentList[1]
            }
        }
        bindListeners()
        afterPagesInitialized()
    }

    /**
     * ViewPager 初始化完成后调用
     */
    private fun afterPagesInitialized() {

    }

    /**
     * 绑定点击和分页切换监听
     */
    private fun bindListeners() {
        binding.layoutTitle.setBackOnClickListener {
            onBackPressed()
        }

        // 邀请成员
        binding.layoutTitle.setIvEndOnClickListener {
            MeInviteMemberActivity.start(this)
        }

        // 切换tab
        binding.tvPendingReview.setOnClickListener {
            // Tab clicks only change the page. The tab styling comes from the page callback below,
            // so a swipe and a click restyle the tabs the same way.
            binding.boardingPassVp.currentItem = 0
        }
        binding.tvPass.setOnClickListener {
            binding.boardingPassVp.currentItem = 1
        }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabs(position)
            }
        }
        // The callback is kept in a field so onDestroy can unregister the same instance.
        binding.boardingPassVp.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    /**
     * 更新tab 样式
     */
    private fun updateTabs(position: Int) {
        // Position 0 highlights the pending-review tab, and any other position highlights the pass
        // tab. Each branch sets the colour, weight and underline view on both tabs, so no style is
        // left over from the previous selection.
        if (position == 0) {
            binding.tvPendingReview.setTextColor(ContextCompat.getColor(this, R.color.color_00599A))
            binding.tvPendingReview.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.viewPendingReview.visibility = View.VISIBLE

            binding.tvPass.setTextColor(ContextCompat.getColor(this, R.color.color_8E8E8E))
            binding.tvPass.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.viewPass.visibility = View.GONE
        } else {
            binding.tvPendingReview.setTextColor(ContextCompat.getColor(this, R.color.color_8E8E8E))
            binding.tvPendingReview.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.viewPendingReview.visibility = View.GONE

            binding.tvPass.setTextColor(ContextCompat.getColor(this, R.color.color_00599A))
            binding.tvPass.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.viewPass.visibility = View.VISIBLE
        }
    }

    /**
     * 权限变更事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PermissionsEvent) {
        // Events for other keys are ignored. isShow true restores the invite icon, and false
        // removes it.
        if (event.eventType == "QYGL_YGGL_YQ") {
            if (event.isShow) {
                binding.layoutTitle.setSrcRight(getDrawable(R.drawable.me_icon_join_member))
                binding.layoutTitle.setTextRight(null)
            } else {
                binding.layoutTitle.setSrcRight(null)
                binding.layoutTitle.setTextRight(null)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The stored callback is unregistered after super.onDestroy. If bindListeners never ran,
        // the field is null and nothing is removed.
        pageChangeCallback?.let { binding.boardingPassVp.unregisterOnPageChangeCallback(it) }
    }
}
