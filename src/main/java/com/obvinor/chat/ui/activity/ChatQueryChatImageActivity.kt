/*
 * Shows a group chat's image messages in a four-column paged grid and opens a full-screen preview
 * when one is tapped. setupRecyclerView reads the group id from the launch intent and requests
 * page 1 with 50 items per page. The collector started in setupListeners then appends each
 * non-empty result both to contentEntities and to the adapter. The load-more listener requests
 * whatever page the collector last advanced to. A tap builds the preview list from every collected
 * entry by parsing its msg_body JSON.
 */
package com.obvinor.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityQueryChatImageBinding
import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.obvinor.chat.entity.ChatPreviewImageEntity
import com.obvinor.chat.entity.ChatSearChChatContentEntity
import com.obvinor.chat.ui.adapter.ChatQueryChatImageAdapter
import com.obvinor.chat.ui.viewmodel.ChatGroupInfoViewModel
import com.obvinor.chat.widget.ChatGridItemDecoration
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar

class ChatQueryChatImageActivity : BaseCompatActivity<ChatActivityQueryChatImageBinding>() {

    /**
     * Stays zero when the intent has no "extra_chat_group_id" extra; it is passed as a string to
     * every search.
     */
    private var groupId : Long = 0
    private val viewModel : ChatGroupInfoViewModel by viewModels()
    private var adapter: ChatQueryChatImageAdapter? = null
    /**
     * Holds every non-empty page received, in arrival order, so a grid position can index into it
     * for the tap handler.
     */
    private val contentEntities = arrayListOf<ChatSearChChatContentEntity>()
    /**
     * Next page to request; it starts at 1 and only advances after a result arrives while page is
     * below the reported page count.
     */
    private var page = 1
    override fun initView(savedInstanceState: Bundle?) {
        setupRecyclerView()

        setupListeners()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): ChatActivityQueryChatImageBinding {
        return ChatActivityQueryChatImageBinding.inflate(layoutInflater)
    }


    private fun setupRecyclerView() {
        intent?.let {
            groupId = it.getLongExtra("extra_chat_group_id",0L)
        }
        getBinding().layoutTitle.setTitle(getString(R.string.chat_text_picture))
        adapter = ChatQueryChatImageAdapter(this)
        getBinding().recyclerView.apply {
            layoutManager = GridLayoutManager(this@ChatQueryChatImageActivity, 4)
            addItemDecoration(ChatGridItemDecoration())
            adapter = this@ChatQueryChatImageActivity.adapter
        }
        this.adapter?.setLoadMoreState(0)
        // This first request is sent before setupListeners starts collecting searchResult.
        viewModel.searchChatContent("",4,"${groupId}",page,50)
    }

    private fun setupListeners() {
        getBinding().layoutTitle.setBackOnClickListener {
            finish()
        }
        lifecycleScope.launchWhenStarted {
            viewModel.searchResult.collect {
                // Null or empty results are ignored, leaving page and the load-more state
                // unchanged.
                if (it != null&&it.data.size>0) {
                    contentEntities.addAll(it.data)
                    // page == 1 is passed as the adapter's replace flag. For example, with pages =
                    // 3 the first result is passed with true and page becomes 2. Later results are
                    // passed with false.
                    adapter?.setData(it.data,page == 1)
                    if(page < it.pages){
                        page++
                        adapter?.setLoadMoreState(0)
                    }else{
                        adapter?.setLoadMoreState(2)
                    }
                }
            }
        }

        adapter?.setItemClickListener( {
            // Ignores positions at or beyond the number of collected entities.
            if(it< contentEntities.size){
                val item = contentEntities[it]
                ChatBrowserImagePreviewActivity.start(this, it, "$groupId", buildPreviewImages(), item.msgid?:"")
            }
        })

        adapter?.setOnLoadMoreListener(object : BaseAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                adapter?.setLoadMoreState(1)
                // Requests the current value of page, which the collector already advanced after
                // the previous result.
                viewModel.searchChatContent("",4,"${groupId}",page,50)
            }
        })
    }

    private fun buildPreviewImages():ArrayList<ChatPreviewImageEntity>{
        val previewImages = arrayListOf<ChatPreviewImageEntity>()
        contentEntities.forEach {
            // Entries with an empty body or no extras are skipped, so the preview list can be
            // shorter than contentEntities.
            if(!TextUtils.isEmpty(it.msg_body)){
                // Each tap re-parses every collected body, so this work grows with the number of
                // loaded pages.
                val bodyEntity = Gson().fromJson<ChatMessageBodyEntity>(it.msg_body,object : TypeToken<ChatMessageBodyEntity>() {}.type)
                if(bodyEntity?.extras != null){
                    bodyEntity.extras?.let { imageBody->
                        previewImages.add(ChatPreviewImageEntity(it.msgid?:"",imageBody.url?:"",false))
                    }
                }
            }
        }
        return previewImages
    }

    companion object IntentLauncher {
        /**
         * Puts the group id under the same extra key that setupRecyclerView reads.
         */
        fun launch(mContext: Context,chatGroupId:Long) {
            val intent = Intent(mContext, ChatQueryChatImageActivity::class.java)
            intent.putExtra("extra_chat_group_id", chatGroupId)
            mContext.startActivity(intent)
        }
    }
}
