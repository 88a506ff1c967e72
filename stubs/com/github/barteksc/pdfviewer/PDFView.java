// Stand-in for android-pdf-viewer (its renderer is native Android code that no JVM here loads):
// renders no page, only a plain light grey sheet where the page goes, but reads the asset with
// PDFBox for its page count, title and outline, and reports load and page changes to the
// listeners as the viewer does.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The page count, metadata and outline stay zero, null or empty until a load reads them.
 */
public class PDFView extends View {
    private int pageCount;
    private PdfDocument.Meta meta;
    private final List<PdfDocument.Bookmark> tableOfContents = new ArrayList<>();

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFD6D6D6);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public int getPageCount() {
        return pageCount;
    }

    public PdfDocument.Meta getDocumentMeta() {
        return meta;
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return tableOfContents;
    }

    private static void readOutline(PDDocument document, PDOutlineNode node, List<PdfDocument.Bookmark> into) throws IOException {
        for (PDOutlineItem item : node.children()) {
            PDPage page = item.findDestinationPage(document);
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark(item.getTitle(), page == null ? -1 : document.getPages().indexOf(page));
            readOutline(document, item, bookmark.getChildren());
            into.add(bookmark);
        }
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /**
         * This method, swipeHorizontal, enableAnnotationRendering and scrollHandle ignore their
         * arguments here, while the library applies them to how pages show.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        /** Opens the document at defaultPage, kept within its pages. */
        public void load() {
            // The asset is read on the calling thread, and both listeners run before load returns,
            // unlike the library, which decodes in a background task and calls back later. A
            // failed read is only logged, and neither listener is called.
            try (InputStream is = getContext().getAssets().open(assetName);
                 PDDocument document = PDDocument.load(is)) {
                pageCount = document.getNumberOfPages();
                meta = new PdfDocument.Meta(document.getDocumentInformation().getTitle());
                tableOfContents.clear();
                PDOutlineNode outline = document.getDocumentCatalog().getDocumentOutline();
                if (outline != null) {
                    readOutline(document, outline, tableOfContents);
                }
            } catch (IOException e) {
                Log.e("PDFView", "Could not load " + assetName, e);
                return;
            }
            int page = Math.max(0, Math.min(defaultPage, pageCount - 1));
            if (onLoadCompleteListener != null) onLoadCompleteListener.loadComplete(pageCount);
            if (onPageChangeListener != null) onPageChangeListener.onPageChanged(page, pageCount);
        }
    }
}
