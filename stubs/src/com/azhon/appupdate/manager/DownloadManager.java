// Stand-in for azhon appupdate's DownloadManager (the APK-update library is served by no registry):
// downloads the APK into the app's external cache on a thread and reports to the listener; no notification.
package com.azhon.appupdate.manager;

import android.app.Activity;
import com.azhon.appupdate.listener.OnDownloadListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private final Builder builder;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    /**
     * The download runs on a bare thread, and every listener call is made from that thread; the
     * library instead downloads in its own service and shows progress in a notification.
     */
    public void download() {
        new Thread(() -> {
            OnDownloadListener l = builder.listener;
            if (l != null) l.start();
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(builder.apkUrl).openConnection();
                int max = c.getContentLength();
                File dir = builder.activity.getExternalCacheDir();
                File apk = new File(dir != null ? dir : builder.activity.getCacheDir(), builder.apkName);
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    int n, done = 0;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                        if (l != null) l.downloading(max, done);
                    }
                }
                if (l != null) l.done(apk);
            } catch (Exception e) {
                if (l != null) l.error(e);
            }
        }).start();
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl = "";
        private String apkName = "update.apk";
        private OnDownloadListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String url) {
            apkUrl = url;
            return this;
        }

        public Builder apkName(String name) {
            apkName = name;
            return this;
        }

        /**
         * The icon is dropped, since the stub shows no download notification, whereas the library
         * uses it as that notification's icon.
         */
        public Builder smallIcon(int icon) {
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
