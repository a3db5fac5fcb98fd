/*
 * Shows the files posted in one chat group as a paged list, lets the user filter it by keyword,
 * and opens a file preview when a row is tapped. Setup reads the group id and asks the view model
 * for page one with an empty keyword. Every request, paged or searched, goes through
 * searchChatContent, and every answer comes back through one flow collected by
 * SearchResultCollector. The activity keeps two page counters and two lists, one for the full
 * listing and one for the search, and isSearching decides which of them an incoming page updates.
 * Clearing the search text puts the saved listing and its load-more state back on screen.
 */
package com.obvinor.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityQueryChatFileBinding
import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.obvinor.chat.entity.ChatSearChChatContentEntity
import com.obvinor.chat.entity.ChatSearchChatContentResultEntity
import com.obvinor.chat.ui.adapter.ChatQueryChatFileAdapter
import com.obvinor.chat.ui.viewmodel.ChatGroupInfoViewModel
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import app.chat.message.ChatMessageRenderer
import app.chat2.LoginServiceHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ChatQueryChatFileActivity :
    BaseCompatActivity<ChatActivityQueryChatFileBinding>() {

    /**
     * Read from the launch intent in setupRecyclerView and sent as a string with every request; it
     * stays 0 if the extra is absent.
     */
    private var groupId = 0L
    
    // 点击打开

    private var chatMessageRenderer: ChatMessageRenderer?=null


    /**
     * Chooses which counter, list and load-more state each request and each incoming page belong
     * to; it is true while the search box holds any text.
     */
    private var isSearching: Boolean = false

    /**
     * Copy of the adapter's load-more state for the full listing only, so it can be restored when
     * the search is cleared; the search state is not kept anywhere.
     */
    private var loadMoreState = 0

    private var adapter: ChatQueryChatFileAdapter? = null

    /**
     * Every page of the full listing received so far, in arrival order; it is shown again whenever
     * the search text is emptied.
     */
    private val allItems = ArrayList<ChatSearChChatContentEntity>()

    private val searchResultList = ArrayList<ChatSearChChatContentEntity>()
    private val viewModel: ChatGroupInfoViewModel by viewModels()
    /**
     * Next page of the full listing to request; it moves forward only after a page arrives while
     * it is still below the reported page count.
     */
    private var curPage = 1
    private var searchCurPage = 1
    private var searchKeyword = ""


    var userRole = ""

    companion object {

        /**
         * The extra key must match the one read in setupRecyclerView.
         */
        fun start(mContext: Context, groupId: Long) {
            val intent = Intent(mContext, ChatQueryChatFileActivity::class.java)
            intent.putExtra("extra_chat_group_id", groupId)
            mContext.startActivity(intent)
        }
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    /**
     * setText("") also fires the text watcher's empty branch, which cancels the search and
     * restores the listing; the steps here then repeat that work and hide the keyboard.
     */
    private fun onDeleteClick(view: View) {
        binding.ivDelete.setVisibility(View.GONE)
        binding.etSearchContent.setText("")
        searchResultList.clear()
        adapter?.setData(allItems)
        KeyboardUtils.hideSoftInput(this)
        adapter?.setLoadMoreState(loadMoreState)
        binding.recyclerView.scrollToPosition(0)
    }


    /**
     * Builds the adapter and the renderer used for previews, then fires the request for the first
     * page of the full listing with an empty keyword and type argument 3.
     */
    private fun setupRecyclerView() {
        if (intent != null) {
            groupId = intent.getLongExtra("extra_chat_group_id", 0L)

        }
        userRole = LoginServiceHelper.instance.userRole
        adapter = ChatQueryChatFileAdapter(this, userRole)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ChatQueryChatFileActivity)
            adapter = this@ChatQueryChatFileActivity.adapter
        }

        chatMessageRenderer = ChatMessageRenderer(this, null, null)

        adapter?.setLoadMoreState(0)
        viewModel.searchChatContent("", 3, groupId.toString(), curPage)

    }

    private fun bindListeners() {
        binding.tvCancel.setOnClickListener { view -> onCancelClick(view) }
        binding.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }


            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Every edit that leaves text starts a fresh search, so typing a word sends one
            // request per character.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().length > 0) {
                    binding.ivDelete.setVisibility(View.VISIBLE)
                    isSearching = true
                    search(s.toString())
                } else {
                    isSearching = false
                    binding.ivDelete.setVisibility(View.GONE)
                    // The answer to the cleared keyword is dropped; a listing cut off by the
                    // search is asked for again.
                    viewModel.cancelSearch()
                    // Refetches only when nothing has been received yet; otherwise the listing
                    // already held is shown as it is, at the page counter it had reached.
                    if (allItems.isEmpty()) viewModel.searchChatContent("", 3, groupId.toString(), curPage)

                    adapter?.setData(allItems)
                    searchResultList.clear()
                    searchKeyword = ""
                    adapter?.setLoadMoreState(loadMoreState)
                    binding.recyclerView.scrollToPosition(0)
                }
            }


        })
        // Collection lasts as long as the activity's lifecycle scope and handles the answers to
        // both listing and search requests.
        lifecycleScope.launch {
            viewModel.searchResult.collect(SearchResultCollector(this@ChatQueryChatFileActivity))

        }

        // it is the tapped position in the adapter's current data, which is either the full
        // listing or the search results.
        adapter?.setItemClickListener {
            val dataList = adapter?.getData()

            if(dataList!=null){
                if (dataList.size > 0) {

                    val message = dataList[it]
                    if (!TextUtils.isEmpty(message.msg_body)) {
                        // msg_body holds JSON; its extras give the file url and name, and a
                        // missing value becomes an empty string before the preview is opened.
                        val messageBody: ChatMessageBodyEntity? = Gson().fromJson(
                            message.msg_body,
                            object : TypeToken<ChatMessageBodyEntity?>() {}.type
                        )
                        if (messageBody?.extras != null) {
                            val extra = messageBody!!.extras
                            chatMessageRenderer?.openFilePreview(
                                extra?.url ?: "",
                                false,
                                extra?.fileName ?: ""
                            )
                        }
                    }
                }
            }



        }


        binding.ivDelete.setOnClickListener { view -> onDeleteClick(view) }
        adapter?.setOnLoadMoreListener(object : BaseAdapter.OnLoadMoreListener{
            override fun onLoadMore() {
                // State 1 is set before each request; the collector replaces it with 0 or 2 once a
                // non-null answer arrives.
                adapter?.setLoadMoreState(1)
                if (isSearching) {
                    LogUtils.iTag("faefaefgge  searchCurPage:" + searchCurPage + " ")
                    viewModel.searchChatContent(searchKeyword, 3, groupId.toString(), searchCurPage)
                } else {
                    LogUtils.iTag("faefaefgge  curPage:" + curPage + " ")

                    viewModel.searchChatContent("", 3, groupId.toString(), curPage)
                }
            }

        })

    }

    /**
     * Drops earlier results and resets the load-more state, so the first page for the new keyword
     * is the one shown.
     */
    private fun search(keyword: String) {
        searchResultList.clear()
        adapter?.setLoadMoreState(0)
        searchKeyword = keyword
        // a new keyword starts again from the first page
        searchCurPage = 1
        viewModel.searchChatContent(keyword, 3, groupId.toString(), searchCurPage)

    }


    override fun initView(savedInstanceState: Bundle?) {
        // Must run before bindListeners, because that method attaches its click and load-more
        // listeners through adapter and would skip them while it is null.
        setupRecyclerView()
        bindListeners()

    }

    override fun initData() {
        // Only styles the status and navigation bars; none of the list state is touched here.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_EFEFF4)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): ChatActivityQueryChatFileBinding {
        return ChatActivityQueryChatFileBinding.inflate(layoutInflater)
    }



    class SearchResultCollector(private val activity: ChatQueryChatFileActivity) :
        FlowCollector<ChatSearchChatContentResultEntity?> {
        override suspend fun emit(value: ChatSearchChatContentResultEntity?) {

            // Only the answer to the latest request arrives, so it is filed under the current mode.
            value?.let { it ->
                val list = it.data

                // A non-empty page is appended to the current mode's list and passed to the
                // adapter, with the flag true only for page one. If the counter is below it.pages
                // it advances; with pages = 3, the answers for pages 1 and 2 move it to 2 and then
                // 3, and the answer for page 3 sets state 2.
                if (list.size > 0) {

                    if (activity.isSearching) {
                        activity.searchResultList.addAll(it.data)
                        activity.adapter?.setData(it.data, activity.searchCurPage == 1)
                        if (activity.searchCurPage < it.pages) {
                            activity.searchCurPage++
                            activity.adapter?.setLoadMoreState(0)
                        } else {
                            activity.adapter?.setLoadMoreState(2)
                        }
                    } else {
                        activity.allItems.addAll(it.data)

                        activity.adapter?.setData(it.data, activity.curPage == 1)
                        if (activity.curPage < it.pages) {
                            activity.curPage++
                            activity.loadMoreState = 0
                            activity.adapter?.setLoadMoreState(0)
                        } else {
                            activity.loadMoreState = 2
                            activity.adapter?.setLoadMoreState(2)
                        }
                    }
                } else {
                    // An empty page one clears the shown list; on a later page the rows already
                    // shown stay and only state 2 is set.
                    if (activity.isSearching) {
                        if (activity.searchCurPage == 1) {
                            activity.searchResultList.clear()
                            activity.adapter?.setData(activity.searchResultList)
                        }
                        activity.adapter?.setLoadMoreState(2)
                    } else {
                        if (activity.curPage == 1) {
                            activity.allItems.clear()
                            activity.adapter?.setData(activity.allItems)
                        }
                        activity.loadMoreState = 2
                        activity.adapter?.setLoadMoreState(2)
                    }
                }


            }
        }
    }

}
