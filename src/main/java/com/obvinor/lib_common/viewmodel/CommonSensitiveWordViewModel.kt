/*
 * Fetches sensitive-word changes for a time window and keeps the local word store and filter
 * current. The request runs on Dispatchers.IO inside viewModelScope. On failure it logs any error
 * text and reloads the filter from the words already stored. On success it saves the returned pull
 * time, applies the added and deleted words to the cache DAO, and then reloads the filter.
 */
package com.obvinor.lib_common.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.api.ServiceLocator
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.CommonSensitiveWordEntity
import com.obvinor.lib_common.data.CommonSensitiveWordReqEntity
import com.blankj.utilcode.util.LogUtils
import app.common.collectResult
import app.common.flowRequest
import app.common.flowResult
import app.data.CacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sensitive.SensitiveWordManager
import app.chat.state.FlowResult
import app.util.DraravoPrefs
import app.util.SensitiveWordFilter

class CommonSensitiveWordViewModel : BaseViewModel() {
    private val mutableWords = MutableStateFlow<CommonSensitiveWordEntity?>(null)
    val sensitiveWords: StateFlow<CommonSensitiveWordEntity?> = mutableWords

    fun fetchSensitiveWords(
        mContext: Context, beginTime: String, endTime: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            flowResult {
                ServiceLocator.getCommonService().querySensitiveWords(
                    CommonSensitiveWordReqEntity(
                        pullTime = beginTime, endTime = endTime
                    )
                )
            }.flowRequest {
                // Log any failure message, then reload the locally stored words
                val message: CharSequence = when (it) {
                    is FlowResult.Error -> it.exception.message ?: ""
                    is FlowResult.Failure -> it.exception.message ?: ""
                    is FlowResult.NetError -> it.message
                    else -> ""
                }
                // An error without message text yields an empty string, so nothing is logged, but
                // the reload below still runs.
                if (message.isNotEmpty()) {
                    LogUtils.iTag("E-PORTS_TAG", message)
                }
                withContext(Dispatchers.IO) {
                    // Reloading on failure keeps the filter working from the previously stored
                    // words.
                    SensitiveWordFilter.reloadWords()
                }
            }.collectResult {
                withContext(Dispatchers.IO) {
                    // If data is null, no changes are made to prefs or the DAO, but the filter is
                    // still reloaded.
                    it.news.data?.let { data ->
                        if (!TextUtils.isEmpty(data.pullTime)) {
                            // Only a non-empty pull time overwrites the stored one, so an empty
                            // value keeps the previous time.
                            DraravoPrefs.putString(
                                "sensitiveWordTime", data.pullTime!!
                            )
                        }
                        // Additions are applied before deletions.
                        data.addSensitivePull?.forEach {
                            SensitiveWordManager.getInstance().dao.insert(CacheEntity(it))
                        }


                        data.delSensitivePull?.forEach {
                            SensitiveWordManager.getInstance().dao.delete(CacheEntity(it))
                        }
                    }
                    // Reloading after the DAO writes lets the filter pick up this batch.
                    SensitiveWordFilter.reloadWords()
                }
            }
        }
    }
}
