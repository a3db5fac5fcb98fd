package login.api

import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.AccountLoginRequest
import com.draravo.login.data.AccountLoginResult
import com.draravo.login.data.AccountRoleResult
import com.draravo.login.data.AccountRoleVo
import com.draravo.login.data.BindIdentityRequest
import com.draravo.login.data.BindMailRequest
import com.draravo.login.data.LoginAnonymityAccountLoginRequest
import com.draravo.login.data.LoginCaseResult
import com.draravo.login.data.LoginCheckNewUserReqEntity
import com.draravo.login.data.LoginInviteJoinReqEntity
import com.draravo.login.data.LoginInviteJoinResEntity
import com.draravo.login.data.LoginQueryCompanyInfoEntity
import com.draravo.login.data.LoginQueryCompanyInfoRequest
import com.draravo.login.data.LoginQueryInvitationEntity
import com.draravo.login.data.LoginQueryNewestRecordReqEntity
import com.draravo.login.data.LoginRequest
import com.draravo.login.data.LoginResetPwdRequest
import com.draravo.login.data.LoginResult
import com.draravo.login.data.LoginSaveRegisterTrackReqEntity
import com.draravo.login.data.LoginSubmitCompanyMemberRequest
import com.draravo.login.data.LoginUploadResultEntity
import com.draravo.login.data.LoginUserRegisterInfoReqEntity
import com.draravo.login.data.MobileLoginRequest
import com.draravo.login.data.MobileResetPwdRequest
import com.draravo.login.data.QueryCompanyTypeRequest
import com.draravo.login.data.QuickLoginRequest
import com.draravo.login.data.ResetPwdWithOutAccountRequest
import com.draravo.login.data.UserDataVo
import com.draravo.login.data.UserSaltRequest

import okhttp3.MultipartBody

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * 登录相关API接口
 */
interface LoginApi {
    /**
     *邀请加入公司
     * */
    @POST("agg-app/employee-invitation/join")
    suspend fun joinInvitation(@Body request: LoginInviteJoinReqEntity): BaseResult<LoginInviteJoinResEntity>

    /**
     * 根据邀请Token查询邀请信息
     */
    @GET("agg-app/employee-invitation/queryInvitation")
    suspend fun queryInvitation(@Query("token") token: String): BaseResult<LoginQueryInvitationEntity>

    /**
     * 用户账密登录
     */
    @POST("agg-app/company/accountLogin")
    suspend fun accountLogin(@Body request: AccountLoginRequest): BaseResult<AccountLoginResult>

    /**
     * 匿名账号登录
     */
    @POST("agg-app/quick/user/anonymity/account/login")
    suspend fun anonymityAccountLogin(@Body request: LoginAnonymityAccountLoginRequest): BaseResult<AccountLoginResult>

    /**
     * 邮箱登录
     */
    @POST("agg-app/user/v3/mailLogin")
    suspend fun mailLogin(@Body request: LoginRequest): BaseResult<LoginResult>

    /**
     * 快捷登录
     */
    @POST("agg-app/quick/user/login")
    suspend fun quickLogin(@Body request: QuickLoginRequest): BaseResult<LoginResult>

    /**
     * 重置密码
     */
    @POST("agg-app/user/retrievePassword")
    suspend fun retrievePassword(@Body request: LoginResetPwdRequest): BaseResult<String>

    /**
     * 根据手机号修改密码
     */
    @POST("agg-app/user/changePasswordByMobile")
    suspend fun changePasswordByMobile(@Body request: MobileResetPwdRequest): BaseResult<String>

    /**
     * 获取登录失败次数
     */
    @POST("agg-app/user/loginFailedNum")
    suspend fun getLoginFailedNum(): BaseResult<Int>

    /**
     * 修改密码
     */
    @POST("agg-app/user/changePassword")
    suspend fun changePasswordWithoutAccount(@Body request: ResetPwdWithOutAccountRequest): BaseResult<Boolean>

    /**
     * 查询公司信息
     */
    @POST("agg-app/company/selectCompanyByCompanyId")
    suspend fun selectCompanyInfo(@Body request: LoginQueryCompanyInfoRequest): BaseResult<LoginQueryCompanyInfoEntity>

    /**
     * 查询登录账号信息
     */
    @POST("agg-app/company/getLoginAccountInfo")
    suspend fun getLoginAccountInfo(): BaseResult<UserDataVo>

    /**
     * 获取用户信息
     */
    @POST("agg-app/user/getUserInfo")
    suspend fun getUserInfo(): BaseResult<AccountRoleVo>

    /**
     * 创建子账号
     */
    @POST("agg-app/company/createAccount")
    suspend fun createAccount(@Body request: LoginSubmitCompanyMemberRequest): BaseResult<Boolean>

    /**
     * 查询最新埋点记录
     */
    @POST("agg-app/buriedPoint/queryNewestRecord")
    suspend fun queryNewestRecord(@Body request: LoginQueryNewestRecordReqEntity): BaseResult<LoginUserRegisterInfoReqEntity?>


    /**
     * 埋点上报
     */
    @POST("agg-app/buriedPoint/add")
    suspend fun addBuriedPoint(@Body request: LoginUserRegisterInfoReqEntity): BaseResult<Boolean>

    /**
     * 手机号登录
     */
    @POST("agg-app/user/v2/mobileLogin")
    suspend fun mobileLogin(@Body request: MobileLoginRequest): BaseResult<LoginResult>

    /**
     * 查询用户登录情况
     */
    @POST("agg-app/quick/user/findUserLoginCase")
    suspend fun findUserLoginCase(): BaseResult<LoginCaseResult>

    /**
     * 文件上传
     */
    @Multipart
    @POST("oss/chat/uploadAndSave")
    suspend fun uploadChatFiles(@Part files: List<MultipartBody.Part>): BaseResult<ArrayList<LoginUploadResultEntity>>

    /**
     * 绑定邮箱
     */
    @POST("agg-app/user/bindEmail")
    suspend fun bindEmail(@Body request: BindMailRequest): BaseResult<String>

    /**
     * 获取用户加密盐值
     */
    @POST("c/user/v2/getUserSalt")
    suspend fun getUserSalt(@Body request: UserSaltRequest): BaseResult<String>

    /**
     * 绑定身份
     */
    @POST("agg-app/user/userBindIdentity")
    suspend fun bindIdentity(@Body request: BindIdentityRequest): BaseResult<Any?>

    /**
     * 查询公司类型
     */

    @POST("agg-app/company/identity/queryCompanyType")
    suspend fun queryCompanyType(@Body request: QueryCompanyTypeRequest): BaseResult<ArrayList<AccountRoleResult>>

    /**
     * 保存注册埋点
     */
    @POST("agg-app/register-track/save")
    suspend fun saveRegisterTrack(@Body request: LoginSaveRegisterTrackReqEntity): BaseResult<Boolean>
    /**
     * 检测是否为新用户
     */
    @POST("agg-app/quick/user/checkIsNewUser")
    suspend fun checkIsNewUser(@Body request: LoginCheckNewUserReqEntity): BaseResult<Boolean>
}
