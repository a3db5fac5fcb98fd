/*
 * Fragment base that web pages extend with their own WebView setup.
 */
package com.obvinor.lib_common.base

import androidx.viewbinding.ViewBinding

abstract class BaseWebFragment<VB : ViewBinding> : BaseFragment<VB>() {

    abstract fun initWebView()

    open fun handleDraravoLink(link: String?) {}
}
