/*
 * Email and business type are required; sliderCheck is optional, mutable and defaults to null.
 */
package com.obvinor.lib_common.data

data class VerificationCodeRequest(
    val email: String,
    /**
     * 业务类型
     */
    val bizType: String,

    /**
     * 滑动行为校验字段
     */
    var sliderCheck: CommonSliderCheck? = null
)
