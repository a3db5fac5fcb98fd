/*
 * Hosts a ChatGroupListFragment in history mode and passes it ship and segment identifiers.
 * initView reads these identifiers from the launching intent's string extras. Query parameters on
 * the intent's data URI replace those values. It then packs them with the HISTORY group type into
 * the fragment's arguments and swaps the fragment into fl_content.
 */
package com.obvinor.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatMainFragmentBinding
import com.obvinor.chat.ui.fragment.ChatGroupListFragment
import com.obvinor.chat.ui.fragment.InputMoreMode
import com.obvinor.lib_common.base.BaseCompatActivity
import app.util.DeepLinkParser

@Route(path = "/chat/group_history")
class ChatGroupHistoryActivity : BaseCompatActivity<ChatMainFragmentBinding>() {
    companion object{
        /**
         * Launches with no extras, so every identifier stays null unless the activity is reached
         * through a data URI.
         */
        fun start(mContext: Context){
            val intent = Intent(mContext, ChatGroupHistoryActivity::class.java)
            mContext.startActivity(intent)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        setTopWidgetEnabled(true)
        val chatFragment = ChatGroupListFragment()
        val bundle = Bundle()
        val uri = intent.data
        // Each of these is null when its extra is absent, and the null is put into the bundle as
        // is.
        var shipId = intent.getStringExtra("ship_id")
        var segmentId = intent.getStringExtra("segment_id")
        var segmentCode = intent.getStringExtra("segment_code")
        var shipImo = intent.getStringExtra("ship_imo")
        var shipName = intent.getStringExtra("ship_name")
        var isSearch = intent.getStringExtra("is_search")

        // Deep link query parameters take precedence over intent extras
        uri?.let {
            DeepLinkParser.getQueryValue(it.toString(),"ship_id")?.let { shipId = it }
            DeepLinkParser.getQueryValue(it.toString(),"segment_id")?.let { segmentId = it }
            DeepLinkParser.getQueryValue(it.toString(),"ship_imo")?.let {
                shipImo = it
            }
            DeepLinkParser.getQueryValue(it.toString(),"segment_code")?.let {
                segmentCode = it
            }
            // Unlike the other keys, ship_name is always reassigned when a URI exists. With no
            // ship_name parameter it falls back to shipImo and discards any ship_name extra, so a
            // URI carrying only ship_imo=123 yields 123 as the name.
            shipName = DeepLinkParser.getQueryValue(it.toString(),"ship_name") ?: shipImo
            DeepLinkParser.getQueryValue(it.toString(),"is_search")?.let { isSearch = it }  //是否搜索
        }
        bundle.putString("ship_id", shipId)
        bundle.putString("segment_id", segmentId)
        bundle.putString("segment_code", segmentCode)
        bundle.putString("ship_imo", shipImo)
        bundle.putString("ship_name", shipName)
        bundle.putString("is_search", isSearch)
        // Marks these arguments with the HISTORY value of InputMoreMode alongside the ship fields.
        bundle.putInt("groupType", InputMoreMode.HISTORY.value)
        chatFragment.arguments = bundle
        val managerFragment = supportFragmentManager.beginTransaction()
        managerFragment.replace(R.id.fl_content, chatFragment)
        // commitAllowingStateLoss lets the replace run even after the activity's state has been
        // saved, instead of throwing.
        managerFragment.commitAllowingStateLoss()
    }

    override fun initData() {

    }

    override fun createBinding(): ChatMainFragmentBinding {
        return ChatMainFragmentBinding.inflate(layoutInflater)
    }
}
