/*
 * Inflates its layout through the generated binding and, once the base class calls initView,
 * paints the rcvContent view white and then runs setupDebugPoints.
 */
package com.draravo.principal.lib_dravonia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvinor.lib_common.base.BaseFragment
import com.blankj.utilcode.util.ColorUtils
import com.draravo.lib_common.R
import com.draravo.principal.lib_dravonia.databinding.DravoNiaApiBinding

class DravoNiaPointFragment : BaseFragment<DravoNiaApiBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DravoNiaApiBinding {
        // Passing false for attachToRoot means the container only supplies layout params; the
        // fragment machinery attaches the returned view itself.
        return DravoNiaApiBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        applyContentBackground()
        setupDebugPoints()
    }

    fun applyContentBackground() {
        binding.rcvContent.setBackgroundColor(ColorUtils.getColor(R.color.white))
    }

    fun setupDebugPoints() {

    }
}
