/*
 * Backs a debug list of recorded API calls, one row per DravoNiaApiVo. bindItem fills the row's
 * text fields and colors the path line by whether the stored response text holds a "code":"0"
 * entry, and createItemViewHolder inflates the single row layout used for every position.
 */
package com.draravo.principal.lib_dravonia.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.chat2.EnvConfig
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.obvinor.lib_common.data.DravoNiaApiVo
import com.blankj.utilcode.util.ColorUtils
import com.draravo.principal.lib_dravonia.R
import com.draravo.principal.lib_dravonia.databinding.DravoNiaApiItemBinding

class DravoNiaApiAdapter :
    BaseAdapter<DravoNiaApiVo>(false) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        data: DravoNiaApiVo?
    ) {
        if (binding is DravoNiaApiItemBinding && data != null) {
            binding.tvLang.text = data.lang
            binding.tvPath.text = EnvConfig.instance.gatewayUrl.substring(0,EnvConfig.instance.gatewayUrl.length-1) + data.path
            binding.tvMethod.text = data.method
            binding.tvTime.text = data.requestTime
            binding.tvToken.text = data.token
            // A plain text search of the raw response, not a JSON parse. A null response counts as
            // false, so calls with no response get the E86456 color just like ones whose code is
            // not "0".
            if(data.response?.contains("\"code\":\"0\"") ?: false){
                binding.tvPath.setTextColor(ColorUtils.getColor(R.color.color_3E3E3E))
            }else{
                binding.tvPath.setTextColor(ColorUtils.getColor(R.color.color_E86456))
            }
        }
    }

    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVHolder {
        val binding =
            DravoNiaApiItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return BaseVHolder(binding)
    }

    /**
     * Every row uses the same layout, so the view type is always 0 and createItemViewHolder
     * ignores viewType.
     */
    override fun getContentViewType(dataPos: Int): Int {
        return 0
    }
}
