/*
 * Shows a qualification view model's data by sending each observed LiveData value, sometimes
 * converted to display text, to setContentError on the matching view in the inflated layout.
 * initView runs initViews, initListeners and observeViewModel in that order, so observers attach
 * only after the binding exists. When the fragment is built with the no-argument constructor,
 * viewModel stays null, no observer attaches and every field keeps its layout content. The gender
 * code, the scope number and the board role key are converted to text before they are shown.
 */
package com.obvinor.me.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.data.PortsVo
import com.obvinor.me.R
import com.obvinor.me.databinding.MeFragmentQualityAuditBinding
import com.obvinor.me.viewmodel.QualificationViewModel
import app.chat2.LanguageManager

class QualityAuditFragment() : BaseFragment<MeFragmentQualityAuditBinding>(){

    /**
     * Set only by the secondary constructor. It is null after the no-argument constructor runs,
     * and every observer call in observeViewModel then does nothing.
     */
    @JvmField
    var viewModel:QualificationViewModel? =null
    constructor(qualificationViewModel: QualificationViewModel):this(){
        viewModel = qualificationViewModel
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): MeFragmentQualityAuditBinding {
        // Passing false for attachToParent leaves the fragment machinery to attach the view. The
        // elvis operator still yields viewGroup unchanged.
        return MeFragmentQualityAuditBinding.inflate(layoutInflater, viewGroup?:null,false)
    }
    override fun initView() {
        initViews()
        initListeners()
        observeViewModel()
    }
    fun initViews() {

    }
    fun initListeners() {}
    fun observeViewModel() {
        // Each observer is bound to the fragment's lifecycle, so it gets the latest value only
        // while that lifecycle is active.
        viewModel?.idName?.observe(this@QualityAuditFragment){
            showNameError(it)
        }
        viewModel?.idNo?.observe(this){
            showIdentityCodeError(it)
        }
        viewModel?.permitNo?.observe(this){
            showPermitNoError(it)
        }

        viewModel?.companyName?.observe(this){
            showCompanyNameError(it)
        }
        viewModel?.gender?.observe(this){
            showGenderError(it)
        }
        viewModel?.portsVo?.observe(this){
            showPortsBetweenError(it)
        }
        viewModel?.icpScope?.observe(this){
            showPermitTypeError(it)
        }
        viewModel?.boardRole?.observe(this){
            showCompanyRoleError(it)
        }
        lifecycleScope.launchWhenResumed {

        }
    }
    private fun showNameError(name: String){
        binding.nameClv.setContentError(name)
    }

    private fun showIdentityCodeError(identityCode: String){
        binding.identityCodeClv.setContentError(identityCode)
    }
    private fun showPermitNoError(name: String){
        binding.permitNoClv.setContentError(name)
    }

    private fun showCompanyNameError(companyName: String){
        binding.companyNameClv.setContentError(companyName)
    }
    private fun showGenderError(gender: String){
        // Only the exact string "0" maps to male. Any other value, including an empty string, maps
        // to female.
        val genderStr = if (gender == "0") getString(R.string.me_male) else getString(R.string.me_female)
        binding.genderClv.setContentError(genderStr)
    }
    private fun showPortsBetweenError(it: PortsVo?){
        // A null PortsVo or a null name both clear the field to an empty string.
        val name = it?.name?:""
        binding.portsBetweenClv.setContentError(name)
    }
    private fun showPermitTypeError(it: Int?){
        // Only 1 selects the long-pass text. Any other number, and null, falls through to the
        // short-pass text.
        val name = when(it){
            1->{
                getString(R.string.me_pass_long)
            }
            else ->{
                getString(R.string.me_pass_short)
            }
        }
        binding.permitTypeClv.setContentError(name)
    }
    private fun showCompanyRoleError(it: String?){
        // A null role returns at once, so the field keeps whatever it showed before.
        it?:return
        val typeList = viewModel?:return
        typeList.typeList?:return
        // Every entry is checked. If several entries match, the last match wins. If none matches,
        // or typeList or its value is null, the field is left unchanged.
        for (item in typeList.typeList?.value ?: return){
            if (it == item.value){
                // The display language picks the Chinese or English name, and a null name is shown
                // as an empty string.
                val name = if (LanguageManager.getInstance().isChinese()) item.nameCn else item.nameEn
                binding.companyRoleClv.setContentError(name?:"")
            }
        }
    }
    fun navigateBack() {
        // The safe call does nothing when the fragment is not attached to an activity.
        activity?.onBackPressed()
    }
}
