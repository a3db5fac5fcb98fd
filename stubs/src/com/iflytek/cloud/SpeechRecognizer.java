// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, served by no registry).
// Recognition runs in the vendor's cloud, which this machine cannot reach: the recognizer keeps its parameters, and a
// recognition ends at once with the SDK's "no network" error (20001).
package com.iflytek.cloud;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    public static final int ERROR_NO_NETWORK = 20001;

    private final Map<String, String> parameters = new HashMap<>();

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            listener.onInit(0);
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startListening(RecognizerListener listener) {
        listener.onError(new SpeechError(ERROR_NO_NETWORK, "speech service not reachable"));
        return ERROR_NO_NETWORK;
    }

    public void stopListening() {
    }

    public void cancel() {
    }
}
