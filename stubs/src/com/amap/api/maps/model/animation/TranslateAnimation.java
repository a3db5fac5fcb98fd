// Stand-in for the AMap map SDK's marker TranslateAnimation: the point a marker moves from, its
// duration and interpolator (kept as values; nothing is drawn).
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;
import com.amap.api.maps.model.LatLng;

public final class TranslateAnimation {
    private final LatLng target;
    private long duration;
    private Interpolator interpolator;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
