/*
 * Shows a ship's registration and dimension details in a fragment whose labelled rows are filled
 * in two steps. initView puts the title text on each reusable title/content row, and bindShipInfo
 * fills the content of those rows plus the standalone fields from a SmShipInfoEntity. Any missing
 * value, or a missing entity, shows as a dash, and related ships are joined into one
 * comma-separated line.
 */
package com.draravo.seamap.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvinor.lib_common.base.BaseFragment
import com.draravo.seamap.R
import com.draravo.seamap.data.SmShipInfoEntity
import com.draravo.seamap.databinding.SmFragmentShipInfoBinding

class SeaMapShipInfoFragment : BaseFragment<SmFragmentShipInfoBinding>() {
    /**
     * Only sets titles on the included rows; their contents stay blank until bindShipInfo runs,
     * and the standalone text views get no title here.
     */
    override fun initView() {
        binding.layoutRoute.tvTitle.text = getString(R.string.sm_text_route)
        binding.layoutInlandVesselIndicate.tvTitle.text = getString(R.string.sm_text_inland_vessel_indicate)
        binding.layoutLinerOrTramp.tvTitle.text = getString(R.string.sm_text_liner_or_tramp)
        binding.layoutCertificateNo.tvTitle.text = getString(R.string.sm_text_certificate_no)
        binding.layoutRegistrationLocation.tvTitle.text = getString(R.string.sm_text_registration_location)
        binding.layoutSupervisionType.tvTitle.text = getString(R.string.sm_text_type_of_supervision)
        binding.layoutTransportType.tvTitle.text = getString(R.string.sm_text_type_of_transport)
        binding.layoutRegistrationDate.tvTitle.text = getString(R.string.sm_text_registration_date)
        binding.layoutMinimumSafeManning.tvTitle.text = getString(R.string.sm_text_minmum_safe_manning)
        binding.layoutInlandVessel.tvTitle.text = getString(R.string.sm_text_ship_relationship)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SmFragmentShipInfoBinding {
        return SmFragmentShipInfoBinding.inflate(layoutInflater)
    }

    /**
     * Can be called with null, in which case every field falls back to a dash; a field falls back
     * only when its value is null, so an empty string shows as empty text rather than a dash.
     */
    fun bindShipInfo(entity: SmShipInfoEntity?) {
        binding.tvImo.text = entity?.imo ?:"-"
        binding.tvMmsi.text = entity?.mmsi ?:"-"
        binding.tvShipTypeContent.text = entity?.typeName ?:"-"
        binding.tvVesselTypeContent.text = entity?.classification ?:"-"
        binding.tvCommunicationNumberContent.text = entity?.callSign ?:"-"
        binding.tvDateContent.text = entity?.buildTime ?:"-"
        binding.tvLoa.text = entity?.lengthOverall ?:"-"
        binding.tvBeam.text = entity?.breadthMoulded ?:"-"
        binding.tvDepth.text = entity?.depthMoulded ?:"-"
        binding.tvGross.text = entity?.grtIctm69 ?:"-"
        binding.tvNrt.text = entity?.nrtIctm69 ?:"-"
        binding.tvDwt.text = entity?.dwt ?:"-"
        binding.tvMainframePower.text = entity?.mainEnginePower ?:"-"
        binding.tvCallSign.text = entity?.maritimeVesselNumber ?:"-"
        binding.tvFirstClass.text = entity?.initialRegistrationNumber ?:"-"
        binding.layoutRoute.tvContent.text = entity?.routeNature ?:"-"
        binding.layoutInlandVesselIndicate.tvContent.text = entity?.seagoingAndInlandShipId ?:"-"
        binding.layoutLinerOrTramp.tvContent.text = entity?.natureOperation ?:"-"
        binding.layoutCertificateNo.tvContent.text = entity?.certificateOfRegistryNo ?:"-"
        binding.layoutRegistrationLocation.tvContent.text = entity?.portOfRegistry ?:"-"

        binding.layoutSupervisionType.tvContent.text = entity?.regulatoryType ?:"-"
        binding.layoutTransportType.tvContent.text = entity?.vehicleType ?:"-"
        binding.layoutRegistrationDate.tvContent.text = entity?.nationalityIssueDate ?:"-"
        binding.layoutMinimumSafeManning.tvContent.text =entity?.safePersonnelMinNum ?:"-"
        // Joins the names of related ships with commas and no spaces, putting the separator before
        // every name except the first.
        val stringBuilder = StringBuilder()
        entity?.relations?.forEachIndexed { index, entity ->
            if (index == 0) {
                stringBuilder.append(entity.name)
            } else stringBuilder.append(",").append(entity.name)
        }
        // For relations named A and B this shows A,B; a null entity, null relations or an empty
        // list leaves the builder empty and shows a dash instead.
        binding.layoutInlandVessel.tvContent.text = if(stringBuilder.isEmpty()) "-" else stringBuilder
    }
}
