/*
 * Splash-screen view model that fires two requests, each launched in viewModelScope so it is
 * cancelled with the view model. One asks the common service for the IP region and stores the
 * result in the shared EnvConfig area. The other fetches an OAID certificate record and passes its
 * content to the OaidManager singleton.
 */
package com.draravo.principal.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.ServiceLocator
import app.common.collectResult
import app.common.flowRequest
import app.common.flowResult
import app.chat2.EnvConfig
import app.chat2.OaidManager
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.CertRecordRequest
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {
    /**
     * 查询服务模式
     */
    fun loadServerMode() {
        viewModelScope.launch {
            flowResult(false) {
                ServiceLocator.getCommonService().queryIpRegion()
            }.flowRequest {}.collectResult {
                run {
                    // Only a data value of exactly 1 selects INTERNAL; 0, 2 or any other value
                    // selects GLOBAL.
                    if (it.news.data == 1) {
                        // 国内
                        EnvConfig.instance.area = EnvConfig.Area.INTERNAL
                    } else {
                        // 海外
                        EnvConfig.instance.area = EnvConfig.Area.GLOBAL
                    }
                }
            }
        }
    }

    /**
     * 记录证书
     */
    fun recordCertificate() {
        viewModelScope.launch {
            flowResult(false) {
                ServiceLocator.getCommonService()
                    .queryCertRecord(CertRecordRequest("OAID", "ANDROID"))
            }.flowRequest {
                // Initializes the SDK with the app context alone, without certificate content.
                OaidManager.getInstance().initSdk(BaseApp.appContext)
            }.collectResult {
                run {
                    // Initializes the SDK again with the response's certificate content, which may
                    // be null because data is read through a safe call.
                    OaidManager.getInstance().initSdk(BaseApp.appContext, it.news.data?.content)
                }
            }
        }
    }


    companion object {

    }
}
