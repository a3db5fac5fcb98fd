/*
 * Builds one tappable label-and-value row. The constructor reads the styled attributes into
 * fields, inflates the binding layout as this view's child and binds label, required mark, value,
 * arrow and divider. The value area shows the error text if one is set, otherwise the value,
 * otherwise the hint, each in its own colour, with an optional second line in tvContent. Taps on
 * the root go to whatever listener setLabelClickListener stored most recently. setValue and
 * setValueBold both clear the error before showing the new value.
 */
package com.draravo.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.common.setOnDebouncedClickListener
import com.draravo.order.R
import com.draravo.order.databinding.OrderLabelViewBinding

class OrderLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val EMPTY_STRING = ""
    }

    private var mViewBinding: OrderLabelViewBinding? = null

    /**
     * Looked up at tap time by the root's click handler, so while this is null a tap does nothing.
     */
    private var mClickListener: View.OnClickListener? = null

    private var mLabel: String? = EMPTY_STRING
    private var mLabelValue: String? = EMPTY_STRING
    private var mNextLabelValue: String? = EMPTY_STRING

    private var mLabelHint: String? = EMPTY_STRING

    /**
     * A non-empty error takes priority over both value and hint in bindLabelValue.
     */
    private var mLabelError: String? = EMPTY_STRING

    private var isShowNext: Boolean = true

    private var isShowDiver: Boolean = true

    private var mLabelColor: Int? = null

    private var mLabelHintColor: Int? = null

    private var mLabelValueColor: Int? = null
    private var mNextLabelValueColor:Int? = null

    private var mLabelErrorColor: Int? = null

    private var isRequired: Boolean = false

    /**
     * Reports only the stored flag; nothing here checks whether a value has been entered.
     */
    fun isRequired(): Boolean {
        return isRequired
    }

    fun setRequired(isR: Boolean) {
        this.isRequired = isR;
        bindRequired();
    }

    private var mHeight: Float = 0f;

    private var startIndex = 0
    private var endIndex = 0
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.order_select_label)

        mLabel = typedArray.getString(R.styleable.order_select_label_select_label)
        mLabelColor = typedArray.getColor(
            R.styleable.common_label_common_label_msg_color,
            context.resources.getColor(R.color.color_3E3E3E)
        )

        mLabelHint = typedArray.getString(R.styleable.order_select_label_select_hint)
        mLabelHintColor = typedArray.getColor(
            R.styleable.order_select_label_select_hint_color,
            context.resources.getColor(R.color.color_8E8E8E)
        );


        mLabelValue = typedArray.getString(R.styleable.order_select_label_select_value)
        mLabelValueColor = typedArray.getColor(
            R.styleable.order_select_label_select_value_color,
            context.resources.getColor(R.color.color_3E3E3E)
        )


        mNextLabelValue = typedArray.getString(R.styleable.order_select_label_select_next_value)
        // The default second-line colour is parsed from a hex colour string on each construction,
        // not taken from a resource.
        mNextLabelValueColor = typedArray.getColor(
            R.styleable.order_select_label_select_next_value_color,
            Color.parseColor("#993e3e3e")
        )

        mLabelError = typedArray.getString(R.styleable.order_select_label_select_error)
        mLabelErrorColor = typedArray.getColor(
            R.styleable.order_select_label_select_error_color,
            context.resources.getColor(R.color.color_8E8E8E)
        )

        isRequired =
            typedArray.getBoolean(R.styleable.order_select_label_select_is_required, false)
        isShowNext =
            typedArray.getBoolean(R.styleable.order_select_label_select_show_next, true)
        isShowDiver =
            typedArray.getBoolean(R.styleable.order_select_label_select_show_diver, true)

        mHeight = typedArray.getDimension(R.styleable.order_select_label_select_height, 0f)

        typedArray.recycle()

        initChildView();
    }

    private fun initChildView() {
        val childH = if (this.mHeight == 0f) {
            ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            this.mHeight.toInt();
        }
        mViewBinding = OrderLabelViewBinding.inflate(LayoutInflater.from(this.context))
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            childH
        );
        mViewBinding?.let {
            this.addView(it.root, lp);
        }

        bindRequired();
        bindLabel();
        bindLabelValue();
        bindNext();
        bindDiver();
        // The handler is installed once and forwards to mClickListener, so the listener can be set
        // or replaced at any time after construction.
        mViewBinding?.root?.setOnDebouncedClickListener { view ->
            mClickListener?.onClick(view);
        };
    }

    private fun bindLabel() {
        mViewBinding?.labelTv?.text = this.mLabel ?: EMPTY_STRING;
    }

    private fun bindRequired() {
        mViewBinding?.labelIv?.visibility =
            if (this.isRequired) View.VISIBLE else View.GONE;
    }


    /**
     * The text is chosen in this order. With error "" and value "A", "A" is shown in the value
     * colour. With value null and hint "Pick", "Pick" is shown in the hint colour. When all are
     * empty, grey text from the fallback line is shown.
     */
    private fun bindLabelValue() {
        mViewBinding?.apply {
            // This branch leaves tvContent as it was, so a second line from an earlier setValue
            // stays visible next to the error.
            if (!TextUtils.isEmpty(mLabelError)) {
                this.valueTv.text = this@OrderLabelView.mLabelError  ?: EMPTY_STRING;
                // The colour is applied only when it is non-null, which always holds after init
                // because getColor returns an Int.
                this@OrderLabelView.mLabelErrorColor?.let {
                    this.valueTv.setTextColor(it);
                }
            } else {
                // This default remains only in the final else branch, where value and hint are
                // both null or empty; an empty value then shows as "".
                this.valueTv.text = this@OrderLabelView.mLabelValue ?: this@OrderLabelView.mLabelHint ?: ""
                if (!TextUtils.isEmpty(this@OrderLabelView.mLabelValue)) {
                    this.valueTv.text = this@OrderLabelView.mLabelValue ?: EMPTY_STRING;
                    this.valueTv.setTextColor(
                        this@OrderLabelView.mLabelValueColor ?: context.resources.getColor(
                            R.color.color_3E3E3E
                        )
                    );
                } else if (!TextUtils.isEmpty(this@OrderLabelView.mLabelHint)) {
                    this.valueTv.text = this@OrderLabelView.mLabelHint ?: EMPTY_STRING;
                    this.valueTv.setTextColor(
                        this@OrderLabelView.mLabelHintColor ?: context.resources.getColor(
                            R.color.color_8E8E8E
                        )
                    );
                } else {
                    this.valueTv.setTextColor(
                        context.resources.getColor(
                            R.color.color_8E8E8E
                        )
                    );
                }

                // The second line is shown only when it has text; otherwise it is removed from the
                // layout.
                this.tvContent.text = mNextLabelValue ?: EMPTY_STRING
                if (!TextUtils.isEmpty(mNextLabelValue)) {
                    this.tvContent.visibility = View.VISIBLE
                } else {
                    this.tvContent.visibility = View.GONE
                }

            }
        }

    }

    private fun bindNext() {
        this.mViewBinding?.nextIv?.visibility =
            if (this.isShowNext) {
                View.VISIBLE;
            } else {
                View.GONE;
            };
    }

    private fun bindDiver() {
        this.mViewBinding?.commonDiverV?.visibility =
            if (this.isShowDiver) {
                View.VISIBLE;
            } else {
                View.GONE;
            }
    }

    fun setLabel(label: String?) {
        this.mLabel = label;
        bindLabel();
    }

    /**
     * Passing null or "" brings back the value or hint display.
     */
    fun setError(error: String?) {
        this.mLabelError = error
        bindLabelValue();
    }

    /**
     * The error is cleared so the value shows; leaving out the second value hides tvContent.
     */
    fun setValue(value: String?, sencondValue: String? = null) {
        this.mLabelValue = value
        this.mNextLabelValue = sencondValue
        mLabelError = EMPTY_STRING
        bindLabelValue();
    }
    @SuppressLint("ResourceAsColor")
    fun setValueBold(value: String?,startIndex:Int, endIndex: Int,sencondValue: String? = null) {
        this.mLabelValue = value;
        this.mNextLabelValue = sencondValue
        mLabelError = EMPTY_STRING;
        if (!TextUtils.isEmpty(value)){
            val ss = SpannableString(value)
            ss.setSpan(StyleSpan(Typeface.BOLD),startIndex,endIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mViewBinding?.apply {
                valueTv.setTextColor(this@OrderLabelView.mLabelValueColor ?: context.resources.getColor(
                    R.color.color_3E3E3E
                ))
                valueTv.text = ss
                if (!TextUtils.isEmpty(mNextLabelValue)) {
                    tvContent.visibility = View.VISIBLE
                    tvContent.text = mNextLabelValue
                } else {
                    tvContent.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Returns the stored plain value, not what is on screen, so error or hint text is never
     * returned and bold spans are not included.
     */
    val value: String
        get() = this.mLabelValue ?: EMPTY_STRING;

    fun showDiver(isShow: Boolean) {
        this.isShowDiver = isShow;
        this.mViewBinding?.commonDiverV?.visibility =
            if (isShow) View.VISIBLE else View.GONE;
    }

    fun showNext(isShow: Boolean) {
        this.isShowNext = isShow;
        this.mViewBinding?.nextIv?.visibility =
            if (isShow) View.VISIBLE else View.GONE;
    }

    /**
     * The listener is only stored; the root's click handler reads it on each tap.
     */
    fun setLabelClickListener(listener: OnClickListener?) {
        this.mClickListener = listener;
    }
}
