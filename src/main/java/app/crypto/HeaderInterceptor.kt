/*
 * Adds language, authorization, device and cipher headers to each request, choosing values by
 * substring matches on the encoded path. The language header is the app's current language code,
 * except for the country-list call with lang=en. The authorization value comes from
 * LoginServiceHelper and is chosen by two path lists: it can be the user token, the account token,
 * an empty value, or no header at all. A further path list adds a CIPHER header. The request then
 * proceeds down the chain with every header attached.
 */
package app.crypto

import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import app.util.DeviceIdUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val url = chain.request().url.encodedPath
        // For the country list, a lang=en query forces en-US. Any other lang value, or no lang at
        // all, falls back to the app language, the same as every other path.
        if (url.contains("agg-app/country/queryAllCountry")) {
            val lang = chain.request().url.queryParameter("lang")
            if (lang == "en") {
                builder.addHeader("EPLanguage", "en-US")
            } else {
                builder.addHeader("EPLanguage", LanguageManager.getInstance().getLanguageCode())
            }
        } else {
            builder.addHeader("EPLanguage", LanguageManager.getInstance().getLanguageCode())
        }

        // Both tokens are read from LoginServiceHelper on every call rather than kept in this
        // interceptor.
        val accountToken = LoginServiceHelper.instance.accountToken
        val userToken = LoginServiceHelper.instance.userToken
        // All checks here are substring matches on the encoded path, so any path containing a
        // fragment matches. The two lists pick the authorization value: inside the first list the
        // user token is sent, and outside the first but inside the second the value is empty. Only
        // paths outside both lists send the account token.
        val needLoginToken = !url.contains("company/accountLogin")  // 账号登录
                && !url.contains("company/getCompanyListByToken")
                && !url.contains("user/getUserInfo") // 获取用户信息
                && !url.contains("user/userBindIdentity") // 账号绑定用户
                && !url.contains("chat/checkUser")
                && !url.contains("agg-app/user/changePassword") // 修改密码
                && !url.contains("agg-app/quick/user/anonymity/account/login") // 匿名登录
                && !url.contains("agg-app/company/identity/queryCompanyType") // 查询企业类型
                && !url.contains("agg-app/quick/user/findUserLoginCase")
                && !url.contains("agg-app/company/createAccount")
                && !url.contains("oss/chat/uploadAndSave")
        val needLoginApplicationJsonToken = !url.contains("user/mailLogin")
                && !url.contains("user/mobileLogin") // 手机号登录
                && !url.contains("user/mobileRegister") // 手机号注册
                && !url.contains("tool/getCertRecord")
                && !url.contains("agg-app/country/queryAllCountry") // 获取所有国家
                && !url.contains("agg-app/quick/user/login") // 账号登录
                && !url.contains("agg-app/user/v3/mailLogin") // 邮箱登录
                && !url.contains("user/v2/mobileLogin") // 手机号登录
                && !url.contains("agg-app/user/mail/getRegVfCode")
                && !url.contains("agg-app/sms/send") // 获取手机验证码
                && !url.contains("agg-app/ip/queryIPRegion")
        // Example: a path containing user/mobileLogin passes the first list but not the second, so
        // authorization is sent empty. A path containing user/getUserInfo fails the first list, so
        // it gets the user token whatever the second list says.
        if (needLoginToken) {
            if (needLoginApplicationJsonToken) {
                // Among the paths that would otherwise get the account token, only invitation-join
                // goes out without one. removeHeader also drops any authorization header the
                // caller had already set.
                if (url.contains("agg-app/employee-invitation/join")) { // 加入邀请接口不带 authorization
                    builder.removeHeader("authorization")
                } else {
                    builder.addHeader("authorization", accountToken)
                }
            } else {
                builder.addHeader("authorization", "")
            }
        } else {
            builder.addHeader("authorization", userToken)
        }

        // These headers are added on every path. meId falls back to an empty string when
        // getAndroidId returns null, because addHeader takes a non-null value.
        builder.addHeader("origin", "https://app.company.example")
        builder.addHeader("platform", "android")
        builder.addHeader("versionNumber", AppUtils.getAppVersionName())
        builder.addHeader("osVersion", DeviceUtils.getSDKVersionName())
        builder.addHeader("osBranch", DeviceUtils.getModel())
        builder.addHeader("meId", DeviceIdUtils.getAndroidId() ?: "")
        builder.addHeader("downloadChannel", DeviceIdUtils.getChannel())
        
        // 特定接口需要添加CIPHER头
        val needCipherHeader = url.contains("agg-app/userCompany/page/findUsersByGroup")
                || url.contains("agg-app/company/getLoginAccountInfo")
                || url.contains("agg-app/qualification/queryUserBoardCardByPage")
                || url.contains("agg-app/customer/customerDetail")
                || url.contains("agg-app/customerContact/list")
                || url.contains("agg-app/employee-invitation/send")
                || url.contains("agg-app/qualification/createUserBoardCardAndCert")
        
        // Paths outside the list get no CIPHER header at all, rather than a false value.
        if (needCipherHeader) {
            builder.addHeader("CIPHER", "true")
        }
        
        return chain.proceed(builder.build())
    }

    companion object {
    }
}
