/*
 * A multi-line remark field whose text is written into the value of a TaskRemarkConfigVo on every
 * edit, with a live character counter. setViewData only stores the object and does not fill the
 * field from it. A touch listener stops scrolling parents from taking touches while the field's
 * own text can scroll.
 */
package com.draravo.task.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.draravo.task.data.TaskRemarkConfigVo
import com.draravo.task.databinding.TaskEditMoreInfoBinding

@SuppressLint("CustomViewStyleable")
class TaskRemarkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var viewData: TaskRemarkConfigVo? = null
    private var binding: TaskEditMoreInfoBinding? = null

    companion object {}

    init {
        initViews()
    }

    fun getViewData(): TaskRemarkConfigVo? = viewData

    fun setViewData(configVo: TaskRemarkConfigVo) {
        // The field keeps its current text; the stored value is replaced only by the next edit.
        this.viewData = configVo
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    private fun initViews() {
        this.removeAllViews()
        binding = TaskEditMoreInfoBinding.inflate(LayoutInflater.from(context))
        binding?.run {
            this@TaskRemarkView.addView(root)
            // The counter only displays the count against 1000; nothing here limits the input
            // length.
            inputLengthTv.text = "0/1000"
            moreEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Skipped until setViewData is called, so text typed earlier is not kept in
                    // any config.
                    viewData?.also { configVo ->
                        configVo.value = s?.toString() ?: ""
                    }
                    inputLengthTv.text = "${s?.length ?: 0}/1000"
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                               after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // Runs on every touch event; the field's own handling still runs because the handler
            // returns false.
            moreEdit.setOnTouchListener { v, event ->
                onMoreEditTouch(this, v, event)
            }
        }
    }

    private fun onMoreEditTouch(infoBinding: TaskEditMoreInfoBinding, v: View, event: MotionEvent?): Boolean {
        if (canScrollText(infoBinding.moreEdit)) {
            // Keeps ancestors from intercepting the gesture as their own scroll; released again on
            // ACTION_UP so the parent behaves normally afterwards.
            infoBinding.moreEdit.parent.requestDisallowInterceptTouchEvent(true)
            if (event?.action == MotionEvent.ACTION_UP) {
                infoBinding.moreEdit.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }

    private fun canScrollText(text: EditText): Boolean {
        val scrollY = text.scrollY                                  // 当前滚动的值，也就是当前纵坐标
        // Text layout height minus the visible content height. For example, a 500px layout in a
        // 200px view with 10px padding top and bottom gives 500 - 180 = 320.
        val maxScrollY = text.layout.height -
                (text.height -
                        text.compoundPaddingTop -
                        text.compoundPaddingBottom)       // 最大的滚动值
        if (maxScrollY == 0) return false                           // 系数为 0 ，说明没有滚动
        // With maxScrollY 320 and scrollY 0, the second test (0 < 319) gives true. If the text is
        // shorter than the view, e.g. a 100px layout giving -80, both tests fail at scrollY 0.
        if (scrollY > 0 || scrollY < maxScrollY - 1)
            return true
        return false
    }

    /**
     * Setting empty text fires the watcher, which also resets the config value to empty and the
     * counter to 0/1000.
     */
    fun clearInput() {
        binding?.run {
            moreEdit.clearFocus()
            moreEdit.setText("")
        }
    }
}
