/*
 * Shows a two-page pager of boarding pass fragments, with the long-term pass at page 0 and the
 * short-term pass at page 1, kept in step with a radio group. initView reads the certAudit extra
 * and then calls setupViewPager. setupViewPager installs the adapter and calls bindListeners,
 * which wires the title bar buttons, the radio group listener and a page callback that onDestroy
 * unregisters. A radio check moves the pager, and a page selection checks the matching button, so
 * each control drives the other. initData sets white status and navigation bars.
 */
package com.obvinor.me.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.me.R
import com.obvinor.me.databinding.MeActivityBoardingPassBinding
import com.obvinor.me.ui.fragment.BoardPassTypeFragment
import com.obvinor.me.viewmodel.MeMailResetViewModel
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 登船证页，长期和短期两种类型可切换
 */
@Route(path = "/me/boarding_pass")
class BoardingPassActivity : BaseCompatActivity<MeActivityBoardingPassBinding>() {

    /**
     * Holds the registered callback so that onDestroy can unregister that same instance. It stays
     * null until bindListeners runs.
     */
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun initView(savedInstanceState: Bundle?) {
        // 立即创建 ViewModel
        viewModels<MeMailResetViewModel>().value
        // certAudit 不为 2 时清除标题栏右侧文字
        val certAudit = intent.getIntExtra("certAudit", 0)
        // certAudit 0 (the default when the extra is absent) or 1 clears the right-side text. Only
        // 2 keeps it.
        if (certAudit != 2) {
            binding.boardingPassTitleBar.setTextRight(null)
        }
        setupViewPager()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding() =
        MeActivityBoardingPassBinding.inflate(layoutInflater)

    fun setupObservers() {}

    fun setupExtras() {}

    fun bindListeners() {
        binding.boardingPassTitleBar.setBackOnClickListener { onBackClick(it) }
        binding.boardingPassTitleBar.setIvEndOnClickListener { onQualificationClick(it) }
        binding.passTypeRg.setOnCheckedChangeListener { group, checkedId ->
            onPassTypeChecked(group, checkedId)
        }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions other than 0 and 1 check nothing. With getItemCount fixed at 2, no
                // other position occurs.
                when (position) {
                    0 -> binding.passLongRb.isChecked = true
                    1 -> binding.passShortRb.isChecked = true
                }
            }
        }.also { binding.boardingPassVp.registerOnPageChangeCallback(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check skips unregistering when bindListeners never set the callback.
        pageChangeCallback?.let { binding.boardingPassVp.unregisterOnPageChangeCallback(it) }
    }

    fun setupViewPager() {
        val fragmentList = ArrayList<Fragment>()
        // The constructor argument, 1 or 2, selects the pass type shown on that page.
        fragmentList.add(BoardPassTypeFragment(1)) // 长期
        fragmentList.add(BoardPassTypeFragment(2)) // 短期
        // createFragment hands back the two instances built above rather than new ones. Position 0
        // gets the long-term page, and any other position gets the short-term one.
        binding.boardingPassVp.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment =
                if (position == 0) fragmentList[0] else fragmentList[1]

            override fun getItemCount(): Int = 2
        }
        // Listener setup happens only from here, so it relies on initView calling setupViewPager.
        // setupObservers and setupExtras are empty.
        bindListeners()
        setupObservers()
        setupExtras()
    }

    private fun onPassTypeChecked(group: RadioGroup?, checkedId: Int) {
        // Checked ids other than the two buttons leave the current page unchanged.
        when (checkedId) {
            binding.passLongRb.id -> binding.boardingPassVp.currentItem = 0
            binding.passShortRb.id -> binding.boardingPassVp.currentItem = 1
        }
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }

    /** 跳转到资质页 */
    private fun onQualificationClick(view: View?) {
        // Opens the qualification route without passing any extras.
        ARouter.getInstance().build("/me/qualification").navigation()
    }
}
