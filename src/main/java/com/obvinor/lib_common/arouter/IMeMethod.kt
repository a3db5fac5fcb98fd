/*
 * ARouter service contract giving read access to the current user's profile fields, plus a refresh
 * call.
 */
package com.obvinor.lib_common.arouter

import com.alibaba.android.arouter.facade.template.IProvider

interface IMeMethod : IProvider {
    
    /**
     * Most getters may return null; only getDisplayName and getEmail are declared non-null.
     */
    fun getAvatarUrl(): String?
    
    fun getDisplayName(): String

    /**
     * 是否Member
     */
    fun isMember(): Boolean?

    /**
     * 获取手机号
     */
    fun getMobile(): String?

    /**
     * 获取会员来源
     */
    fun getSource(): Int?

    /**
     * 获取简介
     */
    fun getBio(): String?

    /**
     * 获取城市
     */
    fun getCity(): String?

    /**
     * 获取国籍
     */
    fun getCountry(): String?
    
    /**
     * 刷新用户信息
     */
    fun refresh()

    /**
     * 获取生日
     */
    fun getBirthday(): String?
    fun getEmail(): String
}
