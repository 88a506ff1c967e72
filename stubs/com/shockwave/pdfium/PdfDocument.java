// Stand-in for pdfium-android (its renderer is native Android code that no JVM here loads): a
// document's outline entries and metadata, as read by the PDFView stand-in.
package com.shockwave.pdfium;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {

    public static class Bookmark {
        private final String title;
        private final long pageIdx;
        private final List<Bookmark> children = new ArrayList<>();

        public Bookmark(String title, long pageIdx) {
            this.title = title;
            this.pageIdx = pageIdx;
        }

        public String getTitle() {
            return title;
        }

        public long getPageIdx() {
            return pageIdx;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public List<Bookmark> getChildren() {
            return children;
        }
    }

    public static class Meta {
        private final String title;

        public Meta(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
