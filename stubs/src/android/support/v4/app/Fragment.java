// Stand-in for the support library's Fragment, which ARouter 1.5.2's bytecode names in an instanceof check
// when it builds a fragment route. The support library is not served and the app's fragments are AndroidX's.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    public void setArguments(Bundle args) {
    }
}
