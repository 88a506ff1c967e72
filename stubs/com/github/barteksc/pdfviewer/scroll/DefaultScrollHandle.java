// Stand-in for android-pdf-viewer (its renderer is native Android code that no JVM here loads):
// the scroll handle, which has nothing to scroll here.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
