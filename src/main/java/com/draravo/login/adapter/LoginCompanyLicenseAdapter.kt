/*
 * Shows uploaded license images in a list alongside an "add" tile. An item whose url is exactly
 * "Add" gets view type 1 and the add layout; every other item gets type 2 and the image layout.
 * Clicks on the add tile and on an image's delete icon are forwarded to callbacks that the host
 * sets through the two setters. Until those setters are called, the callbacks are null and clicks
 * do nothing.
 */
package com.draravo.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.common.loadUrl
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.draravo.login.data.LoginUploadResultEntity
import com.draravo.login.databinding.LoginItemAddOptionsBinding
import com.draravo.login.databinding.LoginItemCompanyLicenseImageBinding

class LoginCompanyLicenseAdapter(private val context: Context) : BaseAdapter<LoginUploadResultEntity>() {
    
    // 定义回调函数类型
    private var onAddClick: (() -> Unit)? = null
    /**
     * Receives the adapter position of the image whose delete icon was tapped.
     */
    private var onDeleteClick: ((Int) -> Unit)? = null
    
    fun setOnAddClick(listener: () -> Unit) {
        onAddClick = listener
    }
    
    fun setOnDeleteClick(listener: (Int) -> Unit) {
        onDeleteClick = listener
    }

    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        viewBinding: ViewBinding,
        bean: LoginUploadResultEntity?
    ) {
        // Branches on the binding type created in createItemViewHolder, so each view type gets
        // only its own listeners.
        when (viewBinding) {
            is LoginItemAddOptionsBinding -> {
                viewBinding.root.setOnClickListener {
                    onAddClick?.invoke()
                }
            }
            is LoginItemCompanyLicenseImageBinding -> {
                // 设置删除按钮点击事件
                viewBinding.ivDelete.setOnClickListener {
                    // Passes the position captured when this row was bound.
                    onDeleteClick?.invoke(position)
                }
                
                // A null bean loads an empty string as the URL.
                viewBinding.ivPic.loadUrl(context, bean?.url ?: "")
            }
        }
    }

    override fun getContentViewType(position: Int): Int {
        val item = getData()[position]
        // This is an exact, case-sensitive match. For example, url "Add" gives 1, while "add" or a
        // real image URL gives 2.
        return if (item.url == "Add") {
            1 // 返回一个唯一的标识符，用于区分"添加"类型
        } else {
            2 // 返回一个唯一的标识符，用于区分普通图片类型
        }
    }

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder {
        return when (viewType) {
            1 -> {
                val binding = LoginItemAddOptionsBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                BaseVHolder(binding)
            }
            2 -> {
                val binding = LoginItemCompanyLicenseImageBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                BaseVHolder(binding)
            }
            else -> {
                val binding = LoginItemCompanyLicenseImageBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                BaseVHolder(binding)
            }
        }
    }
}
