/*
 * RecyclerView adapter that renders role cards from RolesAdapterItemVo items. onCreateViewHolder
 * inflates a LoginRoleUserItemBinding per row, and bindItem fills it in. It gives each card a 12dp
 * top margin and shows the company label only when the item has exactly one role. It picks the
 * icon, label, background and one of two side images from the item's type.
 */
package com.draravo.login.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.login.R
import com.draravo.login.data.RolesAdapterItemVo
import com.draravo.login.databinding.LoginRoleUserItemBinding
import app.chat2.LanguageManager

class LoginRoleAdapter : BaseRecyclerViewAdapter<RolesAdapterItemVo, LoginRoleUserItemBinding>() {
    /**
     * Each branch sets visibility on loginCompanyTv and the role images, so a reused binding does
     * not keep the previous row's state. A type outside 1 to 4 matches no branch, and the icon,
     * label, background and images keep whatever they already showed.
     */
    override fun bindItem(holder: BaseViewHolder<LoginRoleUserItemBinding>, position: Int, binding: LoginRoleUserItemBinding, bean: RolesAdapterItemVo) {
        // 调整间距
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            ConvertUtils.dp2px(12f)

        // 设置角色公司名字 and 设置显示不显示
        var companyName = ""
        // The company label is shown only for exactly one role. A null or empty rolesList hides
        // it, and so do two or more roles.
        if (CollectionUtils.isNotEmpty(bean.rolesList)) {
            bean.rolesList?.let {
                if (it.size == 1) {
                    binding.loginCompanyTv.visibility = View.VISIBLE
                    it[0].let {
                        // The UI language chooses which name comes first. In Chinese it is nameCn,
                        // then name; otherwise name, then nameCn. If both are null the result is
                        // "". Example: Chinese UI, nameCn null, name "Acme" gives "Acme".
                        val name = if (LanguageManager.getInstance().isChinese()) {
                            it.nameCn ?: it.name
                        } else {
                            it.name ?: it.nameCn
                        } ?: ""
                        companyName = name
                    }
                    binding.loginCompanyTv.text = companyName
                } else {
                    binding.loginCompanyTv.visibility = View.GONE
                }
            } ?: run {
                binding.loginCompanyTv.visibility = View.GONE
            }
        } else {
            binding.loginCompanyTv.visibility = View.GONE
        }

        // Type 1 is the principal card with role1Iv. Types 2, 3 and 4 share the agency background
        // and role2Iv. Type 3 differs by its outside-agency icon, and type 4 by its voyage-manager
        // label.
        when (bean.type) {
            1 -> {
                binding.apply {
                    loginIcUserIv.setImageResource(R.drawable.login_ic_principal)
                    // Text is resolved through the root view's context. The null-safe chain sets
                    // null text instead of throwing.
                    loginIcUserTv.text = binding.root.context?.resources?.getString(R.string.login_principal)
                    binding.root.setBackgroundResource(R.drawable.login_bg_principal)
                    role1Iv.setImageResource(R.drawable.login_bg_principal_image)
                    role1Iv.visibility = View.VISIBLE
                    role2Iv.visibility = View.GONE
                }
            }
            2 -> {
                binding.apply {
                    loginIcUserIv.setImageResource(R.drawable.login_ic_agency)
                    loginIcUserTv.text = binding.root.context?.resources?.getString(R.string.login_agency_in)
                    binding.root.setBackgroundResource(R.drawable.login_bg_agency)
                    role2Iv.setImageResource(R.drawable.login_bg_agency_image)
                    role1Iv.visibility = View.GONE
                    role2Iv.visibility = View.VISIBLE
                }
            }
            3 -> {
                binding.apply {
                    loginIcUserIv.setImageResource(R.drawable.login_ic_agency_outside)
                    loginIcUserTv.text = binding.root.context?.resources?.getString(R.string.login_agency_out)
                    binding.root.setBackgroundResource(R.drawable.login_bg_agency)
                    role2Iv.setImageResource(R.drawable.login_bg_agency_image)
                    role1Iv.visibility = View.GONE
                    role2Iv.visibility = View.VISIBLE
                }
            }
            4 -> {
                binding.apply {
                    loginIcUserIv.setImageResource(R.drawable.login_ic_agency)
                    loginIcUserTv.text = binding.root.context?.resources?.getString(R.string.login_voyage_manager)
                    binding.root.setBackgroundResource(R.drawable.login_bg_agency)
                    role2Iv.setImageResource(R.drawable.login_bg_agency_image)
                    role1Iv.visibility = View.GONE
                    role2Iv.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<LoginRoleUserItemBinding> {
        // Inflating against parent without attaching gives the root RecyclerView layout params,
        // which are MarginLayoutParams. That is why the cast in bindItem succeeds.
        return BaseViewHolder<LoginRoleUserItemBinding>(LoginRoleUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
