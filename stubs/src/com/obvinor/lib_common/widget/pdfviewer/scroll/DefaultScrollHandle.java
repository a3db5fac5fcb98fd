// Stand-in for the PDF viewer's page scroll handle (lib_common's copy of AndroidPdfViewer is absent; see PDFView).
package com.obvinor.lib_common.widget.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
