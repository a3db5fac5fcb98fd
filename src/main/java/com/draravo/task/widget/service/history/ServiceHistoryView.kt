/*
 * Declares an empty FrameLayout subclass with the usual view constructors; it adds no children,
 * attributes or behaviour of its own.
 */
package com.draravo.task.widget.service.history

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

@SuppressLint("CustomViewStyleable")
class ServiceHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
