/*
 * Opens a screen for chat-group-to-ship lookup results. A success whose body is
 * ChatGroupToShipInfoVo routes through ARouter to the group history page when isHistory is set,
 * otherwise to the main page. It passes ship id, segment id, IMO and name plus from_detail true.
 * The collector holds no state, so one shared instance serves every caller.
 */
package com.obvinor.me.ui.fragment

import app.chat.state.FlowResult
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.data.ChatGroupToShipInfoVo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 导航收集器
 * 单例模式，负责处理页面跳转去向
 */
internal class NavigationCollector<T> : FlowCollector<T> {
    companion object {
        /**
         * Typed as Any? so it can collect flows of any element type.
         */
        val instance = NavigationCollector<Any?>()
    }

    override suspend fun emit(value: T) {
        handleNavigation(value as FlowResult?)
    }

    private suspend fun handleNavigation(result: FlowResult?) {
        when (result) {
            is FlowResult.Success<*> -> {
                val body = result.news.data
                if (body is ChatGroupToShipInfoVo) {
                    (if (body.isHistory) ARouter.getInstance()
                        // 跳转到群组历史记录
                        .build("/chat/group_history") else // 跳转到主界面
                        ARouter.getInstance()
                            .build("/app/main"))
                        .withString("ship_id", body.shipId) // 船id
                        .withString("segment_id", body.segmentId)
                        .withString("ship_imo", body.shipImo) // 船imo
                        .withString("ship_name", body.shipName) // 船名
                        .withBoolean("from_detail", true)
                        .navigation() // 进行默认的路由
                }
            }

            else -> {
            }
        }
    }
}
