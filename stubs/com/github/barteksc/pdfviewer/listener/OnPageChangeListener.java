// Stand-in for android-pdf-viewer (its renderer is native Android code that no JVM here loads).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
