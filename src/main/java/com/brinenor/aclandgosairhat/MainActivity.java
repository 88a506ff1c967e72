/*
 * Home screen that installs the layout's toolbar as the action bar and wires three buttons. Each
 * button starts PdfMapActivity with its own REQUEST_TYPE string.
 */
package com.brinenor.aclandgosairhat;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Home menu: khas, orpito and dagsuchi, each opening PdfMapActivity with its request type.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The toolbar can only be found after setContentView has inflated the layout.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        findViewById(R.id.btnKhas).setOnClickListener(v -> openPdfMap("REQUEST_TYPE_KHAS"));
        findViewById(R.id.btnOrpito).setOnClickListener(v -> openPdfMap("REQUEST_TYPE_ORPITO"));
        // Dagsuchi sends a type that already ends in _PDF. The other two send the plain type.
        findViewById(R.id.btnDagsuchi).setOnClickListener(v -> openPdfMap("REQUEST_TYPE_DAGSUCHI_PDF"));
    }

    private void openPdfMap(String request_type) {
        // The intent is built from the application context, but startActivity is called on the
        // activity, so no new-task flag is needed.
        Intent intent = new Intent(getApplicationContext(), PdfMapActivity.class);
        intent.putExtra("REQUEST_TYPE", request_type);
        startActivity(intent);
    }
}
