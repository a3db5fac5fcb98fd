// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, served by no registry).
// Recognition runs in the vendor's cloud, which this machine cannot reach: this is the SDK's init callback.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
