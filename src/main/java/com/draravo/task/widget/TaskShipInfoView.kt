/*
 * A ship-segment summary card filled from a SegmentInfoVo: ship name, a status code, a port line,
 * and arrival, berth and departure times. setViewData ignores null and otherwise runs one update
 * method per area, each reading the segment and writing its own labels. An embedded expand switch
 * animates the detail block open or shut.
 */
package com.draravo.task.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.getStringById
import app.util.DateFormatter
import app.util.ViewAnimator
import com.draravo.task.R
import com.draravo.task.data.SegmentInfoVo
import com.draravo.task.databinding.TaskEditShipInfoBinding

@SuppressLint("CustomViewStyleable")
class TaskShipInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var binding: TaskEditShipInfoBinding? = null

    init {
        initViews()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        this.removeAllViews()
        binding = TaskEditShipInfoBinding.inflate(LayoutInflater.from(context))
        binding?.run {
            this@TaskShipInfoView.addView(root)
            // A true state from the switch collapses the detail block and a false state expands
            // it.
            expandV.setOnStateChangeListener {
                if (it) {
                    ViewAnimator.collapse(shipDetailInfoCl);
                } else {
                    ViewAnimator.expand(shipDetailInfoCl);
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setViewData(vo: SegmentInfoVo?) {
        // A null segment leaves every label as it was; nothing is cleared.
        if (vo == null) return
        binding?.run {
            // ship name
            shipNameTv.text = vo.ship?.name ?: ""
        }
        updateStatus(vo.segmentStatus)
        // ports
        updatePorts(vo)
        // eta
        updateEta(vo)
        // berth
        updateBerth(vo)
        // departure
        updateDeparture(vo)
    }

    private fun updateStatus(status: Int?) {
        binding?.shipStateTv?.status =
            when (status) {
                // Codes 300, 700 and 1500 map to 0, 1 and 2; any other code, or null, sets the
                // status to null.
                300 -> 0
                700 -> 1
                1500 -> 2
                else -> null
            }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePorts(vo: SegmentInfoVo) {
        binding?.run {
            val portName = vo.port?.name ?: "--"
            val other = vo.other
            val otherPlace = when {
                other == null -> ""
                // A shipyard shows its short name if present, then its full name. Any other type
                // shows only its full name.
                other.otherType == "shipyard" -> {
                    other.otherShortName ?: other.otherName ?: ""
                }

                else -> {
                    other.otherName ?: ""
                }
            }
            // For example, port A, shipyard short name B and berth code 3 give "<ports label>: A,
            // B【3】". With no other place, the same data gives "<ports label>: A【3】".
            val berthCode = if (vo.berthCode.isNullOrEmpty()) "" else
                "【${vo.berthCode}】"
            if (otherPlace.isEmpty()) {
                portsNameTv.text = "${getStringById(R.string.task_ports)}: $portName$berthCode"
            } else {
                portsNameTv.text = "${getStringById(R.string.task_ports)}: $portName, $otherPlace$berthCode"
            }
        }
    }


    private fun updateEta(vo: SegmentInfoVo) {
        binding?.run {
            // With no arrival time the label stays ETA; only a present time lets arrivalEstimated
            // choose between ETA and ATA.
            val estimated = if (!TextUtils.isEmpty(vo.arrivalTime)) {
                vo.arrivalEstimated
            } else true
            shipEtaTitleTv.text = if (estimated) "ETA:" else "ATA:"
            shipEtaMsgTv.text = DateFormatter.formatDateFromString(vo.arrivalTime, DateFormatter.dateTimeFormat, "yyyy-MM-dd HH:mm:ss")
        }
    }

    private fun updateBerth(vo: SegmentInfoVo) {
        binding?.run {
            // Falls back to the departure flag when no berth time is set but a departure time is.
            // For example, a missing berth time with an actual departure shows BERTHED.
            val estimated = when {
                !TextUtils.isEmpty(vo.berthTime) -> vo.berthEstimated
                !TextUtils.isEmpty(vo.departureTime) -> vo.departureEstimated
                else -> true
            }
            shipEtbTitleTv.text = if (estimated) "ETB:" else "BERTHED:"
            // The time shown is always the berth time, even when the title was chosen from the
            // departure flag.
            shipEtbMsgTv.text = DateFormatter.formatDateFromString(vo.berthTime, DateFormatter.dateTimeFormat, "yyyy-MM-dd HH:mm:ss")
        }
    }

    private fun updateDeparture(vo: SegmentInfoVo) {
        binding?.run {
            // Same rule as arrival: an empty departure time keeps ETD, and a present one uses
            // departureEstimated to pick ETD or SAILED.
            val estimated = if (!TextUtils.isEmpty(vo.departureTime)) {
                vo.departureEstimated
            } else true

            shipEtdTitleTv.text = if (estimated) "ETD:" else "SAILED:"
            shipEtdMsgTv.text = DateFormatter.formatDateFromString(vo.departureTime, DateFormatter.dateTimeFormat, "yyyy-MM-dd HH:mm:ss")
        }
    }
}
