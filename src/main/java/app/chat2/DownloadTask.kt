/*
 * Streams one HTTP response body into a file under parentPath on a new thread. It reports start,
 * progress, completion or error through the DownloadCallback, and every callback runs on that
 * worker thread. The volatile flag shared with pause and cancel ends the copy loop and suppresses
 * both onComplete and onError.
 */
package app.chat2

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads one URL into a file under parentPath on its own thread. pause and cancel stop the
 * transfer; the partial file is left as it is.
 */
class DownloadTask(private val parentPath: String?) {

    /**
     * The caller's thread writes this flag and the worker reads it on every pass, so it must be
     * volatile for the worker to see the change.
     */
    @Volatile
    private var stopped = false

    fun download(url: String, fileName: String, callback: DownloadCallback) {
        Thread {
            try {
                callback.start()
                // A new client is built for each call. use closes the response, and the body with
                // it, however the block ends.
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    // A non-2xx status or a missing body becomes an IOException, so it reaches
                    // onError through the catch below.
                    if (!response.isSuccessful || body == null) throw IOException("HTTP " + response.code)
                    // contentLength is -1 when the server sends no length, and then every
                    // onProgress gets -1 as total.
                    val total = body.contentLength().toInt()
                    val file = File(parentPath, fileName)
                    var downloaded = 0
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            // The flag is checked once per read, so a stop takes effect only after
                            // the chunk being copied is written.
                            while (!stopped) {
                                val count = input.read(buffer)
                                if (count == -1) break
                                output.write(buffer, 0, count)
                                downloaded += count
                                // downloaded is cumulative and grows by at most 8192 bytes per
                                // call.
                                callback.onProgress(downloaded, total)
                            }
                        }
                    }
                    if (!stopped) callback.onComplete(file)
                }
            } catch (e: Exception) {
                // Errors that follow a pause or cancel are swallowed, so a stopped download
                // reports nothing more.
                if (!stopped) callback.onError(e)
            }
        }.start()
    }

    fun pause() {
        stopped = true
    }

    fun cancel() {
        stopped = true
    }
}
