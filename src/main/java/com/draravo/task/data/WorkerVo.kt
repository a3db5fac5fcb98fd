/*
 * Holds three nullable strings identifying a worker, with data-class equality and copy.
 */
package com.draravo.task.data

data class WorkerVo(
    val instanceId: String?,
    val loginName: String?,
    val userId: String?
) {

}
