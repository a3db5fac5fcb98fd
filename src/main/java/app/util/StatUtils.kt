/*
 * Reports analytics events to three sinks. trackEvent resolves the event's label from
 * EventLabelMap and drops events that have an empty name or no known label. It then sends the
 * event, in order, to Baidu StatService, to the business backend through ServiceLocator inside
 * RequestHelper.launchRequest, and to a channel module looked up by the ARouter path
 * "/channel/method".
 */
package app.util

import android.content.Context
import android.text.TextUtils
import app.api.ServiceLocator
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.arouter.IChannelMethod
import com.obvinor.lib_common.data.BuriedPointRequest
import com.obvinor.lib_common.data.KeyListParams
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.ActivityUtils

object StatUtils {
    /**
     * 上传埋点到业务后台的服务端
     * @param eventName：事件名
     * @param eventLabel：事件名称
     * @param eventType：事件类型
     * @param param：自定义参数
     *
     */
    fun postBuriedPoint(
        eventName: String,
        eventLabel: String,
        eventType: EventType,
        param: HashMap<String, String>
    ) {
        RequestHelper.launchRequest {
            val bodyParam =
                if (param.size > 0) {
                    val paramList = ArrayList<KeyListParams>()
                    for (i in param.entries) {
                        paramList.add(KeyListParams(i.key, i.value))
                    }
                    paramList
                } else null
            // Every entry of the param map becomes one KeyListParams pair in the request body.
            ServiceLocator.getCommonService().addBuriedPoint(
                BuriedPointRequest("APP", 1, eventName, eventLabel, eventType.value, bodyParam)
            )
        }
    }

    fun reportStatEvent(eventName: String?, eventLabel: String, param: HashMap<String, String>) {
        var context: Context? = ActivityUtils.getTopActivity()
        // The application context is used only when a top activity exists. With no activity in
        // front, the context becomes null and nothing is sent to StatService.
        context = context?.let { BaseApp.appContext }
        context?.let {
            if (param.size == 0) {
                StatService.onEvent(it, eventName, eventLabel)
            } else {
                StatService.onEvent(it, eventName, eventLabel, 1, param)
            }

        }
    }
    /**
     *页面埋点接口
     * @param eventName：事件名
     * @param param:自定义参数
     */
    fun trackEvent(eventName: String, eventType: EventType? = null, param: HashMap<String, String>) {
        // The lookup runs before the name check. An empty name simply finds no label, and both
        // cases return without reporting anything.
        val eventLabel = EventLabelMap.getEventLabels()[eventName] ?: ""
        if (TextUtils.isEmpty(eventName)) {
            return
        }
        if (TextUtils.isEmpty(eventLabel)) {
            return
        }

        //百度埋点上报
        reportStatEvent(eventName, eventLabel, param)

        // 业务上监控使用
        postBuriedPoint(eventName, eventLabel, eventType ?: EventType.EVENT_TYPE_CLICK, param)
        //渠道遥测
        sendToChannel(BaseApp.appContext, eventName, eventLabel, param)
    }

    fun sendToChannel(
        context: Context,
        eventName: String,
        eventLabel: String,
        map: HashMap<String, String>,
    ){
        // Anything that is not an IChannelMethod, including a null result when no route is found,
        // is silently ignored by the when below.
        val baseMethod = ARouter.getInstance().build("/channel/method").navigation()
        when(baseMethod){
            is IChannelMethod -> baseMethod.trackEvent(context, eventName, eventLabel,map)
        }
    }
}
