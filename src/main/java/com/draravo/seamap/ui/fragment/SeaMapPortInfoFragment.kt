/*
 * Fills a port detail screen from one SmLocationPortInfoEntity. initView gives each repeated
 * section layout its title and icon. bindPortInfo then fills the matching content views and the
 * plain text fields from the entity's portInfo and portExtInfo parts. Every view is reached
 * through binding, so both methods depend on the binding being created. Any missing value is shown
 * as a placeholder rather than left as stale text.
 */
package com.draravo.seamap.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvinor.lib_common.base.BaseFragment
import com.draravo.seamap.R
import com.draravo.seamap.data.SmLocationPortExtInfoDetailEntity
import com.draravo.seamap.data.SmLocationPortInfoDetailEntity
import com.draravo.seamap.data.SmLocationPortInfoEntity
import com.draravo.seamap.databinding.FragmentPortInfoBinding

/**
 * The fragment keeps no state of its own: all displayed data lives in the binding's views until
 * bindPortInfo is called again.
 */
class SeaMapPortInfoFragment : BaseFragment<FragmentPortInfoBinding>(){
    /**
     * Every section layout here reuses the same included layout, so its title view is always
     * tVExportsCargoType and its icon view ivExportsCargoType. Only the text and drawable differ
     * between sections. Pilot and Pilot Available Time share the sm_ic_pilot icon. Titles are
     * fixed English literals rather than string resources.
     */
    override fun initView() {
        binding.layoutGeneralOverview.tVExportsCargoType.text = "General Overview"
        binding.layoutGeneralOverview.ivExportsCargoType.setImageResource(R.drawable.sm_ic_general_overview)
        binding.layoutImportsCargoType.tVExportsCargoType.text = "Imports Cargo Type"
        binding.layoutImportsCargoType.ivExportsCargoType.setImageResource(R.drawable.sm_ic_imports_cargo_type)
        binding.layoutExportsCargoType.tVExportsCargoType.text = "Exports Cargo Type"
        binding.layoutExportsCargoType.ivExportsCargoType.setImageResource(R.drawable.sm_ic_exports_cargo_type)
        binding.layoutTide.tVExportsCargoType.text = "Tide"
        binding.layoutTide.ivExportsCargoType.setImageResource(R.drawable.sm_ic_tide)
        binding.layoutCurrency.tVExportsCargoType.text = "Currency"
        binding.layoutCurrency.ivExportsCargoType.setImageResource(R.drawable.sm_ic_currency)
        binding.layoutPilot.tVExportsCargoType.text = "Pilot"
        binding.layoutPilot.ivExportsCargoType.setImageResource(R.drawable.sm_ic_pilot)
        binding.layoutPilotAvailableTime.tVExportsCargoType.text = "Pilot Available Time"
        binding.layoutPilotAvailableTime.ivExportsCargoType.setImageResource(R.drawable.sm_ic_pilot)
        binding.layoutTug.tVExportsCargoType.text = "Tug"
        binding.layoutTug.ivExportsCargoType.setImageResource(R.drawable.sm_ic_tug)
        binding.layoutAvailableTugs.tVExportsCargoType.text = "Available Tugs"
        binding.layoutAvailableTugs.ivExportsCargoType.setImageResource(R.drawable.sm_ic_available_tugs)
        binding.layoutWorkDay.tVExportsCargoType.text = "Workday Working Hours"
        binding.layoutWorkDay.ivExportsCargoType.setImageResource(R.drawable.sm_ic_workday_working_hours)
    }

    /**
     * Inflates FragmentPortInfoBinding through the fragment's own layoutInflater, without
     * attaching it to container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentPortInfoBinding {
        return FragmentPortInfoBinding.inflate(layoutInflater)
    }

    /**
     * A showCase of exactly 1 shows the empty layout and hides the port group. Any other value
     * shows the group, and so does a null entity, because null?.showCase is null and null == 1 is
     * false. For example, bindPortInfo(null) makes groupPortInfo visible with every field set to
     * its fallback.
     */
    fun bindPortInfo(entity: SmLocationPortInfoEntity?){
        if (entity?.showCase == 1) {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.groupPortInfo.visibility = View.GONE
        } else {
            binding.layoutEmpty.visibility = View.GONE
            binding.groupPortInfo.visibility = View.VISIBLE
        }
        // The fields below are written whatever the visibility outcome, so the hidden group still
        // holds the latest values.
        binding.tvLongValue.text = entity?.portInfo?.lon ?:"-"
        binding.tvLatValue.text = entity?.portInfo?.lat ?: "-"
        binding.tvTimeZoneValue.text = entity?.portInfo?.timeZone ?: "-"
        binding.tvPortTypeValue.text = entity?.portInfo?.portType ?:"-"
        // The description is the only content that falls back to an empty string instead of "-",
        // so a missing overview shows as blank.
        binding.layoutGeneralOverview.tvExportsCargoTypeContent.text = entity?.portInfo?.description ?: ""
        binding.layoutImportsCargoType.tvExportsCargoTypeContent.text = entity?.portExtInfo?.importsCargoType ?: "-"
        binding.layoutExportsCargoType.tvExportsCargoTypeContent.text = entity?.portExtInfo?.exportsCargoType ?: "-"
        binding.tvLoa.text = entity?.portExtInfo?.loa ?: "-"
        binding.tvBeam.text = entity?.portExtInfo?.beam ?: "-"
        binding.tvDraught.text = entity?.portExtInfo?.draught ?: "-"
        binding.tvDeadWeightTonnage.text = entity?.portExtInfo?.deadWeightTonnage ?: "-"
        binding.layoutTide.tvExportsCargoTypeContent.text = entity?.portExtInfo?.tide ?: "-"
        binding.layoutCurrency.tvExportsCargoTypeContent.text = entity?.portExtInfo?.currency ?: "-"
        binding.tvFogContent.text = entity?.portExtInfo?.weatherFog ?: "-"
        binding.tvWindContent.text = entity?.portExtInfo?.weatherWind ?: "-"
        binding.tvTyphoonContent.text = entity?.portExtInfo?.weatherTyphoon ?: "-"
        binding.tvRainfallContent.text = entity?.portExtInfo?.weatherRainfall ?: "-"
        binding.tvSnowContent.text = entity?.portExtInfo?.weatherSnow ?: "-"
        binding.layoutPilot.tvExportsCargoTypeContent.text = entity?.portExtInfo?.pilot  ?: "-"
        binding.layoutPilotAvailableTime.tvExportsCargoTypeContent.text = entity?.portExtInfo?.pilotAvailableTime ?: "-"
        binding.layoutTug.tvExportsCargoTypeContent.text = entity?.portExtInfo?.tug ?: "-"
        binding.layoutAvailableTugs.tvExportsCargoTypeContent.text = entity?.portExtInfo?.availableTugs ?: "-"
        // The next eight rows carry their label inside the text, followed by two spaces. For
        // example, nightNavigation "Yes" gives "Night Navigation:  Yes", and null gives "Night
        // Navigation:  -".
        binding.tvNightNavigation.text = "Night Navigation:  ${entity?.portExtInfo?.nightNavigation ?: "-"}"
        binding.tvGarbageDisposal.text = "Garbage Disposal:  ${entity?.portExtInfo?.garbageDisposal ?: "-"}"
        binding.tvCrewChange.text = "Crew Change:  ${entity?.portExtInfo?.crewChange ?: "-"}"
        binding.tvMedicalFacilities.text = "Medical facilities:  ${entity?.portExtInfo?.medicalFacilities ?: "-"}"
        binding.tvRepairs.text = "Repairs:  ${entity?.portExtInfo?.repairs ?: "-"}"
        binding.tvBunkers.text = "Bunkers/water/spare delivery:  ${entity?.portExtInfo?.bunkersWaterSpareDelivery ?: "-"}"
        binding.tvQuarantine.text = "Quarantine:  ${entity?.portExtInfo?.quarantine ?: "-"}"
        binding.tvOvertime.text = "Overtime:  ${entity?.portExtInfo?.overtime ?: "-"}"
        // The airport and distance values are set bare, with no label added here.
        binding.tvNearestAirport.text = entity?.portExtInfo?.nearestAirport ?: "-"
        binding.tvDistance.text = entity?.portExtInfo?.distance ?: "-"
        // The work day section is filled through the same shared content view id as the other
        // reused sections.
        binding.layoutWorkDay.tvExportsCargoTypeContent.text = entity?.portExtInfo?.workdayWorkingHours ?: "-"

    }
}
