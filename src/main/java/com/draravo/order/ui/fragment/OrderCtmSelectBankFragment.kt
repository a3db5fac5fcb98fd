/*
 * Shows the user's bank accounts in a list and lets them pick one. It also collects a remittance
 * deadline and a remark, and packs all three into an order form object on request. initView
 * creates the adapter before setupListeners attaches handlers to it, and only then starts
 * collecting the view model's flows. Every bank list that arrives gets a trailing add-bank entry;
 * tapping it asks for a settlement currency and opens the add-account screen, and a successful
 * return reloads the list. A second click target on an item triggers an encrypted-info
 * verification, whose result decides whether a dialog comes before the row reveals phone info.
 */
package com.draravo.order.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.data.GetEncryptedInfoVerificationStatusEntity
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.obvinor.lib_common.dialog.ViewInfoVerifyDialog
import com.obvinor.lib_common.widget.CommonItemDecoration
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderBankAccountInfoEntity
import com.draravo.order.data.OrderBankDetailEntity
import com.draravo.order.data.OrderBankEntity
import com.draravo.order.data.OrderTaskFormDataEntity
import com.draravo.order.databinding.OrderFragmentCtmSelectBankBinding
import com.draravo.order.ui.adapter.OrderBankAdapter
import com.draravo.order.viewmodel.OrderCtmVIewModel
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import app.util.DateFormatter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.alibaba.android.arouter.launcher.ARouter
import app.chat.state.FlowResult
import java.util.Calendar

/**
 * Bank account selection Fragment
 */
class OrderCtmSelectBankFragment : BaseFragment<OrderFragmentCtmSelectBankBinding>() {

    /**
     * Supplies bankFlow and encryptedInfoVerificationFlow, and is asked to loadBank on start and
     * again after an account is added.
     */
    private val viewModel: OrderCtmVIewModel by viewModels()
    /**
     * Choices in the currency dialog; the chosen position indexes this list, so position 1 sends
     * USD as page_key_settlement_currency.
     */
    private val currencyList = arrayListOf("RMB", "USD")
    /**
     * Null until initBankList runs, so every ?. call on it does nothing before initView.
     */
    private var bankAdapter: OrderBankAdapter? = null
    /**
     * Set by the host; it receives true on each touch of the remark field and false on finger up.
     */
    private var touchListener: ((Boolean) -> Unit)? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): OrderFragmentCtmSelectBankBinding {
        return OrderFragmentCtmSelectBankBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: setupListeners registers on bankAdapter, which initBankList creates, and
     * observeData then feeds that adapter.
     */
    override fun initView() {
        initBankList()
        setupListeners()
        observeData()
    }

    /**
     * 设置监听
     */
    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    private fun setupListeners() {
        binding.etRemark.setOnTouchListener { v, event -> onRemarkTouch(v, event) }
        // A click on the isAddBank entry starts the add-account flow, and a click on any other
        // entry makes it the only selected one. Positions at or beyond the list size are ignored.
        bankAdapter?.setOnItemClickListener { position ->
            if (position < (bankAdapter?.items?.size ?: 0)) {
                bankAdapter?.items?.get(position)?.let {
                    if (it.isAddBank == true) {
                        CommonSelectionDialog.SelectionBuilder()
                            .items(currencyList)
                            .title(getString(R.string.order_invitation_choose_settlement_currency))
                            .selectListener { position ->
                                if (position < currencyList.size) {
                                    // This position is the dialog's choice, not the list item's
                                    // position, which it shadows.
                                    val currency = currencyList[position]
                                    if (context != null) {
                                        // Request code 1000 is matched in onActivityResult to
                                        // reload the list.
                                        navigateWithPostcard(
                                            ARouter.getInstance().build("/order/add_bank_account")
                                                .withString("page_key_settlement_currency", currency), 1000
                                        )
                                    }
                                }
                            }
                            .build()
                            .show(childFragmentManager, "currency")
                    } else {
                        // 标记为选中
                        bankAdapter?.items?.forEachIndexed { index, item ->
                            item.isSelect = index == position
                        }
                        // All rows are redrawn because every item's isSelect may have changed.
                        bankAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        binding.labelTime.setLabelClickListener { view -> onTimeLabelClick(view) }
        // The item's position goes to the view model and comes back as the result's extra in
        // VerifyStatusHandler.
        bankAdapter?.setClickListener { position ->
            // 验证手机号码
            viewModel.loadEncryptedInfoVerification(position)
        }
    }

    /**
     * RemarkTouch 事件
     */
    private fun onRemarkTouch(v: View, event: MotionEvent): Boolean {
        if (v.id == R.id.et_remark) {
            // Called on every event, so DOWN and MOVE report true, while UP reports true and then
            // false at once.
            touchListener?.invoke(true)
            if (event.action == MotionEvent.ACTION_UP) {
                touchListener?.invoke(false)
            }
        }
        // Not consuming the event lets the EditText keep its normal focus and typing behaviour.
        return false
    }

    /**
     * 设置备注输入框触摸回调
     */
    fun setOnRemarkTouchListener(listener: (Boolean) -> Unit) {
        // Only one listener is kept, so a later call replaces the earlier one.
        touchListener = listener
    }

    /**
     * 汇款期限标签点击事件
     */
    private fun onTimeLabelClick(v: View?) {
        showDatePicker()
    }

    /**
     * 监听数据
     */
    private fun observeData() {
        // Each emission replaces the adapter data through BankListLoader.
        lifecycleScope.launch {
            viewModel.bankFlow.collect(BankListLoader())
        }

        // Collection pauses while the fragment is not resumed, so verification dialogs are only
        // shown when it is active.
        lifecycleScope.launchWhenResumed {
            viewModel.encryptedInfoVerificationFlow.collect(VerifyStatusHandler())
        }
    }

    /**
     * 跳转到指定页面
     */
    private fun navigateWithPostcard(postcard: Postcard, requestCode: Int) {
        // Resolves the route so postcard.destination is set before the Intent is built, and the
        // result then returns to this fragment.
        LogisticsCenter.completion(postcard)
        val intent = Intent(activity, postcard.destination)
        intent.putExtras(postcard.extras)
        startActivityForResult(intent, requestCode)
    }

    /**
     * 获取表单参数
     */
    fun buildFormData(): OrderTaskFormDataEntity? {
        // Scans every item, and if more than one is marked, the last one wins.
        var selectBankAccount: OrderBankDetailEntity? = null
        var isSelect = false
        bankAdapter?.items?.forEach {
            if (it.isSelect == true) {
                selectBankAccount = it
                isSelect = true
            }
        }
        if (!isSelect) {
            ToastUtils.showShort(getString(R.string.order_text_please_select_bank_account))
            return null
        }

        // The deadline is required; the label holds the yyyy-MM-dd HH:mm text written by
        // onDatePicked.
        if (binding.labelTime.value.isEmpty()) {
            ToastUtils.showShort(getString(R.string.order_text_please_select_remittance_deadline))
            return null
        }

        // Copies the selected account field by field in constructor order, with two arguments
        // passed as null and one as the constant 1.
        val cardEntity = OrderBankAccountInfoEntity(
            selectBankAccount?.id, selectBankAccount?.accountNo,
            selectBankAccount?.bankAddress, selectBankAccount?.countryId, selectBankAccount?.bankName,
            selectBankAccount?.beneficiaryName, selectBankAccount?.branch, selectBankAccount?.currency,
            selectBankAccount?.dateCreate, selectBankAccount?.dateUpdate, null, selectBankAccount?.del,
            1, selectBankAccount?.organizationId, selectBankAccount?.swiftCode,
            null, selectBankAccount?.countryName
        )
        // Parses with the same pattern that onDatePicked writes, so the two formats must change
        // together.
        val time = DateFormatter.toUtcIsoString(binding.labelTime.value, "yyyy-MM-dd HH:mm")
        return OrderTaskFormDataEntity(
            remarks = binding.etRemark.text.toString(),
            remittanceExpireTime = time,
            settlementBankCardResponse = cardEntity
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the add-account screen reloads; BankListLoader then
        // appends a fresh add-bank entry to the new list.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // 刷新列表
            viewModel.loadBank()
        }
    }

    /**
     * 显示时间选择弹窗
     */
    private fun showDatePicker() {
        // Does nothing when the fragment has no activity.
        activity?.let { activity ->
            DatimePicker(activity).apply {
                val timePicker = wheelLayout.apply {
                    //装载日期数据,起始日期为50年前的1月1日,默认值为当前时间,结束日期为50年后的12月31日
                    val date = Calendar.getInstance()
                    // setDate replaces only the date, so both bounds keep the time of day taken
                    // from now().
                    val startDate = DatimeEntity.now().apply {
                        setDate(DateEntity.target(date.get(Calendar.YEAR) - 50, 1, 1))
                    }
                    val endDate = DatimeEntity.now().apply {
                        setDate(DateEntity.target(date.get(Calendar.YEAR) + 50, 12, 31))
                    }

                    this.setRange(startDate, endDate)
                    //设置默认值为当前时间
                    this.setDefaultValue(DatimeEntity.now())
                    //关闭幕布效果
                    this.setCurtainEnabled(false)
                }
                setOnDatimePickedListener { year, month, day, hour, minute, second ->
                    onDatePicked(year, month, day, hour, minute, second)
                }
                show()
            }
        }
    }

    /**
     * 日期选择
     */
    private fun onDatePicked(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int) {
        // Pads each value to two digits, so month 3, day 7, hour 9 and minute 5 become 03, 07, 09
        // and 05, while 11 stays 11.
        val monthStr = (if (month >= 10) "" else "0") + month
        val dayStr = (if (day >= 10) "" else "0") + day
        val hourStr = (if (hour >= 10) "" else "0") + hour
        val minuteStr = (if (minute >= 10) "" else "0") + minute
        val secondStr = (if (second >= 10) "" else "0") + second
        // Seconds are left out here to match the pattern that buildFormData parses.
        var showTime = "$year-$monthStr-$dayStr $hourStr:$minuteStr"
        val utcTime = DateFormatter.toUtcIsoString(showTime, "yyyy-MM-dd HH:mm")
        // The label keeps this display text, and buildFormData later reads and converts it.
        binding.labelTime.setValue(showTime)
    }

    /**
     * 初始化银行列表
     */
    private fun initBankList() {
        bankAdapter = OrderBankAdapter()
        binding.rvBank.layoutManager = LinearLayoutManager(context)
        binding.rvBank.addItemDecoration(CommonItemDecoration(10.0f))
        binding.rvBank.adapter = bankAdapter

        // The first load; its result comes through bankFlow, which observeData collects.
        viewModel.loadBank()
    }

    /**
     * Turns each bankFlow emission into adapter data.
     */
    inner class BankListLoader : FlowCollector<OrderBankEntity?> {
        override suspend fun emit(value: OrderBankEntity?) {
            loadBankList(value)
        }

        suspend fun loadBankList(entity: OrderBankEntity?) {
            // A null entity or null bankList leaves the adapter unchanged.
            entity?.let {
                it.bankList?.apply {
                    // Appends to the emitted list itself, so the add-bank placeholder is always
                    // last; the click handler recognises it by isAddBank.
                    add(OrderBankDetailEntity(isAddBank = true))
                    bankAdapter?.setData(this)
                }
            }
        }
    }

    /**
     * Acts only on a Success result whose extra is an Int item position, and ignores every other
     * result.
     */
    inner class VerifyStatusHandler : FlowCollector<FlowResult?> {
        override suspend fun emit(value: FlowResult?) {
            handleVerifyStatus(value)
        }

        suspend fun handleVerifyStatus(result: FlowResult?) {
            if (result is FlowResult.Success<*>) {
                val position = result.extra as? Int
                if (position == null) return
                val statusEntity = result.news.data as? GetEncryptedInfoVerificationStatusEntity
                // When ifSendCode is true, the user must pass ViewInfoVerifyDialog before the row
                // shows phone info; otherwise it is shown right away.
                if (statusEntity?.ifSendCode == true) {
                    val dialog = ViewInfoVerifyDialog().apply {
                        setResultListener { showPvoneInfo ->
                            if (showPvoneInfo) {
                                // The position is checked against the current list size before the
                                // row is updated.
                                if (position < (bankAdapter?.items?.size ?: 0)) {
                                    bankAdapter?.items?.get(position)?.isShowPhoneInfo = true
                                    bankAdapter?.notifyItemChanged(position)
                                }
                            }
                        }
                        setEntity(statusEntity)
                    }
                    dialog.show(childFragmentManager, "viewInfo")
                } else {
                    // Marks the row and redraws only that position.
                    if (position < (bankAdapter?.items?.size ?: 0)) {
                        bankAdapter?.items?.get(position)?.isShowPhoneInfo = true
                        bankAdapter?.notifyItemChanged(position)
                    }
                }
            }
        }
    }
}
