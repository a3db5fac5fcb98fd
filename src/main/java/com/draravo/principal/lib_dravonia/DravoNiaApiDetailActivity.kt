/*
 * Shows the details of one recorded request passed in as a DravoNiaApiVo: path, method, duration,
 * request parameters and response, the last two in scalable JSON views. The companion start puts
 * the object under "request_info", and bindData reads it back and keeps it in apiVo. The title
 * bar's end button uses apiVo to add that path to DravoNia's mock paths. GET parameters are turned
 * from a query string into a JSON object before display, while other methods show the raw text.
 * Touch listeners stop each JSON view's horizontal scroll parent from taking multi-finger
 * gestures.
 */
package com.draravo.principal.lib_dravonia

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.dravonia.DravoNia
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.data.DravoNiaApiVo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.principal.lib_dravonia.databinding.DravoNiaApiDetailActivityBinding
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar

class DravoNiaApiDetailActivity : BaseCompatActivity<DravoNiaApiDetailActivityBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // bindListeners runs before bindData, but the end button reads apiVo only when tapped, so
        // it sees the value bindData stored.
        onLayoutReady()
        bindListeners()
        bindData()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)  // 启用自动暗色模式
            .init()
    }

    override fun createBinding(): DravoNiaApiDetailActivityBinding {
        return DravoNiaApiDetailActivityBinding.inflate(layoutInflater)
    }

    /**
     * Null until bindData finds the extra. While it is null, the end button does nothing.
     */
    var apiVo: DravoNiaApiVo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setWrapContent(false)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    fun bindData() {
        // Reads the key written by start. If the activity is opened without it, the method returns
        // before any field is filled.
        val vo = intent?.getParcelableExtra<DravoNiaApiVo?>("request_info")
        apiVo = vo
        vo ?: return

        binding.pathTv.text = vo.path
        binding.methodTv.text = vo.method
        // Shows the label string, then a full-width colon, then tookMs.
        binding.timeTv.text = getString(R.string.debug_took_ns) + "：" + vo.tookMs
        binding.pathTv.text = vo.path
        // 尝试去美化格式
        try {
            var requestParams: String = if (vo?.method == "GET") {
                // GET 请求
                val jsonObject = JsonObject()
                // Example: "a=1&b=" gives {"a":"1","b":""}. A repeated key keeps the last value. A
                // null string gives "{}". A piece with no "=" becomes a key with an empty value,
                // and empty pieces are skipped.
                vo.requestParams?.split("&")?.forEach {
                    if (it.isEmpty()) return@forEach
                    val equalIndex = it.indexOf("=")
                    // Only the first "=" splits a piece, so "b=2=3" yields key "b" with value
                    // "2=3".
                    val key = if (equalIndex < 0) it else it.substring(0, equalIndex)
                    val value = if (equalIndex < 0 || equalIndex == it.length - 1) "" else it.substring(equalIndex + 1)
                    jsonObject.addProperty(key, value)
                }
                jsonObject.toString()
            } else {
                // 非 GET 请求
                vo?.requestParams?.let {
                    it
                } ?: ""
            }

            binding.requestJson.bindJson(requestParams)
        } catch (e: Exception) {

        }
        // A separate try block, so an exception while building or binding the request parameters
        // still lets the response be bound here.
        try {
            binding.responseJson.bindJson(vo.response)
        } catch (e: Exception) {
        }
    }

    fun bindListeners() {
        binding.titleBar.setBackOnClickListener {
            onBackPressed()
        }
        binding.titleBar.setIvEndOnClickListener {
            apiVo?.let {
                // Adds the current path to DravoNia's mock list and confirms with a short toast.
                // Nothing happens before apiVo is set.
                DravoNia.instance.addMockPath(it.path)
                ToastUtils.showShort(this.getString(R.string.debug_mock_add))
            }
        }
        binding.requestJson.setScaleEnable(true)
        binding.requestJson.setTextSize(14f)
        binding.requestJson.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // A second finger going down tells requestHsv not to intercept, so pinch scaling
                // reaches the JSON list, and the matching pointer up hands control back. Returning
                // false keeps the RecyclerView's own touch handling.
                when (e.action and e.actionMasked){
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        binding.requestHsv.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        binding.requestHsv.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        binding.responseJson.setScaleEnable(true)
        binding.responseJson.setTextSize(14f)
        // The same pinch handling for the response view and its responseHsv parent.
        binding.responseJson.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action and e.actionMasked){
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        binding.responseHsv.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        binding.responseHsv.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    fun onLayoutReady() {
    }

    companion object {
        /**
         * Uses the top activity both as the Intent context and to launch. A null vo starts
         * nothing.
         */
        fun start(vo: DravoNiaApiVo?) {
            vo?.let {
                val i = Intent(ActivityUtils.getTopActivity(), DravoNiaApiDetailActivity::class.java)
                // 传入 request 信息
                i.putExtra("request_info", it)
                ActivityUtils.getTopActivity().startActivity(i)
            }
        }
    }
}
