/*
 * Drives the task form for the on-signer crew change service: it maps the current form key to one
 * of four progress steps, builds a TaskShipManView, and fills it from the schedule history form.
 * createView must run before refreshView, since the view field stays null until then and
 * refreshView does nothing without it. createSwitchConfig and getStatusText choose labels,
 * time-field keys and status strings from serviceDetail.currentFormKey, while getStepIndex reads
 * the inherited currentFormKey.
 */
package app.task.form

import android.content.Context
import android.view.View
import app.common.getStringById
import app.task.TaskTableBuilder
import com.draravo.task.R
import com.draravo.task.data.ServiceDetailVo
import com.draravo.task.data.TaskSwitchConfigVo
import com.draravo.task.data.TaskTimeConfigItemVo
import com.draravo.task.data.TaskTimeConfigVo
import com.draravo.task.widget.TaskShipManView
import com.google.gson.JsonObject

/**
 * 处理 Crew Change - On Signer（上船换人）服务的任务表单
 */
class CrewChangeOnSignerHandler(serviceDetail: ServiceDetailVo, orderEntryId: String?) : BaseTaskForm(serviceDetail, orderEntryId) {

    private var shipManView: TaskShipManView? = null
    /**
     * The order matters: positions 0 to 2 match the form keys in getStepIndex, and position 3, the
     * finish label, matches a null key.
     */
    override fun getStepLabels(): List<String> {
        val list = mutableListOf<String>()
        list.add(getStringById(R.string.task_crew_change_on_single_step_1))
        list.add(getStringById(R.string.task_crew_change_on_single_step_2))
        list.add(getStringById(R.string.task_crew_change_on_single_step_3))
        list.add(getStringById(R.string.task_finish))
        return list
    }

    override fun getStepIndex(): Int {
        return when (currentFormKey) {
            "crewChangeOnSignerConsigneeArrangePickUpStuffFormKey" -> 0
            "crewChangeOnSignerConsigneeHandleAboardProceduresFormKey" -> 1
            "crewChangeOnSignerConsigneeSendStuffAboardFormKey" -> 2
            // A null key means no form is pending, shown as the last step; unknown keys give -1,
            // which is outside the label list.
            null -> 3
            else -> -1
        }
    }

    override fun createView(context: Context): View? {
        return TaskShipManView(context).also {
            shipManView = it
        }
    }

    override fun refreshView() {
        val value = findScheduleFormData()
        // The parsed tables come from the schedule history form, not from the current form.
        shipManView?.setViewData(TaskTableBuilder.parseTaskTables(value))
    }

    /**
     * Returns null for any other form key. Each matched key sets label, actualTime and estimatedTime
     * together, so the !! below holds whenever label is non-null.
     */
    override fun createSwitchConfig(currentNumber: Int?): TaskSwitchConfigVo? {
        var label: String? = null
        var actualTime: TaskTimeConfigItemVo? = null
        var estimatedTime: TaskTimeConfigItemVo? = null
        when (serviceDetail.currentFormKey) {
            "crewChangeOnSignerConsigneeHandleAboardProceduresFormKey" -> {
                label = getStringById(R.string.nTextPTTSAEmbarkingFomalityCompleted)
                actualTime = TaskTimeConfigItemVo(getStringById(R.string.onnTextActualFormalitiesTime), false, "onActualFormalitiesTime", null, true)
                // Only the estimated time is prefilled, from getHistoryFieldValue for the same
                // field key, while the actual time starts as null.
                estimatedTime = TaskTimeConfigItemVo(getStringById(R.string.tnTextEstFormalitiesTime), false, "onEstFormalitiesTime", getHistoryFieldValue("onEstFormalitiesTime"), false)
            }
            "crewChangeOnSignerConsigneeSendStuffAboardFormKey" -> {
                label = getStringById(R.string.onnTextBoardedStatus)
                actualTime = TaskTimeConfigItemVo(getStringById(R.string.tnTextActualFormalitiesTime), false, "onActualBoardingTime", null, true)
                estimatedTime = TaskTimeConfigItemVo(getStringById(R.string.tnTextEstPickupTime), false, "onEstBoardingTime", getHistoryFieldValue("onEstBoardingTime"), false)
            }
            "crewChangeOnSignerConsigneeArrangePickUpStuffFormKey" -> {
                label = getStringById(R.string.task_crew_change_on_single_label_1)
                actualTime = TaskTimeConfigItemVo(getStringById(R.string.nTextActualPickupTime), false, "tActualPickupTime", null, true)
                estimatedTime = TaskTimeConfigItemVo(getStringById(R.string.tnTextEstFormalitiesTime), false, "tEstPickupTime", getHistoryFieldValue("tEstPickupTime"), false)
            }
        }
        if (label == null) return null
        // The switch carries exactly one time pair, actual first, then estimated.
        return TaskSwitchConfigVo(label, "", arrayListOf<TaskTimeConfigVo>().also {
            it.add(TaskTimeConfigVo(actualTime!!, estimatedTime!!))
        })

    }

    /**
     * Unmatched form keys give an empty string, matching the null config that createSwitchConfig
     * returns for them.
     */
    override fun getStatusText(status: Boolean): String {
        return when (serviceDetail.currentFormKey) {
            "crewChangeOnSignerConsigneeSendStuffAboardFormKey" -> getStringById(if (status) R.string.nTextBoarded else R.string.nTextNotBoarded)
            "crewChangeOnSignerConsigneeHandleAboardProceduresFormKey" -> getStringById(if (status) R.string.snTextCompleted else R.string.nTextIncomplete)
            "crewChangeOnSignerConsigneeArrangePickUpStuffFormKey" -> getStringById(if (status) R.string.snTextCompleted else R.string.nTextUnstarted)
            else -> ""
        }
    }

    /**
     * Scans history entries in order and returns the form data of the first one whose key is the
     * consigner schedule key; a null history list or no match gives null.
     */
    fun findScheduleFormData(): JsonObject? {
        for (item in serviceDetail.historyListFormList ?: return null) {
            // Entries whose form data object is null are skipped.
            item.getFormDataObject()?.forEach {
                if (it.formKey == "crewChangeOnSignerConsignerArrangeScheduleHistoryFormKey") return it.formData
            }
        }
        return null
    }
}
