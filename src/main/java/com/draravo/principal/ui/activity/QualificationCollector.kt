package com.draravo.principal.ui.activity

import com.obvinor.lib_common.data.QualificationResultVo
import kotlinx.coroutines.flow.FlowCollector
import state.Result

class QualificationCollector(
    private val activity: MainActivity
) : FlowCollector<Result?> {
    override suspend fun emit(value: Result?) {
        handleQualificationState(value)
    }

    private fun handleQualificationState(state: Result?) {
        // Null states return early without advancing the dialog queue.
        if (state == null) return

        when (state) {
            is Result.Success -> {
                val qualificationResult = state.news.data
                // Data of any other type is ignored.
                if (qualificationResult is QualificationResultVo) {
                    activity.handleQualification(qualificationResult)
                }
            }

            else -> {
            }
        }

        // 当前值不为空时显示下一个弹窗
        val currentDialog = activity.mainViewModel?.qualificationFlow()?.value
        // Runs after any non-null state, success or not, whenever the flow still holds a value.
        if (currentDialog != null) {
            activity.dialogQueue?.showNext()
        }
    }
}
