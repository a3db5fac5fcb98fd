// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, served by no registry).
// Recognition runs in the vendor's cloud, which this machine cannot reach: the error a recognition reports.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }
}
