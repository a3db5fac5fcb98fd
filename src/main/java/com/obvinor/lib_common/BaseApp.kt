/*
 * Sets up app-wide services in onCreate and acts as a ViewModelStoreOwner, so ViewModels made
 * through createViewModelProvider live as long as the process and can be shared between screens.
 * Subclasses supply initialize(), which runs partway through onCreate.
 */
package com.obvinor.lib_common

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.lib_common.R
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import app.chat2.LanguageManager
import com.alibaba.android.arouter.launcher.ARouter

abstract class BaseApp : Application(), ViewModelStoreOwner {

    companion object {
        lateinit var appContext:Context
        /**
         * Runs once when the class is first loaded, before any SmartRefreshLayout is built. It
         * registers a black MaterialHeader as the default pull-down header.
         */
        init {
            //实例化并返回下拉刷新头部样式
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
                createRefreshHeader(
                    context,
                    layout
                )
            })

        }

        private fun createRefreshHeader(
            context: Context,
            layout: RefreshLayout
        ): RefreshHeader {
            return MaterialHeader(context).setColorSchemeResources(R.color.black)
        }
    }

    private lateinit var mAppViewModelStore: ViewModelStore

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed right after the base context is attached, so secondary dex classes can load
        // before onCreate.
        MultiDex.install(this)
    }

    /**
     * Backed by a lateinit field assigned last in onCreate. Reading it earlier, including from
     * initialize(), throws UninitializedPropertyAccessException.
     */
    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    private var viewModelFactory: ViewModelProvider.Factory? = null
    /**
     * Creates the AndroidViewModelFactory on the first call and reuses it afterwards.
     */
    fun getViewModelFactory(): ViewModelProvider.Factory? {
        if (viewModelFactory == null) {
            viewModelFactory = AndroidViewModelFactory.getInstance(this)
        }

        return viewModelFactory as ViewModelProvider.Factory?
    }

    /**
     * Pairs this application's store with the cached factory.
     */
    fun createViewModelProvider(): ViewModelProvider? {
        if (getViewModelFactory() != null) {
            return ViewModelProvider(this, getViewModelFactory()!!)
        }
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // Set first so initialize() and later code can use the static context.
        appContext = applicationContext
        System.loadLibrary("msaoaidsec")
        // Any exception from router setup is swallowed, so startup continues without it.
        try {
            ARouter.init(this)
        } catch (e: Exception) {
        }
        initialize()
        ToastUtils.getDefaultMaker().setMode("dark")
        // Mode 0 is Context.MODE_PRIVATE; this named file becomes the default for SPStaticUtils
        // calls.
        SPStaticUtils.setDefaultSPUtils(SPUtils.getInstance("sp_draravo", 0))
        //多语言
        LanguageManager.getInstance().wrapContext(this)
        mAppViewModelStore = ViewModelStore()
    }

    abstract fun initialize()

}
