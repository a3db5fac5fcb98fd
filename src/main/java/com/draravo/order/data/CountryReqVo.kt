package com.draravo.order.data

/**
@param phoneCode 电话区号
@param name 国家名
@param nameCn 国家中文名
 */
data class CountryReqVo (val id: String?, val name: String?, val nameCn: String?, val phoneCode: String?, val url: String?)
