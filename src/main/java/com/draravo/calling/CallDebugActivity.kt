/*
 * Call debug screen that gives the base activity its inflated layout binding through
 * createBinding; its own view and data setup hooks add no behaviour.
 */
package com.draravo.calling

import android.os.Bundle
import com.obvinor.lib_common.base.BaseCompatActivity
import com.draravo.calling.databinding.CallActivityDebugBinding

class CallDebugActivity : BaseCompatActivity<CallActivityDebugBinding>() {
    override fun createBinding(): CallActivityDebugBinding = CallActivityDebugBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }
}
