/*
 * Binds staff records into one of two row layouts: a pending-audit row with refuse and agree
 * buttons, and a passed row that masks phone and email behind reveal icons. The constructor's
 * viewType fixes the row type: getContentViewType returns it for every position,
 * createItemViewHolder uses it to inflate the matching binding, and bindItem then branches on the
 * binding's class. Taps go to optional callbacks registered through the setter methods, which
 * start out null. Refuse and agree pass the item, while the reveal icons pass the adapter
 * position. The passed row reads isShowPhoneInfo and isShowEmailInfo to choose between raw and
 * masked text, so those flags only take effect when the row is bound again.
 */
package com.obvinor.me.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.chat2.PermissionManager
import app.common.getStringById
import app.util.CryptoUtils
import app.util.DateFormatter
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.obvinor.me.R
import com.obvinor.me.data.StaffGroupVo
import com.obvinor.me.data.StaffUserVo
import com.obvinor.me.databinding.MeItemStaffAuditPassedBinding
import com.obvinor.me.databinding.MeStaffAuditRvItemBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils

/**
 * One adapter instance serves a single layout, because viewType applies to every row.
 */
class StaffAuditAdapter(private val context: Context, private val viewType: Int) :
    BaseAdapter<StaffUserVo?>(true) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        vo: StaffUserVo?
    ) {
        if (binding is MeStaffAuditRvItemBinding) {
            // The Elvis chain falls through only on null, so an empty nickName is still shown as
            // an empty name rather than falling back to realName.
            binding.nickNameTv.text =
                vo?.nickName ?: vo?.realName ?: (vo?.loginName ?: "") ?: ""


            // With no phone code, a present tel gets a fixed +86 prefix, for example tel
            // 13800000000 shows "+86 13800000000". With a phone code, phoneCodeValue is used
            // instead.
            val tel = if (TextUtils.isEmpty(vo?.phoneCode)) {
                if (TextUtils.isEmpty(vo?.tel)) "--" else ("+86" + " " + vo?.tel)
            } else {
                "+" + (vo?.phoneCodeValue
                    ?: "") + " " + (vo?.tel ?: "--")
            }
            binding.tvTelContent.text = tel

            // A non-empty businessEmail wins. Otherwise the first entry of businessEmails is used,
            // and "--" is shown when that list is null or empty or its first entry is null.
            val email = if (TextUtils.isEmpty(vo?.businessEmail)) {
                if (vo?.businessEmails != null && vo.businessEmails!!.isNotEmpty()) (vo.businessEmails!![0]
                    ?: "--") else "--"
            } else {
                vo?.businessEmail.toString()
            }

            // auditStatus 0 is the pending state, matching the label the passed layout gives to
            // status 0.
            val status = vo?.auditStatus == 0
            // Refuse and agree appear only for a pending record when the current user holds the
            // auditEmployee permission. Both branches set visibility explicitly, so a recycled row
            // never keeps stale buttons.
            if (status && PermissionManager.instance.hasPermission("auditEmployee")) {
                binding.refuseTv.visibility = View.VISIBLE
                binding.agreeTv.visibility = View.VISIBLE
            } else {
                binding.refuseTv.visibility = View.GONE
                binding.agreeTv.visibility = View.GONE
            }
            // Department and post rows are hidden while the record is pending.
            binding.departmentTv.visibility = if (status) View.GONE else View.VISIBLE
            binding.tvDepartmentContent.visibility =
                if (status) View.GONE else View.VISIBLE
            binding.postTv.visibility = if (status) View.GONE else View.VISIBLE
            binding.tvPostContent.visibility = if (status) View.GONE else View.VISIBLE
            binding.tvMailContent.text = email

            // hireDate is parsed and reformatted as yyyy-MM-dd. An empty or null date shows "--".
            val time = if (!TextUtils.isEmpty(vo?.hireDate)) TimeUtils.millis2String(
                TimeUtils.string2Millis(vo?.hireDate ?: null), "yyyy-MM-dd"
            ) else "--"
            binding.tvTimeContent.text = time
            var group = ""
            val groupList: List<StaffGroupVo>? = vo?.groupList
            // Iteration is skipped when vo or its groupList is null, which leaves group empty.
            if (vo != null && groupList != null) for (staffGroupVo in groupList) {
                group = "$group, ${staffGroupVo.name}"
            }
            // Each group is appended as ", name", so dropping the first two characters removes the
            // comma and space left by the first pass. An empty or null list shows "--".
            group = if (TextUtils.isEmpty(group)) "--" else group.substring(2, group.length)
            binding.tvDepartmentContent.text = group
            var post = ""
            if (vo != null && vo.positions != null) {
                for (staffGroupVo in vo.positions!!) {
                    post = "$post, ${staffGroupVo.name}"
                }
            }
            // Positions are joined the same way as groups, with the leading ", " dropped and "--"
            // shown for none.
            post = if (TextUtils.isEmpty(post)) "--" else post.substring(2, post.length)
            binding.postTv.text =
                getStringById(R.string.me_staff_post) + ": " + post

            // The listeners capture this bind's vo, and notifyRefuseClick and notifyAgreeClick
            // invoke the callback only when that vo is non-null.
            binding.refuseTv.setOnClickListener { v: View? -> notifyRefuseClick(vo, v) }
            binding.agreeTv.setOnClickListener { v: View? -> notifyAgreeClick(vo, v) }
            binding.tvRegisterIdContent.text = vo?.registerId ?: "--"

        } else if (binding is MeItemStaffAuditPassedBinding) {
            binding.tvNameValue.text =
                vo?.nickName ?: vo?.realName ?: (vo?.loginName ?: "--")

            // With no phone code the passed row shows "--" and leaves ivShowTel's visibility
            // unchanged from its last bind.
            val tel = if (TextUtils.isEmpty(vo?.phoneCode)) {
                "--"
            } else {
                // The first argument is true only when phoneCodeValue is exactly "86". The result
                // supplies both the masked text and whether a reveal icon is offered.
                val cryptoUtils =  CryptoUtils.maskFlexible(vo?.phoneCodeValue == "86",vo?.tel)
                if (cryptoUtils.isShowViewBtn){
                    binding.ivShowTel.visibility = View.VISIBLE
                }else{
                    binding.ivShowTel.visibility = View.GONE
                }
                // When the caller has set isShowPhoneInfo to true, the raw tel is shown. Otherwise
                // the masked result is shown, with "--" if that result is null.
                if (vo!=null && vo.isShowPhoneInfo == true){
                    "+" + (vo?.phoneCodeValue
                        ?: "") + " " + (vo?.tel ?: "--")
                }else{
                    "+" + (vo?.phoneCodeValue
                        ?: "") + " " + (cryptoUtils.result ?: "--")
                }
            }
            binding.tvTelContent.text = tel

            val email = if (TextUtils.isEmpty(vo?.businessEmail)) {
                if (vo?.businessEmails != null && vo.businessEmails!!.isNotEmpty()) (vo.businessEmails!![0]
                    ?: "--") else "--"
            } else {
                vo?.businessEmail.toString()
            }
            // The chosen email is masked even when it is "--", and maskEmail's flag decides
            // whether ivShowMail is offered.
            val maskEmail = CryptoUtils.maskEmail(email)
            if (maskEmail.isShowViewBtn){
                binding.ivShowMail.visibility = View.VISIBLE
            }else{
                binding.ivShowMail.visibility = View.GONE
            }
            binding.tvEmailContent.text = if (vo!=null && vo.isShowEmailInfo == true) email else maskEmail.result

            val time = DateFormatter.formatDateText(vo?.hireDate)
            binding.tvTimeContent.text = time
            // joinType 1 means applied and 2 means invited. Null or any other value shows "--".
            when (vo?.joinType) {
                1 -> binding.tvJoinTypeContent.text =
                    getStringById(R.string.me_text_apply_to_join)
                2 -> binding.tvJoinTypeContent.text =
                    getStringById(R.string.me_text_invite_to_join)
                else -> binding.tvJoinTypeContent.text = "--"
            }

            // Both identity labels are hidden first because rows are recycled. Only types 2 and 3
            // in identityTypes turn them back on, and other values are ignored.
            binding.tvFieldWork.visibility = View.GONE
            binding.tvOfficeWork.visibility = View.GONE
            if (vo != null && vo.identityTypes != null) {
                for (type in vo.identityTypes!!) {
                    when (type) {
                        2 -> binding.tvFieldWork.visibility = View.VISIBLE
                        3 -> binding.tvOfficeWork.visibility = View.VISIBLE
                    }
                }
            }

            // Statuses 0, 1 and 3 set a label with a coloured dot drawable and 6dp padding. Status
            // 2 shows "--" and removes the drawable. Null or any other value changes neither the
            // text nor the drawable.
            when (vo?.auditStatus) {
                0 -> {
                    binding.tvAccountStatusContent.text =
                        getStringById(R.string.me_audit_ing)
                    binding.tvAccountStatusContent.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            context, R.drawable.me_shape_account_status_point_color_f7890c
                        ), null, null, null
                    )
                    binding.tvAccountStatusContent.compoundDrawablePadding = ConvertUtils.dp2px(6f)
                }
                1 -> {
                    binding.tvAccountStatusContent.text =
                        getStringById(R.string.me_text_normal)
                    binding.tvAccountStatusContent.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            context, R.drawable.me_shape_green_point
                        ), null, null, null
                    )
                    binding.tvAccountStatusContent.compoundDrawablePadding = ConvertUtils.dp2px(6f)
                }
                2 -> {
                    binding.tvAccountStatusContent.text = "--"
                    binding.tvAccountStatusContent.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null)
                }
                3 -> {
                    binding.tvAccountStatusContent.text =
                        getStringById(R.string.me_text_disabled)
                    binding.tvAccountStatusContent.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            context, R.drawable.me_shape_account_status_point_color_ff3b30
                        ), null, null, null
                    )
                    binding.tvAccountStatusContent.compoundDrawablePadding = ConvertUtils.dp2px(6f)
                }

            }

            // Positions here are joined with a full-width comma and no space, for example "A，B".
            // Unlike the pending row, no positions leaves the text empty instead of "--".
            var groups: String? = ""
            if (vo != null && vo.positions != null) {
                vo.positions!!.forEachIndexed { index, position ->
                    if (index == 0) {
                        groups = position.name ?: ""
                    } else {
                        groups += "，${position.name}"
                    }
                }
            }
            binding.tvPostContent.text = groups
            binding.tvRegisterIdContent.text = vo?.registerId ?: "--"
            // Selected state mirrors the reveal flag so the icon reflects whether the raw value is
            // showing.
            binding.ivShowTel.isSelected = vo?.isShowPhoneInfo ?: false
            // The position captured here is the one passed to this bind, and it is what the
            // callback receives.
            binding.ivShowTel.setOnClickListener { v -> notifyShowTelClick(position, v) }

            binding.ivShowMail.isSelected = vo?.isShowEmailInfo ?: false
            binding.ivShowMail.setOnClickListener { v -> notifyShowMailClick(position, v) }

        }
    }

    /**
     * Passing nothing, or null, clears the callback so later taps do nothing.
     */
    fun setOnShowTelClick(m: ((position: Int) -> Unit)? = null) {
        this.onShowTelClick = m
    }

    private fun notifyShowTelClick(position: Int, v: View?) {
        onShowTelClick?.invoke(position)
    }

    /**
     * This field is held by the adapter and is read only when an icon is tapped, so it can be set
     * before or after binding.
     */
    private var onShowTelClick: ((position: Int) -> Unit)? = null

    fun setOnShowMailClick(n: ((position: Int) -> Unit)? = null) {
        this.onShowMailClick = n
    }

    private fun notifyShowMailClick(position: Int, v: View?) {
        onShowMailClick?.invoke(position)
    }

    private var onShowMailClick: ((position: Int) -> Unit)? = null

    /**
     * The refuse and agree callbacks receive the bound item itself, never a position.
     */
    fun setOnRefuseClick(l: ((StaffUserVo?) -> Unit)? = null) {
        this.onRefuseClick = l
    }

    fun setOnAgreeClick(k: ((StaffUserVo?) -> Unit)? = null) {
        this.onAgreeClick = k
    }

    private fun notifyRefuseClick(vo: StaffUserVo?, view: View?) {
        // takeIf yields null when vo is null, so no call happens for a missing item.
        onRefuseClick.takeIf { vo != null }?.let { it(vo) }
    }

    private var onRefuseClick: ((StaffUserVo?) -> Unit)? = null

    private fun notifyAgreeClick(vo: StaffUserVo?, view: View?) {
        onAgreeClick.takeIf { vo != null }?.let { it(vo) }
    }

    private var onAgreeClick: ((StaffUserVo?) -> Unit)? = null

    /**
     * The position is ignored, so every row shares the single type given to the constructor.
     */
    override fun getContentViewType(position: Int): Int {
        return viewType
    }

    override fun createItemViewHolder(
        context: Context, parent: ViewGroup, itemType: Int
    ): BaseVHolder {
        // itemType 0 inflates the pending-audit layout, and any other value inflates the passed
        // layout.
        return if (itemType == 0) {
            BaseVHolder(
                MeStaffAuditRvItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            BaseVHolder(
                MeItemStaffAuditPassedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
