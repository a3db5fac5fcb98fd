/*
 * Hosts a web-based sea chart with a draggable bottom panel that shows details of a tapped ship or
 * port and an optional inquiry or claim button. On API 26 and up, initLayout embeds a
 * WebViewFragment and sets up the bottom sheet and two child detail fragments; below that, only a
 * hint layout is shown. Taps in the web chart set panelMode and ask SmViewModel to load data, and
 * flows collected while resumed fill the header, swap the child fragments and call updateInquiry.
 * updateInquiry stores the claim and voyage flags and wires the button, and the bottom sheet's
 * half-expanded callback later decides whether the button is shown.
 */
package com.draravo.seamap.ui.fragment

import app.chat2.LoginServiceHelper
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.seamap.R
import com.draravo.seamap.data.SmLocationPortInfoEntity
import com.draravo.seamap.data.SmShipInfoEntity
import com.draravo.seamap.databinding.FragmentSeaMapBinding
import com.draravo.seamap.viewmodel.SmViewModel
import com.draravo.seamap.widget.GaoDeBottomSheetBehavior
import com.draravo.web.activity.WebViewFragment
import com.gyf.immersionbar.ImmersionBar
import app.common.loadUrl
import app.user.UserRole
import com.alibaba.android.arouter.launcher.ARouter
import app.chat.state.FlowResult
import app.util.MainHandler

class SeaMapFragment : BaseFragment<FragmentSeaMapBinding>() {

    /**
     * Backs both createViewModel and the three flows collected in bindListeners, so the base class
     * and this fragment share one instance.
     */
    private val viewModel: SmViewModel by viewModels()
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }
    /**
     * Created only in initLayout on API 26 and up; it stays null otherwise, and every listener
     * registration in bindListeners then does nothing.
     */
    private var webFragment: WebViewFragment? = null
    private var bottomSheet: GaoDeBottomSheetBehavior<LinearLayoutCompat>? = null
    /**
     * Both instances live for the fragment's lifetime and share one container; they are shown and
     * hidden rather than replaced, so bind calls reach fragments already added.
     */
    private val childFragments = arrayListOf<BaseFragment<*>>(SeaMapPortInfoFragment(), SeaMapShipInfoFragment())
    /**
     * 0 before any tap, 1 after a ship tap, 2 after a port tap; read by updateInquiry and the
     * half-expanded state callback.
     */
    private var panelMode = 0
    /**
     * Last voyage and claim values passed to updateInquiry, kept so the bottom-sheet callback can
     * decide later whether to show the inquiry bar.
     */
    private var voyageFlag: Boolean? = null
    private var claimFlag: Boolean? = null
    /**
     * Updated only from the bottom-sheet state callback, not from the handle click, so it follows
     * the sheet's real state.
     */
    private var panelExpanded = false
    /**
     * Set on a ship result and cleared on a port result; the ship-specific inquiry click does
     * nothing while it is null.
     */
    private var shipInfo: SmShipInfoEntity? = null
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSeaMapBinding {
        return FragmentSeaMapBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initLayout()
        bindListeners()
    }

    /**
     * Must run after initLayout, because webFragment and bottomSheet are created there and
     * null-safe calls on them would otherwise be skipped.
     */
    private fun bindListeners() {
        // The handle toggles between the collapsed state (4) and the half-expanded state (6); the
        // icon and panelExpanded change in the state callback.
        binding.ivHandle.setOnClickListener {
            if (panelExpanded) {
                bottomSheet?.setState(4)
            } else {
                bottomSheet?.setState(6)
            }
        }
        // Collapses first and reopens to half-expanded only if the panel is already visible, so a
        // first tap leaves the sheet collapsed until the result arrives; panelMode is set before
        // loading so updateInquiry sees the ship mode.
        webFragment?.setShipClickListener { shipId, dataType ->
            bottomSheet?.setState(4)
            panelMode = 1
            if (binding.layoutPanel.visibility == View.VISIBLE) {
                bottomSheet?.setState(6)
            }
            viewModel.loadShipInfo(shipId, dataType)
        }
        webFragment?.setPortClickListener { portCode ->
            bottomSheet?.setState(4)
            panelMode = 2
            if (binding.layoutPanel.visibility == View.VISIBLE) {
                bottomSheet?.setState(6)
            }
            // A null port code is sent as an empty string rather than skipping the load.
            viewModel.loadPortInfo(portCode ?: "")
        }
        // The web page reports panel state as "0", "1" or "2": "0" shows the panel, the other two
        // hide the panel and the inquiry bar; any other value is ignored.
        webFragment?.setPanelStateListener {
            // View changes are posted through MainHandler rather than applied inside the web
            // callback.
            MainHandler.getInstance().post {
                when (it) {
                    "0" -> {
                        binding.layoutPanel.visibility = View.VISIBLE
                    }
                    "1" -> {
                        binding.layoutPanel.visibility = View.GONE
                        binding.layoutInquiryVoyage.visibility = View.GONE
                    }
                    "2" -> {
                        binding.layoutPanel.visibility = View.GONE
                        binding.layoutInquiryVoyage.visibility = View.GONE
                    }
                }
            }
        }
        // launchWhenResumed suspends collection while the fragment is below RESUMED, so results
        // are applied only when the views are on screen.
        lifecycleScope.launchWhenResumed {
            viewModel.shipInfo.collect { result ->
                if (result is FlowResult.Success<*>) {
                    binding.layoutPanel.visibility = View.VISIBLE
                    binding.layoutShipTitle.visibility = View.VISIBLE
                    binding.layoutPortTitle.visibility = View.GONE
                    val entity = result.news.data as? SmShipInfoEntity
                    shipInfo = entity
                    // The Chinese name wins; the English name is the fallback, then an empty
                    // string.
                    binding.tvShip.text = entity?.nameCn ?: entity?.nameEn ?: ""
                    binding.ivCountry.loadUrl(requireContext(), entity?.countryFlagUrl ?: "")
                    // The ship header is shorter than the port header, so the collapsed peek is
                    // 54dp here against 74dp for ports.
                    bottomSheet?.setPeekHeight(ConvertUtils.dp2px(54f))
                    val transaction = childFragmentManager.beginTransaction()
                    childFragments.forEach { fragment ->
                        if (fragment is SeaMapShipInfoFragment) {
                            transaction.show(fragment)
                            fragment.bindShipInfo(entity)
                        } else {
                            transaction.hide(fragment)
                        }
                    }
                    // commitAllowingStateLoss lets the swap go through even if state was already
                    // saved.
                    transaction.commitAllowingStateLoss()
                    // Passes the ship id so the claim button in updateInquiry can send it to
                    // claimShip.
                    updateInquiry(entity?.voyage, entity?.claim, entity?.id)
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.portInfo.collect { result ->
                if (result is FlowResult.Success<*>) {
                    binding.layoutPanel.visibility = View.VISIBLE
                    binding.layoutShipTitle.visibility = View.GONE
                    binding.layoutPortTitle.visibility = View.VISIBLE
                    val entity = result.news.data as? SmLocationPortInfoEntity
                    // Clearing the ship stops a ship-specific inquiry button left from an earlier
                    // tap from opening the invitation page with stale data.
                    shipInfo = null
                    binding.tvPort.text = entity?.portInfo?.name ?: ""
                    binding.tvCode.text = "UN/LOCODE：${entity?.portInfo?.code ?: ""}"
                    binding.ivPortCountry.loadUrl(requireContext(), entity?.portInfo?.countryUrl ?: "")
                    binding.tvCountry.text = entity?.portInfo?.countryName ?: ""
                    bottomSheet?.setPeekHeight(ConvertUtils.dp2px(74f))
                    val transaction = childFragmentManager.beginTransaction()
                    childFragments.forEach { fragment ->
                        if (fragment is SeaMapPortInfoFragment) {
                            transaction.show(fragment)
                            fragment.bindPortInfo(entity)
                        } else {
                            transaction.hide(fragment)
                        }
                    }
                    transaction.commitAllowingStateLoss()
                    // Claim is passed as null, but with panelMode 2 updateInquiry takes the port
                    // branch and never reads it.
                    updateInquiry(entity?.voyage, null)
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            // After a successful claim the button switches from claiming to inquiring, using the
            // ship still held in shipInfo.
            viewModel.claimResult.collect { result ->
                if (result is FlowResult.Success<*>) {
                    binding.tvInquiryVoyageContent.text =
                        getString(com.draravo.seamap.R.string.sm_text_go_inquiry)
                    binding.tvInquiryVoyageContent.setOnClickListener {
                        if (shipInfo != null) {
                            ARouter.getInstance().build("/order/invitation_create")
                                .withString("shipId", shipInfo?.id ?: "")
                                .withString("shipImo", shipInfo?.imo ?: "")
                                .withString("shipName", shipInfo?.nameEn ?: "")
                                .withBoolean("shipIsEnable", true)
                                .navigation()
                        }
                    }
                }
            }
        }
    }

    /**
     * API 26 and up gets the web chart; older versions get only the hint layout, with no web
     * fragment, bottom sheet or child fragments.
     */
    private fun initLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val isJumpActivity =
                arguments?.getBoolean("extra_key_from_jump_activity") ?: false
            // Falls back to "/chart" when no URL argument was given.
            val webUrl = arguments?.getString("EXTRA_WEB_URL") ?: "/chart"
            val layoutSea = binding.layoutSea.layoutParams as? ConstraintLayout.LayoutParams
            val layoutPanel = binding.layoutPanel.layoutParams as? ConstraintLayout.LayoutParams
            val layoutInquiryVoyage =
                binding.layoutInquiryVoyage.layoutParams as? ConstraintLayout.LayoutParams
            // Not launched from the jump activity: the chart, panel and inquiry bar are lifted
            // 50dp from the bottom; otherwise they sit flush.
            if (!isJumpActivity) {
                layoutSea?.bottomMargin = ConvertUtils.dp2px(50f)
                layoutPanel?.bottomMargin = ConvertUtils.dp2px(50f)
                layoutInquiryVoyage?.bottomMargin = ConvertUtils.dp2px(50f)
            } else {
                layoutSea?.bottomMargin = 0
                layoutPanel?.bottomMargin = 0
                layoutInquiryVoyage?.bottomMargin = 0
            }
            // Only the chart's params are reassigned; the panel and inquiry params are edited in
            // place on the same objects.
            binding.layoutSea.layoutParams = layoutSea
            binding.layoutSea.visibility = View.VISIBLE
            binding.layoutHint.visibility = View.GONE
            val transaction = childFragmentManager.beginTransaction()
            webFragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("EXTRA_WEB_URL", webUrl)
            bundle.putBoolean("EXTRA_PROGRESS_ENABLE", true)
            webFragment?.setArguments(bundle)
            webFragment?.let {
                transaction.add(com.draravo.seamap.R.id.layout_sea, it)
                transaction.show(it)
                transaction.commitAllowingStateLoss()
            }
            // The bottom sheet and its child fragments are set up only in this branch, after the
            // web fragment transaction.
            initBottomSheet()
        } else {
            binding.layoutSea.visibility = View.GONE
            binding.layoutHint.visibility = View.VISIBLE
            binding.layoutPanel.visibility = View.GONE
            binding.layoutInquiryVoyage.visibility = View.GONE
        }
    }

    private fun initBottomSheet() {
        // Attaches to binding.bottomSheet, which must use GaoDeBottomSheetBehavior in the layout
        // for from() to find it.
        bottomSheet = GaoDeBottomSheetBehavior.from<LinearLayoutCompat>(binding.bottomSheet)
        bottomSheet?.addCallback(object : GaoDeBottomSheetBehavior.Callback {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Log.e("fawefaewfaefaef", "===$slideOffset")
            }

            @SuppressLint("WrongConstant")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    1 -> Log.e(
                        "fawefaewfaefaef",
                        "====用户正在向上或者向下拖动"
                    )
                    2 -> Log.e(
                        "fawefaewfaefaef",
                        "====视图从脱离手指自由滑动到最终停下的这一小段时间"
                    )
                    3 -> Log.e(
                        "fawefaewfaefaef",
                        "====处于完全展开的状态"
                    )
                    // Collapsed: the handle points up, the inquiry bar is hidden and panelExpanded
                    // is cleared.
                    4 -> {
                        Log.e("fawefaewfaefaef", "====默认的折叠状态")
                        binding.ivHandle.setImageResource(com.draravo.seamap.R.drawable.sm_ic_up_handle)
                        binding.layoutInquiryVoyage.visibility = View.GONE
                        panelExpanded = false
                    }
                    5 -> Log.e(
                        "fawefaewfaefaef",
                        "====下滑动完全隐藏"
                    )
                    // Half-expanded: the handle points down and panelExpanded is set; only ship
                    // owners may see the inquiry bar here.
                    6 -> {
                        Log.e("fawefaewfaefaef", "====中间位置")
                        binding.ivHandle.setImageResource(com.draravo.seamap.R.drawable.sm_ic_down_handle)
                        panelExpanded = true
                        if (LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER) {
                            // In ship mode the bar stays hidden only when the ship is both claimed
                            // and has a voyage; other ship cases and the port or no-selection
                            // modes take the paths that show it.
                            if (panelMode == 1) {
                                if (claimFlag == true) {
                                    if (voyageFlag == true) {
                                        binding.layoutInquiryVoyage.visibility = View.GONE
                                    } else {
                                        if (!(LoginServiceHelper.instance.userAccount == UserRole.AGENT_OUT_SIDE && LoginServiceHelper.instance.userAccount == UserRole.AGENT_IN_SIDE))
                                            binding.layoutInquiryVoyage.visibility = View.VISIBLE
                                    }
                                } else {
                                    if (!(LoginServiceHelper.instance.userAccount == UserRole.AGENT_OUT_SIDE && LoginServiceHelper.instance.userAccount == UserRole.AGENT_IN_SIDE))
                                        binding.layoutInquiryVoyage.visibility = View.VISIBLE
                                }
                            } else {
                                if (!(LoginServiceHelper.instance.userAccount == UserRole.AGENT_OUT_SIDE && LoginServiceHelper.instance.userAccount == UserRole.AGENT_IN_SIDE))
                                    binding.layoutInquiryVoyage.visibility = View.VISIBLE
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        })
        addChildFragments()
    }

    /**
     * Both children go into the same container capped at RESUMED; the ship fragment is shown first
     * and the port fragment hidden until a port result swaps them.
     */
    private fun addChildFragments() {
        val transaction = childFragmentManager.beginTransaction()
        childFragments.forEach { fragment ->
            transaction.add(com.draravo.seamap.R.id.layout_ship_port_info, fragment)
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            if (fragment is SeaMapShipInfoFragment) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Every branch hides the bar; this only sets its text and click action, and the half-expanded
     * callback shows it. Flags are stored before the role check, so voyage managers still update
     * them but get no rewiring.
     */
    private fun updateInquiry(voyage: Boolean?, claim: Boolean?, shipId: String? = null) {
        voyageFlag = voyage
        claimFlag = claim
        if (LoginServiceHelper.instance.userAccount == UserRole.VOYAGE_MANAGER) return
        if (this.panelMode == 1) {
            // Example: claim true, voyage false sets the inquiry text and opens the invitation
            // page with the ship id, IMO and English name; claim true, voyage true leaves the
            // previous text and click action in place.
            if (claim == true) {
                if (voyage == true) {
                    binding.layoutInquiryVoyage.visibility = View.GONE
                } else {
                    binding.layoutInquiryVoyage.visibility = View.GONE
                    binding.tvInquiryVoyageContent.text =
                        getString(com.draravo.seamap.R.string.sm_text_go_inquiry)
                    binding.tvInquiryVoyageContent.setOnClickListener {
                        if (shipInfo != null) {
                            ARouter.getInstance().build("/order/invitation_create")
                                .withString("shipId", shipInfo?.id ?: "")
                                .withString("shipImo", shipInfo?.imo ?: "")
                                .withString("shipName", shipInfo?.nameEn ?: "")
                                .withBoolean("shipIsEnable", true)
                                .navigation()
                        }
                    }
                }
            } else {
                binding.layoutInquiryVoyage.visibility = View.GONE
                binding.tvInquiryVoyageContent.text =
                    getString(com.draravo.seamap.R.string.sm_text_claim_vessel)
                binding.tvInquiryVoyageContent.setOnClickListener {
                    viewModel.claimShip(shipId ?: "")
                }
            }
        } else {
            binding.layoutInquiryVoyage.visibility = View.GONE
            binding.tvInquiryVoyageContent.text =
                getString(com.draravo.seamap.R.string.sm_text_go_inquiry)
            binding.tvInquiryVoyageContent.setOnClickListener {
                ARouter.getInstance().build("/order/invitation_create").navigation()
            }
        }
    }

    /**
     * Runs on each resume to re-apply the transparent status bar with dark icons and a white
     * navigation bar.
     */
    override fun onResumeHook() {
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.white)
            .autoDarkModeEnable(true).fitsSystemWindows(false).statusBarDarkFont(true).init()
    }
}
