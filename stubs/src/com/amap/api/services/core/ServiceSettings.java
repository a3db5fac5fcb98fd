// Stand-in for the AMap search SDK's ServiceSettings: the privacy consent calls; the stand-in searches
// (answered by the stub server at app.gateway.url) need no consent, so they do nothing.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    public static void updatePrivacyShow(Context context, boolean contains, boolean show) {}

    public static void updatePrivacyAgree(Context context, boolean agree) {}
}
