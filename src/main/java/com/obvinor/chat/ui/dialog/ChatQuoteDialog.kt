/*
 * Shows a bottom-anchored, full-width dialog with a quote's ship, port, arrival and status details
 * taken from its fragment arguments, and turns those details into a custom chat message when the
 * user sends. initView calls bindQuoteViews, which stores quoteInfo and groupType in fields.
 * submitQuote later reads only those fields, not the views. groupType "1" or "2" picks both the
 * inquiry-or-order labels and the message type "4" or "8". Sending dismisses the dialog, then
 * passes a CustomMessageContent carrying Gson JSON of ChatQuoteCustomMsgEntity to the listener
 * registered through setOnClickSendListener.
 */
package com.obvinor.chat.ui.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import app.chat2.LanguageManager
import app.click.ThrottledClickListener
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatDialogQuoteBinding
import com.obvinor.chat.entity.ChatQuoteCustomMsgEntity
import com.obvinor.chat.entity.ChatQuoteInfoResponseEntity
import com.obvinor.lib_common.base.BaseDialogFragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.draravo.lib_websocket.im.bean.CustomMessageContent
import java.text.SimpleDateFormat

class ChatQuoteDialog : BaseDialogFragment<ChatDialogQuoteBinding>() {
    /**
     * Filled from the "quoteData" argument. If it is null, no fields are bound and submitQuote
     * sends nothing.
     */
    private var quoteInfo: ChatQuoteInfoResponseEntity? = null
    /**
     * If this is never set, submitQuote still builds the message but hands it to no one.
     */
    private var sendListener: QuoteSendListener? = null
    /**
     * Any value other than "1" or "2" leaves the name labels unchanged and gives an empty message
     * type.
     */
    private var groupType: String = ""

    interface QuoteSendListener { fun onSend(content: CustomMessageContent) }

    fun setOnClickSendListener(listener: QuoteSendListener) {
        this.sendListener = listener
    }

    override fun createBinding(): ChatDialogQuoteBinding {
        return ChatDialogQuoteBinding.inflate(layoutInflater)
    }

    /**
     * Returns null when the dialog or its window is not yet available.
     */
    override fun createWindowParams(): WindowManager.LayoutParams? {
        return dialog?.window?.attributes?.apply {
            width = ScreenUtils.getScreenWidth()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    override fun initView() {
        setGravity(Gravity.BOTTOM)
        setAnimated(true)
        setCancelOnTouchOutside(true)
        bindQuoteViews()
        setClickListeners()
    }

    /**
     * 绑定Quote信息到视图
     */
    private fun bindQuoteViews() {
        quoteInfo = arguments?.getParcelable("quoteData")
        val companyName = arguments?.getString("companyName")
        val shipName = arguments?.getString("shipName")
        val groupName = arguments?.getString("groupName")
        groupType = arguments?.getString("groupType") ?: ""
        val quoteId = arguments?.getString("quoteId")
        val groupId = arguments?.getLong("groupId")

        // With any other groupType, the label keeps its layout text.
        if (groupType == "1") binding.tvInquiryName.text = getString(R.string.chat_text_inquiry_name)
        else if (groupType == "2") binding.tvInquiryName.text = getString(R.string.chat_text_order_name)


        quoteInfo?.let { info ->
            val ifBunker = info.ifBunker
            val orderTypeCode = info.orderTypeCode
            val segments = info.quoteSegment
            segments?.let { seg ->
                val ship = seg.ship
                val port = seg.port
                val previousPort = seg.previousPort
                // The text is parsed by TimeUtils and reformatted with the app locale's month
                // abbreviation. Any exception is logged, and both arrival views keep their prior
                // text.
                if (!TextUtils.isEmpty(seg.arrivalTime)) {
                    try {
                        val dateFormat = SimpleDateFormat("dd/MMM/yyyy HH:mm", LanguageManager.getInstance().getLocale())
                        val formattedDate = dateFormat.format(TimeUtils.string2Date(seg.arrivalTime))
                        binding.tvAta.text = formattedDate
                        // The label is "ETA:" when arrivalEstimated is true, and "ATA:" otherwise.
                        binding.tvAtaName.text = if (seg.arrivalEstimated) "ETA:" else "ATA:"
                    } catch (exception: Exception) {
                        LogUtils.e(exception)
                    }
                }
                // A null ship or port leaves its views untouched. A null previous port, on the
                // next lines, sets that text to null instead.
                if (ship != null) {
                    binding.tvShipName.text = ship.name
                    binding.tvImo.text = ship.imo
                }
                if (port != null) {binding.tvPort.text = port.name}
                binding.tvPreviousPort.text = previousPort?.name
                binding.tvNunber.text = seg.segmentCode
                binding.tvTvServiceTypeContent.text = seg.orderTypeName
                binding.tvVoyageContent.text = info.orderNumber

                // A status code outside these three leaves the status view unchanged.
                when (seg.segmentStatus) {
                    "1500" -> {binding.tvShipStatus.text = getString(R.string.chat_text_departure)}
                    "300" -> {binding.tvShipStatus.text = getString(R.string.chat_text_not_arrival)}
                    "700" -> {binding.tvShipStatus.text = getString(R.string.chat_text_arrived)}
                }
            }

            // The same groupType switch chooses between the quote's inquiryName and orderName.
            when (groupType) {
                "1" -> {binding.tvInquiryNameContent.text = info.inquiryName}
                "2" -> {binding.tvInquiryNameContent.text = info.orderName}
            }
        }
    }

    private fun setClickListeners() {
        binding.ivBack.setOnClickListener {
            dismiss()
        }
        binding.tvSend.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick() {
                // Dismissing first is harmless, because submitQuote reads the stored fields rather
                // than the views.
                dismiss()
                submitQuote()
            }
        })
    }


    /**
     * 提交Quote
     */
    private fun submitQuote() {
        quoteInfo?.let { info ->
            val segments = info.quoteSegment
            segments?.let { seg ->
                val ship = seg.ship
                val port = seg.port
                val previousPort = seg.previousPort

                // For example, groupType "2" gives a message type of "8".
                val quoteType = when (groupType) {
                    "1" -> "4"
                    "2" -> "8"
                    else -> ""
                }

                // When isAnonymous is true, the ship name becomes "TBN" and the IMO is masked. A
                // null isAnonymous counts as not anonymous.
                val entity = ChatQuoteCustomMsgEntity(
                    shipName = if (info.isAnonymous == true) "TBN" else ship?.name,
                    inquiryId = info.inquiryId,
                    inquiryStatus = info.inquiryStatus,
                    quoteId = info.quoteId,
                    arrivalEstimated = seg.arrivalEstimated,
                    quoteStatus = info.quoteStatus,
                    arrivalTime = seg.arrivalTime,
                    imo = if (info.isAnonymous == true) "*******" else ship?.imo,
                    portName = port?.name,
                    previousPortName = previousPort?.name,
                    segmentCode = seg.segmentCode,
                    originalQuoteId = info.originalQuoteId,
                    orderTypeName = seg.orderTypeName,
                    inquiryWay = info.inquiryWay,
                    ifBunker = info.ifBunker,
                    orderTypeCode = seg.orderTypeCode,
                    orderId = info.orderId,
                    orderStatus = info.orderStatus
                )
                // The type goes into the constructor, and the entity's JSON is carried in the
                // segment field.
                val customMessage = CustomMessageContent(quoteType)
                val customMessageJson = GsonUtils.toJson(entity)
                customMessage.segment = customMessageJson
                sendListener?.onSend(customMessage)
            }
        }
    }


}
