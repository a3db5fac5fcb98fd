/*
 * Base for task form steps that turns a service detail into a JSON body for submission.
 * buildSubmitBody gathers switch, time, file and remark inputs into one formData object. It places
 * that object under both the current form key and its derived history key, then adds request
 * identifiers through addCommonFields. Subclasses supply the view, status text and switch config
 * through TaskFormStep. They read saved values back with getHistoryFieldValue, which depends on
 * the same history-key derivation.
 */
package app.task.form

import android.text.TextUtils
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import app.chat2.MeMethodProvider
import app.common.getStringById
import com.blankj.utilcode.util.ToastUtils
import com.draravo.task.R
import com.draravo.task.data.ServiceDetailVo
import com.draravo.task.data.TaskFileConfigVo
import com.draravo.task.data.TaskRemarkConfigVo
import com.draravo.task.data.TaskSwitchConfigVo
import com.draravo.task.data.TaskTimeConfigItemVo
import com.google.gson.JsonArray
import com.google.gson.JsonObject

abstract class BaseTaskForm(
    open val serviceDetail: ServiceDetailVo,
    open val orderEntryId: String? = ""
) : TaskFormStep {

    /**
     * A null key means the task has no pending form, and historyFormKey is then an empty string.
     * Otherwise every "FormKey" substring is swapped, so a key ending in WaitVisaFormKey becomes
     * one ending in WaitVisaHistoryFormKey.
     */
    val currentFormKey: String? get() = serviceDetail.currentFormKey

    // 当前 FormKey 对应的历史 FormKey
    val historyFormKey: String get() = currentFormKey?.replace("FormKey", "HistoryFormKey") ?: ""

    /**
     * 构建提交的表单 JSON 体；需选择的时间为空时提示并返回 null
     */
    fun buildSubmitBody(
        switchData: TaskSwitchConfigVo?,
        fileData: TaskFileConfigVo?,
        remarkData: TaskRemarkConfigVo?,
    ): JsonObject? {
        // One shared object: the same instance is attached under both forms and historyForms, so
        // both entries carry identical fields.
        val formData = JsonObject()
        // Stays "false" when no switch is given; otherwise it mirrors the switch as a string, not
        // a boolean.
        var ifTransfer = "false"
        if (switchData != null) {
            formData.addProperty("appointed", getStatusText(switchData.value))
            ifTransfer = if (switchData.value) "true" else "false"

            switchData.timeConfig?.forEach {
                // With the switch on, each config submits its on item. With the switch off, the
                // off item is submitted only when it shows a time picker; otherwise that config
                // adds nothing.
                val timeConfigItem: TaskTimeConfigItemVo? =
                    if (switchData.value) it.on else if (it.off.showTimeSelect) it.off else null

                // An empty value aborts the whole build, so nothing is partly submitted; the
                // caller gets null and the toast names the missing field.
                if (timeConfigItem?.let { item -> TextUtils.isEmpty(item.value) } == true) {
                    // Chinese text joins the placeholder and the label directly, while other
                    // languages put a space between them.
                    val blank = if (LanguageManager.getInstance().isChinese()) "" else " "
                    ToastUtils.showShort(getStringById(R.string.nLabelSelectPlaceholder) + blank + timeConfigItem.label)
                    return null
                }
                // Fields are keyed by apiKey, so two items sharing an apiKey overwrite each other
                // and the later one wins.
                timeConfigItem?.let { formData.addProperty(it.apiKey, it.value) }
            }
        }

        if (fileData != null) {
            formData.addProperty("filesLabelName", fileData.label)

            val filesArray = JsonArray()
            fileData.value.forEach { item ->
                val fileObj = JsonObject()
                fileObj.addProperty("uid", item.uid)
                fileObj.addProperty("id", item.id)
                fileObj.addProperty("name", item.name)
                fileObj.addProperty("url", item.url)
                filesArray.add(fileObj)
            }

            // An empty file list leaves out the files key, but filesLabelName is still sent.
            if (filesArray.size() > 0) formData.add("files", filesArray)
        }

        if (remarkData != null) formData.addProperty(remarkData.apiKey, remarkData.value)

        val jsonBody = JsonObject()
        // Each array holds exactly one entry; a null current key is sent as an empty string, and
        // the history key is then empty as well.
        jsonBody.add("forms", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("formKey", currentFormKey ?: "")
                add("formData", formData)
            })
        })
        jsonBody.add("historyForms", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("formKey", historyFormKey)
                add("formData", formData)
            })
        })

        jsonBody.addProperty("ifTransfer", ifTransfer)

        jsonBody.add("params", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("paramKey", "")
                addProperty("paramData", "")
            })
        })

        // The identifiers are added last, so they overwrite any top-level key of the same name set
        // above.
        addCommonFields(jsonBody)
        return jsonBody
    }

    /**
     * 从首个历史表单中读取指定字段的值（仅当其 FormKey 为当前表单的历史 FormKey 时）
     */
    fun getHistoryFieldValue(key: String): String {
        val formList = serviceDetail.historyListFormList
        if (formList.isNullOrEmpty()) return ""

        // Only the first history entry and its first form are checked, so a matching field stored
        // anywhere else yields an empty string.
        val firstForm = formList[0].getFormDataObject()
        if (firstForm.isNullOrEmpty()) return ""

        val historyFormKey = firstForm[0]
        if (!isHistoryFormKey(historyFormKey.formKey)) return ""
        // Gson's asString throws for JSON objects, arrays and JSON null, and each of these is
        // reported as an empty string.
        return try {
            historyFormKey.formData?.get(key)?.asString ?: ""
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Null ids become empty strings, while role, accountId, operatingOrderType and operationRole
     * are fixed constants.
     */
    fun addCommonFields(json: JsonObject) {
        val userName = LoginServiceHelper.instance.userName
        val empName = MeMethodProvider.getInstance().getGender()
        json.addProperty("processInstanceId", serviceDetail.processInstanceId ?: "")
        json.addProperty("taskId", serviceDetail.taskId ?: "")
        json.addProperty("role", 1)
        json.addProperty("createName", empName)
        json.addProperty("userId", userName)
        json.addProperty("accountId", "")
        json.addProperty("orderId", serviceDetail.segmentInfoVO?.orderId ?: "")
        json.addProperty("serviceName", serviceDetail.serviceItemName ?: "")
        json.addProperty("operatingOrderType", 0)
        json.addProperty("operationRole", "consignee")
        json.addProperty("orderEntryId", orderEntryId ?: "")
    }

    /**
     * The default remark has empty text under the apiKey "remarks"; subclasses may override it per
     * step index.
     */
    open fun createRemarkConfig(index: Int?): TaskRemarkConfigVo {
        return TaskRemarkConfigVo("", "remarks")
    }

    /**
     * Returning null here means buildSubmitBody adds no file fields when the caller passes this
     * result through.
     */
    open fun createFileConfig(index: Int?): TaskFileConfigVo? {
        return null
    }

    // 判断给定 FormKey 是否为当前表单对应的历史 FormKey
    fun isHistoryFormKey(historyFormKey: String?): Boolean {
        // Plain string equality, so an empty derived key matches only an empty argument and never
        // null.
        return historyFormKey == this.historyFormKey
    }
}
