/*
 * Binds role choices to a list row. Each row gets an optional icon, a title and remark in the
 * current language with the other language as fallback, a selection flag and an extra bottom
 * margin on the last row. Rows are inflated the same way for every view type.
 */
package com.draravo.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat2.LanguageManager
import app.common.loadUrl
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.login.data.AccountRoleResult
import com.draravo.login.databinding.LoginItemCompanyRoleTypeBinding

class LoginCompanyRoleTypeAdapter(mContext: Context) :
    BaseRecyclerViewAdapter<AccountRoleResult, LoginItemCompanyRoleTypeBinding>() {
    override fun bindItem(
        holder: BaseViewHolder<LoginItemCompanyRoleTypeBinding>,
        position: Int,
        binding: LoginItemCompanyRoleTypeBinding,
        bean: AccountRoleResult
    ) {
        // When imgUrl is null, no image load is started for this row.
        bean.imgUrl?.let {
            binding.ivHeader.loadUrl(binding.root.context, it)
        }
        // Falls back across languages. For example, with Chinese active and cnName null, name is
        // shown; if both are null, the text is null.
        binding.tvTitle.text = if (LanguageManager.getInstance().isChinese()) {
            bean.cnName ?: bean.name
        } else {
            bean.name ?: bean.cnName
        }
        binding.tvContent.text = if (LanguageManager.getInstance().isChinese()) {
            bean.cnRemark ?: bean.enRemark
        } else {
            bean.enRemark ?: bean.cnRemark
        }
        // Mirrors the bean's isSelect flag. This adapter never changes that flag itself.
        binding.ivSelect.isSelected = bean.isSelect
        val layoutParams = binding.root.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // With 5 items only position 4 gets 40dp. Every other row is set back to 0 explicitly,
            // because recycled views keep their old margins.
            val bottomMargin =
                if (position == itemCount - 1) ConvertUtils.dp2px(40F) else 0;
            layoutParams.bottomMargin = bottomMargin
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<LoginItemCompanyRoleTypeBinding> {
        return BaseViewHolder(
            LoginItemCompanyRoleTypeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

}
