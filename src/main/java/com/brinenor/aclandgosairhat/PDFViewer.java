/*
 * Shows a PDF bundled in the app's assets, with its name given by the FILENAME extra, and adds a
 * box for jumping to a page. If the asset cannot be opened, no_file_found.pdf is shown instead.
 * pdfView must be looked up before the first displayFromAsset call. Loading calls back into
 * loadComplete, which records totalPage, the bound used by the page-jump button. Each page change
 * calls onPageChanged, which rewrites the title as "title n / count".
 */
package com.brinenor.aclandgosairhat;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.material.snackbar.Snackbar;
import com.shockwave.pdfium.PdfDocument;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PDFViewer extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener {

    PDFView pdfView;
    Integer pageNumber = 0;
    String pdfFileName;
    private static final String TAG = "PDFViewer";
    String filename,title;
    int totalPage=0;
    Button btnGotoPage;
    EditText edPageNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        filename = intent.getStringExtra("FILENAME");
        title=intent.getStringExtra("PDF_VIEWER_TITLE");


        edPageNumber=findViewById(R.id.edPageNumber);



        btnGotoPage=findViewById(R.id.btnGotoPage);
        btnGotoPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pagenumber=edPageNumber.getText().toString();
                // Clears focus and hides the keyboard before the input is checked, so the keyboard
                // closes even when the box is empty.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                edPageNumber.clearFocus();
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                if (!pagenumber.isEmpty()){
                    int page_number = Integer.parseInt(pagenumber);
                    // The user enters a 1-based page, and only the upper bound is checked. With
                    // totalPage 10, input 10 loads default page 9 and input 11 shows "not found".
                    // totalPage stays 0 until loadComplete runs, so any positive input is rejected
                    // before the document has loaded.
                    if (totalPage < page_number){
                        Snackbar.make(v, getString(R.string.pdf_page_not_found), Snackbar.LENGTH_LONG).show();

                    }else {
                        // A jump reloads the whole document with a new default page rather than
                        // scrolling the current one.
                        displayFromAsset(filename, page_number-1);
                    }
                }


            }
        });


        if (!isAssetExists(filename)){
            filename = "no_file_found.pdf";
        }
        pdfView = findViewById(R.id.pdfView);
        displayFromAsset(filename, 0);

    }

    /**
     * Checks that an asset exists by opening a stream on it and closing it again. Any IOException
     * from open counts as "does not exist".
     */
    private boolean isAssetExists(String name) {
        AssetManager am=getApplicationContext().getResources().getAssets();
        try {
            InputStream is = am.open(name);
            if(is!=null) {
                try {
                    is.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                return true;
            }else {
                return false;
            }
        } catch (IOException e) {
            // exception thrown, so the asset does not exist
            e.printStackTrace();
        }
        return false;
    }

    private void displayFromAsset(String assetFileName, int defaultpage) {
        pdfFileName = assetFileName;

        // Registering this activity with onPageChange and onLoad is what wires in onPageChanged
        // and loadComplete below.
        pdfView.fromAsset(pdfFileName)
                .defaultPage(defaultpage)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();


    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // The library's page index is zero-based, so one is added for display. Page 0 of a 12-page
        // file shows "title 1 / 12".
        setTitle(String.format("%s %s / %s", title, page + 1, pageCount));
    }

    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();
        // Stores the loaded page count that bounds the page-jump check.
        totalPage=pdfView.getPageCount();
        printBookmarksTree(pdfView.getTableOfContents(), "-");

    }

    /**
     * Logs the table of contents depth-first, one line per bookmark, adding one dash for each
     * level. Top-level entries get "-" and their children get "--".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
