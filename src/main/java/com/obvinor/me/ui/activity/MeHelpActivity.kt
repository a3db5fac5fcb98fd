/*
 * Builds a fixed list of help entries and shows it through MeHelpAdapter in a vertical
 * RecyclerView. Each entry is a QaVo whose third argument is 0 for the first item, 1 for every
 * question with an answer, 2 for the feedback entry and 3 for a last item with empty strings. Some
 * answers have the site address, contact email or passport URL wrapped in font tags before they
 * are added. Which middle questions appear depends on whether the logged-in user's role equals
 * "Ship Owner".
 */
package com.obvinor.me.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.me.R
import com.obvinor.me.adapter.MeHelpAdapter
import com.obvinor.me.data.QaVo
import com.obvinor.me.databinding.MeActivityHelpBinding
import com.gyf.immersionbar.ImmersionBar
import app.chat2.LoginServiceHelper

@Route(path = "/me/help")
class MeHelpActivity: BaseCompatActivity<MeActivityHelpBinding>() {

    /**
     * Nullable until initQaList assigns it, so setData is called through a safe call.
     */
    private var adapter: MeHelpAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        initQaList()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)     // 使用颜色资源
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)           // 自动适配深色模式
            .init()
    }

    override fun createBinding(): MeActivityHelpBinding {
        return MeActivityHelpBinding.inflate(layoutInflater)
    }

    private fun initQaList() {
        binding.meHelpTitleBar.setBackOnClickListener { onBackPressed() }
        adapter = MeHelpAdapter()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.meHelpRv.run {
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // activity's field is named explicitly.
            adapter = this@MeHelpActivity.adapter
            // The local layoutManager shadows the RecyclerView property, so this. is needed to
            // assign to the view.
            this.layoutManager = layoutManager
        }
        val list = arrayListOf<QaVo>()
        list.add(QaVo(getString(R.string.me_help_question_head), "", 0))
        // 将网址和邮箱标为蓝色
        var a1 = getString(R.string.me_help_task_a_1)
        // replace matches only the exact text, so a localized string that spells the address
        // another way is left unchanged.
        a1 = a1.replace("www.vessel-hub.example", "<font color='#5C8DDD'>www.vessel-hub.example</font>")
        a1 = a1.replace("contact@vessel-hub.example", "<font color='#5C8DDD'>contact@vessel-hub.example</font>")
        list.add(QaVo(getString(R.string.me_help_task_q_1), a1, 1))
        var a2 = getString(R.string.me_help_task_a_2)
        // The same passport URL wrapping is applied to the answers of questions 2 and 3.
        a2 = a2.replace("https://passport.vessel-hub.example/", "<font color='#5C8DDD'>https://passport.vessel-hub.example/</font>")
        list.add(QaVo(getString(R.string.me_help_task_q_2), a2, 1))
        var a3 = getString(R.string.me_help_task_a_3)
        a3 = a3.replace("https://passport.vessel-hub.example/", "<font color='#5C8DDD'>https://passport.vessel-hub.example/</font>")
        list.add(QaVo(getString(R.string.me_help_task_q_3), a3, 1))
        val a4 = getString(R.string.me_help_task_a_4)
        list.add(QaVo(getString(R.string.me_help_task_q_4), a4, 1))
        // The comparison is exact and case-sensitive, and any other role takes the else branch.
        if (LoginServiceHelper.instance.userRole == "Ship Owner") {
            val a7 = getString(R.string.me_help_task_a_7)
            list.add(QaVo(getString(R.string.me_help_task_q_7), a7, 1))
            // This branch uses the ship-specific answer to question 6 and adds question 7 instead
            // of question 5.
            val a6 = getString(R.string.me_help_task_a_6_ship)
            list.add(QaVo(getString(R.string.me_help_task_q_6), a6, 1))
        } else {
            val a5 = getString(R.string.me_help_task_a_5)
            list.add(QaVo(getString(R.string.me_help_task_q_5), a5, 1))
            val a6 = getString(R.string.me_help_task_a_6)
            list.add(QaVo(getString(R.string.me_help_task_q_6), a6, 1))
        }
        list.add(QaVo(getString(R.string.me_help_feed_back_2), "", 2))
        list.add(QaVo("", "", 3))
        // Either branch yields nine entries: the first item, four shared questions, two
        // role-specific ones, the feedback entry and the last empty one.
        adapter?.setData(list)
    }

}
