package com.obvinor.me.ui.fragment

import com.obvinor.me.R
import com.blankj.utilcode.util.ToastUtils

import kotlinx.coroutines.flow.FlowCollector

import app.util.FileUrlChecker

/**
 * Resets the shown cache size and shows a toast once the cache is cleared.
 */
class ClearCacheCollector(
    private val fragment: MyFragment,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Any non-null value, false included, resets the shown size and shows the toast.
        value?.let {
            fragment.binding.meClearCacheCl.setContent(FileUrlChecker.formatSize(0L, 2, true).toString())
            ToastUtils.showShort(fragment.getString(R.string.me_clear_cache_success))
        }
    }
}
