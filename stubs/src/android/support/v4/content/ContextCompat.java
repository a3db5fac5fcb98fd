// Stand-in for the support library's ContextCompat, which scwang's refresh layout 2.1.0 bytecode calls.
// The support library is not served and the app is on AndroidX, so the call hands on to AndroidX's own.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
