/*
 * Robolectric tests of PDFViewer opened from the mouja list. They cover the file chosen for each
 * request type, the "title page / count" window title, jumping to a page, and the fallback to
 * no_file_found.pdf when the asset is absent.
 */
package com.brinenor.aclandgosairhat;

import static com.brinenor.aclandgosairhat.TestSupport.openNext;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDatabase();
    }

    /**
     * Opens union 3's mouja list with the given type and taps its first mouja.
     */
    private static PDFViewer openFromMouja(String requestType) {
        MoujaMapMouja moujas = Robolectric.buildActivity(MoujaMapMouja.class,
                new Intent().putExtra("REQUEST_TYPE", requestType).putExtra("UNION_ID", 3)).setup().get();
        TestSupport.tapRow(moujas.findViewById(R.id.listmouja), 0);
        return openNext(PDFViewer.class);
    }

    /**
     * Types a page number into edPageNumber and presses the go button. Pages count from 1.
     */
    private static void goToPage(PDFViewer viewer, String page) {
        ((EditText) viewer.findViewById(R.id.edPageNumber)).setText(page);
        viewer.findViewById(R.id.btnGotoPage).performClick();
    }

    @Test
    public void aMoujaOpensItsPdfWhosePagesCanBeVisited() {
        PDFViewer viewer = openFromMouja("REQUEST_TYPE_KHAS_PDF");
        assertEquals("khas.pdf", viewer.getIntent().getStringExtra("FILENAME"));
        assertEquals("Khas Land 1 / 3", viewer.getTitle().toString());

        goToPage(viewer, "3");
        assertEquals("Khas Land 3 / 3", viewer.getTitle().toString());

        // Page 4 is beyond the 3-page file. A snackbar shows pdf_page_not_found and the title
        // stays on page 3.
        goToPage(viewer, "4");
        assertEquals(viewer.getString(R.string.pdf_page_not_found), TestSupport.snackbarText(viewer));
        assertEquals("Khas Land 3 / 3", viewer.getTitle().toString());

        PDFViewer dagsuchi = openFromMouja("REQUEST_TYPE_DAGSUCHI_PDF");
        assertEquals("Dagsuchi 1 / 4", dagsuchi.getTitle().toString());
    }

    @Test
    public void aFileMissingFromTheAssetsFallsBackToNoFileFound() {
        PDFViewer viewer = Robolectric.buildActivity(PDFViewer.class, new Intent()
                .putExtra("FILENAME", "missing.pdf").putExtra("PDF_VIEWER_TITLE", "Khas Land")).setup().get();

        // pdfFileName is read directly. The fallback file has 2 pages and keeps the passed title.
        assertEquals("no_file_found.pdf", viewer.pdfFileName);
        assertEquals("Khas Land 1 / 2", viewer.getTitle().toString());
    }
}
