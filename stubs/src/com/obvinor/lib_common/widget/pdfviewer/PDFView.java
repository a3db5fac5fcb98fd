// Stand-in for lib_common's copy of AndroidPdfViewer's PDFView (absent from the sources; its pages are drawn by
// the device's native PDFium, which this host lacks). load() opens the file, counts its pages and reports the
// first page to the listeners, or the error; it draws nothing.
package com.obvinor.lib_common.widget.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.obvinor.lib_common.widget.pdfviewer.scroll.DefaultScrollHandle;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import listener.WebErrorCallback;
import listener.WebPageListener;
import listener.WebScrollListener;

public class PDFView extends View {
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPageCount() {
        return pageCount;
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private WebPageListener pageChange;
        private WebScrollListener loaded;
        private WebErrorCallback pageError;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onPageChange(WebPageListener listener) {
            pageChange = listener;
            return this;
        }

        /**
         * Ignored here, as are scrollHandle and spacing; AndroidPdfViewer applies them when it
         * renders.
         */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator onLoad(WebScrollListener listener) {
            loaded = listener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle handle) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator onPageError(WebErrorCallback listener) {
            pageError = listener;
            return this;
        }

        /**
         * Reads, counts and calls back synchronously on the calling thread, and renders nothing;
         * AndroidPdfViewer decodes in the background and draws pages through PDFium.
         */
        public void load() {
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF")) throw new IOException("not a PDF: " + file);
                Matcher pages = Pattern.compile("/Type\\s*/Page\\b").matcher(text);
                int count = 0;
                while (pages.find()) count++;
                pageCount = count;
                if (loaded != null) loaded.onPageScrolled(defaultPage, 0);
                if (pageChange != null) pageChange.onPageChanged(defaultPage);
            } catch (IOException e) {
                if (pageError != null) pageError.onPageLoadError(defaultPage, e);
            }
        }
    }
}
