/*
 * Contract for building form fields, with an actual-mode flag.
 */
package daldatia

import com.draravo.task.data.ServiceDetailVo
import formitem.OperationItem

interface FormFieldSource {
    fun buildFields(mVo: ServiceDetailVo?): ArrayList<OperationItem>
    fun setActual(actual: Boolean)
}
