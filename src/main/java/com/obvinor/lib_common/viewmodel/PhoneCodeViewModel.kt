/*
 * Loads countries grouped by initial letter and flattens them into one country list, plus an index
 * list that marks where each initial's group starts. It also filters those lists by a search text.
 * loadCountries fetches the groups through the common service, caches them in countryInitials and
 * publishes both lists through the state flows. filterCountries rebuilds both lists from that
 * cache only, so it yields empty lists until a load has completed. The loading flag is separate
 * and is only changed through setLoading.
 */
package com.obvinor.lib_common.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ServiceLocator
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.CountryIndexVo
import com.obvinor.lib_common.data.CountryInitialVo
import com.obvinor.lib_common.data.CountryVo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PhoneCodeViewModel : BaseViewModel() {

    /**
     * Holds the groups from the last load that returned data; filterCountries reads only this
     * cache and never the flows.
     */
    private var countryInitials = ArrayList<CountryInitialVo>()
    private val countriesState = MutableStateFlow<ArrayList<CountryVo>?>(null)
    val countriesFlow: StateFlow<ArrayList<CountryVo>?> = countriesState
    private val indexesState = MutableStateFlow<ArrayList<CountryIndexVo>?>(null)
    val indexesFlow: StateFlow<ArrayList<CountryIndexVo>?> = indexesState
    val loading = MutableLiveData(false)


    fun loadCountries(lang: String) {
        viewModelScope.launch {
            flowResult(true) {
                ServiceLocator.getCommonService().queryAllCountries(lang)
            }.flowRequestWith {

            }.collectResult { result ->
                try {
                    // A null data list leaves the previous cache in place.
                    result.news.data?.let { data ->
                        countryInitials.clear()
                        countryInitials.addAll(data)
                    }
                } catch (e: Exception) {
                }
                val countries = ArrayList<CountryVo>()
                val indexes = ArrayList<CountryIndexVo>()
                result.news.data?.forEach { countryInitialVo ->
                    val index = CountryIndexVo(countries.size, countryInitialVo.initial)
                    // Unlike filterCountries, this keeps an index even when its group contributes
                    // no country, so two indexes can share one position.
                    indexes.add(index)
                    countries.addAll(countryInitialVo.countryVos.filterNot {
                        // Countries whose phoneCode is null or empty are dropped.
                        it.phoneCode?.length ?: 0 <= 0
                    })
                }
                countriesState.emit(countries)
                indexesState.emit(indexes)
            }
        }
    }

    fun setLoading(enable: Boolean) {
        // Setting a LiveData value directly requires the main thread.
        loading.value = enable
    }

    fun filterCountries(content: String) {
        val countries = ArrayList<CountryVo>()
        val indexes = ArrayList<CountryIndexVo>()
        countryInitials.forEach { countryInitialVo ->
            val index = CountryIndexVo(countries.size, countryInitialVo.initial)
            indexes.add(index)
            // Count before this group's countries are added, compared below to detect a group with
            // no matches.
            val size = countries.size
            val initialList: ArrayList<CountryVo> = ArrayList()
            val iterator: Iterator<CountryVo> = countryInitialVo.countryVos.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.phoneCode?.length ?: 0 > 0) {
                    initialList.add(next)
                }
            }
            // Null or empty content keeps every country that has a phone code.
            if (TextUtils.isEmpty(content)) {
                countries.addAll(initialList)
            } else {
                val lowerCaseContent = content.lowercase()
                initialList.forEach { countryVo ->
                    val lowerCaseZh = countryVo.nameCn?.lowercase()
                    val lowerCaseEn: String? = countryVo.name?.lowercase()
                    val lowerCaseCode: String? = countryVo.phoneCode?.lowercase()
                    // Case-insensitive substring match against the English name, nameCn or phone
                    // code; content "CH" matches a name "China".
                    if ((lowerCaseEn?.contains(lowerCaseContent) == true) || (lowerCaseZh?.contains(
                            lowerCaseContent
                        ) == true) || (lowerCaseCode?.contains(
                            lowerCaseContent
                        ) == true)
                    ) {
                        countries.add(countryVo)
                    }
                }
            }
            // drop the index of an initial that matched no country
            if (countries.size == size) {
                indexes.removeAt(indexes.lastIndex)
            }
        }
        // Assigned directly, so collectors see the filtered lists without waiting for a coroutine.
        countriesState.value = countries
        indexesState.value = indexes
    }
}
