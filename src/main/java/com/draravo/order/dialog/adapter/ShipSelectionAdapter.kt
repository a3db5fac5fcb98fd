/*
 * Shows ships as one-line selection items and marks the item whose display name equals
 * selectedName. The selected item gets a blue text colour and, if showSelectedIcon is true, a
 * visible check icon. All other items get a grey text colour and no icon.
 */
package com.draravo.order.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.blankj.utilcode.util.ColorUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonSelectionDialogItemBinding
import com.draravo.order.data.ShipVo

class ShipSelectionAdapter(
    private var selectedName: String? = null,
    private val showSelectedIcon: Boolean = false
) : BaseAdapter<ShipVo>(hasLoadMore = false) {

    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        vo: ShipVo?
    ) {
        if (binding is CommonSelectionDialogItemBinding) {
            // This changes the ShipVo itself. When both localized names are null, the plain name
            // is copied into nameEn, and that value stays for later binds and for other code
            // holding the object.
            if (vo?.nameCn == null && vo?.nameEn == null && vo != null) {
                vo.nameEn = vo.name
            }
            // The display name falls back from nameEn to name to nameCn. For example, nameEn =
            // null, name = "Ocean Star" and nameCn = "X" shows "Ocean Star".
            val nameEn = vo?.nameEn ?: (vo?.name ?: vo?.nameCn)
            binding.itemTv.text = nameEn

            // The check compares display names, not ids. Two ships with the same displayed name
            // are therefore both marked, and a null selectedName matches a ship with no name.
            if (nameEn == selectedName) {
                binding.itemTv.setTextColor(ColorUtils.getColor(R.color.color_00599A))
                binding.itemIv.visibility = if (showSelectedIcon) View.VISIBLE else View.GONE
            } else {
                binding.itemTv.setTextColor(ColorUtils.getColor(R.color.color_3E3E3E))
                binding.itemIv.visibility = View.GONE
            }
        }
    }

    override fun getContentViewType(viewType: Int): Int = 0

    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVHolder {
        return BaseVHolder(
            CommonSelectionDialogItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
