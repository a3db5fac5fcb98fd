package com.draravo.login.data

import com.obvinor.lib_common.data.CommonSliderCheck

/** 手机号登录请求类 */
data class MobileLoginRequest(
    var code: String, // 验证码
    val mobile: String, // 手机号
    val type: String, // 登录类型
    val mobileCode: String, // 手机区号
    var newPassword: String? = null, // 新密码
    var passwordVersion: String, // 密码版本
) {
    /**
     * Body properties, unlike constructor ones, are left out of equals, hashCode, toString and
     * copy.
     */
    var sliderCheck: CommonSliderCheck? = null // 滑动验证对象
    var captchaType: Int? = null // 验证码方式
}
