/*
 * Form step for the crew change sign-off task, choosing labels, time fields and upload needs from
 * the current form key. On construction it reads the history once to decide whether the visa path
 * applies. That flag then picks either a five-label or a three-label progress list, along with the
 * matching index mapping. createView must run before refreshView, which fills the view with tables
 * parsed from the arrange-schedule history form. Switch configs prefill estimated times from this
 * step's own history entry.
 */
package app.task.form

import android.content.Context
import android.view.View
import app.common.getStringById
import app.task.TaskTableBuilder
import com.draravo.task.R
import com.draravo.task.data.ServiceDetailVo
import com.draravo.task.data.TaskFileConfigVo
import com.draravo.task.data.TaskSwitchConfigVo
import com.draravo.task.data.TaskTimeConfigItemVo
import com.draravo.task.data.TaskTimeConfigVo
import com.draravo.task.widget.TaskShipManView
import com.google.gson.JsonObject

/**
 * 船员换班下船任务的表单步骤
 */
class CrewChangeOffTask(serviceDetail: ServiceDetailVo, orderEntryId: String?) :
    BaseTaskForm(serviceDetail, orderEntryId) {

    /**
     * Set only by createView; refreshView does nothing while it is null.
     */
    var shipManView: TaskShipManView? = null
    /**
     * Computed once during construction, after the base class has stored serviceDetail; later
     * history changes do not alter the step list or indices.
     */
    private val visaNeeded = isVisaNeeded()

    override fun createView(context: Context): View {
        val layout = TaskShipManView(context)
        shipManView = layout
        return layout
    }

    override fun refreshView() {
        shipManView?.setViewData(TaskTableBuilder.parseTaskTables(getArrangeScheduleData()))
    }

    override fun getStatusText(completed: Boolean): String {
        // Each known form key has its own completed and not-completed texts. An unknown or null
        // key gives an empty string, which buildSubmitBody still sends as appointed.
        return when (currentFormKey) {
            "crewChangeOffSignerConsigneeApplyStuffVisaFormKey" -> if (completed) getStringById(R.string.snTextCompleted) else getStringById(R.string.nTextUnstarted)
            "crewChangeOffSignerConsigneeSendStuffLeaveFormKey" -> if (completed) getStringById(R.string.offnTextDeparted) else getStringById(R.string.offnTextNotDeparted)
            "crewChangeOffSignerWaitVisaFormKey" -> if (completed) getStringById(R.string.offnTextIssued) else getStringById(R.string.offnTextUnissued)
            "crewChangeOffSignerConsigneeHandleStuffDisembarkFormKey" -> if (completed) getStringById(R.string.snTextCompleted) else getStringById(R.string.nTextIncomplete)
            else -> ""
        }
    }

    override fun createSwitchConfig(index: Int?): TaskSwitchConfigVo? {
        val cfgList: ArrayList<TaskTimeConfigVo>
        val switchLabel: String

        // Every branch of the when assigns all three locals or returns null, which lets them be
        // declared without initial values.
        val mainItem: TaskTimeConfigItemVo?
        val otherItem: TaskTimeConfigItemVo?
        when (currentFormKey) {
            "crewChangeOffSignerConsigneeApplyStuffVisaFormKey" -> {
                switchLabel = getStringById(R.string.offnTextVisaApplyingStatus_app)
                mainItem = TaskTimeConfigItemVo(
                    getStringById(R.string.offnTextActualPickupTime), false,
                    "offActualPickupTime", null, true
                )
                // getHistoryFieldValue returns an empty string unless the first history form
                // belongs to this step, so the estimate starts blank in that case.
                otherItem = TaskTimeConfigItemVo(getStringById(R.string.offnTextEstPickupTime), false,
                    "offEstPickupTime", getHistoryFieldValue("offEstPickupTime"), false)
                // The visa-apply step alone carries two time configs; the second pairs a
                // receiving-time item with an item whose apiKey is empty.
                cfgList = arrayListOf(
                    TaskTimeConfigVo(mainItem, otherItem),
                    TaskTimeConfigVo(
                        TaskTimeConfigItemVo(getStringById(R.string.offnTextEstReceivingTime), false,
                            "offEstReceivingTime", null, true),
                        TaskTimeConfigItemVo(getStringById(R.string.offnTextEstReceivingTime), false,
                            "", null, false)
                    )
                )
            }
            "crewChangeOffSignerConsigneeSendStuffLeaveFormKey" -> {
                switchLabel = getStringById(R.string.offnTextDepartureStatus_app)
                mainItem = TaskTimeConfigItemVo(
                    getStringById(R.string.offnTextActualDeparture), false,
                    "offActualDepartureTime", null, true
                )
                otherItem = TaskTimeConfigItemVo(getStringById(R.string.offnTextEstDeparture), false,
                    "offEstDepartureTime", getHistoryFieldValue("offEstDepartureTime"), false)
                cfgList = arrayListOf(
                    TaskTimeConfigVo(mainItem, otherItem)
                )
            }
            "crewChangeOffSignerWaitVisaFormKey" -> {
                switchLabel = getStringById(R.string.offnTextIssuingStatus_app)
                mainItem = TaskTimeConfigItemVo(
                    getStringById(R.string.offnTextActualReceivingTime), false,
                    "offActualReceivingTime", null, true
                )
                // This step uses its own key, offEstReceivingTime2, rather than the
                // offEstReceivingTime key used by the visa-apply step.
                otherItem = TaskTimeConfigItemVo(getStringById(R.string.offnTextEstReceivingTime), false,
                    "offEstReceivingTime2", getHistoryFieldValue("offEstReceivingTime2"), false)
                cfgList = arrayListOf(
                    TaskTimeConfigVo(mainItem, otherItem)
                )
            }
            "crewChangeOffSignerConsigneeHandleStuffDisembarkFormKey" -> {
                switchLabel = getStringById(R.string.offnTextFormalityStatus_app)
                mainItem = TaskTimeConfigItemVo(
                    getStringById(R.string.offnTextActualCompletedTime), false,
                    "offActualFormalityTime", null, true
                )
                otherItem = TaskTimeConfigItemVo(getStringById(R.string.offnTextEstPickingTime), false,
                    "offEstFormalityTime", getHistoryFieldValue("offEstFormalityTime"), false)
                cfgList = arrayListOf(
                    TaskTimeConfigVo(mainItem, otherItem)
                )
            }
            else -> return null
        }

        // Any key not matched above has already returned null, so only the four handled steps get
        // a switch.
        return TaskSwitchConfigVo(switchLabel, "", cfgList)
    }

    override fun createFileConfig(index: Int?): TaskFileConfigVo? {
        // Only the send-leave step asks for a receipt upload; every other key returns null, so no
        // files are submitted.
        if (currentFormKey == "crewChangeOffSignerConsigneeSendStuffLeaveFormKey") {
            return TaskFileConfigVo(getStringById(R.string.nTextReceipt), "", true)
        }
        return null
    }

    override fun getStepLabels(): List<String> {
        // The visa path shows all four steps plus finish. Without a visa, the first two steps are
        // dropped, leaving step 3, step 4 and finish.
        if (visaNeeded) {
            return mutableListOf(
                getStringById(R.string.task_crew_change_off_single_step_1),
                getStringById(R.string.task_crew_change_off_single_step_2),
                getStringById(R.string.task_crew_change_off_single_step_3),
                getStringById(R.string.task_crew_change_off_single_step_4),
                getStringById(R.string.task_finish)
            )
        }
        return mutableListOf(
            getStringById(R.string.task_crew_change_off_single_step_3),
            getStringById(R.string.task_crew_change_off_single_step_4),
            getStringById(R.string.task_finish)
        )
    }

    override fun getStepIndex(): Int {
        val cs = currentFormKey
        // Indices point into getStepLabels for the same path. For example, HandleStuffDisembark is
        // 2 with a visa and 0 without, and both positions hold the step_3 label.
        if (visaNeeded) {
            return when (cs) {
                "crewChangeOffSignerConsigneeApplyStuffVisaFormKey" -> 0
                "crewChangeOffSignerWaitVisaFormKey" -> 1
                "crewChangeOffSignerConsigneeHandleStuffDisembarkFormKey" -> 2
                "crewChangeOffSignerConsigneeSendStuffLeaveFormKey" -> 3
                // A null key means no pending form, so the finish label is current; unknown keys
                // give -1.
                null -> 4
                else -> -1
            }
        } else {
            return when (cs) {
                "crewChangeOffSignerConsigneeHandleStuffDisembarkFormKey" -> 0
                "crewChangeOffSignerConsigneeSendStuffLeaveFormKey" -> 1
                null -> 2
                else -> -1
            }
        }
    }

    // 判断历史表单中是否选择了需要办理签证
    fun isVisaNeeded(): Boolean {
        // Null history means no visa. The first ConfirmIfNeedVisa history form found decides the
        // result, and any later ones are ignored.
        val forms = serviceDetail.historyListFormList ?: return false
        val visaFormKey = "crewChangeOffSignerConsigneeConfirmIfNeedVisaHistoryFormKey"

        // 遍历所有历史表单
        for (form in forms) {
            val formList = form.getFormDataObject() ?: continue

            // 在每个表单的数据列表中查找目标 FormKey
            for (vo in formList) {
                if (vo.formKey == visaFormKey) {
                    val isNeeded = vo.formData?.get("visaIsNeeded")?.asString
                    // A missing visaIsNeeded field, or any value other than this literal, counts
                    // as not needed.
                    return isNeeded == "需要"
                }
            }
        }

        return false
    }

    /**
     * Returns the formData of the first arrange-schedule history form across all history entries,
     * or null when there is none; refreshView passes this to TaskTableBuilder.
     */
    fun getArrangeScheduleData(): JsonObject? {
        val forms = serviceDetail.historyListFormList
        if (forms == null) return null

        val targetFormKey = "crewChangeOffSignerConsignerArrangeScheduleHistoryFormKey"
        for (form in forms) {
            val formList = form.getFormDataObject() ?: continue
            for (vo in formList) {
                if (vo.formKey == targetFormKey) {
                    return vo.formData
                }
            }
        }
        return null
    }
}
