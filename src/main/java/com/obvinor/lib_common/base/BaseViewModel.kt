/*
 * Shared ViewModel base holding the latest ApiException as a flow and loading state as LiveData,
 * plus a route-based logout.
 */
package com.obvinor.lib_common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiException
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.arouter.IAppMethod
import com.obvinor.lib_common.data.LoadingEntity
import kotlinx.coroutines.flow.MutableStateFlow

open class BaseViewModel : ViewModel() {

    var uiState: MutableStateFlow<ApiException?> = MutableStateFlow(null)

    /**
     * Starts holding null, so an observer added before any show or hide call receives null first.
     */
    var loadingLiveData:MutableLiveData<LoadingEntity> = MutableLiveData(null)

    /**
     * 加载状态的取消
     */
    fun hideLoading() {
        // postValue lets this run off the main thread; the value reaches observers later on the
        // main thread.
        loadingLiveData.postValue(LoadingEntity(false))
    }

    /**
     * 加载状态的展示
     */
    fun showLoading(cancelable:Boolean = true) {
        loadingLiveData.postValue(LoadingEntity(true,cancelable))
    }

    /**
     * 通过路由获取 IAppMethod 并调用
     */
    fun openAppMethod() {
        val provider = ARouter.getInstance().build("/app/method").navigation()
        // If the route gives no IAppMethod, nothing happens.
        if (provider is IAppMethod) {
            provider.logout()
        }
    }
}
