/*
 * Binds each ShipInfoEntity to a ship list row that shows its name, IMO and follow state. Taps on
 * the follow button go to one listener set from outside, and taps on the history text open the
 * /ship/invitation route with the ship's id, name and IMO.
 */
package com.draravo.ship.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.draravo.ship.R
import com.draravo.ship.data.ShipInfoEntity
import com.draravo.ship.databinding.ShipInfoItemBinding
import com.alibaba.android.arouter.launcher.ARouter

class ShipAdapter : BaseAdapter<ShipInfoEntity>(true) {
    /**
     * Stays null until setAttentionListener is called, so taps before then do nothing.
     */
    private var attentionListener: ((Int) -> Unit)? = null

    /**
     * Every row uses the same view type, so createItemViewHolder always builds a
     * ShipInfoItemBinding row.
     */
    override fun getContentViewType(position: Int): Int = 0
    override fun bindItem(holder: BaseVHolder, position: Int, binding: ViewBinding, entity: ShipInfoEntity?) {
        if (binding is ShipInfoItemBinding) {
            binding.shipNameTv.text = entity?.shipName
            binding.shipImoTv.text = "IMO: ${entity?.shipImo}"
            // A follow value of false or null shows the not-followed icon.
            binding.shipAttentionBtn.setImageResource(if (entity?.follow == true) R.drawable.ship_ic_attention_ed else R.drawable.ship_ic_attention_un)
            binding.shipAttentionBtn.setOnClickListener {
                // Passes the position captured at bind time rather than the entity, so the
                // listener receives only an index.
                attentionListener?.invoke(position)
            }
            binding.shipHistoryTv.setOnClickListener {
                ARouter.getInstance().build("/ship/invitation").withString("shipId", entity?.shipId)
                    .withString("shipName", entity?.shipName)
                    .withString("shipImo", entity?.shipImo).navigation()
            }
        }
    }

    fun setAttentionListener(listener: ((Int) -> Unit)?) {
        attentionListener = listener
    }

    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVHolder {
        val binding = ShipInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseVHolder(binding)
    }

}
