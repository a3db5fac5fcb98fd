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
import common.loadUrl
import app.chat2.DownloadCallback
import java.io.File
import kotlin.jvm.internal.Ref
import app.util.AuditDialogHelper

class ChatMessageRenderer {
    /**
     * Shared no-op objects, usable wherever a callback is required but no action is wanted.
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
        /**
         * Start, progress and cancel are ignored; only completion and failure affect the view.
         */
        override fun start() {}

        override fun onDownloadProgress(current: Int, total: Int) {}

        override fun onApkDownloaded(file: File?) {
            // A null file does nothing, so the image view keeps whatever it showed before; only a
            // reported failure swaps in the default image.
            file?.let {
                viewModel.downloadFile(renderer.activity, it.absolutePath,
                    ImageDownloadListener(fileId, viewModel, renderer, imageView))
            }
        }

        override fun onDownloadFailed(e: Exception) {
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
                // Only positive ids are recorded with their local path; the image is still shown
                // for a zero or negative id.
                if (fileId > 0) {
                    viewModel.sendFile(ChatFile(fileId, file.absolutePath))
                }
                // When resizing yields no view, loading is skipped and the image view is left
                // unchanged.
                val imgView = renderer.resizeFileImage(null, file.absolutePath?:"", imageView)
                imgView?.let { loadUrl(it, renderer.activity, file.absolutePath) }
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
            // Nothing opens when the audit result is null or the audit helper rejects it.
            if (auditVo != null && AuditDialogHelper.handleAuditStatus(auditVo,
                    activity.supportFragmentManager, "")) {
                // The refs are read when the audit result arrives, not when this handler is built,
                // so values set on them afterwards are used. Event types other than "4", "8" and
                // "9" are ignored.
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
            // The receipt and group type go in as fragment arguments, which Android restores if
            // the dialog is recreated.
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
            // An empty record id does nothing. A non-empty id that is not a whole number makes
            // toLong throw.
            if (!TextUtils.isEmpty(recordId.element)) {
                KeyboardUtils.hideSoftInput(activity)
                // With no view model, the click does nothing.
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
            if (!TextUtils.isEmpty(recordId)) {
                KeyboardUtils.hideSoftInput(renderer.activity)
                // A missing message id is sent as an empty string rather than null.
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
        override fun onGlobalLayout() {
            val layoutParamsLeft = binding.fileRightBlurView.layoutParams
            // Measured sizes are read here because the listener runs after measurement; both the
            // blur overlay and the label copy the bubble's size exactly.
            layoutParamsLeft.width = binding.llSendFile.measuredWidth
            layoutParamsLeft.height = binding.llSendFile.measuredHeight
            binding.fileRightBlurView.layoutParams = layoutParamsLeft

            val layoutParamsRight = binding.tvRightFileInvalid.layoutParams
            layoutParamsRight.width = binding.llSendFile.measuredWidth
            layoutParamsRight.height = binding.llSendFile.measuredHeight
            binding.tvRightFileInvalid.layoutParams = layoutParamsRight
            // The label is shown only once its size matches the bubble, so it never appears at its
            // default size first.
            binding.tvRightFileInvalid.visibility = View.VISIBLE

            // Detaching after the first pass stops the layout-param changes above from firing this
            // listener again on every later layout.
            binding.llSendFile.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Sizes the blur overlay and the invalid-file label to the received file bubble once it is laid out.
     */
    class ReceiveFileLayoutListener(
        private val binding: ChatItemMessageSendReviceFileBinding
    ) : ViewTreeObserver.OnGlobalLayoutListener {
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
 * Each token is a concrete subclass so Gson can read the body type from its generic superclass at
 * runtime. Several tokens share the same entity type.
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
