package com.obvinor.chat.entity

/**
 * 文件信息实体类
 */
data class FileVo(val fileId: String, val fileUrl: String)
