/*
 * Inflates the fragment's view binding and turns activity results into callbacks. When request
 * code 1011 or 1012 returns RESULT_OK, it passes the Uri from the result Intent to resultCallback.
 * Any other request code, or any result other than OK, is ignored.
 */
package com.obvinor.chat.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.callback.SuccessCallback
import com.obvinor.chat.databinding.ChatInputmoreFragmentBinding
import com.obvinor.chat.entity.ChatInputMoreActionUnit
import com.obvinor.lib_common.base.BaseFragment

class ChatInputMoreFragment : BaseFragment<ChatInputmoreFragmentBinding>() {

    private var actions = ArrayList<ChatInputMoreActionUnit>()

    /**
     * The result handler calls this and hands it the picked Uri. The Uri is null when the result
     * Intent or its data is missing. Nothing is delivered while this callback is null.
     */
    var resultCallback: SuccessCallback<Any>? = null
    override fun initView() {

    }

    fun setActions(actions: ArrayList<ChatInputMoreActionUnit>) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // both pick requests hand the picked content's Uri to the callback
            1011, 1012 -> {
                // Cancelled or failed picks return here, so the callback sees only successful
                // results.
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                val uri = data?.data
                resultCallback?.onSuccess(uri)
            }
            else -> {}
        }
    }

    companion object {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ChatInputmoreFragmentBinding {
        // Passing false leaves attaching the inflated layout to container to the fragment manager.
        return ChatInputmoreFragmentBinding.inflate(inflater, container, false)
    }
}
