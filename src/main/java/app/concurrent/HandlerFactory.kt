/*
 * Builds a Handler on a given Looper, using asynchronous message delivery where the platform
 * allows it, and wraps the main-looper one in a MainHandlerCoroutineTask stored at file level. The
 * mainTask value is built once when the file's class is initialized.
 */
package app.concurrent

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import androidx.annotation.VisibleForTesting

@Volatile
private var choreographer: Choreographer? = null

/**
 * runCatching turns any failure during creation, including a reflection error, into a null
 * mainTask instead of an exception during initialization.
 */
private val mainTask: AbstractCoroutineTask? = runCatching {
    MainHandlerCoroutineTask(createMainHandler(Looper.getMainLooper(), true))
}.getOrNull()

@VisibleForTesting
fun createMainHandler(looper: Looper, async: Boolean): Handler {
    // A plain synchronous Handler is returned when async is false or the SDK is older than Jelly
    // Bean.
    return if (!async || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
        Handler(looper)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // From API 28 on, the public static Handler.createAsync is invoked through reflection.
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    } else {
        try {
            // Between Jelly Bean and API 28, the hidden (Looper, Callback, Boolean) constructor is
            // looked up to request async messages.
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
            constructor.newInstance(looper, null, true)
        } catch (_: NoSuchMethodException) {
            // Only a missing constructor falls back to a plain Handler. Other reflection
            // exceptions propagate to the caller.
            Handler(looper)
        }
    }
}
