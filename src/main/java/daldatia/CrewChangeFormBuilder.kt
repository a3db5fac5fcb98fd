/*
 * Builds the ordered field list for one of three crew-change steps, chosen by the service detail's
 * form key. The actual flag should be set through setActual before buildFields. It switches each
 * step's date field between an estimated time and an actual time, and only actual-time date items
 * get d(true).
 */
package daldatia

import com.draravo.task.R
import com.draravo.task.data.ServiceDetailVo
import app.common.getStringById
import formitem.DateItem
import formitem.InputItem
import formitem.OperationItem
import formitem.SwitchItem

class CrewChangeFormBuilder : FormFieldSource {

    /**
     * Public to Java callers as a plain field. setActual writes the same value.
     */
    @JvmField
    var actual:Boolean = false

    override fun buildFields(mVo: ServiceDetailVo?): ArrayList<OperationItem> {
        val ans: ArrayList<OperationItem> = ArrayList()
        // A null detail or an unrecognised form key matches no branch and yields an empty list.
        when (mVo?.currentFormKey) {
            "crewChangeOnSignerConsigneeArrangePickUpStuffFormKey" -> {
                val appointedSwitchItem = SwitchItem(getStringById(R.string.onTextPickupStatus_app), "appointed")
                // Only the pickup step passes the actual flag to its switch item; the other two
                // steps leave the switch as constructed.
                appointedSwitchItem.f(actual)
                ans.add(appointedSwitchItem)
                // Every step adds a switch, then remarks, then a date, reusing the keys
                // "appointed" and "remarks".
                val remarksInputItem = InputItem(getStringById(R.string.nTextRemarks),"remarks")
                remarksInputItem.f(getStringById(R.string.nTextRemarksMore))
                ans.add(remarksInputItem)
                // When actual is false, the date is keyed tEstPickupTime. When it is true, the
                // date is keyed tActualPickupTime and gets d(true).
                if (!actual) {
                    ans.add(
                        DateItem(
                            getStringById(R.string.tnTextEstPickupTime),
                            "tEstPickupTime"
                        )
                    )
                } else {
                    ans.add(DateItem(
                        getStringById(R.string.tnTextActualPickupTime_required),
                        "tActualPickupTime"
                    ).apply { d(true) }
                    )
                }
            }

            "crewChangeOnSignerConsigneeHandleAboardProceduresFormKey" -> {
                val appointedSwitchItem = SwitchItem(getStringById(R.string.onnTextFormalitiesStatus_app), "appointed")
                ans.add(appointedSwitchItem)
                val remarksInputItem = InputItem(getStringById(R.string.nTextRemarks),"remarks")
                remarksInputItem.f(getStringById(R.string.nTextRemarksMore))
                ans.add(remarksInputItem)
                // Keys here are onEstFormalitiesTime or onActualFormalitiesTime, depending on
                // actual.
                if (!actual) {
                    ans.add(
                        DateItem(
                            getStringById(R.string.onnTextEstFormalitiesTime),
                            "onEstFormalitiesTime"
                        )
                    )
                } else {
                    ans.add(DateItem(
                        getStringById(R.string.onnTextActualFormalitiesTime),
                        "onActualFormalitiesTime"
                    ).apply { d(true) }
                    )
                }
            }

            "crewChangeOnSignerConsigneeSendStuffAboardFormKey" -> {
                val appointedSwitchItem = SwitchItem(getStringById(R.string.onnTextBoardedStatus), "appointed")
                ans.add(appointedSwitchItem)
                val remarksInputItem = InputItem(getStringById(R.string.nTextRemarks),"remarks")
                remarksInputItem.f(getStringById(R.string.nTextRemarksMore))
                ans.add(remarksInputItem)
                // Keys here are onEstBoardingTime or onActualBoardingTime, depending on actual.
                if (!actual) {
                    ans.add(
                        DateItem(
                            getStringById(R.string.onnTextEstBoardingTime),
                            "onEstBoardingTime"
                        )
                    )
                } else {
                    ans.add(DateItem(
                        getStringById(R.string.onnTextActualBoardingTime),
                        "onActualBoardingTime"
                    ).apply { d(true) }
                    )
                }
            }
        }
        // A new list is built on every call, so callers may change it freely.
        return ans
    }

    override fun setActual(value: Boolean) {
        actual = value
    }
}
