/*
 * Configures one attachment upload field and holds the files uploaded for it.
 */
package com.draravo.task.data

// 附件上传配置类
data class TaskFileConfigVo(
    val label: String,                // 文件标签
    val apiKey: String,              // 文件的唯一标识
    val showWithSwitchState: Boolean = false         // 是否随开关状态显示
) {
    /**
     * Being declared outside the constructor, this list is ignored by equals, hashCode and copy.
     */
    var value: ArrayList<FileVo> = arrayListOf()     // 上传后的文件列表
}
