// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, served by no registry).
// Recognition runs in the vendor's cloud, which this machine cannot reach: the utility only keeps its parameters.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }
}
