/*
 * Builds the task-completion request for the current order task from one form and the logged-in
 * user's details. createSubmitData puts the same form data into a current-form list and a
 * history-form list, one entry each. Their keys come from historyFormKeyOverride or from the
 * task's currentFormKey, and the history key is the current key with "FormKey" replaced by
 * "HistoryFormKey". Role-dependent parameters, identity code and executor are chosen from the
 * user's account. The order ID falls back from the task to orderIdOverride and then to an empty
 * string.
 */
package order.submit

import com.draravo.order.data.OrderCurrentTaskEntity
import com.draravo.order.data.OrderTaskCompleteParamsEntity
import com.draravo.order.data.OrderTaskCompleteReqEntity
import com.draravo.order.data.OrderTaskFormDataEntity
import com.draravo.order.data.OrderTaskFormsEntity
import app.chat2.LoginServiceHelper
import app.chat2.MeMethodProvider
import app.user.UserRole

/**
 * 订单任务提交器抽象基类
 * 负责构建标准化的任务完成请求
 *
 * @param serviceDetail 当前任务的详细信息
 * @param submitSource 提交来源标识
 */
abstract class OrderTaskSubmitter(
    open val serviceDetail: OrderCurrentTaskEntity,
    open val submitSource: String?
) {
    /**
     * 构建任务提交请求数据
     *
     * @param formData 表单数据（当前表单）
     * @param historyFormKeyOverride 自定义表单键名，历史表单键名由其派生
     * @param hasHistoryFormDataParam 是否传入历史表单
     * @param orderIdOverride 任务中无订单ID时使用的订单ID
     * @param participantFormsParams 自定义表单参数（为空时按用户角色生成）
     * @return 完整的任务完成请求实体
     */
    fun createSubmitData(
        formData: OrderTaskFormDataEntity,
        historyFormKeyOverride: String? = null,
        hasHistoryFormDataParam: Boolean = true,
        orderIdOverride: String? = null,
        participantFormsParams: ArrayList<OrderTaskCompleteParamsEntity>? = null
    ): OrderTaskCompleteReqEntity {
        // 获取当前用户信息
        val userId = LoginServiceHelper.instance.userId
        val displayName = LoginServiceHelper.instance.userName

        // 当前表单数据列表（包含1项）
        val currentFormData = ArrayList<OrderTaskFormsEntity>()
        // A non-empty override replaces currentFormKey, and an empty string counts as no override;
        // e.g. override "shipFormKey" gives current key "shipFormKey" and history key
        // "shipHistoryFormKey".
        if (historyFormKeyOverride != null && historyFormKeyOverride.isNotEmpty()) {
            currentFormData.add(OrderTaskFormsEntity(formData, historyFormKeyOverride))
        } else {
            currentFormData.add(OrderTaskFormsEntity(formData, serviceDetail.currentFormKey))
        }

        // 历史表单数据列表（包含历史版本的表单）
        val historyFormData = ArrayList<OrderTaskFormsEntity>()
        if (historyFormKeyOverride != null && historyFormKeyOverride.isNotEmpty()) {
            historyFormData.add(
                OrderTaskFormsEntity(
                    formData,
                    historyFormKeyOverride.replace("FormKey", "HistoryFormKey")
                )
            )
        } else {
            // Without an override the history key is derived from currentFormKey, or is empty when
            // that key is null.
            historyFormData.add(OrderTaskFormsEntity(formData, getHistoryFormKey()))
        }

        // 构建表单参数（根据用户角色）
        var identityCode = 0
        // Role-based defaults, sent only when the caller passes no participantFormsParams.
        val formParams = ArrayList<OrderTaskCompleteParamsEntity>()
        val taskExecutor: String
        // Only the SHIP_OWNER account gets identityCode 2, an ifNeedSkip=false parameter and
        // executor "consigner"; any other role keeps identityCode 0, one parameter with empty name
        // and value, and "consignee".
        if (LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER) {
            // 船东
            identityCode = 2
            formParams.add(OrderTaskCompleteParamsEntity("ifNeedSkip", "false"))
            taskExecutor = "consigner"
        } else {
            // 其他角色
            formParams.add(OrderTaskCompleteParamsEntity("", ""))
            taskExecutor = "consignee"
        }

        // 确定订单ID
        val orderId = serviceDetail.segmentInfoVO?.orderId ?: orderIdOverride ?: ""

        // 服务类型
        val serviceItem = serviceDetail.serviceItemName ?: ""

        // 提交原因
        val submitReason: String? = null

        // 提交来源
        val source = submitSource

        // 构建完整的请求实体
        return OrderTaskCompleteReqEntity(
            serviceDetail.processInstanceId,  //processId
            serviceDetail.taskId,      //taskId
            userId,   // userId
            displayName,    // displayName
            currentFormData,      //currentFormData
            historyFormData,      //historyFormData
            hasHistoryFormDataParam,         //hasHistoryFormData
            participantFormsParams
                ?: formParams,      // participantFormsParams
            0,
            orderId,   //orderId
            source,        //submitSource
            serviceItem,      //serviceItem
            submitReason,                //submitReason
            MeMethodProvider.getInstance().getGender(),
            identityCode,
            taskExecutor
        )
    }

    /**
     * 由当前表单键名生成历史表单键名
     */
    fun getHistoryFormKey(): String {
        // replace changes every occurrence, so "aFormKey" becomes "aHistoryFormKey"; a null
        // currentFormKey yields an empty string.
        return serviceDetail.currentFormKey?.replace("FormKey", "HistoryFormKey") ?: ""
    }


}
