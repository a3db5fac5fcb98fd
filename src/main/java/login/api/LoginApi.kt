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

import ea.c0_2

import java.util.ArrayList

import ya.a_2
import ya.f_2
import ya.l_2
import ya.o_2
import ya.q_2
import ya.t_2

/**
 * 登录相关API接口
 */
interface LoginApi {
    /**
     *邀请加入公司
     * */
    @o_2("agg-app/employee-invitation/join")
    suspend fun joinInvitation(@a_2 request: LoginInviteJoinReqEntity): BaseResult<LoginInviteJoinResEntity>

    /**
     * 根据邀请Token查询邀请信息
     */
    @f_2("agg-app/employee-invitation/queryInvitation")
    suspend fun queryInvitation(@t_2("token") token: String): BaseResult<LoginQueryInvitationEntity>

    /**
     * 用户账密登录
     */
    @o_2("agg-app/company/accountLogin")
    suspend fun accountLogin(@a_2 request: AccountLoginRequest): BaseResult<AccountLoginResult>

    /**
     * 匿名账号登录
     */
    @o_2("agg-app/quick/user/anonymity/account/login")
    suspend fun anonymityAccountLogin(@a_2 request: LoginAnonymityAccountLoginRequest): BaseResult<AccountLoginResult>

    /**
     * 邮箱登录
     */
    @o_2("agg-app/user/v3/mailLogin")
    suspend fun mailLogin(@a_2 request: LoginRequest): BaseResult<LoginResult>

    /**
     * 快捷登录
     */
    @o_2("agg-app/quick/user/login")
    suspend fun quickLogin(@a_2 request: QuickLoginRequest): BaseResult<LoginResult>

    /**
     * 重置密码
     */
    @o_2("agg-app/user/retrievePassword")
    suspend fun retrievePassword(@a_2 request: LoginResetPwdRequest): BaseResult<String>

    /**
     * 根据手机号修改密码
     */
    @o_2("agg-app/user/changePasswordByMobile")
    suspend fun changePasswordByMobile(@a_2 request: MobileResetPwdRequest): BaseResult<String>

    /**
     * 获取登录失败次数
     */
    @o_2("agg-app/user/loginFailedNum")
    suspend fun getLoginFailedNum(): BaseResult<Int>

    /**
     * 修改密码
     */
    @o_2("agg-app/user/changePassword")
    suspend fun changePasswordWithoutAccount(@a_2 reques: ResetPwdWithOutAccountRequest): BaseResult<Boolean>

    /**
     * 查询公司信息
     */
    @o_2("agg-app/company/selectCompanyByCompanyId")
    suspend fun selectCompanyInfo(@a_2 request: LoginQueryCompanyInfoRequest): BaseResult<LoginQueryCompanyInfoEntity>

    /**
     * 查询登录账号信息
     */
    @o_2("agg-app/company/getLoginAccountInfo")
    suspend fun getLoginAccountInfo(): BaseResult<UserDataVo>

    /**
     * 获取用户信息
     */
    @o_2("agg-app/user/getUserInfo")
    suspend fun getUserInfo(): BaseResult<AccountRoleVo>

    /**
     * 创建子账号
     */
    @o_2("agg-app/company/createAccount")
    suspend fun createAccount(@a_2 request: LoginSubmitCompanyMemberRequest): BaseResult<Boolean>

    /**
     * 查询最新埋点记录
     */
    @o_2("agg-app/buriedPoint/queryNewestRecord")
    suspend fun queryNewestRecord(@a_2 request: LoginQueryNewestRecordReqEntity): BaseResult<LoginUserRegisterInfoReqEntity?>


    /**
     * 埋点上报
     */
    @o_2("agg-app/buriedPoint/add")
    suspend fun addBuriedPoint(@a_2 request: LoginUserRegisterInfoReqEntity): BaseResult<Boolean>

    /**
     * 手机号登录
     */
    @o_2("agg-app/user/v2/mobileLogin")
    suspend fun mobileLogin(@a_2 request: MobileLoginRequest): BaseResult<LoginResult>

    /**
     * 查询用户登录情况
     */
    @o_2("agg-app/quick/user/findUserLoginCase")
    suspend fun findUserLoginCase(): BaseResult<LoginCaseResult>

    /**
     * 文件上传
     */
    @l_2
    @o_2("oss/chat/uploadAndSave")
    suspend fun uploadChatFiles(@q_2 files: List<c0_2.b_2>): BaseResult<ArrayList<LoginUploadResultEntity>>

    /**
     * 绑定邮箱
     */
    @o_2("agg-app/user/bindEmail")
    suspend fun bindEmail(@a_2 request: BindMailRequest): BaseResult<String>

    /**
     * 获取用户加密盐值
     */
    @o_2("c/user/v2/getUserSalt")
    suspend fun getUserSalt(@a_2 request: UserSaltRequest): BaseResult<String>

    /**
     * 绑定身份
     */
    @o_2("agg-app/user/userBindIdentity")
    suspend fun bindIdentity(@a_2 request: BindIdentityRequest): BaseResult<Any?>

    /**
     * 查询公司类型
     */

    @o_2("agg-app/company/identity/queryCompanyType")
    suspend fun queryCompanyType(@a_2 request: QueryCompanyTypeRequest): BaseResult<ArrayList<AccountRoleResult>>

    /**
     * 保存注册埋点
     */
    @o_2("agg-app/register-track/save")
    suspend fun saveRegisterTrack(@a_2 request: LoginSaveRegisterTrackReqEntity): BaseResult<Boolean>
    /**
     * 检测是否为新用户
     */
    @o_2("agg-app/quick/user/checkIsNewUser")
    suspend fun checkIsNewUser(@a_2 request: LoginCheckNewUserReqEntity): BaseResult<Boolean>
}
