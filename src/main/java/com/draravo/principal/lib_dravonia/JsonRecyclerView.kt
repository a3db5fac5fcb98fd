/*
 * Turns a JSON string into a scrolling list of lines. bindJson pretty-prints the text with Gson,
 * splits the result at newlines into lines, and refreshes LineAdapter, which binds one line per
 * row. The text size is held on BaseJsonViewerAdapter rather than on this view, and both
 * setTextSize and the pinch listener write it there. While scaling is on, touches with two or more
 * pointers go to the scale detector; all others reach normal RecyclerView handling.
 */
package com.draravo.principal.lib_dravonia

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draravo.principal.lib_dravonia.adapter.BaseJsonViewerAdapter
import com.draravo.principal.lib_dravonia.databinding.JsonviewerLayoutItemViewBinding
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

/**
 * Shows a JSON text pretty-printed, one line a row. With scaling on, a pinch changes the text size.
 * Text that is not JSON is shown as it is.
 */
class JsonRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val lines = ArrayList<String>()
    private var scaleEnable = false
    /**
     * Each onScale step multiplies the current size by that step's factor, so sizes compound: 14
     * at factor 1.1 becomes 15.4, which setTextSize then clamps.
     */
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            setTextSize(BaseJsonViewerAdapter.textSize * detector.scaleFactor)
            return true
        }
    })

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = LineAdapter()
    }

    fun bindJson(json: String?) {
        lines.clear()
        val text = json ?: ""
        // Blank input skips parsing and becomes one blank row; input Gson cannot parse falls back
        // to the raw text unchanged.
        val pretty = if (text.isBlank()) text else try {
            GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(text))
        } catch (e: Exception) {
            text
        }
        // Splitting is on "\n" only, so text with n newlines gives n+1 rows.
        lines.addAll(pretty.split("\n"))
        adapter?.notifyDataSetChanged()
    }

    fun setTextSize(size: Float) {
        // Clamped to 10..30 sp, so 40 becomes 30 and 8 becomes 10.
        BaseJsonViewerAdapter.textSize = size.coerceIn(10f, 30f)
        adapter?.notifyDataSetChanged()
    }

    fun setScaleEnable(enable: Boolean) {
        scaleEnable = enable
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // A one-finger touch goes to normal scroll handling even while scaling is on.
        if (scaleEnable && e.pointerCount > 1) {
            return scaleDetector.onTouchEvent(e)
        }
        return super.onTouchEvent(e)
    }

    private class LineHolder(val binding: JsonviewerLayoutItemViewBinding) : ViewHolder(binding.root)

    private inner class LineAdapter : BaseJsonViewerAdapter<LineHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder {
            val binding = JsonviewerLayoutItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Rows reuse the viewer's item layout but show only tvLeft; the icon and right text
            // are hidden once, when the holder is created.
            binding.ivIcon.visibility = View.GONE
            binding.tvRight.visibility = View.GONE
            return LineHolder(binding)
        }

        override fun onBindViewHolder(holder: LineHolder, position: Int) {
            // Size is set on every bind, so a recycled row picks up a size changed after it was
            // created.
            holder.binding.tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, BaseJsonViewerAdapter.textSize)
            holder.binding.tvLeft.text = lines[position]
        }

        override fun getItemCount(): Int = lines.size
    }
}
