package com.obvinor.chat.entity

import java.util.ArrayList

/**
 * 上传请求参数
 */
data class ChatUploadReqEntity(
    val files: ArrayList<String>,
    val fileSource: String = "APP"
)
