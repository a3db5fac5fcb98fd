/*
 * Loads country groups for a language and flattens them into one country list. It also builds an
 * index list that records where each group's initial starts in that list, and publishes both
 * through state flows. loadCountries stores the groups in countryGroups, and filterCountries
 * rebuilds both lists from that store. Until a load has delivered data, filtering emits empty
 * lists.
 */
package com.obvinor.me.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.me.data.CountryIndexVo
import com.obvinor.me.data.CountryInitialVo
import com.obvinor.me.data.CountryVo
import kotlinx.coroutines.launch
import com.obvinor.me.api.ApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MeCountryViewModel : BaseViewModel() {

    /**
     * Stays null until the first load or filter publishes a list.
     */
    private val _countries = MutableStateFlow<ArrayList<CountryVo>?>(null)
    val countries: StateFlow<ArrayList<CountryVo>?> = _countries

    private val _indexes = MutableStateFlow<ArrayList<CountryIndexVo>?>(null)
    val indexes: StateFlow<ArrayList<CountryIndexVo>?> = _indexes

    val loading = MutableLiveData(false)
    fun setLoading(loading : Boolean) {
        this.loading.value = loading
    }


    /**
     * Groups from the last load that had data; filterCountries reads only this list.
     */
    private var countryGroups = arrayListOf<CountryInitialVo>()

    fun loadCountries(lang: String?) {
        viewModelScope.launch {
            flowResult(true) {
                ApiClient.accountApi.getCountries(lang)
            }.flowRequestWith {
            }.collectResult{
                try {
                    // The store is replaced only when the response has data, so a response without
                    // data keeps the previous groups.
                    it.news.data?.also {
                        countryGroups.clear()
                        countryGroups.addAll(it)
                    }
                } catch (e : Exception) {
                }
                val countries = arrayListOf<CountryVo>()
                val indexes = arrayListOf<CountryIndexVo>()
                it.news.data?.forEach {
                    // Each index holds the list size before its group is added, which is that
                    // group's first position. For groups A with 2 countries and B with 3, the
                    // indexes are (0, A) and (2, B), and the list holds 5 countries.
                    indexes.add(CountryIndexVo(countries.size, it.initial))
                    countries.addAll(it.countryVos)
                }
                _countries.emit(countries)
                _indexes.emit(indexes)
            }
        }
    }

    fun filterCountries(content : String) {
        val countries = arrayListOf<CountryVo>()
        val indexes = arrayListOf<CountryIndexVo>()
        countryGroups.forEach {
            indexes.add(CountryIndexVo(countries.size, it.initial))
            // This is the list size before the group's matches are added, used below to detect a
            // group that contributed nothing.
            val size = countries.size
            // An empty query keeps every country. Otherwise a country matches when the query
            // appears in its name or nameCn, ignoring case.
            if(TextUtils.isEmpty(content)) {
                countries.addAll(it.countryVos)
            } else {
                it.countryVos.forEach {
                    if(it.name.lowercase().contains(content.lowercase()) || it.nameCn.lowercase().contains(content.lowercase()))
                        countries.add(it)
                }
            }
            // drop the index of a group without any matching country
            if ( size == countries.size) {
                // This removes the index added for this group. Later groups still record
                // countries.size, so the remaining positions stay aligned with the list.
                indexes.removeAt(indexes.size - 1)
            }
        }

        // Assigned synchronously, so both flows hold the new lists as soon as this returns.
        _countries.value = countries
        _indexes.value = indexes
    }
}
