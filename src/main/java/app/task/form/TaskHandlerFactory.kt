/*
 * Picks the form handler for a service by exact match on serviceItemName; the two crew-change
 * names get their own handlers along with the form key, and every other name gets
 * DefaultTaskHandler.
 */
package app.task.form

import android.content.Context
import android.view.View
import com.draravo.task.data.ServiceDetailVo
import com.draravo.task.data.TaskSwitchConfigVo

class TaskHandlerFactory(val serviceDetail: ServiceDetailVo, private val formKey: String?) {
    fun createHandler(): BaseTaskForm {
        return when (serviceDetail.serviceItemName) {
            "Crew Change - On Signer" -> {
                CrewChangeOnSignerHandler(serviceDetail, formKey)
            }

            "Crew Change - Off Signer" -> {
                CrewChangeOffTask(serviceDetail, formKey)
            }

            else -> {
                DefaultTaskHandler(serviceDetail)
            }
        }
    }

    /**
     * Fallback with no steps, no view and no switch config; its step index 0 refers to an empty
     * label list, and it never receives the form key.
     */
    class DefaultTaskHandler(serviceDetail: ServiceDetailVo) :
        BaseTaskForm(serviceDetail) {
        override fun getStepLabels(): List<String> {
            return emptyList()
        }

        override fun getStepIndex(): Int {
            return 0
        }

        override fun createView(context: Context): View? {
            return null
        }

        override fun refreshView() {
        }

        override fun createSwitchConfig(currentNumber: Int?): TaskSwitchConfigVo? {
            return null
        }

        override fun getStatusText(status: Boolean): String {
            return ""
        }
    }
}
