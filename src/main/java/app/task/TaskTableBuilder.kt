/*
 * Turns a JSON payload of trips into table models. parseTaskTables walks flightInfo, then
 * flightInfoList, then list. For each trip it picks localized labels by travel mode and builds a
 * crew table: a header row plus one row per crew member. It also builds label/value rows for the
 * trip number, places and times, converting times from UTC to local through UtcTimeConverter. Each
 * trip yields one TaskTableVo holding both row lists and a mode value from AxisValueResolver.
 */
package app.task

import app.common.getStringById
import belrirex.AxisValueResolver
import com.draravo.task.R
import com.draravo.task.data.TaskTableCellVo
import com.draravo.task.data.TaskTableColumnsVo
import com.draravo.task.data.TaskTableVo
import com.google.gson.JsonObject

object TaskTableBuilder {

    /**
     * Returns an empty list, never null, when the input is null or any step of the flightInfo,
     * flightInfoList, list path is absent. Gson's asJsonObject and asJsonArray throw if a key
     * exists with a different JSON type.
     */
    fun parseTaskTables(jsonObject: JsonObject?): ArrayList<TaskTableVo> {
        val itemList = ArrayList<TaskTableVo>()
        jsonObject?.let {
            val tripList =
                jsonObject.get("flightInfo")?.asJsonObject?.let {
                    it.get("flightInfoList")?.asJsonObject?.let {
                        it.get("list")?.asJsonArray
                    }
                }

            tripList?.let {

                // One TaskTableVo is appended per array element, in array order, so output index n
                // matches the trip at position n of list.
                for (tripInfo in it) {

                    // Each element must be a JSON object; asJsonObject throws otherwise.
                    val item = tripInfo.asJsonObject
                    // Crew is optional. Without it, crewInfo is null, the run block below is
                    // skipped, and crewItems stays empty, with no header row either.
                    val crewInfo = item.get("crew")?.asJsonArray
                    // 编号标题, (出发标题, 到达标题)
                    val labelId = when (item.get("tripModes").asString) {
                        "Airplane" -> Pair(
                            getStringById(R.string.tnTextFlightNo),
                            Pair(
                                getStringById(R.string.tnTextAirplaneDeparture),
                                getStringById(R.string.tnTextAirplaneArrival)
                            )
                        )

                        "Train" -> Pair(
                            getStringById(R.string.tnTextTrainNo),
                            Pair(
                                getStringById(R.string.tnTextTrainDeparture),
                                getStringById(R.string.tnTextTrainArrival)
                            )
                        )

                        "Car" -> Pair("", Pair("", ""))
                        else -> Pair(
                            getStringById(R.string.tnTextFerryNo),
                            Pair(
                                getStringById(R.string.tnTextFerryDeparture),
                                getStringById(R.string.tnTextFerryArrival)
                            )
                        )
                    }

                    // With crew present, crewItems holds the header row plus one row per member.
                    // For example, two members give three rows.
                    val crewItems = ArrayList<TaskTableColumnsVo>()
                    // tripModes is read without a null check here and in the when above, so every
                    // trip object must carry a tripModes string. The raw string, the field name
                    // and "select" go to AxisValueResolver, and the result is stored as is in the
                    // TaskTableVo.
                    val tripModes = AxisValueResolver.resolveValue(
                        item.get("tripModes").asString,
                        "tripModes",
                        "select"
                    )

                    //船员信息
                    crewInfo?.run {
                        // The header row is added first, so it is always index 0 of crewItems. Its
                        // cell order (name, nationality, rank) matches the member rows below.
                        val headerCells = ArrayList<TaskTableCellVo>().apply {
                            add(TaskTableCellVo(getStringById(R.string.nTextName), true))
                            add(TaskTableCellVo(getStringById(R.string.nVisaNationality), true))
                            add(TaskTableCellVo(getStringById(R.string.nTextRank), true))
                        }
                        crewItems.add(TaskTableColumnsVo(headerCells))
                        // Inside run, this is crewInfo, so the loop visits every crew array
                        // element.
                        for (crewItem in this) {
                            val crewTableCell = ArrayList<TaskTableCellVo>().apply {
                                // A missing name, nationality or rank shows "-", so each member
                                // row keeps three cells lined up with the header.
                                add(
                                    TaskTableCellVo(
                                        crewItem.asJsonObject.get("name")?.asString ?: "-"
                                    )
                                )
                                add(
                                    TaskTableCellVo(
                                        crewItem.asJsonObject.get("nationalityName")?.asString ?: "-"
                                    )
                                )
                                add(
                                    TaskTableCellVo(
                                        crewItem.asJsonObject.get("rankName")?.asString ?: "-"
                                    )
                                )
                            }
                            // The row is added only after all three cells exist, which keeps every
                            // member row the same width.
                            crewItems.add(TaskTableColumnsVo(crewTableCell))
                        }
                    }

                    //行程信息
                    val tripRows = ArrayList<TaskTableColumnsVo>().apply {
                        // For each row the first key present wins, in the listed order. A row
                        // whose keys are all absent is skipped, so tripRows can be empty. Car trips get
                        // empty labels, and any mode other than Airplane, Train or Car gets ferry
                        // labels.
                        val noStr = item.get("flight No") ?: item.get("Train No")
                        ?: item.get("Ferry No") ?: item.get("carinfo")
                        // The number row takes its label from labelId.first. The label cell is
                        // built with a different flag pair from the other label cells.
                        noStr?.let {
                            add(
                                TaskTableColumnsVo(
                                    mutableListOf(
                                        TaskTableCellVo(labelId.first, false, true),
                                        TaskTableCellVo(it.asString)
                                    )
                                )
                            )
                        }
                        // The label comes from tripModes, not from the key prefix. For example, an
                        // Airplane trip that only has tDeparture still gets the airplane departure
                        // label.
                        val departureTitleStr = item.get("aDeparture") ?: item.get("tDeparture")
                        ?: item.get("fDeparture")
                        departureTitleStr?.let {
                            add(
                                TaskTableColumnsVo(
                                    mutableListOf(
                                        TaskTableCellVo(labelId.second.first, true),
                                        TaskTableCellVo(it.asString)
                                    )
                                )
                            )
                        }
                        // Arrival uses labelId.second.second, the second label of the inner pair,
                        // mirroring the departure row.
                        val arrivalTitleStr = item.get("aArrival") ?: item.get("tArrival")
                        ?: item.get("fArrival")
                        arrivalTitleStr?.let {
                            add(
                                TaskTableColumnsVo(
                                    mutableListOf(
                                        TaskTableCellVo(labelId.second.second, true),
                                        TaskTableCellVo(it.asString)
                                    )
                                )
                            )
                        }
                        // Time values go through convertUtcToLocal. A value that fails to parse
                        // becomes an empty string, but the row is still added.
                        val departureTimeStr = item.get("aDepartureTime") ?: item.get("tDepartureTime")
                        ?: item.get("fDepartureTime")
                        departureTimeStr?.let {
                            add(
                                TaskTableColumnsVo(
                                    mutableListOf(
                                        TaskTableCellVo(getStringById(R.string.tnDeptTime), true),
                                        TaskTableCellVo(UtcTimeConverter.convertUtcToLocal(it.asString))
                                    )
                                )
                            )
                        }
                        // Both time rows use fixed labels that do not depend on the travel mode.
                        val arrivalTimeStr = item.get("aArrivalTime") ?: item.get("tArrivalTime")
                        ?: item.get("fArrivalTime")
                        arrivalTimeStr?.let {
                            add(
                                TaskTableColumnsVo(
                                    mutableListOf(
                                        TaskTableCellVo(getStringById(R.string.tnArrlTime), true),
                                        TaskTableCellVo(UtcTimeConverter.convertUtcToLocal(it.asString))
                                    )
                                )
                            )
                        }
                    }

                    // Crew rows and trip rows stay in separate lists. The tripRows order is number,
                    // departure, arrival, departure time, arrival time.
                    itemList.add(TaskTableVo(crewItems, tripRows, tripModes))
                }
            }
        }

        // Holds one entry per trip, or none when the path or the input was missing.
        return itemList
    }
}
