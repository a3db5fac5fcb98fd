package calling.api

import com.obvinor.lib_common.data.BaseResult
import com.draravo.calling.entity.CallCheckVoiceChannelReqEntity
import com.draravo.calling.entity.CallEndOrCancelCallReqEntity
import com.draravo.calling.entity.CallEndOrCancelCallResultEntity
import com.draravo.calling.entity.CallJoinVoiceEntity
import com.draravo.calling.entity.CallJoinVoiceReqEntity
import com.draravo.calling.entity.CallQueryVoiceStatusEntity
import com.draravo.calling.entity.CallQueryVoiceStatusReqEntity
import com.draravo.calling.entity.CallSendCallReqEntity
import com.draravo.calling.entity.CallSendCallResultEntity
import com.draravo.calling.entity.CallTokenReqEntity
import com.draravo.calling.entity.CallTokenResponseEntity
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 语音通话相关API接口
 */
interface CallVoiceApi {
    
    /**
     * 查询用户语音状态
     */
    @POST("agg-app/chat/voice/queryByUser")
    suspend fun queryVoiceStatus(@Body request: CallQueryVoiceStatusReqEntity): BaseResult<CallQueryVoiceStatusEntity>
    
    /**
     * 检查语音频道状态
     */
    @POST("agg-app/chat/voice/checkChannel")
    suspend fun checkChannel(@Body request: CallCheckVoiceChannelReqEntity): BaseResult<Boolean>
    
    /**
     * 获取语音通话token
     */
    @POST("agg-app/chat/voice/getToken")
    suspend fun getToken(@Body request: CallTokenReqEntity): BaseResult<CallTokenResponseEntity>
    
    /**
     * 发起语音通话
     */
    @POST("agg-app/chat/voice/send")
    suspend fun sendCall(@Body request: CallSendCallReqEntity): BaseResult<CallSendCallResultEntity>
    
    /**
     * 加入语音通话
     */
    @POST("agg-app/chat/voice/join")
    suspend fun joinVoice(@Body request: CallJoinVoiceReqEntity): BaseResult<CallJoinVoiceEntity>
    
    /**
     * 取消语音通话
     */
    @POST("agg-app/chat/voice/cancel")
    suspend fun cancelCall(@Body request: CallEndOrCancelCallReqEntity): BaseResult<CallEndOrCancelCallResultEntity>
    
    /**
     * 关闭语音频道
     */
    @POST("agg-app/chat/voice/close")
    suspend fun closeChannel(@Body request: CallEndOrCancelCallReqEntity): BaseResult<CallEndOrCancelCallResultEntity>
}
