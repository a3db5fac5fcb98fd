package com.obvinor.lib_common.data

/**
 * mobileCodeValue : 86，国家区号
 * type : register
 */
data class SmsSendRequest(
    val mobile : String,
    val mobileCode : String,
    val mobileCodeValue : String,
    val type : String,
    var sliderCheck : CommonSliderCheck? = null //滑块验证参数
)
