/*
 * Shows a country picker: a main country list, a side list of index initials and a search field,
 * all fed by MeCountryViewModel. The view model's countries and indexes flows are collected into
 * the two adapters, and its loading LiveData switches the search field between an active and an
 * idle layout. Tapping an initial calls scrollToCountry, which works with the main list's scroll
 * listener through pendingScroll, targetPosition and allowIndexSync to align the target 20dp below
 * the list top. Scrolling by hand moves the index selection to the first visible country's
 * initial. Choosing a country returns its id and name as the activity result and finishes.
 */
package com.obvinor.me.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.me.R
import com.obvinor.me.adapter.MeCountryAdapter
import com.obvinor.me.adapter.MeCountryIndexAdapter
import com.obvinor.me.databinding.MeActivityCountryBinding
import com.obvinor.me.decoration.CountryDecoration
import com.obvinor.me.viewmodel.MeCountryViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * ARouter route path under which other modules open this screen.
 */
@Route(path = "/me/country")
class MeCountryActivity : BaseCompatActivity<MeActivityCountryBinding>() {

    private var countryAdapter: MeCountryAdapter? = null
    private var indexAdapter: MeCountryIndexAdapter? = null
    private lateinit var mCountryViewModel: MeCountryViewModel
    /**
     * Set only when the jump target was below the screen; the next onScrolled consumes it and
     * resets it to false.
     */
    private var pendingScroll = false
    /**
     * Adapter position of the latest index jump; it stays -1 until the first jump.
     */
    private var targetPosition = -1
    /**
     * False while a programmatic jump is scrolling, so that scroll does not overwrite the index
     * selection; every onScrolled sets it back to true at its end.
     */
    private var allowIndexSync = true

    override fun createBinding(): MeActivityCountryBinding {
        return MeActivityCountryBinding.inflate(layoutInflater)
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The delegate is local, so it is copied into the lateinit field before initRecyclerViews,
        // whose listeners and observers read mCountryViewModel.
        val viewModel: MeCountryViewModel by viewModels()
        mCountryViewModel = viewModel
        initRecyclerViews()
        val isShowEn = intent.getBooleanExtra("isShowEn", false)
        // Passes "en" when the extra is true and null otherwise; the same extra also configures
        // the country adapter.
        mCountryViewModel.loadCountries(if (isShowEn) "en" else null)
    }

    private fun initRecyclerViews() {
        val isShowEn = intent.getBooleanExtra("isShowEn", false)
        countryAdapter = MeCountryAdapter(isShowEn)
        val countryLayoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.meCountryRv.apply {
            adapter = countryAdapter
            layoutManager = countryLayoutManager
            addItemDecoration(CountryDecoration(this@MeCountryActivity))
        }


        indexAdapter = MeCountryIndexAdapter()
        val indexLayoutManager = LinearLayoutManager(this).apply {
            isSmoothScrollbarEnabled = true
            orientation = RecyclerView.VERTICAL
        }
        binding.meCountryIndexRv.apply {
            adapter = indexAdapter
            layoutManager = indexLayoutManager
        }

        // Created but never attached to any layout manager
        object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        bindListeners()
        observeViewModel()
    }

    private fun scrollToCountry(position: Int) {
        val lm = binding.meCountryRv.layoutManager
        if (lm is LinearLayoutManager) {
            targetPosition = position
            val firstVisibleItem = lm.findFirstVisibleItemPosition()
            val lastVisibleItem = lm.findLastVisibleItemPosition()
            when {
                // Targets at or above the first visible item are only brought into view, and
                // allowIndexSync stays true so the listener updates the index from the new first
                // item.
                position <= firstVisibleItem -> binding.meCountryRv.scrollToPosition(position)
                // Example: with first visible 10 and target 14, child 4 is measured and the list
                // scrolls by its top minus 20dp.
                position <= lastVisibleItem -> {
                    allowIndexSync = false
                    val topView =
                        binding.meCountryRv.getChildAt(position - firstVisibleItem)
                    // Scrolling by this amount leaves the item's top the same
                    // ConvertUtils.dp2px(20.0f) below the list top as the scroll listener uses.
                    val offset = topView.top - ConvertUtils.dp2px(20.0f)
                    binding.meCountryRv.scrollBy(0, offset)
                }

                else -> {
                    // The target is below the screen; the scroll listener finishes the alignment
                    allowIndexSync = false
                    // This brings the item in from below; the onScrolled it triggers sees
                    // pendingScroll and performs the same top alignment.
                    binding.meCountryRv.scrollToPosition(position)
                    pendingScroll = true
                }
            }
        }
    }

    private fun bindListeners() {
        binding.meCountryTitleBar.setBackOnClickListener {
            onBackPressed()
        }
        countryAdapter?.let { adapter ->
            adapter.setOnItemClickListener { position ->
                val items = adapter.items
                if (position < items.size) {
                    val country = items[position]
                    val data = Intent()
                    data.putExtra("countryId", country.id)
                    // The display name is nameCn, a hyphen, then name.
                    data.putExtra("countryName", "${country.nameCn}-${country.name}")
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        }


        binding.meCountrySearchCl.setOnClickListener {
            // setLoading(true) is how search mode is entered; the loading observer expands and
            // focuses the field.
            mCountryViewModel.setLoading(true)
        }
        binding.tvCancel.setOnClickListener {
            mCountryViewModel.setLoading(false)
        }
        binding.meSearchEdit.setOnClickListener {
            mCountryViewModel.setLoading(true)
        }
        binding.meSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty query, and whitespace is trimmed before
                // filtering.
                val query = s?.toString()?.trim() ?: ""
                try {
                    // Resets the list to its first row before new results arrive; any exception
                    // from this is swallowed.
                    binding.meCountryRv.layoutManager?.scrollToPosition(0)
                } catch (_: Exception) {

                }
                mCountryViewModel.filterCountries(query)
            }
        })
        binding.meSearchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.meSearchEdit)
                val query = binding.meSearchEdit.text.trim().toString()
                // The search action empties the adapter first, then asks the view model for
                // filtered results.
                countryAdapter?.clearItems()
                mCountryViewModel.filterCountries(query)
                return@setOnEditorActionListener true
            }
            false
        }

        binding.meCountryRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    if (pendingScroll) {
                        // Move the target item to the top once it has been brought on screen
                        pendingScroll = false
                        // Converts the target's adapter position into a child index by subtracting
                        // the first visible position.
                        val targetView = targetPosition - layoutManager.findFirstVisibleItemPosition()
                        // If the target is not among the laid-out children, no alignment happens
                        // and pendingScroll is still cleared.
                        if (targetView in 0 until recyclerView.childCount) {
                            val view = recyclerView.getChildAt(targetView)
                            val firstVisibleItemPos = view.top - ConvertUtils.dp2px(20.0f)
                            recyclerView.scrollBy(0, firstVisibleItemPos)
                        }
                    } else if (allowIndexSync) {
                        // An empty list gives an invalid position here; the resulting exception is
                        // caught and the index selection is left as it was.
                        val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
                        countryAdapter?.let { countryAdapter ->
                            try {
                                indexAdapter?.setSelectedInitial(countryAdapter.items[firstVisibleItemPos].initial)
                            }catch (_:Exception){}

                        }
                    }
                    // Reset after every scroll event, so only the event caused by a jump's
                    // scrollBy skips index syncing.
                    allowIndexSync = true
                }
            }
        })

        // The value the index adapter reports is used directly as a position in the country list.
        indexAdapter?.setSelectListener {
            scrollToCountry(it)
        }
    }


    private fun observeViewModel() {
        // The loading value acts as the search-mode flag; the two branches undo each other's
        // width, focusability and keyboard changes.
        mCountryViewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                binding.tvCancel.visibility = View.VISIBLE
                val params = binding.meSearchEdit.layoutParams
                params.width = 0
                binding.meSearchEdit.layoutParams = params
                binding.meSearchEdit.isFocusable = true
                binding.meSearchEdit.isClickable = true
                binding.meSearchEdit.requestFocus()
                KeyboardUtils.showSoftInput(binding.meSearchEdit)
            } else {
                binding.tvCancel.visibility = View.GONE
                // Clearing the text fires the TextWatcher, which calls filterCountries with an
                // empty query.
                binding.meSearchEdit.setText("")
                val params = binding.meSearchEdit.layoutParams
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.meSearchEdit.layoutParams = params
                binding.meSearchEdit.isFocusable = false
                binding.meSearchEdit.isClickable = false
                binding.meSearchEdit.clearFocus()
                KeyboardUtils.hideSoftInput(binding.meSearchEdit)
            }
        }
        // launchWhenResumed suspends collection while the activity is not resumed; null emissions
        // are skipped.
        lifecycleScope.launchWhenResumed {
            mCountryViewModel.countries.collect {
                it?.let {
                    countryAdapter?.setData(it)
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            mCountryViewModel.indexes.collect { data ->
                data?.let {
                    indexAdapter?.setData(it)

                    if (it.isNotEmpty()) {
                        // Preselects the first initial whenever a non-empty index list arrives,
                        // before any scrolling.
                        indexAdapter?.setSelectedInitial(it[0].initial)
                    }
                }

            }
        }

    }

}
