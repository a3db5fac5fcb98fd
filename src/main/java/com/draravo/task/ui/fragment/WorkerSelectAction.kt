/*
 * Handles a pick at a list position. It finds the task and entry the fragment marked by taskIndex
 * and entryIndex, then builds a TaskWorkerRequest from that entry's ids, the task's orderId and
 * the picked worker's id. The request goes to the view model's requestWorker, with null strings
 * sent as empty.
 */
package com.draravo.task.ui.fragment

import com.draravo.task.data.TaskInsideVo
import com.draravo.task.data.TaskWorkerRequest
import com.draravo.task.data.WorkerItemVo

class WorkerSelectAction(
    private val list: ArrayList<String>,
    private val fragment: TaskTabInSideFragment,
    private val workerList: ArrayList<WorkerItemVo>,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Positions at or past list.size do nothing; workerList is read at the same position, so
        // the two lists must line up.
        if (position < list.size) {
            // A -1 in either index means no entry is marked, so no request is made.
            if (fragment.taskIndex != -1 && fragment.entryIndex != -1) {
                val taskVo = fragment.adapter?.getDataList()?.get(fragment.taskIndex) as TaskInsideVo?
                val vo = taskVo?.orderEntries?.get(fragment.entryIndex)

                val requestMap = vo?.let {
                    TaskWorkerRequest(
                        serviceItemConfigId = it.serviceItemConfigId ?: "",
                        processInstanceId = it.processInstanceId ?: "",
                        orderId = taskVo?.orderId ?: "",
                        workerId = workerList.get(position).id ?: ""
                    )
                }
                if (requestMap != null) {
                    fragment.viewModel?.requestWorker(map = requestMap)
                }
            }

        }
    }
}
