/*
 * Tracks one message's upload for the DownloadTask interface: uploadStatus codes map to the
 * preparing, uploading, complete and error checks, and uploadProgress is reported as the progress.
 * Observers are held through weak references, so registering does not by itself keep them alive.
 * addObserver and removeObserver post their work to the main handler, while hasObserver and
 * getObservers are synchronized and marked for the UI thread. getObservers also drops references
 * whose targets were collected.
 */
package com.obvinor.chat.entity

import androidx.annotation.UiThread
import app.callback.DownloadTask
import app.callback.DownloadTask.Observer
import app.util.MainHandler
import com.draravo.lib_websocket.im.bean.Message
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * 每条消息的上传任务实体类。只用来跟踪上传信息
 */
class ChatUploadMission : DownloadTask {

    /**
     * Transient keeps this list out of Java serialization, and the list is created lazily on the
     * first addObserver.
     */
    @Transient
    var mObservers: ArrayList<WeakReference<Observer>>? = null

    //上传状态 1:准备 2:上传中 3:完成 4:出错
    var uploadStatus = 1

    private var message: Message? = null

    //上传百分比进度
    var uploadProgress = 0

    /**
     * @return 是否处于准备阶段
     */
    fun isPreparing(): Boolean {
        return uploadStatus == 1
    }

    /**
     * @return 是否正在上传中
     */
    fun isDownloading(): Boolean {
        return uploadStatus == 2
    }

    /**
     * @return 是否能开始上传
     */
    fun canStart(): Boolean {
        return uploadStatus == 0
    }

    fun getMissionId(): String? {
        if (message != null) {
            return message!!.localMsgId
        }
        return null
    }

    fun start(message: Message) {

    }

    /**
     * Skips an observer that is already registered by identity, so adding the same one twice
     * leaves a single entry.
     */
    override fun addObserver(observer: Observer) {
        MainHandler.getInstance().post {
            if (!hasObserver(observer)) {
                if (mObservers == null) {
                    mObservers = ArrayList()
                }
                mObservers?.add(WeakReference(observer))
            }
        }
    }

    @UiThread
    @Synchronized
    fun hasObserver(observer: Observer?): Boolean {
        if (mObservers == null || observer == null) return false
        for (ref in mObservers!!) {
            if (ref == null) continue
            val registered = ref.get()
            if (registered === observer) {
                return true
            }
        }
        return false
    }

    @UiThread
    @Synchronized
    fun getObservers(): List<Observer> {
        if (mObservers == null) return emptyList()
        val list: MutableList<Observer> = ArrayList()
        // An explicit iterator allows removing cleared references mid-loop; for example, three
        // entries with one collected return two observers and leave two entries.
        val iterator = mObservers!!.iterator()
        while (iterator.hasNext()) {
            val registered = iterator.next().get()
            if (registered == null) {
                iterator.remove()
                continue
            }
            list.add(registered)
        }
        return list
    }

    override fun getProgress(): Int {
        return uploadProgress
    }

    override fun isComplete(): Boolean {
        return uploadStatus == 3
    }

    override fun isError(): Boolean {
        return uploadStatus == 4
    }

    /**
     * Removes every entry that refers to this observer by identity; cleared entries stay until
     * getObservers prunes them.
     */
    override fun removeObserver(observer: Observer) {
        MainHandler.getInstance().post {
            if (mObservers != null && observer != null) {
                val iterator = mObservers?.iterator()
                while (iterator?.hasNext() == true) {
                    val ref = iterator.next()
                    if (observer === ref.get()) {
                        iterator.remove()
                    }
                }
            }
        }
    }

    override fun getStatus(): Int {
        return 0
    }
}
