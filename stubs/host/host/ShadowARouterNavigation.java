// Host stand-in (Robolectric shadow): ARouter 1.5.2 hands a fragment route the postcard's extras only when the
// fragment is a framework or support-library one; an app build's jetifier rewrites that check to AndroidX. Maven
// has no jetifier, so this shadow does that one step after ARouter's own navigation. Registered in
// robolectric.properties.
package host;

import static org.robolectric.util.reflector.Reflector.reflector;

import androidx.fragment.app.Fragment;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(className = "com.alibaba.android.arouter.launcher._ARouter", isInAndroidSdk = false)
public class ShadowARouterNavigation {
    @RealObject
    private Object realObject;

    @Implementation
    protected Object _navigation(Postcard postcard, int requestCode, NavigationCallback callback) {
        Object result = reflector(Navigation.class, realObject)._navigation(postcard, requestCode, callback);
        if (result instanceof Fragment) ((Fragment) result).setArguments(postcard.getExtras());
        return result;
    }

    @ForType(className = "com.alibaba.android.arouter.launcher._ARouter")
    interface Navigation {
        @Direct
        Object _navigation(Postcard postcard, int requestCode, NavigationCallback callback);
    }
}
