/*
 * Shows a bottom-anchored dialog for picking a country calling code from a list, with a letter
 * index column and a search box. initView builds both RecyclerViews and their adapters, then calls
 * setupListeners and observeData, and finally starts the load. That order matters because
 * setupListeners attaches item and index listeners only to adapters that already exist. Tapping an
 * index letter runs scrollToPosition, which shares pendingScroll, selectedIndex and
 * indexSyncEnabled with the list's scroll listener so the target row ends 20 dp below the list
 * top. Picking a country passes it to the listener set through Builder and closes the dialog.
 */
package com.obvinor.lib_common.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.chat2.LanguageManager
import com.obvinor.lib_common.base.BaseDialogFragment
import com.obvinor.lib_common.data.CountryVo
import com.obvinor.lib_common.data.PhoneCodeVo
import com.obvinor.lib_common.dialog.adapter.CountryAdapter
import com.obvinor.lib_common.dialog.adapter.CountryIndexAdapter
import com.obvinor.lib_common.viewmodel.PhoneCodeViewModel
import com.obvinor.lib_common.widget.CountryDecoration
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.draravo.lib_common.databinding.DialogSelectPhoneCodeBinding

class SelectPhoneCodeDialog : BaseDialogFragment<DialogSelectPhoneCodeBinding>() {
    private var phoneCodes: ArrayList<PhoneCodeVo>? = null
    /**
     * Called with the tapped country before the dialog closes. When it is null, a tap only closes
     * the dialog.
     */
    private var selectListener: ((CountryVo) -> Unit)? = null

    /**
     * Scoped to this fragment by viewModels(), so the filter and search state live exactly as long
     * as the dialog fragment.
     */
    private val viewModel: PhoneCodeViewModel by viewModels()
    private var countryAdapter: CountryAdapter? = null
    private var countryIndexAdapter: CountryIndexAdapter? = null

    // 标记是否需要在滚动完成后进行偏移
    private var pendingScroll = false

    // 保存当前选中的索引
    private var selectedIndex = -1

    // 是否由索引点击触发的滚动，避免滚动时同步索引导入逻辑干扰
    private var indexSyncEnabled = true

    override fun createBinding(): DialogSelectPhoneCodeBinding {
        return DialogSelectPhoneCodeBinding.inflate(layoutInflater)
    }

    /**
     * Must run after initView creates countryAdapter and countryIndexAdapter. Otherwise the ?.let
     * blocks skip, and taps on countries or index letters do nothing.
     */
    private fun setupListeners() {
        binding.apply {
            // 添加关闭按钮的点击监听
            ivClose.setOnClickListener {
                // Leaving search mode first lets the loading observer clear the text and hide the
                // keyboard before the dialog goes away.
                viewModel.setLoading(false)
                dismiss()
            }

            countrySearchCl.setOnClickListener {
                // The search edit is unfocusable outside search mode, so this tap, or the one on
                // the edit itself, is what makes it editable.
                viewModel.setLoading(true)
            }

            // 取消
            tvCancel.setOnClickListener {
                // The observer's setText("") fires afterTextChanged, which refilters with an empty
                // keyword.
                viewModel.setLoading(false)
            }

            searchEdit.setOnClickListener {
                viewModel.setLoading(true)
            }

            // 国家列表点击
            countryAdapter?.let { adapter ->
                adapter.setOnItemClickListener { position ->
                    val result = adapter.items
                    // Positions at or beyond the current item count are ignored, so a click never
                    // reads past the list.
                    if (position < result.size) {
                        val country = result[position]
                        selectListener?.invoke(country)
                        // Search mode may have opened the keyboard, so it is hidden before
                        // dismissing.
                        KeyboardUtils.hideSoftInput(requireActivity())
                        this@SelectPhoneCodeDialog.dismiss()
                    }
                }
            }

            // 搜索监听
            searchEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // A null or blank input becomes "", and padding is dropped, e.g. " us " gives
                    // "us".
                    val keyword = s?.toString()?.trim() ?: ""
                    // 在开始搜索前确保返回到列表顶部
                    try {
                        // Jumping to the first row before filtering lets a shorter result list
                        // start at its top. Any failure here is swallowed.
                        binding.rvPhoneCode.layoutManager?.scrollToPosition(0)
                    } catch (e: Exception) {
                        // 忽略任何异常
                    }
                    // Every edit refilters, and the results come back through countriesFlow in
                    // observeData.
                    viewModel.filterCountries(keyword)
                }
            })

            // 监听回车搜索
            searchEdit.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // On the IME search action this hides the keyboard, empties the adapter, and
                    // refilters. Returning true consumes the action, while any other action falls
                    // through with false.
                    KeyboardUtils.hideSoftInput(binding.searchEdit)
                    val keyword = binding.searchEdit.text.trim().toString()
                    // 清空适配器
                    countryAdapter?.clearItems()
                    viewModel.filterCountries(keyword)
                    true
                } else {
                    false
                }
            }

            // 监听手动滚动
            rvPhoneCode.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Scroll handling needs a LinearLayoutManager and returns early for any other
                    // manager.
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                    // 如果有待处理的索引滚动，在滚动过程中不处理首字母同步
                    if (pendingScroll) {
                        // 滚动完成后，再次检查并调整位置
                        pendingScroll = false
                        // pendingScroll is set only for targets below the viewport. After
                        // scrollToPosition brings the target into view, this first onScrolled pass
                        // turns selectedIndex into a child index relative to the first visible
                        // item. The target is then pulled up by its top minus
                        // ConvertUtils.dp2px(20.0f). For example, selectedIndex 40 with first visible
                        // 35 gives child 5.
                        val itemView = selectedIndex - layoutManager.findFirstVisibleItemPosition()
                        // A child index outside the attached children skips the pull-up. For
                        // example, it is negative when the first visible item already lies past
                        // selectedIndex.
                        if (itemView >= 0 && itemView < recyclerView.childCount) {
                            recyclerView.scrollBy(0, recyclerView.getChildAt(itemView).top - ConvertUtils.dp2px(20.0f))
                        }
                    } else if (indexSyncEnabled) {
                        // 只有在不是由索引导致的滚动时才同步索引选中状态
                        val firstVisible = layoutManager.findFirstVisibleItemPosition()
                        try {
                            // When the list is empty, firstVisible is -1, and get throws. The
                            // catch swallows that and leaves the index highlight unchanged.
                            val visibleCountry = countryAdapter?.items?.get(firstVisible)
                            visibleCountry?.let {
                                // A null initial is passed as "".
                                countryIndexAdapter?.setSelectedInitial(it.initial ?: "")
                            }
                        } catch (e: Exception) {
                            // 忽略任何异常
                        }
                    }

                    // Every scroll event re-enables syncing, so a suppression set in
                    // scrollToPosition covers a single onScrolled pass. Any later finger scroll
                    // syncs the highlight again.
                    indexSyncEnabled = true
                }
            })

            // 索引点击监听
            countryIndexAdapter?.setOnIndexSelectedListener { index ->
                scrollToPosition(index)
            }
        }
    }

    private fun observeData() {
        // 监听搜索模式状态
        viewModel.loading.observe(this) { isSearching ->
            if (isSearching) {
                // Entering search mode shows Cancel and sets the edit width to 0. Focus and the
                // keyboard come only after the edit is made focusable below.
                binding.tvCancel.visibility = View.VISIBLE
                val layoutParams = binding.searchEdit.layoutParams
                layoutParams.width = 0
                binding.searchEdit.layoutParams = layoutParams

                // requestFocus and showSoftInput depend on these flags being set first.
                binding.searchEdit.isFocusable = true
                binding.searchEdit.isClickable = true
                binding.searchEdit.requestFocus()
                KeyboardUtils.showSoftInput(binding.searchEdit)  // 显示软键盘
            } else {
                binding.tvCancel.visibility = View.GONE
                // Clearing the text triggers the TextWatcher, which refilters with "".
                binding.searchEdit.setText("")
                // 恢复自定义布局参数
                val layoutParams = binding.searchEdit.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.searchEdit.layoutParams = layoutParams

                binding.searchEdit.isFocusable = false
                binding.searchEdit.isClickable = false
                binding.searchEdit.clearFocus()
                KeyboardUtils.hideSoftInput(binding.searchEdit)  // 隐藏软键盘
            }
        }

        // 观察国家列表
        lifecycleScope.launchWhenResumed {
            // Collection runs only while the fragment is resumed, and null emissions are ignored.
            viewModel.countriesFlow.collect { countries ->
                countries?.let {
                    countryAdapter?.setData(it)
                }
            }
        }

        // 观察索引列表
        lifecycleScope.launchWhenResumed {
            // Each new index list resets the highlight to its first entry. An empty list leaves
            // the highlight as it was.
            viewModel.indexesFlow.collect { indexes ->
                indexes?.let {
                    countryIndexAdapter?.setData(it)
                    // 重置到第一个选项
                    if (indexes.size > 0) {
                        countryIndexAdapter?.setSelectedInitial(indexes[0].initial ?: "")
                    }
                }
            }
        }
    }

    /**
     * Handles three cases, for example with rows 8 to 20 visible. Target 5 is at or before the
     * first row, so scrollToPosition brings it into view with syncing left on. Target 12 is
     * visible and gets pulled up directly. Target 30 is below the viewport, so it is scrolled into
     * view and then adjusted in onScrolled through pendingScroll.
     */
    private fun scrollToPosition(position: Int) {
        val layoutManager = binding.rvPhoneCode.layoutManager as? LinearLayoutManager ?: return

        // 保存当前索引位置
        selectedIndex = position

        // 获取当前可见的第一个和最后一个项目位置
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // Equality with the first visible row also lands here, so a partly hidden first row is
        // brought into view without the 20 dp gap.
        if (position <= firstVisibleItemPosition) {
            // 如果目标在可见区域之前，直接滚动
            binding.rvPhoneCode.scrollToPosition(position)
        } else if (position <= lastVisibleItemPosition) {
            // 如果目标在可见区域内，计算偏移量
            // 禁用索引同步，避免滚动过程中干扰
            indexSyncEnabled = false
            // A visible target is already a laid-out child at position minus the first visible
            // position, e.g. 12 - 8 gives child 4. Scrolling by its top minus
            // ConvertUtils.dp2px(20.0f) leaves that gap above it.
            val targetView = binding.rvPhoneCode.getChildAt(position - firstVisibleItemPosition)
            val scrollOffset = targetView.top - ConvertUtils.dp2px(20.0f)  // 向上偏移
            binding.rvPhoneCode.scrollBy(0, scrollOffset)
        } else {
            // 如果目标在可见区域之后，先滚动到该位置，然后调整
            indexSyncEnabled = false
            // The 20 dp offset cannot be computed yet because the target is not laid out. The
            // first onScrolled pass after this scroll does it.
            binding.rvPhoneCode.scrollToPosition(position)
            // 设置待处理标志，在滚动完成后调整位置
            pendingScroll = true
        }
    }


    /**
     * Returns null when the dialog or its window does not exist yet.
     */
    override fun createWindowParams(): WindowManager.LayoutParams? {
        return dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            // The height is 70% of ScreenUtils.getScreenHeight(), truncated, e.g. 2000 gives 1400.
            height = (ScreenUtils.getScreenHeight() * 0.7).toInt()
        }
    }

    override fun initView() {
        setGravity(Gravity.BOTTOM)

        // 设置动画
        setAnimated(true)

        setCancelOnTouchOutside(true)

        // This changes the host activity's window, not the dialog's own window.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // 判断是否使用英文布局
        val isEnglish = !LanguageManager.getInstance().isChinese()

        // 初始化适配器
        countryAdapter = CountryAdapter(isEnglish)
        // The country list scrolls vertically and uses CountryDecoration for drawing between rows.
        val layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.rvPhoneCode.apply {
            adapter = countryAdapter
            setLayoutManager(layoutManager)
            // 添加装饰器
            addItemDecoration(CountryDecoration(this.context))
        }

        // 初始化索引适配器
        countryIndexAdapter = CountryIndexAdapter()
        // The index column gets its own vertical manager, independent of the country list.
        val indexLayoutManager = LinearLayoutManager(activity).apply {
            isSmoothScrollbarEnabled = true
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.rvPhoneCodeIndex.apply {
            adapter = countryIndexAdapter
            setLayoutManager(indexLayoutManager)
        }

        // 创建自定义LinearSmoothScroller
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START // 滚动到列表的开始位置
            }
        }

        // Listeners come after both adapters exist. loadCountries then runs once both are wired,
        // with "en" when LanguageManager reports a non-Chinese language and "" otherwise.
        setupListeners()
        observeData()

        // 初始加载数据
        viewModel.loadCountries(if (isEnglish) "en" else "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * build copies the fields into a new dialog. Only the selection listener has a setter, so
     * phoneCodes is passed as null.
     */
    class Builder {
        private var phoneCodes: ArrayList<PhoneCodeVo>? = null
        private var selectListener: ((CountryVo) -> Unit)? = null

        fun setSelectListener(selectListener: (CountryVo) -> Unit): Builder {
            this.selectListener = selectListener
            return this
        }

        fun build(): SelectPhoneCodeDialog {
            return SelectPhoneCodeDialog().also {
                it.phoneCodes = phoneCodes
                it.selectListener = selectListener
            }
        }
    }
}
