/*
 * Binds boarding pass cards into a list and opens a pass's detail page when its card is tapped.
 * bindItem fills in the number, first port, date range and an audit status line from each
 * BoardCardItemVo. The companion's openDetail then routes to the detail screen with the item
 * attached. Views are recycled, so each bind resets visibility, text and background instead of
 * relying on layout defaults.
 */
package com.obvinor.me.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.common.getStringById
import com.alibaba.android.arouter.launcher.ARouter
import app.util.CryptoUtils
import app.util.DateFormatter
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.obvinor.me.R
import com.obvinor.me.data.BoardCardItemVo
import com.obvinor.me.databinding.MeBoardPassRvItemBinding

class MeBoardPassAdapter : BaseAdapter<BoardCardItemVo>(true) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: BaseVHolder, position: Int, binding: ViewBinding, vo: BoardCardItemVo?) {
        // Any other binding type or a null item leaves the row untouched, so a recycled row keeps
        // its previous content.
        if (binding is MeBoardPassRvItemBinding && vo != null) {
            binding.apply {
                root.setOnClickListener {
                    openDetail(vo, it)
                }
                // The pass number goes through CryptoUtils.maskDefault, and only its result is
                // shown after the localized label.
                boardPassNoTv.text = "${getStringById(R.string.me_permit_no)}:${CryptoUtils.maskDefault(vo.boardNo).result}"
                ivShow.visibility=View.GONE
                // Only the first port name is shown; a null or empty list clears the text.
                boardPassPortTv.text = ""
                vo.portInfoVos?.let {
                    if (it.size>0) {
                        boardPassPortTv.text = "${it[0].name}"
                    }
                }
                val startDate = DateFormatter.formatDateFromString(vo.beginDate,DateFormatter.dateFormat)
                val endDate = DateFormatter.formatDateFromString(vo.endDate,DateFormatter.dateFormat)
                // Both dates use the same formatter pattern and are joined with a hyphen, as
                // start-end.
                boardPassTimeTv.text = "$startDate-$endDate"
                // The default background is set first because only the invalid case of audit state
                // 2 swaps it; without this reset a recycled row would keep the invalid style.
                root.setBackgroundResource(R.drawable.common_bg_white_corners_15)
                // Audit 1 and 3 show an in-review or a failed label. Audit 2 shows the invalid
                // label only when vo.invalid is set. Any other value hides the status line.
                when (vo.audit) {
                    1 -> {
                        boardPassPortOutTimeTv.visibility = View.VISIBLE
                        boardPassPortOutTimeTv.text = getStringById(R.string.me_audit_ing)
                    }
                    2 -> {
                        boardPassPortOutTimeTv.visibility = View.GONE
                        if (vo.invalid) {
                            boardPassPortOutTimeTv.visibility = View.VISIBLE
                            boardPassPortOutTimeTv.text = getStringById(R.string.me_board_card_invalid)
                            root.setBackgroundResource(R.drawable.me_shape_fff2dc_stroke_bbbbbb_radius_15)
                        } else {
                            boardPassPortOutTimeTv.visibility = View.GONE
                        }
                    }
                    3 -> {
                        boardPassPortOutTimeTv.visibility = View.VISIBLE
                        boardPassPortOutTimeTv.text = getStringById(R.string.me_audit_failed)
                    }
                    else -> boardPassPortOutTimeTv.visibility = View.GONE
                }
            }
        }
    }

    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVHolder {
        val binding = MeBoardPassRvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseVHolder(binding)
    }

    /**
     * Every content row uses the single item layout, so the view type is always 0.
     */
    override fun getContentViewType(viewType: Int): Int {
        return 0
    }

    private var clickListener: ((position: Int) -> Unit)? = null

    fun setClickListener(listener: (position: Int) -> Unit) {
        this.clickListener = listener
    }

    companion object {
        /**
         * Passes the whole item as a Parcelable extra under the key detail to the boarding pass
         * detail route.
         */
        fun openDetail(vo: BoardCardItemVo, view: View) {
            ARouter.getInstance()
                    .build("/me/boarding_pass_detail")
                    .withParcelable("detail", vo)
                    .navigation()
        }
    }
}
