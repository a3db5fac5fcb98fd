/*
 * Searches one chat group's text messages by keyword and shows the matches as a paged list. Each
 * non-empty edit of the search box starts a fresh search from page 1. Clearing the box resets the
 * list and shows the default panels again, including the image and file search links. Results
 * arrive through the view model's searchResult flow and are added to both the adapter and
 * contentEntities. Scrolling to the end asks the view model for the next page, using the stored
 * keyword and page counter.
 */
package com.obvinor.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityQueryChatContentBinding
import com.obvinor.chat.entity.ChatSearChChatContentEntity
import com.obvinor.chat.ui.adapter.ChatGroupTextSearchAdapter
import com.obvinor.chat.ui.viewmodel.ChatGroupInfoViewModel
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import app.chat2.LoginServiceHelper

class ChatQueryChatContentActivity : BaseCompatActivity<ChatActivityQueryChatContentBinding>() {

    /**
     * Read from the launching intent's extra and 0 if absent; sent as a string to the search call
     * and to the history screen.
     */
    private var groupId: Long = 0

    private var adapter: ChatGroupTextSearchAdapter? = null
    private val viewModel by viewModels<ChatGroupInfoViewModel>()
    /**
     * Holds every result loaded for the current keyword, in arrival order, so an adapter click
     * position can be looked up here.
     */
    private val contentEntities: ArrayList<ChatSearChChatContentEntity> = ArrayList()
    /**
     * Next page to request: 1 for a new search, then raised after each result page while pages
     * remain.
     */
    private var page: Int = 1
    private var keyword = ""
    private var userRole: String = ""

    override fun createBinding() = ChatActivityQueryChatContentBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupListeners()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_EFEFF4)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    private fun setupRecyclerView() {
        intent?.let {
            groupId = it.getLongExtra("extra_chat_group_id", 0L)
        }

        userRole = LoginServiceHelper.instance.userRole
        adapter = ChatGroupTextSearchAdapter(userRole)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ChatQueryChatContentActivity)
            adapter = this@ChatQueryChatContentActivity.adapter
        }
    }

    private fun setupListeners() {
        binding.tvCancel.setOnClickListener { onCancelClick() }
        binding.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so each typed character starts a new search from page 1.
                if (s.toString().isNotEmpty()) {
                    binding.ivDelete.visibility = View.VISIBLE
                    keyword = s.toString()
                    search(s.toString())
                } else {
                    keyword = ""
                    contentEntities.clear()
                    adapter?.setData(arrayListOf())
                    binding.recyclerView.scrollToPosition(0)
                    binding.ivDelete.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.tvSearchContent.visibility = View.VISIBLE
                    binding.layoutFile.visibility = View.VISIBLE
                    page = 1
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.tvIamge.setOnClickListener { onImageClick() }
        binding.tvSearchFile.setOnClickListener { onFileClick() }
        binding.ivDelete.setOnClickListener { onClearClick() }

        adapter?.setItemClickListener { position ->
            KeyboardUtils.hideSoftInput(this)
            // Assumes the adapter's rows are in the same order as contentEntities; a new search
            // clears both.
            val entity = contentEntities[position]
            ChatViewChatHistoryActivity.start(
                this,
                groupId.toString(),
                entity.groupType ?: "",
                entity.msgid ?: ""
            )
        }

        // Collect search results
        lifecycleScope.launch {
            viewModel.searchResult.collect { value ->
                value?.let {
                    // An empty result only matters on the first page; an empty later page leaves
                    // the current list as it is.
                    if (it.data.size > 0) {
                        contentEntities.addAll(it.data)
                        // The flag is computed before page is raised, so it is true only for the
                        // response to a page-1 request.
                        adapter?.setData(it.data, page == 1)
                        // Example: with pages = 3, the first response raises page to 2, so
                        // load-more fetches page 2, then page 3; the response for page 3 sets the
                        // final state.
                        if (page < it.pages) {
                            page++
                            adapter?.setLoadMoreState(0)
                        } else {
                            adapter?.setLoadMoreState(2)
                        }
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.tvSearchContent.visibility = View.GONE
                        binding.layoutFile.visibility = View.GONE
                    } else {
                        // The empty panels appear only when nothing has been loaded for this
                        // keyword, so a short later page keeps earlier results visible.
                        if (contentEntities.size <= 0) {
                            binding.recyclerView.visibility = View.GONE
                            binding.tvSearchContent.visibility = View.VISIBLE
                            binding.layoutFile.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        adapter?.setOnLoadMoreListener(object : BaseAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                adapter?.setLoadMoreState(1)
                // Uses the stored keyword rather than the box text, lowercased the same way as in
                // search, so later pages match the first.
                viewModel.searchChatContent(keyword.lowercase(), 2, groupId.toString(), page)
            }
        })
    }

    private fun search(keyword: String) {
        // Resets the list and the page before the request, so the page-1 response starts from an
        // empty list.
        contentEntities.clear()
        page = 1
        adapter?.setKeywords(keyword)
        adapter?.setLoadMoreState(0)
        viewModel.searchChatContent(keyword.lowercase(), 2, groupId.toString(), page)
    }

    private fun onCancelClick() {
        KeyboardUtils.hideSoftInput(this)
        finish()
    }

    private fun onImageClick() {
        ChatQueryChatImageActivity.launch(this, groupId)
    }

    private fun onFileClick() {
        ChatQueryChatFileActivity.start(this, groupId)
    }

    private fun onClearClick() {
        // Clearing the text triggers the empty branch of the text watcher, which performs the
        // reset.
        binding.etSearchContent.setText("")
    }

    companion object {
        /**
         * Passes groupId under the extra key that setupRecyclerView reads.
         */
        fun start(mContext: Context, groupId: Long) {
            mContext.startActivity(Intent(mContext, ChatQueryChatContentActivity::class.java).apply {
                putExtra("extra_chat_group_id", groupId)
            })
        }
    }


}
