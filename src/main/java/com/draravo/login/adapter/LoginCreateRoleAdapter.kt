/*
 * Binds role choices for role creation into list rows. Each row gets a localized name and remark
 * with cross-language fallback, an optional icon, a selected state taken from the bean, and a 40dp
 * bottom margin on the final row only.
 */
package com.draravo.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat2.LanguageManager
import app.common.loadUrl
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.login.data.AccountRoleResult
import com.draravo.login.databinding.LoginCreateRoleItemBinding

class LoginCreateRoleAdapter() :
    BaseRecyclerViewAdapter<AccountRoleResult, LoginCreateRoleItemBinding>() {
    override fun bindItem(
        holder: BaseViewHolder<LoginCreateRoleItemBinding>,
        position: Int,
        binding: LoginCreateRoleItemBinding,
        bean: AccountRoleResult
    ) {
        // The margin is changed only when the root view's params support margins.
        val layoutParams = binding.root.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val bottomMargin =
                if (position == itemCount - 1) ConvertUtils.dp2px(40F) else 0;
            layoutParams.bottomMargin = bottomMargin
        }
        // No load is started when imgUrl is null.
        bean.imgUrl?.let {
            binding.loginIcUserIv.loadUrl(binding.root.context, it)
        }
        binding.loginIcUserTv.text = if (LanguageManager.getInstance().isChinese()) {
            // If the preferred-language field is null, the other language's value is used instead.
            bean.cnName ?: bean.name
        } else {
            bean.name ?: bean.cnName
        }
        binding.loginCompanyTv.text = if (LanguageManager.getInstance().isChinese()) {
            bean.cnRemark ?: bean.enRemark
        } else {
            bean.enRemark ?: bean.cnRemark
        }
        // The selected state follows bean.isSelect on every bind.
        binding.loginNextPrincipalIv.isSelected = bean.isSelect
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<LoginCreateRoleItemBinding> {
        return BaseViewHolder(
            LoginCreateRoleItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

}
