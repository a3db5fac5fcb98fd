/*
 * Turns an order service item into display lines and joins them into one string. The service type
 * code first decides whether the item counts as OTC. The type code then picks one template that
 * fills a list of lines. The Require line is appended to whatever list was built. If no template
 * ran, the Require line can stand alone. Every label comes from string resources, and a missing
 * field value shows as "--".
 */
package app.orderinfo

import android.text.TextUtils
import app.common.getStringById
import com.blankj.utilcode.util.CollectionUtils
import com.draravo.order.R
import com.draravo.order.data.OrderServiceItemConfigInfoEntity

/**
 * Builds the multi-line detail text of an order service item, choosing the template by type code
 * and appending the Require line. Returns "--" when there is nothing to show.
 */
object OrderInfoFormatter {

    /**
     * Service type codes treated as OTC; for these, type codes PTIF and PTIFC-YL fall through to
     * the cargo template instead of the Require-only path.
     */
    private val otcTypeCodes = arrayListOf("OTCL", "OTCLYL", "OTCD", "OTCDYL")

    fun formatDetails(entity: OrderServiceItemConfigInfoEntity?, typeCode: String?, serviceTypeCode: String?): String {
        // stringBuilder
        val builder = StringBuilder()
        // 是否是OTC
        val isOtc = otcTypeCodes.contains(serviceTypeCode)
        // 健合集合
        var details: ArrayList<String>? = null
        // Becomes entity.requires whenever that is non-null, even if it is empty; an empty value
        // is turned back into "--" when the Require line is built.
        var requireStr = "--"
        if (entity?.requires != null) requireStr = entity.requires
        // 渲染健合数据
        if (!isOtc && (typeCode == "PTIF" || typeCode == "PTOF" || typeCode == "PTIFC-YL")) {
            // nothing to render — Require only
        } else if (typeCode != null) {
            // A type code with no matching branch leaves details null, so only the Require-only
            // block below can produce output. For example, PTOF with an OTC service code matches
            // nothing here.
            when (typeCode) {
                // 精确的值 选择模版
                "INFO-BRITC", "PTIF", "PTIFO", "PTIFC-YL" -> {
                    // The cargo template always yields exactly three rows, each holding two
                    // "label: value" pairs separated by four spaces.
                    details = ArrayList()
                    val cargoName = if (entity?.cargoName != null) entity.cargoName else "--"
                    val cargoType = if (entity?.cargoType != null) entity.cargoType else "--"
                    val cargoVolume = if (entity?.cargoVolume != null) entity.cargoVolume else "--"
                    val cargoWeight = if (entity?.cargoWeight != null) entity.cargoWeight else "--"

                    val arrivalDraft = if (entity?.arrivalDraft != null) entity.arrivalDraft else "--"
                    val departureDraft = if (entity?.departureDraft != null) entity.departureDraft else "--"

                    val row1 = "${getStringById(R.string.order_text_key_cargoName)}: $cargoName" +
                        "    ${getStringById(R.string.order_text_key_cargoType)}: $cargoType"
                    val row2 = "${getStringById(R.string.order_text_key_cargoVolume)}: $cargoVolume" +
                        "    ${getStringById(R.string.order_text_key_cargoWeight)}: $cargoWeight"
                    val row3 = "${getStringById(R.string.order_text_key_arrivalDraft)}: $arrivalDraft" +
                        "    ${getStringById(R.string.order_text_key_departureDraft)}: $departureDraft"
                    details.add(row1)
                    details.add(row2)
                    details.add(row3)
                }
                "PTCCONS" -> {
                    details = ArrayList()
                    // Adds one country/number line per crew entry. The letters line is then always
                    // added, so this list is never empty, even when the crew is null.
                    val crewVoList = if (entity != null) entity.crew else null
                    if (crewVoList != null) {
                        for (crewsVo in crewVoList) {
                            var countryName = "--"
                            var crewNumber = "--"
                            if (crewsVo.nationalityName != null) countryName = crewsVo.nationalityName
                            if (crewsVo.number != null) crewNumber = crewsVo.number
                            details.add("${getStringById(R.string.order_text_company_country)}:  $countryName" +
                                "    ${getStringById(R.string.order_text_key_number)}: $crewNumber")
                        }
                    }
                    val letters = if (entity?.letters != null) entity.letters else "--"
                    details.add("${getStringById(R.string.order_text_key_letters)}:  $letters")
                }
                "PTCTM", "PTCTMBEP" -> {
                    // Produces a single line that pairs the currency with the amount.
                    details = ArrayList()
                    val currency = if (entity?.currency != null) entity.currency else "--"
                    val amount = if (entity?.amount != null) entity.amount else "--"
                    details.add("${getStringById(R.string.order_text_key_currency)}: $currency" +
                        "    ${getStringById(R.string.order_text_key_amount)}: $amount")
                }
                "PTCCOFFS" -> {
                    // Adds crew lines only. When the crew is null or empty, details is an empty
                    // list rather than null, so the Require line is still appended and the
                    // Require-only block is skipped.
                    details = ArrayList()
                    val crewVoList = if (entity != null) entity.crew else null
                    if (entity != null && crewVoList != null) {
                        for (crewsVo in crewVoList) {
                            var countryName = "--"
                            var crewNumber = "--"
                            if (crewsVo.nationalityName != null) countryName = crewsVo.nationalityName
                            if (crewsVo.number != null) crewNumber = crewsVo.number
                            details.add("${getStringById(R.string.order_text_company_country)}:  $countryName" +
                                "    ${getStringById(R.string.order_text_key_number)}: $crewNumber")
                        }
                    }
                }
            }
        }

        // 拼接 Require
        if (details != null) {
            // Runs for every template, so Require is always the last line. If requires is an empty
            // string, the label is followed by "--".
            details.add("${getStringById(R.string.order_text_key_require)}:  ${if (!TextUtils.isEmpty(requireStr)) requireStr else "--"}")
        }
        // 仅有 Require 字段
        if (details == null && !TextUtils.isEmpty(entity?.requires)) {
            details = ArrayList()
            details.add("${getStringById(R.string.order_text_key_require)}:  ${if (!TextUtils.isEmpty(entity?.requires)) {
                entity?.requires
            } else "--"}")
        }
        // Lines are separated by "\n" with no trailing newline. For example, three cargo rows plus
        // Require give four lines and three separators.
        var result = "--"
        // isNotEmpty is false for both null and empty lists, so either case keeps the "--" result.
        if (CollectionUtils.isNotEmpty(details)) {
            details?.forEachIndexed { index, s ->
                builder.append(s)
                if (index < details.size - 1)
                    builder.append("\n")
            }
            result = builder.toString()
        }
        return result
    }
}
