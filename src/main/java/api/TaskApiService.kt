/*
 * Declares the Retrofit endpoints for tasks, service-item progress, chat groups, shipping orders,
 * quotations and the domain-switch check. Each endpoint is a suspend function that returns the
 * server's answer wrapped in BaseResult, and the paged lists are nested in BasePageResult. Paths
 * are relative, so they resolve against the base URL of whichever Retrofit client creates the
 * interface. GET calls send plain @Query parameters and POST calls send a converted @Body.
 * completeItemProgress takes a raw Gson JsonObject with no typed request, and
 * findEditServicePermissionUsers posts with no body at all.
 */
package api

import com.obvinor.lib_common.data.BasePageResult
import com.obvinor.lib_common.data.BaseResult
import com.draravo.task.data.ServiceDetailVo
import com.draravo.task.data.TaskGroupInfoReqEntity
import com.draravo.task.data.TaskGroupInfoResponseEntity
import com.draravo.task.data.TaskInsideVo
import com.draravo.task.data.TaskListRequest
import com.draravo.task.data.TaskOutsideVo
import com.draravo.task.data.TaskQuotaInquiryListEntity
import com.draravo.task.data.TaskQuotaInquiryListReqEntity
import com.draravo.task.data.TaskWorkerRequest
import com.draravo.task.data.WorkerItemVo
import com.draravo.task.data.WorkerVo
import com.google.gson.JsonObject
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Callers must run these functions inside a coroutine. With Retrofit suspend functions, a non-2xx
 * response or a network failure is thrown as an exception rather than returned in BaseResult, so
 * callers need to catch it.
 */
interface TaskApiService {

    /**
     * The TaskWorkerRequest is serialized by the client's converter as the JSON body, and the
     * saved worker comes back as WorkerVo.
     */
    @POST("c/task/save")
    suspend fun saveTask(@Body request: TaskWorkerRequest): BaseResult<WorkerVo>

    /**
     * 获取当前任务
     */
    @GET("c/itemProgress/currentTask")
    suspend fun getCurrentTask(
        @Query("processInstanceId") processInstanceId: String,
        @Query("userId") userId: String,
        @Query("role") role: String
    ): BaseResult<ServiceDetailVo>

    /**
     * 查询群组信息
     */
    @POST("agg-app/chat/findGroupByBizId")
    suspend fun findGroupByBizId(
        @Body request: TaskGroupInfoReqEntity
    ): BaseResult<TaskGroupInfoResponseEntity>

    /**
     * 搜索外部任务分页列表
     */
    @POST("agg-app/orderShip/legwork/page/list")
    suspend fun searchLegworkPageList(
        @Body request: TaskListRequest
    ): BaseResult<BasePageResult<TaskOutsideVo>>

    /**
     * 完成服务项
     * POST /agg-web/itemProgress/complete
     *
     * @param body 服务项完成请求数据
     */
    @POST("agg-web/itemProgress/complete")
    suspend fun completeItemProgress(@Body body: com.google.gson.JsonObject): BaseResult<Any>

    /**
     * 查询有编辑服务项权限的用户列表
     * POST /c/user/findUserOfEditServiceItemPermission
     */
    @POST("c/user/findUserOfEditServiceItemPermission")
    suspend fun findEditServicePermissionUsers(): BaseResult<ArrayList<WorkerItemVo>>

    /**
     * 搜索询价单列表
     * POST /agg-app/quote/search
     */
    @POST("agg-app/quote/search")
    suspend fun searchQuotaInquiry(
        @Body request: TaskQuotaInquiryListReqEntity
    ): BaseResult<TaskQuotaInquiryListEntity>

    /**
     * 查询收货人任务分页列表
     * POST /agg-app/orderShip/consignee/page/list
     */
    @POST("agg-app/orderShip/consignee/page/list")
    suspend fun searchConsigneePageList(
        @Body request: TaskListRequest
    ): BaseResult<BasePageResult<TaskInsideVo>>

    /**
     * 获取订舱单详情
     * GET /agg-app/orderShip/info?orderId=xxx
     */
    @GET("agg-app/orderShip/info")
    suspend fun getOrderShipInfo(@Query("orderId") orderId: String): BaseResult<TaskInsideVo>

    /**
     * 检查APP域名是否需要切换
     * GET /agg-app/ip/ifSwitchDomain
     */
    @GET("agg-app/ip/ifSwitchDomain")
    suspend fun checkIfSwitchDomain(): BaseResult<Boolean>
}
