/*
 * Reads the latest Robolectric toast's text, or null if none was shown: a toast with its own view
 * yields the first TextView text found depth-first, else the shadow's recorded text.
 */
package com.obvinor.me;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import org.robolectric.shadows.ShadowToast;

/** The text of the latest toast; utilcode's ToastUtils shows it in a view of its own. */
final class MeToast {
    static String latest() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : text(t.getView());
    }

    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // A child holding no TextView gives null, so the search moves on to the next
                // child.
                String s = text(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        return null;
    }

    private MeToast() {}
}
