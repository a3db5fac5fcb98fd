/*
 * Shows the qualification dialog on MainActivity when a Success result carries a
 * QualificationResultVo. It then advances the activity's dialog queue if mainViewModel.agentCheck
 * currently holds a value.
 */
package com.draravo.principal.ui.activity

import com.obvinor.lib_common.data.QualificationResultVo
import kotlinx.coroutines.flow.FlowCollector
import app.chat.state.FlowResult

class QualificationCollector(
    private val activity: MainActivity
) : FlowCollector<FlowResult?> {
    override suspend fun emit(value: FlowResult?) {
        handleQualificationState(value)
    }

    private fun handleQualificationState(state: FlowResult?) {
        if (state == null) return

        when (state) {
            is FlowResult.Success<*> -> {
                val qualificationResult = state.news.data
                if (qualificationResult is QualificationResultVo) {
                    activity.showQualificationDialog(qualificationResult)
                }
            }

            else -> {
            }
        }

        // 当前值不为空时显示下一个弹窗
        val currentDialog = activity.mainViewModel?.agentCheck?.value
        // Runs for every non-null state, so after a failure or another payload type the next
        // queued dialog can still appear.
        if (currentDialog != null) {
            activity.dialogQueue?.showNext()
        }
    }
}
