/*
 * Turns chat message entities into view content and click actions for a chat list. Each bind
 * method reads the message's JSON body through bodyOf, which accepts either a live Message or a
 * stored record (oldMsg), and fills the view binding it is given. Click handlers open image
 * previews, maps, file viewers or order pages. Custom-message clicks first pass through the view
 * model's account audit and AuditResultHandler before anything opens. Read receipts use throttled
 * click listeners that load recipients and show a dialog, while voice playback keeps one
 * MediaPlayer in voicePlayer and its entity in playingVoice; playVoice sets both and stopVoice
 * clears both.
 */
package app.chat.message

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import app.callback.FileCallback
import app.click.ThrottledClickListener
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemMessageSendReviceFileBinding
import com.obvinor.chat.db.fileDb.ChatFile
import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.obvinor.chat.entity.ChatMessageRecipientEntity
import com.obvinor.chat.entity.ChatMsgBodyEntity
import com.obvinor.chat.entity.ChatQuoteCustomMsgEntity
import com.obvinor.chat.ui.dialog.ChatReceiptMessageDialog
import com.obvinor.chat.ui.viewmodel.ChatViewModel
import com.obvinor.lib_common.data.AccountAuditVo
import com.obvinor.lib_common.widget.RoundImageView
import com.blankj.utilcode.util.KeyboardUtils
import com.draravo.lib_websocket.im.bean.Message
import com.google.gson.reflect.TypeToken
import app.common.loadUrl
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.draravo.lib_websocket.im.bean.CustomMessageContent
import com.google.gson.Gson
import com.obvinor.chat.databinding.ChatItemMessageCommentQuoteBinding
import com.obvinor.chat.databinding.ChatItemMessageImageBinding
import com.obvinor.chat.databinding.ChatItemMessageQuoteBinding
import com.obvinor.chat.databinding.ChatItemMessageSendReviceLocationBinding
import com.obvinor.chat.databinding.ChatItemMessageSendReviceVoiceBinding
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatPreviewImageEntity
import com.obvinor.chat.ui.activity.ChatBrowserImagePreviewActivity
import com.obvinor.chat.ui.adapter.ChatLocationHistoryMessageAdapter
import com.obvinor.chat.ui.adapter.ChatMessageAdapter
import com.obvinor.chat.ui.activity.ChatLocationDetailActivity
import app.common.loadUrlWithPlaceholder
import org.json.JSONObject
import app.chat2.DownloadCallback
import java.io.File
import kotlin.jvm.internal.Ref
import app.util.AuditDialogHelper

/**
 * Either adapter may be null. onImageClick takes the message list from adapter first, then
 * historyAdapter, and otherwise uses only the tapped entity.
 */
class ChatMessageRenderer(
    val activity: FragmentActivity,
    private val adapter: ChatMessageAdapter?,
    private val historyAdapter: ChatLocationHistoryMessageAdapter?
) {
    /**
     * The spinning animation of a message that is being sent.
     */
    val loadingAnimation: Animation = AnimationUtils.loadAnimation(activity, R.anim.jmui_rotate)

    /**
     * The player that is preparing or playing. It is null when nothing plays, and it is released
     * and cleared by stopVoice.
     */
    private var voicePlayer: MediaPlayer? = null
    /**
     * The entity whose voice is playing. playVoice compares it by identity, so a second tap on the
     * same entity stops playback instead of restarting it.
     */
    private var playingVoice: ChatMessageEntity? = null

    /**
     * The message body of a live message or of a stored record, parsed; null when it has none or
     * it does not parse.
     */
    private fun bodyOf(entity: ChatMessageEntity?): ChatMessageBodyEntity? {
        // A live message's msgBody takes priority over the stored record's msg_body. A null entity
        // or two null bodies give null, which TextUtils.isEmpty treats as empty.
        val json = entity?.message?.msgBody ?: entity?.oldMsg?.msg_body
        if (TextUtils.isEmpty(json)) return null
        // A new Gson is built on every call. Any parse error is logged and becomes null, so
        // callers fall back to empty text or skip their work.
        return try {
            Gson().fromJson<ChatMessageBodyEntity>(json, ChatMessageBodyTypeToken().type)
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        }
    }

    private fun urlOf(entity: ChatMessageEntity?): String {
        val body = bodyOf(entity)
        // extras.url is used when it is non-empty, then mediaUrl, then "". For example, extras.url
        // "" with mediaUrl "a.jpg" gives "a.jpg".
        return body?.extras?.url?.takeIf { it.isNotEmpty() } ?: body?.mediaUrl.orEmpty()
    }

    private fun segmentOf(entity: ChatMessageEntity?): String {
        val content = entity?.message?.content as? CustomMessageContent
        // The segment comes from live CustomMessageContent when it is non-empty. Stored records
        // and other content types fall back to the body's extras.segment, and then to "".
        return content?.segment?.takeIf { it.isNotEmpty() } ?: bodyOf(entity)?.extras?.segment.orEmpty()
    }

    /**
     * Uses the live msgId if present, otherwise the stored record's msgid, otherwise "".
     */
    private fun msgIdOf(entity: ChatMessageEntity?): String =
        entity?.message?.msgId ?: entity?.oldMsg?.msgid.orEmpty()

    /**
     * Opens the image of the message in the preview, with every image of the list around it.
     */
    fun onImageClick(entity: ChatMessageEntity, position: Int, viewModel: ChatViewModel?) {
        // Nulls inside the list are allowed. The lambda below reads every field through safe
        // calls.
        val entities = adapter?.messages ?: historyAdapter?.messageList ?: arrayListOf(entity)
        val images = ArrayList<ChatPreviewImageEntity>()
        entities.forEach {
            val url = urlOf(it)
            val type = it?.message?.msgType ?: it?.oldMsg?.msg_type
            // Keeps messages that have a URL and whose type is "image". The tapped entity is also
            // kept when its type differs; it is matched by identity, not equality.
            if (url.isNotEmpty() && (type == "image" || it === entity)) {
                images.add(ChatPreviewImageEntity(msgIdOf(it), url, false))
            }
        }
        // The preview gets the conversation target from the live message or from the stored
        // record's target_id.
        val targetId = entity.message?.targetId ?: entity.oldMsg?.target_id.orEmpty()
        // position is forwarded unchanged, and the tapped message's id is passed next to the image
        // list.
        ChatBrowserImagePreviewActivity.start(activity, position, targetId, images, msgIdOf(entity))
    }

    /**
     * A custom message (quote, order or service comment) opens its page once the account audit
     * passes.
     */
    fun onMessageClick(
        activity: FragmentActivity, entity: ChatMessageEntity, position: Int,
        viewModel: ChatViewModel?, sender: String, binding: ViewBinding
    ) {
        val content = entity.message?.content as? CustomMessageContent
        // The three values are boxed in Ref.ObjectRef holders that AuditResultHandler reads later,
        // when the audit result arrives.
        val eventType = Ref.ObjectRef<String>()
        // The event type is taken from live custom content first, then from the body extras, then
        // "".
        eventType.element = content?.eventType ?: bodyOf(entity)?.extras?.eventType.orEmpty()
        val segment = Ref.ObjectRef<String>()
        segment.element = segmentOf(entity)
        val msgBody = Ref.ObjectRef<String>()
        // The payload for the service-list route is the custom msgBody when non-empty. It falls
        // back to the segment, including for stored records without custom content.
        msgBody.element = content?.msgBody?.takeIf { it.isNotEmpty() } ?: segment.element
        // A null viewModel means no audit is run and nothing opens.
        viewModel?.loadAccountAudit(AuditResultHandler(activity, eventType, this, segment, msgBody))
    }

    fun onFileClick(entity: ChatMessageEntity) {
        val body = bodyOf(entity)
        // File bubbles always open in remote mode, with the URL from urlOf and the file name from
        // the body extras.
        openFilePreview(urlOf(entity), false, body?.extras?.fileName.orEmpty())
    }

    fun openFilePreview(url: String, isLocal: Boolean, fileName: String) {
        // An empty URL opens nothing.
        if (url.isEmpty()) return
        // A local path goes to the web preview route as a view path. A remote URL goes to the
        // channel preview route as a file URL, and both routes carry the file name.
        if (isLocal) {
            ARouter.getInstance().build("/web/file_preview")
                .withString("extra_file_view_path", url)
                .withString("extra_file_name", fileName)
                .navigation()
        } else {
            ARouter.getInstance().build("/channel/file_preview_activity")
                .withString("extra_file_url", url)
                .withString("extra_file_name", fileName)
                .navigation()
        }
    }

    /**
     * Shows the place on the location detail map.
     */
    fun onLocationClick(entity: ChatMessageEntity) {
        // A missing or unparsable body means no map is opened.
        val extras = bodyOf(entity)?.extras ?: return
        // Latitude, longitude, place name and address are handed to the detail page as they are
        // stored in the extras.
        ChatLocationDetailActivity.start(activity, extras.latitude, extras.longitude, extras.poi, extras.address)
    }

    /**
     * Plays the voice of the message; tapping the one that plays stops it.
     */
    fun playVoice(
        entity: ChatMessageEntity, position: Int, sender: String,
        binding: ChatItemMessageSendReviceVoiceBinding, eventType: String
    ) {
        // Identity is captured before stopVoice clears playingVoice, since that is what makes a
        // second tap a stop.
        val same = playingVoice === entity
        // Stopping first means at most one player exists, whichever bubble is tapped.
        stopVoice()
        // Tapping the bubble that was playing only stops it.
        if (same) return
        val url = urlOf(entity)
        // A message without a media URL stays silent after the previous player has stopped.
        if (url.isEmpty()) return
        try {
            val player = MediaPlayer()
            player.setDataSource(url)
            // Playback starts from the prepared callback after prepareAsync, and on completion the
            // player is released through stopVoice.
            player.setOnCompletionListener { stopVoice() }
            player.setOnPreparedListener { it.start() }
            player.prepareAsync()
            voicePlayer = player
            playingVoice = entity
            // The unread dot is hidden once playback has been set up.
            binding.ivUnread.visibility = View.GONE
        } catch (e: Exception) {
            // Errors such as an invalid data source are logged, and the fields are reset through
            // stopVoice.
            LogUtils.e(e)
            stopVoice()
        }
    }

    fun stopVoice() {
        voicePlayer?.let {
            try {
                // stop throws IllegalStateException in some player states, such as while still
                // preparing. Catching it lets release always run.
                it.stop()
            } catch (e: IllegalStateException) {
                LogUtils.e(e)
            }
            it.release()
        }
        // The fields are cleared even when no player existed, so calling stopVoice twice is
        // harmless.
        voicePlayer = null
        playingVoice = null
    }

    /**
     * A sent message's read state: how many have not read it, or all read. Tapping it lists who
     * has and has not read it.
     */
    fun bindReceipt(
        activity: FragmentActivity, entity: ChatMessageEntity?, textView: TextView,
        viewModel: ChatViewModel?, groupType: String
    ) {
        val message = entity?.message
        // The unread count comes from the live message, then the stored record, then 0.
        val unread = message?.unReadCount ?: entity?.oldMsg?.unReadCount ?: 0
        textView.visibility = View.VISIBLE
        // For example, 3 unread formats chat_text_unread_num with 3, while 0 or a negative count
        // shows the all-read text.
        textView.text = if (unread > 0) activity.getString(R.string.chat_text_unread_num, unread)
            else activity.getString(R.string.chat_text_all_read)
        // A live message uses its targetId as the record id. Stored records use oldMsg.target_id
        // and msgid through ResendMessageTask.
        if (message != null) {
            textView.setOnClickListener(
                SendMessageTask(message.targetId.orEmpty(), this, viewModel, message, groupType, activity)
            )
        } else {
            val groupId = Ref.ObjectRef<String>()
            groupId.element = entity?.oldMsg?.target_id.orEmpty()
            textView.setOnClickListener(
                ResendMessageTask(groupId, activity, viewModel, entity?.oldMsg?.msgid.orEmpty(), groupType)
            )
        }
    }

    fun bindImageMessage(
        entity: ChatMessageEntity, binding: ChatItemMessageImageBinding, position: Int,
        viewType: Int, model: ChatViewModel?, eventType: String
    ) {
        // Even view types use the right-hand views and odd ones the left-hand views. For example,
        // viewType 2 selects ivRightContent.
        val imageView = if (viewType % 2 == 0) binding.ivRightContent else binding.ivLeftContent
        val url = urlOf(entity)
        val extras = bodyOf(entity)?.extras
        // A size is passed only when both extras dimensions are positive. Otherwise null makes
        // resizeFileImage try the URL as a local file path.
        val size = if ((extras?.width ?: 0.0) > 0 && (extras?.height ?: 0.0) > 0)
            intArrayOf(extras!!.width!!.toInt(), extras.height!!.toInt()) else null
        // The view is sized before loading, so the placeholder shows at the final bounds.
        resizeFileImage(size, url, imageView)
        imageView.loadUrlWithPlaceholder(activity, url, R.drawable.chat_icon_message_image_def)
    }

    /**
     * Sizes the image view to the picture's aspect, at most 120dp on its long side. The size is
     * given, or read from the local file; without either the view keeps its size.
     */
    fun resizeFileImage(size: IntArray?, path: String, imageView: RoundImageView): RoundImageView? {
        // Missing array entries count as 0, which sends the method to the file check.
        var width = size?.getOrNull(0) ?: 0
        var height = size?.getOrNull(1) ?: 0
        // The file is read only when the given size is unusable. inJustDecodeBounds reads the
        // header dimensions without decoding pixels.
        if ((width <= 0 || height <= 0) && File(path).exists()) {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, options)
            // If decoding fails, outWidth and outHeight are not positive, and the view keeps its
            // size.
            width = options.outWidth
            height = options.outHeight
        }
        if (width > 0 && height > 0) {
            val max = ConvertUtils.dp2px(120f)
            val params = imageView.layoutParams
            // A view without layout params is left unchanged.
            if (params != null) {
                // The long side gets max and the other side is scaled with integer division. With
                // max 360px, a 400x200 image becomes 360x180 and a 200x400 image becomes 180x360.
                if (width >= height) {
                    params.width = max
                    params.height = max * height / width
                } else {
                    params.height = max
                    params.width = max * width / height
                }
                imageView.layoutParams = params
            }
        }
        // Returns the view it was given, so callers can chain a load onto it.
        return imageView
    }

    fun bindFileMessage(
        entity: ChatMessageEntity?, tvContent: TextView, tvSize: TextView, ivDocument: ImageView,
        binding: ChatItemMessageSendReviceFileBinding, viewType: Int, downloaded: Boolean,
        model: ChatViewModel?, eventType: String
    ) {
        val extras = bodyOf(entity)?.extras
        tvContent.text = extras?.fileName.orEmpty()
        // The byte count from extras is formatted as a readable size. A missing size is formatted
        // as 0.
        tvSize.text = ConvertUtils.byte2FitMemorySize((extras?.fileSize ?: 0).toLong())
        // Every file bubble shows the same generic document icon.
        ivDocument.setImageResource(R.drawable.chat_icon_file)
    }

    fun bindLocationMessage(
        viewModel: ChatViewModel?, entity: ChatMessageEntity,
        binding: ChatItemMessageSendReviceLocationBinding, position: Int, viewType: Int
    ) {
        val extras = bodyOf(entity)?.extras
        // As in bindImageMessage, an even viewType selects the right-hand views.
        val send = viewType % 2 == 0
        (if (send) binding.tvTitle else binding.tvLeftTitle).text = extras?.poi.orEmpty()
        (if (send) binding.tvContent else binding.tvLeftContent).text = extras?.address.orEmpty()
        // The map image is requested only when the body parsed. The coordinate string is longitude
        // first, then latitude, comma-separated.
        if (extras != null) {
            viewModel?.loadLocationImage(
                "${extras.longitude},${extras.latitude}", if (send) binding.ivMap else binding.ivLeftMap
            )
        }
    }

    fun bindVoiceMessage(
        viewType: Int, entity: ChatMessageEntity,
        binding: ChatItemMessageSendReviceVoiceBinding, position: Int, eventType: String
    ) {
        val duration = bodyOf(entity)?.extras?.duration ?: 0
        // The duration is shown with a trailing double-quote mark, so 5 shows as 5". A missing
        // body shows 0".
        val text = "$duration\""
        if (viewType % 2 == 0) binding.tvRightTextContent.text = text
        else binding.tvLeftTextContent.text = text
    }

    fun bindQuoteMessage(bean: ChatMessageEntity, binding: ChatItemMessageQuoteBinding, viewType: Int) {
        // The card is parsed from the segment. A parse failure or null result leaves every view
        // untouched.
        val quote = try {
            Gson().fromJson<ChatQuoteCustomMsgEntity>(segmentOf(bean), QuoteCardTypeToken().type)
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        } ?: return
        binding.tvShipName.text = quote.shipName.orEmpty()
        binding.tvImoValue.text = quote.imo.orEmpty()
        binding.tvPortValue.text = quote.portName.orEmpty()
        binding.tvPreviousPortValue.text = quote.previousPortName.orEmpty()
        binding.tvNumberValue.text = quote.segmentCode.orEmpty()
        // arrivalEstimated true labels the time ETA, and false labels it ATA. arrivalTime fills
        // the value either way.
        binding.tvAta.text = if (quote.arrivalEstimated) "ETA:" else "ATA:"
        binding.tvAtaValue.text = quote.arrivalTime.orEmpty()
    }

    fun bindCommentQuote(bean: ChatMessageEntity, binding: ChatItemMessageCommentQuoteBinding) {
        // The comment card is read from the segment as raw JSON, and invalid JSON leaves the views
        // unchanged.
        val json = try {
            JSONObject(segmentOf(bean))
        } catch (e: Exception) {
            LogUtils.e(e)
            return
        }
        // optString returns "" for a missing key, so absent fields show as empty text.
        binding.tvShipName.text = json.optString("shipName")
        binding.tvServiceItemContent.text = json.optString("orderTypeName")
        binding.tvTimeContent.text = json.optString("createTime")
        binding.tvRemarkContent.text = json.optString("remark")
    }

    fun openQuoteDetailFrom(activity: FragmentActivity, segment: String) {
        // A parse failure or null result means no navigation. The quote id is passed to the quote
        // page.
        val quote = try {
            Gson().fromJson<ChatQuoteCustomMsgEntity>(segment, CustomQuoteTypeToken().type)
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        } ?: return
        ARouter.getInstance().build("/order/my_quote")
            .withString("order_extra_quote_id", quote.quoteId)
            .navigation(activity)
    }

    fun openOrderDetailFrom(activity: FragmentActivity, segment: String) {
        // Parses the segment as a quote entity and opens the service list for its orderId. A
        // failed parse opens nothing.
        val quote = try {
            Gson().fromJson<ChatQuoteCustomMsgEntity>(segment, QuoteCustomTypeToken().type)
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        } ?: return
        ARouter.getInstance().build("/task/service_list")
            .withString("orderId", quote.orderId)
            .navigation(activity)
    }

    fun openServiceListFrom(msgBody: String) {
        val orderId = try {
            // A missing orderId key gives "", and the service list is still opened with it. Only
            // invalid JSON stops navigation.
            JSONObject(msgBody).optString("orderId")
        } catch (e: Exception) {
            LogUtils.e(e)
            return
        }
        ARouter.getInstance().build("/task/service_list")
            .withString("orderId", orderId)
            .navigation(activity)
    }

    /**
     * No-op function objects that can be passed where a () -> Unit callback is needed.
     */
    object EmptyAction : () -> Unit { override fun invoke() {} }
    object EmptyCallback : () -> Unit { override fun invoke() {} }

    /**
     * Hands a downloaded file to the view model for processing and shows the
     * result in the image view; falls back to the default image on failure.
     */
    class ApkDownloadListener(
        private val viewModel: ChatViewModel,
        private val renderer: ChatMessageRenderer,
        private val fileId: Long,
        private val imageView: RoundImageView
    ) : DownloadCallback {
        override fun start() {}

        override fun onProgress(downloadedSize: Int, totalSize: Int) {}

        /**
         * A null file is ignored. The downloaded path goes back through viewModel.downloadFile,
         * and ImageDownloadListener receives the processed file.
         */
        override fun onComplete(file: File?) {
            file?.let {
                viewModel.downloadFile(renderer.activity, it.absolutePath,
                    ImageDownloadListener(fileId, viewModel, renderer, imageView))
            }
        }

        override fun onError(e: Exception?) {
            // A failed download shows the default image in place of the picture.
            imageView.setImageResource(R.drawable.chat_bg_def_image)
        }
        override fun cancel() {}

        class ImageDownloadListener(
            private val fileId: Long,
            private val viewModel: ChatViewModel,
            private val renderer: ChatMessageRenderer,
            private val imageView: RoundImageView
        ) : FileCallback {
            override fun onFileReady(file: File) {
                // The file is recorded as a ChatFile only for a positive fileId. The view is
                // updated whatever the id.
                if (fileId > 0) {
                    viewModel.sendFile(ChatFile(fileId, file.absolutePath))
                }
                // A null size makes resizeFileImage read the local file's dimensions before the
                // image loads.
                val imgView = renderer.resizeFileImage(null, file.absolutePath?:"", imageView)
                imgView?.let { it.loadUrl(renderer.activity, file.absolutePath) }
            }
        }
    }

    /**
     * Opens the target of the message event once the account audit check passes.
     */
    class AuditResultHandler(
        private val activity: FragmentActivity,
        private val eventType: Ref.ObjectRef<String>,
        private val renderer: ChatMessageRenderer,
        private val segment: Ref.ObjectRef<String>,
        private val msgBody: Ref.ObjectRef<String>
    ) : (AccountAuditVo?) -> Unit {
        override fun invoke(auditVo: AccountAuditVo?) {
            // Navigation happens only for a non-null audit that handleAuditStatus accepts. The
            // holders are read now, at result time.
            if (auditVo != null && AuditDialogHelper.handleAuditStatus(auditVo,
                    activity.supportFragmentManager, "")) {
                // Event type "4" opens the quote page from the segment, "8" the order service list
                // from the segment, and "9" the service list from msgBody. Other values do
                // nothing.
                when (eventType.element) {
                    "4" -> renderer.openQuoteDetailFrom(activity, segment.element)
                    "8" -> renderer.openOrderDetailFrom(activity, segment.element)
                    "9" -> renderer.openServiceListFrom(msgBody.element)
                }
            }
        }
    }

    class ShowReceiptDialogAction(
        private val groupType: String,
        private val activity: FragmentActivity
    ) : (ChatMessageRecipientEntity) -> Unit {
        override fun invoke(receipt: ChatMessageRecipientEntity) {
            val dialog = ChatReceiptMessageDialog()
            val bundle = Bundle()
            // The recipients go to the dialog as a parcelable under "receipt", along with
            // groupType, and the dialog is shown with tag "receipt".
            bundle.putParcelable("receipt", receipt)
            bundle.putString("groupType", groupType)
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, "receipt")
        }
    }

    class ShowReceiptDialog(
        private val groupType: String,
        private val activity: FragmentActivity
    ) : (ChatMessageRecipientEntity) -> Unit {
        /**
         * Builds the same receipt dialog arguments from the recipients and groupType and shows it
         * with tag "receipt".
         */
        override fun invoke(receipt: ChatMessageRecipientEntity) {
            val dialog = ChatReceiptMessageDialog()
            val bundle = Bundle()
            bundle.putParcelable("receipt", receipt)
            bundle.putString("groupType", groupType)
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, "receipt")
        }
    }

    class ResendMessageTask(
        private val recordId: Ref.ObjectRef<String>,
        private val activity: FragmentActivity,
        private val viewModel: ChatViewModel?,
        private val msgId: String,
        private val groupType: String
    ) : ThrottledClickListener() {
        override fun onThrottledClick() {
            // An empty record id does nothing. Otherwise the id must be numeric, because toLong
            // throws for other text.
            if (!TextUtils.isEmpty(recordId.element)) {
                // The keyboard is hidden before the recipients load and the dialog opens.
                KeyboardUtils.hideSoftInput(activity)
                viewModel?.loadMessageRecipients(
                    recordId.element.toLong(),
                    msgId,
                    ShowReceiptDialogAction(groupType, activity)
                )
            }
        }
    }

    class SendMessageTask(
        private val recordId: String,
        private val renderer: ChatMessageRenderer,
        private val viewModel: ChatViewModel?,
        private val message: Message,
        private val groupType: String,
        private val activity: FragmentActivity
    ) : ThrottledClickListener() {
        override fun onThrottledClick() {
            // Same flow as ResendMessageTask, with the record id and message taken from a live
            // Message.
            if (!TextUtils.isEmpty(recordId)) {
                KeyboardUtils.hideSoftInput(renderer.activity)
                viewModel?.loadMessageRecipients(
                    recordId.toLong(),
                    message.msgId ?: "",
                    ShowReceiptDialog(groupType, activity)
                )
            }
        }
    }

    /**
     * Sizes the blur overlay and the invalid-file label to the sent file bubble once it is laid out.
     */
    class SendFileLayoutListener(
        private val binding: ChatItemMessageSendReviceFileBinding
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Runs after layout, when measured sizes are known. It sizes the blur overlay and the
         * invalid label to the sent bubble, then shows the label.
         */
        override fun onGlobalLayout() {
            val layoutParamsLeft = binding.fileRightBlurView.layoutParams
            layoutParamsLeft.width = binding.llSendFile.measuredWidth
            layoutParamsLeft.height = binding.llSendFile.measuredHeight
            binding.fileRightBlurView.layoutParams = layoutParamsLeft

            val layoutParamsRight = binding.tvRightFileInvalid.layoutParams
            layoutParamsRight.width = binding.llSendFile.measuredWidth
            layoutParamsRight.height = binding.llSendFile.measuredHeight
            binding.tvRightFileInvalid.layoutParams = layoutParamsRight
            binding.tvRightFileInvalid.visibility = View.VISIBLE

            // Removing itself means the resize runs once for each registration.
            binding.llSendFile.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Sizes the blur overlay and the invalid-file label to the received file bubble once it is laid out.
     */
    class ReceiveFileLayoutListener(
        private val binding: ChatItemMessageSendReviceFileBinding
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * The blur overlay takes the received bubble's laid-out width and height, while the
         * invalid label takes its measured size and is then shown.
         */
        override fun onGlobalLayout() {
            val layoutParamsLeft = binding.fileLeftBlurView.layoutParams
            layoutParamsLeft.width = binding.llReceiveFile.width
            layoutParamsLeft.height = binding.llReceiveFile.height
            binding.fileLeftBlurView.layoutParams = layoutParamsLeft

            val layoutParamsRight = binding.tvLeftFileInvalid.layoutParams
            layoutParamsRight.width = binding.llReceiveFile.measuredWidth
            layoutParamsRight.height = binding.llReceiveFile.measuredHeight
            binding.tvLeftFileInvalid.layoutParams = layoutParamsRight
            binding.tvLeftFileInvalid.visibility = View.VISIBLE
            binding.llSendFile.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

/**
 * Each subclass captures its generic type for Gson. ChatMessageBodyTypeToken serves bodyOf,
 * QuoteCardTypeToken bindQuoteMessage, CustomQuoteTypeToken openQuoteDetailFrom, and
 * QuoteCustomTypeToken openOrderDetailFrom.
 */
class TextBodyTypeToken : TypeToken<ChatMessageBodyEntity>()
    class VoiceBodyTypeToken : TypeToken<ChatMessageBodyEntity>()
    class MsgBodyTypeToken : TypeToken<ChatMsgBodyEntity>()
    class ForwardBodyTypeToken : TypeToken<ChatMessageBodyEntity>()
    class LocationBodyTypeToken : TypeToken<ChatMessageBodyEntity>()
    class CustomQuoteTypeToken : TypeToken<ChatQuoteCustomMsgEntity>()
    class MsgBodyRecallTypeToken : TypeToken<ChatMsgBodyEntity>()
    class QuoteBodyTypeToken : TypeToken<ChatMessageBodyEntity>()
    class ReceiptBodyTypeToken : TypeToken<ChatMessageBodyEntity>()
    class ImageBodyTypeToken : TypeToken<ChatMessageBodyEntity>()
    class RecallBodyTypeToken : TypeToken<ChatMessageBodyEntity>()
    class QuoteCustomTypeToken : TypeToken<ChatQuoteCustomMsgEntity>()
    class FileBodyTypeToken : TypeToken<ChatMessageBodyEntity>()
    class LinkBodyTypeToken : TypeToken<ChatMessageBodyEntity>()
    class EmojiBodyTypeToken : TypeToken<ChatMessageBodyEntity>()
    class RevokeBodyTypeToken : TypeToken<ChatMessageBodyEntity>()
    class CardBodyTypeToken : TypeToken<ChatMessageBodyEntity>()
    class ReplyBodyTypeToken : TypeToken<ChatMessageBodyEntity>()
    class ChatMessageBodyTypeToken : TypeToken<ChatMessageBodyEntity>()

    class QuoteCardTypeToken : TypeToken<ChatQuoteCustomMsgEntity>()
}
