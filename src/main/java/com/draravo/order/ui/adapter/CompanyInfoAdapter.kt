/*
 * Binds each customer contact into a row of labelled fields, showing "--" for null values, and
 * builds nested vertical lists for the contact's emails and phone numbers. Those lists are new
 * RecyclerViews using CompanyEmailAdapter and CompanyPhoneNumberAdapter, placed into the row's
 * containers on every bind. Whether each list shows full values is stored per contact in
 * isShowEmailInfo and isShowPhoneInfo, so the choice survives recycling. The toggle buttons flip
 * those flags and call notifyItemChanged, which reruns bindItem and rebuilds the nested list.
 * Phone taps go to the activity's requestCallPermission.
 */
package com.draravo.order.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.util.CryptoUtils
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.blankj.utilcode.util.CollectionUtils
import com.draravo.lib_common.databinding.CommonRcvBinding
import com.draravo.order.data.CustomerContactVo
import com.draravo.order.data.PhoneVo
import com.draravo.order.databinding.OrderItemCompanyContactBinding
import com.draravo.order.ui.activity.CompanyDetailActivity

/**
 * 客户联系人 adapter
 */
class CompanyInfoAdapter(private val activity: CompanyDetailActivity) :
    BaseAdapter<CustomerContactVo>() {
    private var primaryListener: ((Int) -> Unit)? = null
    private var secondaryListener: ((Int) -> Unit)? = null
    fun setPrimaryListener(listener: (Int) -> Unit) {
        primaryListener = listener
    }

    fun setSecondaryListener(listener: (Int) -> Unit) {
        secondaryListener = listener
    }

    /**
     * Rows whose binding is another type or whose contact is null are left untouched.
     */
    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        vo: CustomerContactVo?
    ) {
        // 空数据
        if (binding is OrderItemCompanyContactBinding && vo != null) {
            binding.itemMsgV1Tv.text = vo.name ?: "--"
            binding.itemMsgV2Tv.text = vo.country?.name ?: "--"
            binding.itemMsgV3Tv.text = vo.department ?: "--"
            binding.itemMsgV4Tv.text = vo.position ?: "--"
            binding.itemMsgV5Tv.text = vo.birthday ?: "--"
            // CollectionUtils.isEmpty is true for a null list as well as an empty one; either case
            // shows the "--" text and hides the list container.
            if (CollectionUtils.isEmpty(vo.email)) {
                binding.itemMsgV6Tv.visibility = View.VISIBLE
                binding.itemMsgV6Ll.visibility = View.GONE
                binding.itemMsgV6Tv.text = "--"
            } else {
                binding.itemMsgV6Tv.visibility = View.GONE
                binding.itemMsgV6Ll.visibility = View.VISIBLE
                // Clearing first is needed because a recycled row still holds the list built on
                // its earlier bind; without it each rebind would stack another list.
                binding.itemMsgV6Fl.removeAllViews()
                binding.itemMsgV6Fl.addView(buildEmailView(binding, binding.root.context, vo, position))
            }
            // Only map entries whose key and value are both non-empty become PhoneVo items, with
            // the key as code and the value as number. An entry with an empty number is dropped,
            // and if none remain the "--" text is shown instead of the list.
            val mPhones = ArrayList<PhoneVo>()
            vo.mobileMaps?.forEach {
                if (!TextUtils.isEmpty(it.key) && !TextUtils.isEmpty(it.value)) {
                    mPhones += PhoneVo(it.key.orEmpty(), it.value.orEmpty())
                }
            }
            if (mPhones.isNotEmpty()) {
                binding.itemMsgV7Tv.visibility = View.GONE
                binding.itemMsgV7Ll.visibility = View.VISIBLE
                binding.itemMsgV7Fl.removeAllViews()
                binding.itemMsgV7Fl.addView(
                    buildPhoneView(
                        binding.root.context,
                        binding,
                        mPhones,
                        vo,
                        position
                    )
                )
            } else {
                binding.itemMsgV7Tv.visibility = View.VISIBLE
                binding.itemMsgV7Ll.visibility = View.GONE
                binding.itemMsgV7Tv.text = "--"
            }
            binding.itemMsgV8Tv.text = vo.remark ?: "--"
            // Lets a long remark scroll inside its TextView rather than being cut off.
            binding.itemMsgV8Tv.movementMethod = ScrollingMovementMethod.getInstance()
        }
    }

    /**
     * 邮箱地址
     */
    fun buildEmailView(
        binding: OrderItemCompanyContactBinding,
        context: Context,
        vo: CustomerContactVo?,
        position: Int
    ): View {
        // A new nested list and adapter are created on each call; nothing from the previous bind
        // is reused.
        val multiBinding = CommonRcvBinding.inflate(LayoutInflater.from(context))
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        multiBinding.rcv.layoutManager = layoutManager
        val adapter = CompanyEmailAdapter()
        multiBinding.rcv.adapter = adapter
        // The eye button appears when at least one email reports isShowViewBtn from maskEmail.
        // With two emails where only one reports it, the button is still shown; a null contact or
        // email list hides it.
        val showViewBtn = vo?.email?.any {
            CryptoUtils.maskEmail(it).isShowViewBtn
        } ?: false
        binding.ivShow.visibility = if (showViewBtn) View.VISIBLE else View.GONE
        // The flag is set before setData so rows bound from the new data already use it.
        adapter.setShowInfo(vo?.isShowEmailInfo ?: false)
        vo?.email?.let { adapter.setData(it) }
        binding.ivShow.isSelected = vo?.isShowEmailInfo ?: false
        // The listener captures this bind's contact, binding and position, so a click toggles that
        // contact and refreshes that row.
        binding.ivShow.setOnClickListener {
            toggleEmailInfo(vo, binding, this@CompanyInfoAdapter, position)
        }
        return multiBinding.root
    }

    /**
     * 联系方式
     */
    fun buildPhoneView(
        context: Context,
        binding: OrderItemCompanyContactBinding,
        mPhones: ArrayList<PhoneVo>,
        vo: CustomerContactVo?,
        position: Int
    ): View {
        val multiBinding = CommonRcvBinding.inflate(LayoutInflater.from(context))
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        multiBinding.rcv.layoutManager = layoutManager
        val adapter = CompanyPhoneNumberAdapter()
        // Tapping a number hands its PhoneVo to the activity rather than acting here.
        adapter.setOnItemClick {
            activity.requestCallPermission(it)
        }
        adapter.setShowPhone(vo?.isShowPhoneInfo ?: false)
        multiBinding.rcv.adapter = adapter
        adapter.setData(mPhones)
        // Uses the same code == "86" test that CompanyPhoneNumberAdapter passes to maskFlexible,
        // so the button decision follows the same call as the rows.
        val showViewBtn = mPhones.any {
            CryptoUtils.maskFlexible(it.code == "86", it.phone).isShowViewBtn
        }
        binding.ivShowPhone.visibility = if (showViewBtn) View.VISIBLE else View.GONE
        binding.ivShowPhone.isSelected = vo?.isShowPhoneInfo ?: false
        binding.ivShowPhone.setOnClickListener {
            togglePhoneInfo(vo, binding, this@CompanyInfoAdapter, position)
        }
        return multiBinding.root
    }

    companion object {

        /**
         * A null flag counts as false, so the first click sets it to true. The button's selected
         * state changes at once, and notifyItemChanged then rebinds the row, so buildEmailView
         * rebuilds the list with the new flag.
         */
        fun toggleEmailInfo(
            vo: CustomerContactVo?,
            binding: OrderItemCompanyContactBinding,
            adapter: CompanyInfoAdapter,
            position: Int,
        ) {
            if (vo != null) {
                vo.isShowEmailInfo = !(vo.isShowEmailInfo ?: false)
            }
            binding.ivShow.isSelected = vo?.isShowEmailInfo ?: false
            adapter.notifyItemChanged(position)
        }

        /**
         * Same flow as toggleEmailInfo, applied to the phone flag and ivShowPhone.
         */
        fun togglePhoneInfo(
            vo: CustomerContactVo?,
            binding: OrderItemCompanyContactBinding,
            adapter: CompanyInfoAdapter,
            position: Int,
        ) {
            if (vo != null) {
                vo.isShowPhoneInfo = !(vo.isShowPhoneInfo ?: false)
            }
            binding.ivShowPhone.isSelected = vo?.isShowPhoneInfo ?: false
            adapter.notifyItemChanged(position)
        }
    }

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder {
        // Inflating against the parent without attaching gives the root layout params from that
        // parent; the RecyclerView attaches the view itself.
        return BaseVHolder(
            OrderItemCompanyContactBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    /**
     * Every row uses one view type.
     */
    override fun getContentViewType(viewType: Int): Int {
        return 0
    }
}
