// Stand-in for azhon appupdate's OnDownloadListener (the APK-update library is served by no registry).
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Throwable e);
}
