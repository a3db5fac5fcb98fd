// Stand-in for the support library's FastOutSlowInInterpolator, which scwang's refresh header 2.1.0
// bytecode names. The support library is not served and the app is on AndroidX: this is AndroidX's own.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
