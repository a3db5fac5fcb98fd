/*
 * Holds one Handler on the main Looper in a shared instance, so post and postDelayed queue
 * runnables on the UI thread, postDelayed returning the Handler's queuing result.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    public static final MainHandler INSTANCE = new MainHandler();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MainHandler getInstance() {
        return INSTANCE;
    }


    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return mainHandler.postDelayed(runnable, delayMillis);
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

}
