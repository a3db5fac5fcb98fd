/*
 * Lets the user search ships by text and hands the chosen ship back to the caller. Each non-empty
 * edit of the search field calls ChatViewModel.searchShips. Results arrive on the ships flow,
 * which ResultCollector collects in lifecycleScope. The collector refills searchData, the list the
 * adapter shows and from which a tapped position is read. A selected ship is returned with result
 * code 10023, then the keyboard is hidden and the activity closes, while clearing the field
 * empties the list and hides the result views.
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
import com.obvinor.chat.databinding.ChatActivityGroupListSearchBinding
import com.obvinor.chat.entity.ChatGroupListEntity
import com.obvinor.chat.ui.adapter.ChatSearchConvAdapter
import com.obvinor.chat.ui.viewmodel.ChatViewModel
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.data.CommonShipVo
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ChatGroupListSearchActivity: BaseCompatActivity<ChatActivityGroupListSearchBinding>() {
    /**
     * Shared by the adapter and the click handler; it is cleared and refilled in place, so adapter
     * positions index straight into it.
     */
    private val searchData = arrayListOf<CommonShipVo>()
    private val adapter: ChatSearchConvAdapter by lazy { ChatSearchConvAdapter() }
    private val viewModel by viewModels<ChatViewModel>()

    companion object{
        // Packs the caller's group list as a parcelable extra under extra_chat_group_list_data.
        fun createIntent(mContext: Context,datas: ArrayList<ChatGroupListEntity>): Intent{
            return Intent(mContext,ChatGroupListSearchActivity::class.java).apply {
                putParcelableArrayListExtra("extra_chat_group_list_data",datas)
            }
        }
    }



    override fun initView(savedInstanceState: Bundle?) {
        binding.rvSearch.layoutManager = LinearLayoutManager(this)
        binding.rvSearch.adapter = adapter
        // Focusing the field and calling showSoftInput opens the keyboard on the search box at
        // start.
        binding.etSearchContent.requestFocus()
        binding.etSearchContent.isFocusable = true
        binding.etSearchContent.isFocusableInTouchMode = true
        KeyboardUtils.showSoftInput()
        // This tip and icon are what the empty view shows when a search returns no ships.
        binding.emptyView.setText(R.string.chat_text_group_list_search_tip)
        binding.emptyView.setIcon(R.drawable.chat_icon_group_list_search, 296, 166)
        binding.tvCancel.setOnClickListener { this.onBackPressed() }
        binding.etSearchContent.addTextChangedListener(object: TextWatcher{
            // Every change starts a new search, while an empty field resets searchData and hides
            // the delete button, the list and the empty view.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isNotEmpty()){
                        search(it.toString())
                        binding.ivDelete.visibility = View.VISIBLE
                    }else{
                        searchData.clear()
                        adapter.setData(searchData)
                        binding.ivDelete.visibility = View.GONE
                        binding.rvSearch.visibility = View.GONE
                        binding.emptyView.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // The bounds check skips a position that no longer exists after searchData was cleared or
        // refilled.
        adapter.setOnItemClickListener { position ->
            if (position < searchData.size) {
                val vo = searchData[position]
                val intent = Intent()
                intent.putExtra("extra_chat_search_ship_select_data", vo)
                // The chosen ship goes back under result code 10023 in the extra
                // extra_chat_search_ship_select_data.
                this.setResult(10023, intent)
                this.finishSearch()
            }


        }
        // Setting empty text fires afterTextChanged, whose empty branch performs the reset.
        binding.ivDelete.setOnClickListener { binding.etSearchContent.setText("") }
        lifecycleScope.launch {
            // Collection runs in the activity's lifecycle scope and is cancelled when the activity
            // is destroyed.
            viewModel.ships.collect(ResultCollector())
        }
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_efeff4)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * Hides the keyboard, then calls the superclass back handling directly, because calling
     * this.onBackPressed here would loop back into finishSearch.
     */
    private fun finishSearch(){
        KeyboardUtils.hideSoftInput(this)
        super.onBackPressed()
    }

    /**
     * Both the system back press and the cancel button pass through finishSearch, so the keyboard
     * is dismissed on every exit.
     */
    override fun onBackPressed() {
        finishSearch()
    }

    override fun createBinding(): ChatActivityGroupListSearchBinding {
        return ChatActivityGroupListSearchBinding.inflate(layoutInflater)
    }
    private fun search(text: String) {
        viewModel.searchShips(text)
    }
    private inner class ResultCollector: FlowCollector<ArrayList<CommonShipVo>?>{
        override suspend fun emit(value: ArrayList<CommonShipVo>?) {
            onResultsReceived(value)
        }

        private suspend fun onResultsReceived(list: ArrayList<CommonShipVo>?) {
            // Results that arrive after the field was cleared are dropped, so a late response
            // cannot refill an emptied list. A null list is ignored as well and leaves the current
            // results shown.
            if (binding.etSearchContent.text.isNullOrEmpty()) return
            list?.let {
                searchData.clear()
                // For example, three ships show the list and hide the empty view, while zero ships
                // show the empty view with the search tip.
                if(list.size > 0) {
                    searchData.addAll(list)
                    binding.emptyView.visibility = View.GONE
                    binding.rvSearch.visibility = View.VISIBLE
                } else {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.rvSearch.visibility = View.GONE
                }
                adapter.setData(searchData)
            }
        }
    }
}
