/*
 * Defines integer codes for login cases as compile-time constants in one object. Callers can
 * compare against them without creating an instance.
 */
package com.draravo.login.data

object LoginUserLoginCaseType {
    /**
     * The codes run from 1 to 9 with no gaps or repeats, so each value maps to exactly one case.
     */
    const val TYPE_LOGIN_CASE_REGISTER_SUCCESS = 1//注册成功

    const val TYPE_LOGIN_CASE_JUMP_MAIN = 2 //跳转首页

    const val TYPE_LOGIN_CASE_LOGIN_ANONYMOUSLY = 3 //游客登录
    const val TYPE_LOGIN_CASE_ENTRUSTED_AUDIT = 4 //委托审批未通过
    const val TYPE_LOGIN_CASE_AGENCY_REVIEW = 5 //委托审批
    const val TYPE_LOGIN_CASE_CLIENT_CLAIM = 6 //甲方user认领的分组列表
    const val TYPE_LOGIN_CASE_AGENCY_ANONYMOUS_QUOTE = 7 //委托匿名报价
    const val TYPE_LOGIN_CASE_ACTIVATE = 8
    const val TYPE_LOGIN_CASE_ACTIVATE_REJECT = 9
}
