/*
 * Shows a full-screen order-search filter and keeps the user's picks in private fields until they
 * are handed back to the host. The host calls applyFilterMode with a mode and a saved condition.
 * One of the restore methods then copies that condition into the fields and labels, and the mode
 * decides which sections are visible. Ship, port, client, service-type and ETA/ATA picks happen in
 * sub-panels that slide in over the main layout as extra children. Their lists arrive through the
 * request listeners and then the setSearch* methods, which only land while the matching adapter
 * exists. Search writes every field back into one condition and passes it to the reset listener;
 * reset passes null instead.
 */
package com.obvinor.lib_common.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.lib_common.data.OrderFilterConditionEntity
import com.obvinor.lib_common.data.OrderFilterShipClientRepEntity
import com.obvinor.lib_common.data.OrderFilterShipPortRepEntity
import com.obvinor.lib_common.data.OrderFilterShipServiceTypeEntity
import com.obvinor.lib_common.data.OrderSearchShipRep
import com.obvinor.lib_common.data.SearchFilterOrderStatusEntity
import com.obvinor.lib_common.widget.adapter.OrderSearchFilterShipAdapter
import com.obvinor.lib_common.widget.adapter.OrderSearchFilterShipClientAdapter
import com.obvinor.lib_common.widget.adapter.OrderSearchFilterShipPortAdapter
import com.obvinor.lib_common.widget.adapter.OrderSearchFilterShipServiceTypeAdapter
import com.obvinor.lib_common.widget.adapter.OrderSearchOrderStatusAdapter
import com.obvinor.lib_common.widget.calendarpicker.core.CalendarAdapter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonLayoutOrderSearchServiceTypeBinding
import com.draravo.lib_common.databinding.CommonLayoutShipCalendarTimeBinding
import com.draravo.lib_common.databinding.CommonOrderFilterViewBinding
import com.draravo.lib_common.databinding.CommonSearchShipPortClientViewBinding
import app.common.setOnDebouncedClickListener
import app.util.DateFormatter
import com.obvinor.lib_common.widget.calendarpicker.core.ColorScheme
import java.util.Calendar
import java.util.Date

class OrderFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * The main layout is inflated with no parent, so initViews has to attach its root with
     * MATCH_PARENT in both directions; otherwise nothing would show.
     */
    private val binding = CommonOrderFilterViewBinding.inflate(LayoutInflater.from(context))
    /**
     * A lazy binding shared by the ship, port and client searches, so one panel instance is
     * retitled and re-hinted for each search type. Touching root, for example in removeAllPanels,
     * inflates it the first time.
     */
    private val searchShipInfoBinding by lazy {
        CommonSearchShipPortClientViewBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * A lazy binding for the service-type list panel, inflated on first open and then detached and
     * re-attached for each later open.
     */
    private val searchServiceTypeBinding by lazy {
        CommonLayoutOrderSearchServiceTypeBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * A lazy binding for the ETA/ATA range calendar; hideCalendarPanel empties its data after each
     * close, so initCalendar rebuilds it on every open.
     */
    private val calendarBinding by lazy {
        CommonLayoutShipCalendarTimeBinding.inflate(LayoutInflater.from(context))
    }
    //搜索事件监听
    private var shipRequestListener: ((String, Boolean) -> Unit)? = null
    /**
     * Called from the search box with the typed keyword and true, and once when the port panel
     * finishes sliding in. The host answers through setSearchShipPortData.
     */
    private var portRequestListener: ((String, Boolean) -> Unit)? = null
    /**
     * Gets the keyword, the current orderType and true, so the host can narrow clients by the
     * chosen order type. This is also why changing the order type clears the chosen client.
     */
    private var clientRequestListener: ((String, String, Boolean) -> Unit)? = null
    /**
     * This single callback receives null from the reset button and the filled condition from the
     * search button, so the host tells the two apart by nullness.
     */
    private var resetListener: ((OrderFilterConditionEntity?) -> Unit)? = null
    /**
     * Non-null only between the end of the port panel's slide-in and the end of its slide-out.
     * setSearchShipPortData does nothing outside that window.
     */
    private var portAdapter: OrderSearchFilterShipPortAdapter? = null
    /**
     * Same lifetime as portAdapter, but for the client list; setSearchShipClient writes to it.
     */
    private var clientAdapter: OrderSearchFilterShipClientAdapter? = null
    /**
     * Created when the service-type panel finishes sliding in and nulled after it slides out;
     * setSearChShipServiceTypeData reaches it only in between.
     */
    private var serviceTypeAdapter: OrderSearchFilterShipServiceTypeAdapter? = null
    /**
     * The very object the host passed to applyFilterMode. Search assigns into it in place, so the
     * host's own reference sees the new values before the callback even runs.
     */
    private var filterCondition: OrderFilterConditionEntity? = null
    /**
     * The one text watcher on the shared search box. initSearchPanel replaces it, and
     * hideShipInfoPanel removes it once the panel has slid out.
     */
    private var searchWatcher: TextWatcher? = null
    /**
     * Called by the close icon, by reset and by search; the view never hides itself.
     */
    private var closeListener: (() -> Unit)? = null
    private var shipAdapter: OrderSearchFilterShipAdapter? = null
    /**
     * The committed ETA/ATA range start. Calendar confirm and the restore methods write it, and
     * search sends it as epoch millis; a null sends a null time.
     */
    private var startDate: Date? = null
    /**
     * The committed range end. Calendar confirm sets it equal to startDate when only one day was
     * tapped.
     */
    private var endDate: Date? = null
    /**
     * Created in initViews before bindClickListeners runs. Its item-click listener is attached at
     * the end of bindClickListeners and would be skipped by the ?. call if the order were swapped.
     */
    private var orderStatusAdapter: OrderSearchOrderStatusAdapter? = null
    /**
     * The status chip list used in mode 1 (restorePortFilter). Its entities are reused across
     * restores, and their isSelected flags are overwritten each time.
     */
    private var shipStatusEntities: ArrayList<SearchFilterOrderStatusEntity>? = null
    /**
     * The status chip list used in modes 2 and 3. Its codes overlap with the list above, but its
     * labels and order differ.
     */
    private var orderStatusEntities: ArrayList<SearchFilterOrderStatusEntity>? = null
    /**
     * One of the three TYPE_STATE_* constants or "" for no choice. Any other value renders as no
     * choice in updateStateUi.
     */
    private var shipStatus = ""
    /**
     * Despite its name, this holds every entity of the active status list, not just the chosen
     * ones. The isSelected flag marks the single chosen entry, and the adapter is fed this list.
     */
    private val selectedOrderStatuses = ArrayList<SearchFilterOrderStatusEntity>()
    /**
     * TYPE_CHANGE_PORT_YES, TYPE_CHANGE_PORT_NO or "" for neither.
     */
    private var changePortStatus = ""
    /**
     * TYPE_ORDER_NORMAL, TYPE_ORDER_SELF_BUILD or "". Its value is also forwarded to
     * clientRequestListener.
     */
    private var orderType = ""
    /**
     * TYPE_SHIP_ANONYMOUS_YES, TYPE_SHIP_ANONYMOUS_NO or "". Only restoreShipFilter (mode 2) reads
     * it back from the saved condition.
     */
    private var anonymousStatus = ""
    /**
     * Set together with shipName and shipImo, either from a tapped ship row or from the saved
     * condition.
     */
    private var shipId: String? = null
    private var shipName: String? = null
    /**
     * The service-type code, id and name are set together from a tapped row or from the condition,
     * and cleared together.
     */
    private var serviceTypeCode: String? = null
    private var serviceTypeId: String? = null
    private var serviceTypeName: String? = null
    /**
     * Copied from the tapped ship row or the condition; the view only stores it and hands it back
     * on search.
     */
    private var shipImo: String? = null
    /**
     * Cleared whenever the order type chip changes, because the client list depends on orderType.
     */
    private var clientId: String? = null
    private var clientName: String? = null
    /**
     * Fired when the service-type panel has finished sliding in, so the host can load the list and
     * push it through setSearChShipServiceTypeData.
     */
    private var serviceTypeSelectedListener: (() -> Unit)? = null
    /**
     * Set with portName from a tapped port row or from the condition. Only modes 1 and 3 restore
     * it.
     */
    private var portId: String? = null
    private var portName: String? = null
    // 设置ship搜索监听
    fun setShipRequestListener(requestListener: (String, Boolean) -> Unit) {
        shipRequestListener = requestListener
    }

    /**
     * Replaces any earlier listener. The third argument is passed as true from both call sites in
     * this view.
     */
    fun setClientRequestListener(requestListener: (String, String, Boolean) -> Unit) {
        clientRequestListener = requestListener
    }

    /**
     * Replaces any earlier listener. The host answers with setSearchShipPortData while the port
     * panel is open.
     */
    fun setPortRequestListener(requestListener: (String, Boolean) -> Unit) {
        portRequestListener = requestListener
    }

    /**
     * Receives no arguments. It only signals that the service-type adapter now exists and can take
     * data.
     */
    fun setServiceTypeSelectedListener(requestListener: () -> Unit) {
        serviceTypeSelectedListener = requestListener
    }

    /**
     * initViews must run before bindClickListeners. The status adapter has to exist before its
     * listener is set, and the child views must be attached before rootView lookups can find them.
     */
    init {
        initViews()
        bindClickListeners()
    }

    /**
     * Renders the two change-port chips from changePortStatus: the chosen chip gets blue text, a
     * check icon and the selected background. An empty or unknown value draws both chips
     * unselected.
     */
    private fun updateChangePortUi() {
        when (changePortStatus) {
            // Yes chosen: Yes is highlighted and No is reset, so a switch from No to Yes leaves no
            // stale highlight.
            TYPE_CHANGE_PORT_YES -> {
                binding.tvYes.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_00599A
                    )
                )
                binding.tvNo.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )

                binding.ivYes.visibility = VISIBLE
                binding.ivNo.visibility = GONE
                binding.tvYes.setBackgroundResource(R.drawable.common_bg_search_filter_selected)
                binding.tvNo.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
            }

            // No chosen: mirror of the Yes branch.
            TYPE_CHANGE_PORT_NO -> {
                binding.tvYes.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )
                binding.tvNo.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_00599A
                    )
                )
                binding.ivYes.visibility = GONE
                binding.ivNo.visibility = VISIBLE
                binding.tvYes.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
                binding.tvNo.setBackgroundResource(R.drawable.common_bg_search_filter_selected)
            }

            else -> {
                binding.tvYes.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )
                binding.tvNo.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )
                binding.ivYes.visibility = GONE
                binding.ivNo.visibility = GONE
                binding.tvYes.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
                binding.tvNo.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
            }
        }
    }

    /**
     * Renders the normal and self-build order chips from orderType with the same colours, icons
     * and backgrounds as the change-port pair.
     */
    private fun updateOrderTypeUi() {
        when (orderType) {
            TYPE_ORDER_NORMAL -> {
                binding.tvNormalOrder.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_00599A
                    )
                )
                binding.tvSelfBuildOrder.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )

                binding.ivNormalOrder.visibility = VISIBLE
                binding.ivSelfBuildOrder.visibility = GONE
                binding.tvNormalOrder.setBackgroundResource(R.drawable.common_bg_search_filter_selected)
                binding.tvSelfBuildOrder.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
            }

            // Self-build chosen: the normal chip is explicitly reset, because the two chips are
            // mutually exclusive.
            TYPE_ORDER_SELF_BUILD -> {
                binding.tvNormalOrder.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )
                binding.tvSelfBuildOrder.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_00599A
                    )
                )
                binding.ivNormalOrder.visibility = GONE
                binding.ivSelfBuildOrder.visibility = VISIBLE
                binding.tvNormalOrder.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
                binding.tvSelfBuildOrder.setBackgroundResource(R.drawable.common_bg_search_filter_selected)
            }

            else -> {
                binding.tvNormalOrder.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )
                binding.tvSelfBuildOrder.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )
                binding.ivNormalOrder.visibility = GONE
                binding.ivSelfBuildOrder.visibility = GONE
                binding.tvNormalOrder.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
                binding.tvSelfBuildOrder.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
            }
        }
    }

    /**
     * Renders the anonymous yes/no chips from anonymousStatus. Only mode 2 shows this section, but
     * the method runs whenever the value changes.
     */
    private fun updateAnonymousUi() {
        when (anonymousStatus) {
            TYPE_SHIP_ANONYMOUS_YES -> {
                binding.tvAnonymousYes.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_00599A
                    )
                )
                binding.tvAnonymousNo.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )

                binding.ivAnonymousYes.visibility = VISIBLE
                binding.ivAnonymousNo.visibility = GONE
                binding.tvAnonymousYes.setBackgroundResource(R.drawable.common_bg_search_filter_selected)
                binding.tvAnonymousNo.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
            }

            // No chosen: Yes is reset and No is highlighted.
            TYPE_SHIP_ANONYMOUS_NO -> {
                binding.tvAnonymousYes.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )
                binding.tvAnonymousNo.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_00599A
                    )
                )
                binding.ivAnonymousYes.visibility = GONE
                binding.ivAnonymousNo.visibility = VISIBLE
                binding.tvAnonymousYes.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
                binding.tvAnonymousNo.setBackgroundResource(R.drawable.common_bg_search_filter_selected)
            }

            else -> {
                binding.tvAnonymousYes.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )
                binding.tvAnonymousNo.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )
                binding.ivAnonymousYes.visibility = GONE
                binding.ivAnonymousNo.visibility = GONE
                binding.tvAnonymousYes.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
                binding.tvAnonymousNo.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
            }
        }
    }

    /**
     * Renders the three ship-state chips from shipStatus. Each branch sets all three chips, so at
     * most one is highlighted after any call.
     */
    private fun updateStateUi() {
        when (shipStatus) {
            // Arrived chosen: arriving and sailed are both set back to grey text, hidden icon and
            // plain background.
            TYPE_STATE_ARRIVED -> {
                binding.tvStateArrived.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_00599A
                    )
                )
                binding.tvStateArriving.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )
                binding.tvStateSailed.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )

                binding.ivStateArrived.visibility = VISIBLE
                binding.ivStateArriving.visibility = GONE
                binding.ivStateSailed.visibility = GONE
                binding.tvStateArrived.setBackgroundResource(R.drawable.common_bg_search_filter_selected)
                binding.tvStateArriving.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
                binding.tvStateSailed.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
            }

            // Arriving chosen; the other two chips are reset.
            TYPE_STATE_ARRIVING -> {
                binding.tvStateArrived.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )
                binding.tvStateArriving.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_00599A
                    )
                )
                binding.tvStateSailed.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )
                binding.ivStateArrived.visibility = GONE
                binding.ivStateArriving.visibility = VISIBLE
                binding.ivStateSailed.visibility = GONE
                binding.tvStateArrived.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
                binding.tvStateArriving.setBackgroundResource(R.drawable.common_bg_search_filter_selected)
                binding.tvStateSailed.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
            }

            // Sailed chosen; the other two chips are reset.
            TYPE_STATE_SAILED -> {
                binding.tvStateArrived.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )
                binding.tvStateArriving.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )
                binding.tvStateSailed.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_00599A
                    )
                )
                binding.ivStateArrived.visibility = GONE
                binding.ivStateArriving.visibility = GONE
                binding.ivStateSailed.visibility = VISIBLE
                binding.tvStateArrived.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
                binding.tvStateArriving.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
                binding.tvStateSailed.setBackgroundResource(R.drawable.common_bg_search_filter_selected)
            }

            else -> {
                binding.tvStateArrived.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )
                binding.tvStateArriving.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )
                binding.tvStateSailed.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_3E3E3E
                    )
                )
                binding.ivStateArrived.visibility = GONE
                binding.ivStateArriving.visibility = GONE
                binding.ivStateSailed.visibility = GONE
                binding.tvStateArrived.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
                binding.tvStateArriving.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
                binding.tvStateSailed.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
            }
        }
    }

    /**
     * Attaches the main layout, pushes its content below the status bar, builds both status chip
     * lists from string resources, and sets up the status grid. The adapter gets no data here; the
     * first restore fills it.
     */
    private fun initViews() {
        this.addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The status bar spacer is sized to the real status bar height, so the filter content
        // starts below it on a full-screen window.
        val statusBarParams = binding.viewStatusBar.layoutParams as? ConstraintLayout.LayoutParams
        statusBarParams?.height = BarUtils.getStatusBarHeight()
        binding.viewStatusBar.layoutParams = statusBarParams
        // This local list shadows the shipStatus string field inside initViews; the field is
        // untouched here. Codes are paired with labels, and the list order is the on-screen order,
        // so 99 and 999 come after 1000.
        val shipStatus: ArrayList<SearchFilterOrderStatusEntity> = arrayListOf(
            SearchFilterOrderStatusEntity(
                0, context.getString(R.string.common_order_status_unpublished)
            ),
            SearchFilterOrderStatusEntity(
                100, context.getString(R.string.common_order_status_Inquiring)
            ),
            SearchFilterOrderStatusEntity(
                300, context.getString(R.string.common_order_status_delegation)
            ),
            SearchFilterOrderStatusEntity(
                400,
                context.getString(R.string.common_order_status_in_service)
            ),
            SearchFilterOrderStatusEntity(
                700,
                context.getString(R.string.common_order_status_service_finish)
            ),
            SearchFilterOrderStatusEntity(
                710,
                context.getString(R.string.common_order_status_pending_bill)
            ),
            SearchFilterOrderStatusEntity(
                720,
                context.getString(R.string.common_order_status_bill_dismissed)
            ),
            SearchFilterOrderStatusEntity(
                799,
                context.getString(R.string.common_order_status_pending_payment_voucher)
            ),
            SearchFilterOrderStatusEntity(
                1000,
                context.getString(R.string.common_order_status_order_completed)
            ),
            SearchFilterOrderStatusEntity(
                99, context.getString(R.string.common_order_status_closed)
            ),
            SearchFilterOrderStatusEntity(
                999,
                context.getString(R.string.common_order_status_order_closed)
            )
        )


        // The second list. The 400 entry is placed before 300, so display order follows this list
        // and not the code value.
        val orderStatus: ArrayList<SearchFilterOrderStatusEntity> = arrayListOf(
            SearchFilterOrderStatusEntity(
                0, context.getString(R.string.common_order_status_not_quoted)
            ),
            SearchFilterOrderStatusEntity(
                50, context.getString(R.string.common_order_status_rejected)
            ),
            SearchFilterOrderStatusEntity(
                70,
                context.getString(R.string.common_order_status_service_item_changed)
            ),
            SearchFilterOrderStatusEntity(
                100, context.getString(R.string.common_order_status_quoted)
            ),
            SearchFilterOrderStatusEntity(
                400,
                context.getString(R.string.common_order_status_in_service)
            ),
            SearchFilterOrderStatusEntity(
                300, context.getString(R.string.common_order_status_entrusted)
            ),
            SearchFilterOrderStatusEntity(
                700,
                context.getString(R.string.common_order_status_bill_pending)
            ),
            SearchFilterOrderStatusEntity(
                710,
                context.getString(R.string.common_order_status_bill_review)
            ),
            SearchFilterOrderStatusEntity(
                720,
                context.getString(R.string.common_order_status_bill_dismissed_1)
            ),
            SearchFilterOrderStatusEntity(
                799,
                context.getString(R.string.common_order_status_bill_settlement)
            ),
            SearchFilterOrderStatusEntity(
                1000,
                context.getString(R.string.common_order_status_order_completed)
            ),
            SearchFilterOrderStatusEntity(
                99, context.getString(R.string.common_order_status_closed)
            ),
            SearchFilterOrderStatusEntity(
                999,
                context.getString(R.string.common_order_status_order_closed)
            )
        )
        // A two-column grid; with 13 entries, the last row holds one chip.
        orderStatusAdapter = OrderSearchOrderStatusAdapter()
        binding.rvOderStatus.layoutManager = GridLayoutManager(context, 2)
        binding.rvOderStatus.addItemDecoration(CommonGridItemDecoration(6.0f))
        binding.rvOderStatus.adapter = orderStatusAdapter
        // Stores both lists for later use. Mode 1 restores from shipStatusEntities, and modes 2
        // and 3 restore from orderStatusEntities.
        this.shipStatusEntities = shipStatus
        this.orderStatusEntities = orderStatus
    }

    /**
     * Detaches the three sub-panel roots at once, without animation. removeView ignores a view
     * that is not a child.
     */
    fun removeAllPanels() {
        removeView(searchShipInfoBinding.root)
        removeView(searchServiceTypeBinding.root)
        removeView(calendarBinding.root)
    }

    /**
     * Opens the shared search panel for one searchType, which picks the title, hint, listener and,
     * after the slide-in, the adapter. It also resets the search box text.
     */
    private fun initSearchPanel(searchType: String) {
        val statusBarParams = searchShipInfoBinding.viewStatusBar.layoutParams as? ConstraintLayout.LayoutParams
        statusBarParams?.height = BarUtils.getStatusBarHeight()
        searchShipInfoBinding.viewStatusBar.layoutParams = statusBarParams
        searchShipInfoBinding.etSearch.setText("")
        // The panel slides over 300 ms from 1000 px to the right to its place. The view is
        // attached when the animation starts.
        val translationX = ObjectAnimator.ofFloat(
            searchShipInfoBinding.root, "translationX", 1000f, 0f
        )
        translationX.duration = 300
        translationX.addListener(
            object : Animator.AnimatorListener {
                // removeView comes before addView because addView throws when the child already
                // has a parent. It also puts the panel on top of the other children.
                override fun onAnimationStart(animation: Animator) {
                    removeView(searchShipInfoBinding.root)
                    addView(searchShipInfoBinding.root)
                }

                // The adapter is created and the first request sent only after the slide ends.
                // Data the host pushes before that reaches a null adapter and is dropped.
                override fun onAnimationEnd(animation: Animator) {
                    when (searchType) {
                        TYPE_SEARCH_SHIP -> {
                            showShipPanel()
                        }

                        TYPE_SEARCH_PORT -> {
                            showPortPanel()
                        }

                        TYPE_SEARCH_CLIENT -> {
                            showClientPanel()
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            }
        )
        translationX.start()
        // Title and hint are set right away, during the slide, from the same searchType that picks
        // the adapter later.
        when (searchType) {
            TYPE_SEARCH_SHIP -> {
                searchShipInfoBinding.layoutTitle.setTitle(context.getString(R.string.common_ship))
                searchShipInfoBinding.etSearch.hint = context.getString(R.string.common_search_ship)
            }

            TYPE_SEARCH_PORT -> {
                searchShipInfoBinding.layoutTitle.setTitle(context.getString(R.string.common_ship_port))
                searchShipInfoBinding.etSearch.hint = context.getString(R.string.common_search_port)
            }

            TYPE_SEARCH_CLIENT -> {
                searchShipInfoBinding.layoutTitle.setTitle(context.getString(R.string.common_ship_client))
                searchShipInfoBinding.etSearch.hint = context.getString(R.string.common_search_client)
            }
        }
        // The back arrow slides the panel out. hideShipInfoPanel then drops the adapters and this
        // watcher.
        searchShipInfoBinding.layoutTitle.setBackOnClickListener {
            hideShipInfoPanel()
        }
        // Detaches the watcher from the previous open before adding a new one, so a keystroke
        // triggers only one request.
        searchWatcher?.let {
            searchShipInfoBinding.etSearch.removeTextChangedListener(it)
            searchWatcher = null
        }
        // The watcher captures this call's searchType, so the search box keeps querying the same
        // kind it was opened for.
        searchWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // 输入关键字后按当前搜索类型重新查询
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes "". Clearing the box therefore still sends a request
                // with an empty keyword.
                val keyword = s?.toString().orEmpty()
                when (searchType) {
                    TYPE_SEARCH_SHIP -> shipRequestListener?.invoke(keyword, true)
                    TYPE_SEARCH_PORT -> portRequestListener?.invoke(keyword, true)
                    // Unlike ship and port, the client query also carries the current orderType.
                    TYPE_SEARCH_CLIENT -> clientRequestListener?.invoke(keyword, orderType, true)
                }
            }
        }
        searchShipInfoBinding.etSearch.addTextChangedListener(searchWatcher)
    }

    /**
     * Opens the ETA/ATA panel. startTime and endTime are per-open locals that hold the pending
     * pick; they become the committed startDate and endDate only on confirm.
     */
    private fun initCalendar() {
        var startTime: Date? = null
        var endTime: Date? = null
        val statusBarParams = calendarBinding.viewStatusBar.layoutParams as? ConstraintLayout.LayoutParams
        statusBarParams?.height = BarUtils.getStatusBarHeight()
        calendarBinding.viewStatusBar.layoutParams = statusBarParams

        // The title is a fixed literal, not a string resource, and the right-hand text is the
        // confirm label.
        calendarBinding.layoutTitle.setTitle("ETA/ATA")
        calendarBinding.layoutTitle.setTextRight(context.getString(R.string.confirm))
        calendarBinding.layoutTitle.setTextRightColor(
            ContextCompat.getColor(
                context, R.color.color_00599A
            )
        )
        // Back discards only the pending pick. The stored range and the start and end labels stay.
        calendarBinding.layoutTitle.setBackOnClickListener {
            startTime = null
            endTime = null
            hideCalendarPanel()
        }
        // Confirm copies the pick and rewrites the labels once a day is tapped. A single tapped
        // day is a one-day range, as the calendar draws it; with no tap the stored range stays.
        calendarBinding.layoutTitle.setIvEndOnClickListener {
            // The panel slides out first either way. The early return only skips writing the range
            // and labels.
            hideCalendarPanel()
            if (startTime == null) {
                return@setIvEndOnClickListener
            }
            startDate = startTime
            endDate = endTime ?: startTime
            // Labels show the committed dates converted to millis. The darker colour and bold face
            // mark a chosen value, unlike the grey placeholders set by the restore methods.
            binding.tvStartTime.text = DateFormatter.formatTimestamp(TimeUtils.date2Millis(startDate))
            binding.tvEndTime.text = DateFormatter.formatTimestamp(TimeUtils.date2Millis(endDate))
            binding.tvStartTime.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_3F5B76
                )
            )
            binding.tvEndTime.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_3F5B76
                )
            )
            binding.tvStartTime.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.tvEndTime.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        // Same 300 ms slide-in as the search panel, with the same remove-then-add step to avoid
        // adding a child that already has a parent.
        val translationX = ObjectAnimator.ofFloat(
            calendarBinding.root, "translationX", 1000f, 0f
        )
        translationX.duration = 300
        translationX.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    removeView(calendarBinding.root)
                    addView(calendarBinding.root)
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            }
        )
        translationX.start()

        // A new scheme on each open sets the month header background and the blue fill for
        // selected days.
        val colorScheme = ColorScheme()

        colorScheme.monthTitleBackgroundColor(
            ContextCompat.getColor(
                context, R.color.color_EFEFF4
            )
        )
        colorScheme.daySelectBackgroundColor(
            ContextCompat.getColor(
                context, R.color.color_00599A
            )
        )
        calendarBinding.calendarView.setColorScheme(colorScheme)

        // Each tap overwrites the pending pair. A null end, when only a start has been tapped, is
        // turned into a one-day range by confirm.
        calendarBinding.calendarView.adapter.setOnCalendarSelectedListener { start, end ->
            startTime = start
            endTime = end
        }

        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so (2020, 0, 1) is 1 January 2020. The hour and minute
        // keep the current time, because this set call leaves them alone.
        calendar.set(2020, 0, 1)
        // This local shadows the startDate field; the adapter range uses the local, and
        // this.startDate is named explicitly below.
        val startDate = calendar.time
        // 计算日历的结束日期，当前日期的12个月之后
        val endCalendar = Calendar.getInstance()
        endCalendar.add(Calendar.MONTH, 12)
        // Same shadowing for endDate. The range runs from the 2020 start to twelve months after
        // the current moment.
        val endDate = endCalendar.time
        // Range mode (single select off), past days enabled, and display range equal to selectable
        // range, with start and end labels drawn on the chosen days.
        val adapter: CalendarAdapter = calendarBinding.calendarView.adapter.setSingleSelect(false)
            .setPastDisabled(false).setDateRange(startDate, endDate)
            .setRangeLabels(context.getString(R.string.common_start), context.getString(R.string.common_end))
            .setSelectableRange(startDate, endDate)
        // Pre-selects the committed range. Both values are null after a reset or when the
        // condition had no times.
        adapter.setSelectedRange(this.startDate, this.endDate)

        // Scrolls the month list to today's position rather than to the first month of 2020.
        val todayIndex =
            adapter.getPositionOfDate(TimeUtils.millis2Date(System.currentTimeMillis()))
        calendarBinding.calendarView.bodyView.scrollToPosition(todayIndex)

        adapter.refresh()

    }

    /**
     * Runs at the end of the search panel's slide-in for ships. It replaces the adapter, wires row
     * taps, and asks the host for the first list.
     */
    private fun showShipPanel() {
        shipAdapter?.clearItems()
        shipAdapter = OrderSearchFilterShipAdapter()
        searchShipInfoBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        searchShipInfoBinding.recyclerView.adapter = shipAdapter
        shipAdapter?.setOnItemClickListener {
            // Walks the whole list to find the tapped index. Nothing is stored unless that row is
            // an OrderSearchShipRep.
            shipAdapter?.items?.forEachIndexed { index, any ->
                if (any is OrderSearchShipRep) {
                    if (index == it) {
                        // Name, id and IMO are copied together. Then the panel slides out and the
                        // ship row shows the name in the darker colour.
                        shipId = any.id
                        shipName = any.name
                        shipImo = any.imo
                        hideShipInfoPanel()
                        binding.tvShipContent.text = any.name
                        binding.tvShipContent.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_3F5B76
                            )
                        )
                    }
                }
            }
        }
        // The first query uses an empty keyword. The answer must come through setSearchShipData,
        // which now reaches this new adapter.
        shipRequestListener?.invoke("", true)
    }

    /**
     * Client counterpart of showShipPanel. It uses the same shared panel and recycler view, so
     * only one list adapter is attached at a time.
     */
    private fun showClientPanel() {
        clientAdapter?.clearItems()
        clientAdapter = OrderSearchFilterShipClientAdapter()
        searchShipInfoBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        searchShipInfoBinding.recyclerView.adapter = clientAdapter
        clientAdapter?.setOnItemClickListener {
            // Matches the tapped index and stores the id and name only when that row is an
            // OrderFilterShipClientRepEntity.
            clientAdapter?.items?.forEachIndexed { index, any ->
                if (any is OrderFilterShipClientRepEntity) {
                    if (index == it) {
                        clientId = any.id
                        clientName = any.name
                        hideShipInfoPanel()
                        binding.tvShipClientContent.text = any.name
                        binding.tvShipClientContent.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_3F5B76
                            )
                        )
                    }
                }
            }
        }
        // The first client query carries the current orderType, so clients load for the order type
        // that is chosen at that moment.
        clientRequestListener?.invoke("", orderType, true)
    }

    /**
     * Slides the calendar out over 300 ms. When the slide ends, it empties the calendar views and
     * data and detaches the panel, so the next initCalendar starts from scratch.
     */
    private fun hideCalendarPanel() {
        val translationX = ObjectAnimator.ofFloat(
            calendarBinding.root, "translationX", 0f, 1000f
        )
        translationX.duration = 300
        translationX.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Dropping the day views and the adapter data keeps the previous open's month
                    // list from being reused.
                    calendarBinding.calendarView.bodyView.removeAllViews()
                    calendarBinding.calendarView.adapter.getData().clear()
                    calendarBinding.calendarView.adapter.refresh()
                    removeView(calendarBinding.root)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            }
        )
        translationX.start()
    }

    /**
     * Slides the search panel out, hides the keyboard, and when the slide ends drops all three
     * list adapters and the watcher that was current when the hide began.
     */
    private fun hideShipInfoPanel() {
        // The watcher is captured now because the panel may be reopened during the 300 ms slide,
        // and the reopen installs a new watcher.
        val closingWatcher = searchWatcher
        val translationX = ObjectAnimator.ofFloat(
            searchShipInfoBinding.root, "translationX", 0f, 1000f
        )
        translationX.duration = 300
        translationX.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    KeyboardUtils.hideSoftInput(this@OrderFilterView)
                }

                override fun onAnimationEnd(animation: Animator) {
                    removeView(searchShipInfoBinding.root)
                    // All three adapters are cleared, whatever the search type was. Data pushed
                    // after this point is ignored until a panel opens again.
                    shipAdapter?.clearItems()
                    shipAdapter = null
                    portAdapter?.clearItems()
                    portAdapter = null
                    clientAdapter?.clearItems()
                    clientAdapter = null
                    searchShipInfoBinding.etSearch.removeTextChangedListener(closingWatcher)
                    // The identity check clears the field only if no newer watcher replaced it
                    // during the slide. A reopened panel keeps its own watcher.
                    if (searchWatcher === closingWatcher) searchWatcher = null
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            }
        )
        translationX.start()
    }

    /**
     * Port counterpart of showShipPanel, attached to the shared recycler view at the end of the
     * slide-in.
     */
    private fun showPortPanel() {
        portAdapter?.clearItems()
        portAdapter = OrderSearchFilterShipPortAdapter()
        searchShipInfoBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        searchShipInfoBinding.recyclerView.adapter = portAdapter
        portAdapter?.setOnItemClickListener { it ->
            portAdapter?.items?.forEachIndexed { index, any ->
                if (any is OrderFilterShipPortRepEntity) {
                    if (index == it) {
                        portId = any.portId
                        portName = any.portName
                        hideShipInfoPanel()
                        binding.tvShipPortContent.text = any.portName
                        binding.tvShipPortContent.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_3F5B76
                            )
                        )
                    }
                }
            }
        }
        // The first port query is sent with the keyword "a", where the ship and client panels send
        // an empty keyword.
        portRequestListener?.invoke("a", true)
    }

    /**
     * Slides in the service-type panel and sets its title and status bar spacer. This panel has no
     * search box.
     */
    private fun initServiceTypePanel() {
        searchServiceTypeBinding.layoutTitle.setTitle(context.getString(R.string.common_ship_service_type))
        val statusBarParams = searchServiceTypeBinding.viewStatusBar.layoutParams as? ConstraintLayout.LayoutParams
        statusBarParams?.height = BarUtils.getStatusBarHeight()
        searchServiceTypeBinding.viewStatusBar.layoutParams = statusBarParams
        val translationX = ObjectAnimator.ofFloat(
            searchServiceTypeBinding.root, "translationX", 1000f, 0f
        )
        translationX.duration = 300
        translationX.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    removeView(searchServiceTypeBinding.root)
                    addView(searchServiceTypeBinding.root)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The adapter and the host notification wait for the end of the slide, like
                    // the search panel.
                    showServiceTypePanel()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            }
        )
        translationX.start()
        // The back arrow is wired after the animation starts; the slide does not block touches on
        // it.
        searchServiceTypeBinding.layoutTitle.setBackOnClickListener {
            hideServiceTypePanel()
        }
    }

    /**
     * Builds a new service-type adapter, wires row taps, and then tells the host it can send the
     * list.
     */
    private fun showServiceTypePanel() {
        serviceTypeAdapter?.clearItems()
        serviceTypeAdapter = OrderSearchFilterShipServiceTypeAdapter()
        searchServiceTypeBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        searchServiceTypeBinding.recyclerView.adapter = serviceTypeAdapter
        serviceTypeAdapter?.setOnItemClickListener {
            // The tapped row's code, id and name are copied together. The panel closes and the
            // service-type row shows the name.
            serviceTypeAdapter?.items?.forEachIndexed { index, any ->
                if (any is OrderFilterShipServiceTypeEntity) {
                    if (index == it) {
                        serviceTypeCode = any.code
                        serviceTypeId = any.id
                        serviceTypeName = any.name
                        hideServiceTypePanel()
                        binding.tvShipServiceTypeContent.text = any.name
                        binding.tvShipServiceTypeContent.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_3F5B76
                            )
                        )
                    }
                }
            }
        }
        // The host is notified after the adapter is attached, so a synchronous
        // setSearChShipServiceTypeData call reaches the adapter.
        serviceTypeSelectedListener?.invoke()
    }

    /**
     * Slides the service-type panel out. When the slide ends, its adapter is dropped and the panel
     * detached.
     */
    private fun hideServiceTypePanel() {
        val translationX = ObjectAnimator.ofFloat(
            searchServiceTypeBinding.root, "translationX", 0f, 1000f
        )
        translationX.duration = 300
        translationX.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    serviceTypeAdapter?.clearItems()
                    serviceTypeAdapter = null
                    removeView(searchServiceTypeBinding.root)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            }
        )
        translationX.start()
    }

    /**
     * Mode 2 restore. It redraws ship, time range, ship state, status chips from
     * orderStatusEntities, order type, anonymous, client and service type from filterCondition.
     * Port and change-port fields are not touched here, so they keep whatever they held before.
     */
    private fun restoreShipFilter() {
        // A non-empty name decides the branch. The id and IMO are copied as they are, even when
        // they are null.
        if (filterCondition?.shipName.isNullOrEmpty().not()) {
            binding.tvShipContent.text = filterCondition?.shipName
            binding.tvShipContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_3F5B76
                )
            )
            shipImo = filterCondition?.shipImo
            shipName = filterCondition?.shipName
            shipId = filterCondition?.shipId
        } else {
            // An empty or null name shows the placeholder in light grey and clears all three ship
            // fields.
            binding.tvShipContent.text = context.getString(R.string.common_label_normal)
            binding.tvShipContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_BBBBBB
                )
            )
            shipId = null
            shipImo = null
            shipName = null
        }

        // Both times must be present. If only one is set, the placeholders show and the range is
        // cleared; the !! uses below follow the null checks on this line.
        if (filterCondition?.shipStartTime != null && filterCondition?.shipEndTime != null) {
            binding.tvStartTime.text = DateFormatter.formatTimestamp(filterCondition?.shipStartTime!!)
            binding.tvStartTime.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_3F5B76
                )
            )
            binding.tvEndTime.text = DateFormatter.formatTimestamp(filterCondition?.shipEndTime!!)
            binding.tvEndTime.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_3F5B76
                )
            )
            // The stored millis become Dates again, so the calendar can pre-select them on its
            // next open.
            startDate = TimeUtils.millis2Date(filterCondition?.shipStartTime!!)
            endDate = TimeUtils.millis2Date(filterCondition?.shipEndTime!!)
        } else {
            binding.tvStartTime.text = context.getString(R.string.common_start_time)
            binding.tvStartTime.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_CFCFCF
                )
            )
            binding.tvEndTime.text = context.getString(R.string.common_end_time)
            binding.tvEndTime.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_CFCFCF
                )
            )
            startDate = null
            endDate = null
        }

        // A null state becomes "", which updateStateUi draws as nothing selected.
        shipStatus = filterCondition?.shipStatus.orEmpty()
        updateStateUi()
        selectedOrderStatuses.clear()
        // -1 stands for no saved code. No entity in either list has the code -1, so no chip is
        // marked. For example, a saved 700 marks only the 700 entry.
        val realOrderStatusCode = filterCondition?.shipOrderStatusCode ?: -1
        // The flags are written onto the stored entity objects themselves, and those same objects
        // are then collected into selectedOrderStatuses.
        orderStatusEntities?.forEach {
            it.isSelected = it.statusCode == realOrderStatusCode
            selectedOrderStatuses.add(it)
        }
        orderStatusAdapter?.setData(selectedOrderStatuses)

        // The order type is restored before the client, but nothing here refetches clients.
        orderType = filterCondition?.orderTypeStatus.orEmpty()
        updateOrderTypeUi()

        anonymousStatus = filterCondition?.shipAnonymousStatus.orEmpty()
        updateAnonymousUi()

        // Same pattern as ship: a non-empty name shows it and copies the id, and otherwise the
        // placeholder shows and both fields are nulled.
        if (filterCondition?.shipClientName.isNullOrEmpty().not()) {
            binding.tvShipClientContent.text = filterCondition?.shipClientName
            binding.tvShipClientContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_3F5B76
                )
            )
            clientName = filterCondition?.shipClientName
            clientId = filterCondition?.shipClientId
        } else {
            binding.tvShipClientContent.text = context.getString(R.string.common_label_normal)
            binding.tvShipClientContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_BBBBBB
                )
            )
            clientId = null
            clientName = null
        }

        // The name decides the branch. Code and id are copied with it even if they are null.
        if (filterCondition?.orderServiceTypeName.isNullOrEmpty().not()) {
            binding.tvShipServiceTypeContent.text = filterCondition?.orderServiceTypeName
            binding.tvShipServiceTypeContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_3F5B76
                )
            )
            serviceTypeCode = filterCondition?.orderServiceTypeCode
            serviceTypeName = filterCondition?.orderServiceTypeName
            serviceTypeId = filterCondition?.orderServiceTypeId
        } else {
            binding.tvShipServiceTypeContent.text = context.getString(R.string.common_label_normal)
            binding.tvShipServiceTypeContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_BBBBBB
                )
            )
            serviceTypeId = null
            serviceTypeCode = null
            serviceTypeName = null
        }
    }

    /**
     * Mode 1 restore. It covers ship, port, time range, ship state, status chips from
     * shipStatusEntities, and change-port. Client, service type, order type and anonymous fields
     * keep their earlier values.
     */
    private fun restorePortFilter() {
        if (filterCondition?.shipName.isNullOrEmpty().not()) {
            binding.tvShipContent.text = filterCondition?.shipName
            binding.tvShipContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_3F5B76
                )
            )
            shipImo = filterCondition?.shipImo
            shipName = filterCondition?.shipName
            shipId = filterCondition?.shipId
        } else {
            binding.tvShipContent.text = context.getString(R.string.common_label_normal)
            binding.tvShipContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_BBBBBB
                )
            )
            shipImo = null
            shipName = null
            shipId = null
        }
        // Port uses the same rule: a non-empty name shows it and keeps the id; otherwise the
        // placeholder shows and both fields are nulled.
        if (filterCondition?.portName.isNullOrEmpty().not()) {
            binding.tvShipPortContent.text = filterCondition?.portName
            binding.tvShipPortContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_3F5B76
                )
            )
            portId = filterCondition?.portId
            portName = filterCondition?.portName
        } else {
            binding.tvShipPortContent.text = context.getString(R.string.common_label_normal)
            binding.tvShipPortContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_BBBBBB
                )
            )
            portId = null
            portName = null
        }
        // Here the Dates are set before the labels, in contrast to restoreShipFilter. The result
        // is the same, since nothing reads them in between.
        if (filterCondition?.shipStartTime != null && filterCondition?.shipEndTime != null) {
            startDate = TimeUtils.millis2Date(filterCondition?.shipStartTime!!)
            endDate = TimeUtils.millis2Date(filterCondition?.shipEndTime!!)
            binding.tvStartTime.text = DateFormatter.formatTimestamp(filterCondition?.shipStartTime!!)
            binding.tvStartTime.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_3F5B76
                )
            )
            binding.tvEndTime.text = DateFormatter.formatTimestamp(filterCondition?.shipEndTime!!)
            binding.tvEndTime.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_3F5B76
                )
            )
        } else {
            startDate = null
            endDate = null
            binding.tvStartTime.text = context.getString(R.string.common_start_time)
            binding.tvStartTime.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_CFCFCF
                )
            )
            binding.tvEndTime.text = context.getString(R.string.common_end_time)
            binding.tvEndTime.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_CFCFCF
                )
            )
        }
        shipStatus = filterCondition?.shipStatus.orEmpty()

        updateStateUi()
        selectedOrderStatuses.clear()
        // The same -1 sentinel applies, but matching runs against the mode 1 list. A code present
        // only in the other list, such as 50, marks nothing here.
        val realOrderStatusCode = filterCondition?.shipOrderStatusCode ?: -1
        shipStatusEntities?.forEach {
            it.isSelected = it.statusCode == realOrderStatusCode
            selectedOrderStatuses.add(it)
        }
        orderStatusAdapter?.setData(selectedOrderStatuses)

        // Only modes 1 and 3 restore change-port. Mode 3 does so while that section is hidden.
        changePortStatus = filterCondition?.shipChangePortStatus.orEmpty()
        updateChangePortUi()
    }

    /**
     * Mode 3 restore. It covers every field except anonymous, and the status chips come from
     * orderStatusEntities.
     */
    private fun restoreFullFilter() {
        if (filterCondition?.shipName.isNullOrEmpty().not()) {
            binding.tvShipContent.text = filterCondition?.shipName
            binding.tvShipContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_3F5B76
                )
            )
            shipId = filterCondition?.shipId
            shipName = filterCondition?.shipName
            shipImo = filterCondition?.shipImo
        } else {
            binding.tvShipContent.text = context.getString(R.string.common_label_normal)
            binding.tvShipContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_BBBBBB
                )
            )
            shipId = null
            shipImo = null
            shipName = null
        }
        if (filterCondition?.portName.isNullOrEmpty().not()) {
            binding.tvShipPortContent.text = filterCondition?.portName
            binding.tvShipPortContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_3F5B76
                )
            )
            portId = filterCondition?.portId
            portName = filterCondition?.portName
        } else {
            binding.tvShipPortContent.text = context.getString(R.string.common_label_normal)
            binding.tvShipPortContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_BBBBBB
                )
            )
            portId = null
            portName = null
        }
        if (filterCondition?.shipStartTime != null && filterCondition?.shipEndTime != null) {
            endDate = TimeUtils.millis2Date(filterCondition?.shipEndTime!!)
            startDate = TimeUtils.millis2Date(filterCondition?.shipStartTime!!)
            binding.tvStartTime.text = DateFormatter.formatTimestamp(filterCondition?.shipStartTime!!)
            binding.tvStartTime.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_3F5B76
                )
            )
            binding.tvEndTime.text = DateFormatter.formatTimestamp(filterCondition?.shipEndTime!!)
            binding.tvEndTime.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_3F5B76
                )
            )
        } else {
            endDate = null
            startDate = null
            binding.tvStartTime.text = context.getString(R.string.common_start_time)
            binding.tvStartTime.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_CFCFCF
                )
            )
            binding.tvEndTime.text = context.getString(R.string.common_end_time)
            binding.tvEndTime.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_CFCFCF
                )
            )
        }
        shipStatus = filterCondition?.shipStatus.orEmpty()
        updateStateUi()
        selectedOrderStatuses.clear()
        val realOrderStatusCode = filterCondition?.shipOrderStatusCode ?: -1
        // The same flag pass as in mode 2, over the same shared entity objects.
        orderStatusEntities?.forEach {
            it.isSelected = (it.statusCode == realOrderStatusCode)
            selectedOrderStatuses.add(it)
        }
        orderStatusAdapter?.setData(selectedOrderStatuses)

        changePortStatus = filterCondition?.shipChangePortStatus.orEmpty()
        updateChangePortUi()

        if (filterCondition?.shipClientName.isNullOrEmpty().not()) {
            binding.tvShipClientContent.text = filterCondition?.shipClientName
            binding.tvShipClientContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_3F5B76
                )
            )
            clientName = filterCondition?.shipClientName
            clientId = filterCondition?.shipClientId
        } else {
            binding.tvShipClientContent.text = context.getString(R.string.common_label_normal)
            binding.tvShipClientContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_BBBBBB
                )
            )
            clientId = null
            clientName = null
        }

        if (filterCondition?.orderServiceTypeName.isNullOrEmpty().not()) {
            binding.tvShipServiceTypeContent.text = filterCondition?.orderServiceTypeName
            binding.tvShipServiceTypeContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_3F5B76
                )
            )
            serviceTypeCode = filterCondition?.orderServiceTypeCode
            serviceTypeName = filterCondition?.orderServiceTypeName
            serviceTypeId = filterCondition?.orderServiceTypeId
        } else {
            binding.tvShipServiceTypeContent.text = context.getString(R.string.common_label_normal)
            binding.tvShipServiceTypeContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_BBBBBB
                )
            )
            serviceTypeId = null
            serviceTypeCode = null
            serviceTypeName = null
        }

        // Order type is restored last here. No client request is triggered, so the restored client
        // stays as saved.
        orderType = filterCondition?.orderTypeStatus.orEmpty()
        updateOrderTypeUi()
    }

    /**
     * Stores the condition and shows the sections for the mode, then copies the condition into
     * fields and labels. Any mode other than 1, 2 or 3 keeps the condition but changes no
     * visibility and restores nothing.
     */
    fun applyFilterMode(mode: Int, entity: OrderFilterConditionEntity?) {
        filterCondition = entity
        when (mode) {
            // Mode 1: ship, port, time, ship state, status and change-port; no order type, service
            // type, client spacer or anonymous.
            1 -> {
                binding.layoutShip.visibility = VISIBLE
                binding.layoutTime.visibility = VISIBLE
                binding.layoutShipStatus.visibility = VISIBLE
                binding.layoutOrderStatus.visibility = VISIBLE
                binding.layoutOrderType.visibility = GONE
                binding.layoutServiceType.visibility = GONE
                binding.layoutChangePort.visibility = VISIBLE
                binding.groupShipPort.visibility = VISIBLE
                binding.viewSpace.visibility = GONE
                binding.layoutAnonymous.visibility = GONE
                restorePortFilter()
            }

            // Mode 2: ship, time, states, status, order type, service type and anonymous; the port
            // group and change-port are hidden.
            2 -> {
                binding.layoutShip.visibility = VISIBLE
                binding.layoutTime.visibility = VISIBLE
                binding.layoutShipStatus.visibility = VISIBLE
                binding.layoutOrderStatus.visibility = VISIBLE
                binding.layoutOrderType.visibility = VISIBLE
                binding.layoutServiceType.visibility = VISIBLE
                binding.layoutChangePort.visibility = GONE
                binding.groupShipPort.visibility = GONE
                binding.viewSpace.visibility = VISIBLE
                binding.layoutAnonymous.visibility = VISIBLE
                restoreShipFilter()
            }

            // Mode 3: like mode 2 but with the port group shown and anonymous hidden.
            3 -> {
                binding.layoutShip.visibility = VISIBLE
                binding.layoutTime.visibility = VISIBLE
                binding.layoutShipStatus.visibility = VISIBLE
                binding.layoutOrderStatus.visibility = VISIBLE
                binding.layoutOrderType.visibility = VISIBLE
                binding.layoutServiceType.visibility = VISIBLE
                binding.layoutChangePort.visibility = GONE
                binding.groupShipPort.visibility = VISIBLE
                binding.viewSpace.visibility = VISIBLE
                binding.layoutAnonymous.visibility = GONE
                restoreFullFilter()
            }

            else -> {

            }
        }
    }

    /**
     * This is the result callback for both buttons: null after reset and the filled condition
     * after search.
     */
    fun setOrderFilterSearchResetListener(listener: (OrderFilterConditionEntity?) -> Unit) {
        resetListener = listener
    }

    /**
     * Data reaches the list only while the client panel is open; at other times clientAdapter is
     * null and the call is a no-op.
     */
    fun setSearchShipClient(list: ArrayList<OrderFilterShipClientRepEntity>) {
        clientAdapter?.setData(list)
    }

    /**
     * Wires every tap target once, from init. Panel openers use the debounced click helper, and
     * chip toggles use plain click listeners.
     */
    private fun bindClickListeners() {
        binding.ivClose.setOnClickListener {
            closeListener?.invoke()
        }
        // The view has no parent yet during init, so rootView is this view itself. The lookup
        // therefore searches the layout attached in initViews, and each view referenced by the
        // group opens the ship search.
        for (i in binding.groupShip.referencedIds) {
            rootView.findViewById<View>(i)?.setOnDebouncedClickListener {
                initSearchPanel(TYPE_SEARCH_SHIP)
            }
        }
        // Views in the port group open the same shared panel in port mode.
        for (i in binding.groupShipPort.referencedIds) {
            rootView.findViewById<View>(i)?.setOnDebouncedClickListener {
                initSearchPanel(TYPE_SEARCH_PORT)
            }
        }
        // Views referenced by the client group open the shared panel in client mode.
        for (i in binding.layoutSelectClient.referencedIds) {
            rootView.findViewById<View>(i)?.setOnDebouncedClickListener {
                initSearchPanel(TYPE_SEARCH_CLIENT)
            }
        }
        // Views referenced by the service-type group slide in the service-type panel.
        for (i in binding.layoutSelectServiceType.referencedIds) {
            rootView.findViewById<View>(i)?.setOnDebouncedClickListener {
                initServiceTypePanel()
            }
        }
        // Tapping the time row builds and opens a new calendar panel.
        binding.layoutTime.setOnDebouncedClickListener {
            initCalendar()
        }
        // Chips toggle: tapping the chosen one clears it to "", and tapping another replaces it.
        // For example, Arrived then Arrived again gives "", while Arrived then Sailed gives
        // Sailed.
        binding.tvStateArrived.setOnClickListener {
            shipStatus = if (shipStatus == TYPE_STATE_ARRIVED) {
                ""
            } else {
                TYPE_STATE_ARRIVED
            }
            updateStateUi()
        }
        binding.tvStateArriving.setOnClickListener {
            shipStatus = if (shipStatus == TYPE_STATE_ARRIVING) {
                ""
            } else {
                TYPE_STATE_ARRIVING
            }
            updateStateUi()
        }
        binding.tvStateSailed.setOnClickListener {
            shipStatus = if (shipStatus == TYPE_STATE_SAILED) {
                ""
            } else {
                TYPE_STATE_SAILED
            }
            updateStateUi()
        }
        // The change-port chips toggle the same way, and tapping Yes while No is chosen switches
        // straight to Yes.
        binding.tvYes.setOnClickListener {
            changePortStatus = if (changePortStatus == TYPE_CHANGE_PORT_YES) {
                ""
            } else {
                TYPE_CHANGE_PORT_YES
            }
            updateChangePortUi()
        }
        binding.tvNo.setOnClickListener {
            changePortStatus = if (changePortStatus == TYPE_CHANGE_PORT_NO) {
                ""
            } else {
                TYPE_CHANGE_PORT_NO
            }
            updateChangePortUi()
        }
        // Reset drops the condition reference and clears every field and the status list. It then
        // closes the view and sends null. The labels on screen are redrawn only by the next
        // applyFilterMode.
        binding.tvReset.setOnDebouncedClickListener {
            filterCondition = null
            shipId = null
            shipImo = null
            shipName = null
            portId = null
            portName = null
            startDate = null
            endDate = null
            shipStatus = ""
            // The adapter's item list is emptied, so a search before the next restore finds no
            // selected status and sends a null code.
            orderStatusAdapter?.items?.clear()
            changePortStatus = ""
            orderType = ""
            anonymousStatus = ""
            clientId = null
            clientName = null
            serviceTypeCode = null
            serviceTypeId = null
            serviceTypeName = null
            closeListener?.invoke()
            resetListener?.invoke(null)
        }
        // Search closes the view first, then fills the condition. It creates a new entity only
        // when none was passed in or after a reset.
        binding.tvSearch.setOnDebouncedClickListener {
            closeListener?.invoke()
            if (filterCondition == null) {
                filterCondition = OrderFilterConditionEntity()
            }
            // Every field is written, including those whose sections are hidden in the current
            // mode, so values restored or left over from another mode are sent too.
            filterCondition?.shipId = shipId
            filterCondition?.shipImo = shipImo
            filterCondition?.shipName = shipName
            filterCondition?.portId = portId
            filterCondition?.portName = portName
            // Dates become epoch millis, and a missing range sends null for both ends.
            filterCondition?.shipStartTime = startDate?.time
            filterCondition?.shipEndTime = endDate?.time
            filterCondition?.shipStatus = shipStatus
            filterCondition?.shipAnonymousStatus = anonymousStatus
            // Takes the first entry with isSelected set. The item click keeps at most one flag
            // set, so this is the chosen code, or null when nothing is chosen.
            val realOrderStatusCode =
                orderStatusAdapter?.items?.firstOrNull { it.isSelected }?.statusCode
            filterCondition?.shipOrderStatusCode = realOrderStatusCode
            filterCondition?.shipChangePortStatus = changePortStatus
            filterCondition?.orderTypeStatus = orderType
            filterCondition?.shipClientId = clientId
            filterCondition?.shipClientName = clientName
            filterCondition?.orderServiceTypeCode = serviceTypeCode
            filterCondition?.orderServiceTypeId = serviceTypeId
            filterCondition?.orderServiceTypeName = serviceTypeName
            resetListener?.invoke(filterCondition)
        }
        // Single-choice toggle over the active list. Tapping index 3 sets only index 3, and
        // tapping it again clears every flag. The list is then resent to the adapter.
        orderStatusAdapter?.setOnItemClickListener {
            selectedOrderStatuses.forEachIndexed { index, entity ->
                if (index == it) {
                    entity.isSelected = !entity.isSelected
                } else {
                    entity.isSelected = false
                }
            }
            orderStatusAdapter?.setData(selectedOrderStatuses)
        }
        // Changing the order type in either direction clears the chosen client and its label,
        // since clients are queried per orderType.
        binding.tvSelfBuildOrder.setOnClickListener {
            orderType = if (orderType == TYPE_ORDER_SELF_BUILD) {
                ""
            } else {
                TYPE_ORDER_SELF_BUILD
            }
            updateOrderTypeUi()
            clientId = null
            clientName = null
            binding.tvShipClientContent.text = context.getString(R.string.common_label_normal)
            binding.tvShipClientContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_BBBBBB
                )
            )
        }
        // The normal chip works the same way, and it also resets the client row to the grey
        // placeholder.
        binding.tvNormalOrder.setOnClickListener {
            orderType = if (orderType == TYPE_ORDER_NORMAL) {
                ""
            } else {
                TYPE_ORDER_NORMAL
            }
            updateOrderTypeUi()
            clientId = null
            clientName = null
            binding.tvShipClientContent.text = context.getString(R.string.common_label_normal)
            binding.tvShipClientContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_BBBBBB
                )
            )
        }
        // The anonymous chips toggle like the others; no other field changes with them.
        binding.tvAnonymousYes.setOnClickListener {
            anonymousStatus = if (anonymousStatus == TYPE_SHIP_ANONYMOUS_YES) {
                ""
            } else {
                TYPE_SHIP_ANONYMOUS_YES
            }
            updateAnonymousUi()
        }
        binding.tvAnonymousNo.setOnClickListener {
            anonymousStatus = if (anonymousStatus == TYPE_SHIP_ANONYMOUS_NO) {
                ""
            } else {
                TYPE_SHIP_ANONYMOUS_NO
            }
            updateAnonymousUi()
        }
    }

    /**
     * The host decides how to hide the view. The close icon, reset and search all call this
     * listener.
     */
    fun setSearchFilterCloseListener(listener: () -> Unit) {
        closeListener = listener
    }

    /**
     * The ship list is shown only while the ship panel is open; otherwise shipAdapter is null and
     * the data is dropped.
     */
    fun setSearchShipData(datas: ArrayList<OrderSearchShipRep>) {
        shipAdapter?.setData(datas)
    }

    /**
     * The port list is shown only while the port panel's adapter exists.
     */
    fun setSearchShipPortData(list: ArrayList<OrderFilterShipPortRepEntity>) {
        portAdapter?.setData(list)
    }

    /**
     * The list reaches the service-type panel only after serviceTypeSelectedListener has fired and
     * before that panel slides out.
     */
    fun setSearChShipServiceTypeData(list: ArrayList<OrderFilterShipServiceTypeEntity>) {
        serviceTypeAdapter?.setData(list)
    }

    /**
     * The string values of the chip choices, stored as they are into the condition and compared
     * with ==. The three TYPE_SEARCH_* values only select the search panel mode.
     */
    companion object {
        const val TYPE_STATE_ARRIVED = "TYPE_STATE_ARRIVED"
        const val TYPE_STATE_ARRIVING = "TYPE_STATE_ARRIVING"
        const val TYPE_STATE_SAILED = "TYPE_STATE_SAILED"
        const val TYPE_CHANGE_PORT_YES = "TYPE_CHANGE_PORT_YES"
        const val TYPE_CHANGE_PORT_NO = "TYPE_CHANGE_PORT_NO"
        const val TYPE_ORDER_SELF_BUILD = "TYPE_ORDER_SELF_BUILD"
        const val TYPE_ORDER_NORMAL = "TYPE_ORDER_NORMAL"
        const val TYPE_SHIP_ANONYMOUS_YES = "TYPE_SHIP_ANONYMOUS_YES"
        const val TYPE_SHIP_ANONYMOUS_NO = "TYPE_SHIP_ANONYMOUS_NO"
        const val TYPE_SEARCH_SHIP = "TYPE_SEARCH_SHIP"
        const val TYPE_SEARCH_PORT = "TYPE_SEARCH_PORT"
        const val TYPE_SEARCH_CLIENT = "TYPE_SEARCH_CLIENT"
    }
}
