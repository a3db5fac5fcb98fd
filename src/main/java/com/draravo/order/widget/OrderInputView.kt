/*
 * Builds one labelled text-entry row: the constructor reads the styled attributes into fields,
 * inflates the binding layout as this FrameLayout's only child, and then copies each field onto
 * its child view through the bind methods. Each public setter stores its value and then updates
 * the child, so the field and the screen stay in step. The attributes must be read before
 * initChildView, because every bind method reads those fields. getInputResult reads back what the
 * user typed, trimmed.
 */
package com.draravo.order.widget

import android.content.Context
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import com.draravo.order.R
import com.draravo.order.databinding.OrderInputlViewBinding

class OrderInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "OrderInputView";
        const val EMPTY_STRING = ""
    }

    private var mViewBinding: OrderInputlViewBinding? = null;

    //label
    private var mLabel: String? = EMPTY_STRING;

    //value
    private var mLabelValue: String? = EMPTY_STRING;

    //label hint
    private var mLabelHint: String? = EMPTY_STRING;

    private var isShowDiver: Boolean = true

    //max length
    private var mMaxLength: Int = -1;

    //enable edit
    private var editEnable: Boolean = true;

    private var mHeight: Float = 0f;

    private var mPaddingH: Float = 0f;

    //hint color
    private var mLabelHintColor: Int? = null;
    //show next icon
    private var isShowNext: Boolean = false;
    //is required
    private var isRequired: Boolean = false;
    //input digits
    private var mInputDigits: String? = null;
    //input color
    private var mInputColor: Int? = null;

    private var mInputType: Int? = null;

    private var mLabelError: String? = null
    private var mLabelErrorColor: Int? = null;

    /**
     * All attributes are copied into fields here, and the TypedArray is recycled before inflation,
     * which is safe because nothing reads it afterwards.
     */
    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.order_input_label);

        mLabel =
            typedArray.getString(R.styleable.order_input_label_input_label);

        mHeight =
            typedArray.getDimension(R.styleable.order_input_label_input_height, 0f);

        mPaddingH =
            typedArray.getDimension(R.styleable.order_input_label_input_padding_h, 0f);

        mLabelHint =
            typedArray.getString(R.styleable.order_input_label_input_hint);

        // When the attribute is absent, getColor returns the resource colour given as its default,
        // so these colour fields are never null after init.
        mLabelHintColor = typedArray.getColor(
            R.styleable.order_input_label_input_hint_color,
            context.resources.getColor(R.color.color_8E8E8E)
        );

        isShowNext =
            typedArray.getBoolean(R.styleable.order_input_label_input_show_next, false);

        isShowDiver =
            typedArray.getBoolean(R.styleable.order_input_label_input_show_diver, true);

        // -1 means no length limit, because bindLabelValue installs a LengthFilter only for values
        // above -1; a value of 0 would install a filter that accepts no characters.
        mMaxLength =
            typedArray.getInt(R.styleable.order_input_label_input_max_length, -1);

        isRequired =
            typedArray.getBoolean(R.styleable.order_input_label_input_is_required, false);

        mInputDigits =
            typedArray.getString(R.styleable.order_input_label_input_digits);

        mInputColor = typedArray.getColor(
            R.styleable.order_input_label_input_color,
            context.resources.getColor(R.color.color_3E3E3E)
        );

        mLabelError =
            typedArray.getString(R.styleable.order_input_label_input_error)

        mLabelErrorColor = typedArray.getColor(
            R.styleable.order_input_label_input_error_color,
            context.resources.getColor(R.color.color_8E8E8E)
        );

        typedArray.recycle();

        initChildView();
    }

    private fun initChildView() {
        // A height of 0, meaning the attribute is absent, lets the inflated row fill this view;
        // otherwise the pixel dimension is truncated, so 48.6 becomes 48.
        val childH = if (this.mHeight == 0f) {
            ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            this.mHeight.toInt();
        }

        // The layout is inflated without a parent and attached with explicit params, so lp decides
        // the row's width and height.
        mViewBinding = OrderInputlViewBinding.inflate(LayoutInflater.from(this.context));

        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            childH
        );
        mViewBinding?.let {
            this.addView(it.root, lp);
        }
        // Only left and right padding are applied; top and bottom padding are set to 0.
        if (this.mPaddingH != 0f) {
            mViewBinding?.root?.setPadding(mPaddingH.toInt(), 0, mPaddingH.toInt(), 0);
        }
        bindLabel();
        bindRequired();
        bindLabelValue();
        // Setting a key listener on a TextView also resets its input type to the listener's type,
        // so a later setInputType call replaces the digits restriction.
        bindInputDigits();
        bindInputColor();
        bindHint();
        bindHintColor();
        bindNext();
        bindDiver();
    }

    private fun bindLabel() {
        mViewBinding?.inputTv?.text = this.mLabel ?: EMPTY_STRING;
    }

    private fun bindRequired() {
        mViewBinding?.inputIv?.visibility =
            if (this.isRequired) View.VISIBLE else View.GONE;
    }

    private fun bindNext() {
        this.mViewBinding?.commonNextIv?.visibility =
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

    private fun bindHint() {
        this.mViewBinding?.valueTv?.hint = this.mLabelHint ?: EMPTY_STRING;
    }

    private fun bindHintColor() {
        this.mViewBinding?.valueTv?.setHintTextColor(this.mLabelHintColor ?: context.resources.getColor(R.color.color_8E8E8E));
    }

    private fun bindInputColor() {
        this.mViewBinding?.valueTv?.setTextColor(this.mInputColor ?: context.resources.getColor(R.color.color_3E3E3E));
    }

    /**
     * When the digits attribute is absent, the EditText keeps its default key listener.
     */
    private fun bindInputDigits() {
        val digits = this.mInputDigits
        if (digits != null) {
            this.mViewBinding?.valueTv?.keyListener = DigitsKeyListener.getInstance(digits);
        }
    }

    private fun bindLabelValue() {
        // Assigning filters replaces the whole array, so any other filters on valueTv are dropped;
        // a max length of 11 leaves one LengthFilter(11).
        if (this.mMaxLength > -1) {
            this.mViewBinding?.valueTv?.filters =
                Array(1) { InputFilter.LengthFilter(this.mMaxLength) };
        }
        // mInputType is set only through setInputType, so this is skipped during construction and
        // afterwards re-applies the stored type.
        if (this.mInputType != null) {
            this.mViewBinding?.valueTv?.inputType = this.mInputType as Int
        }

        // The stored value is written every time this runs, so setMaxLength also resets the text
        // to the last setValue value and discards what the user typed.
        this.mViewBinding?.valueTv?.setText(this.mLabelValue ?: EMPTY_STRING);

    }

    fun clearEditFocus() {
        this.mViewBinding?.valueTv?.clearFocus();
    }

    fun getEditView(): EditText? {
        return this.mViewBinding?.valueTv;
    }
    /**
     * Trims surrounding whitespace, so "  12 " becomes "12"; returns an empty string when there is
     * no binding or no text.
     */
    fun getInputResult():String {
        val result = this.mViewBinding?.valueTv?.text?.toString()?.trim();
        return result ?: EMPTY_STRING;
    }
    /**
     * Only the EditText's enabled state changes; the label and icons are left as they are.
     */
    fun setEditEnable(enable: Boolean) {
        this.editEnable = enable;
        this.mViewBinding?.valueTv?.isEnabled = this.editEnable;
    }
    fun setLabel(msg: String?) {
        this.mLabel = msg;
        this.bindLabel();
    }
    fun setValue(msg: String?) {
        this.mLabelValue = msg;
        this.bindLabelValue();
    }

    /**
     * The type is stored as well as applied, so that later bindLabelValue calls can apply it
     * again.
     */
    fun setInputType(type: Int) {
        this.mInputType = type;
        this.mViewBinding?.valueTv?.inputType = type;
    }
    fun setMaxLength(maxLength: Int) {
        this.mMaxLength = maxLength;
        this.bindLabelValue();
    }
    fun setRequired(isRequired: Boolean) {
        this.isRequired = isRequired;
        this.mViewBinding?.inputIv?.visibility =
            if (isRequired) View.VISIBLE else View.GONE;
    }
    fun showNext(isShow: Boolean) {
        this.isShowNext = isShow;
        this.mViewBinding?.commonNextIv?.visibility =
            if (isShow) View.VISIBLE else View.GONE;
    }
    fun showDiver(isShow: Boolean) {
        this.isShowDiver = isShow;
        this.mViewBinding?.commonDiverV?.visibility =
            if (isShow) View.VISIBLE else View.GONE;
    }
}
