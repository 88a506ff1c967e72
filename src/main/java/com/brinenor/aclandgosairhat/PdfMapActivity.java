/*
 * Acts as a menu screen for one request type: KHAS, ORPITO or DAGSUCHI_PDF. Both buttons open
 * MoujaMapUpazila, each passing a request type derived from the current one. The PDF button maps
 * KHAS to KHAS_PDF, ORPITO to ORPITO_PDF, and anything else to DAGSUCHI_PDF. The map button is
 * hidden for DAGSUCHI_PDF.
 */
package com.brinenor.aclandgosairhat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class PdfMapActivity extends AppCompatActivity {

    Button btnPdfView, btnMoujamap;
    String request_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_map);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The REQUEST_TYPE extra must be present, because equals is called on it without a null
        // check.
        request_type = getIntent().getStringExtra("REQUEST_TYPE");
        btnPdfView = findViewById(R.id.btnpdfview);
        btnMoujamap = findViewById(R.id.btnmoujamap);
        if (request_type.equals("REQUEST_TYPE_KHAS")) {
            getSupportActionBar().setTitle(getString(R.string.home_menu_khas));
        } else if (request_type.equals("REQUEST_TYPE_ORPITO")) {
            getSupportActionBar().setTitle(getString(R.string.home_menu_orpito));
        } else if (request_type.equals("REQUEST_TYPE_DAGSUCHI_PDF")) {
            getSupportActionBar().setTitle(getString(R.string.home_menu_dagsuchi));
            // INVISIBLE hides the map button but keeps its space in the layout.
            btnMoujamap.setVisibility(View.INVISIBLE);
        }



        btnPdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MoujaMapUpazila.class);
                if (request_type.equals("REQUEST_TYPE_KHAS")) {
                    intent.putExtra("REQUEST_TYPE", "REQUEST_TYPE_KHAS_PDF");
                } else if (request_type.equals("REQUEST_TYPE_ORPITO")) {
                    intent.putExtra("REQUEST_TYPE", "REQUEST_TYPE_ORPITO_PDF");
                } else {
                    intent.putExtra("REQUEST_TYPE", "REQUEST_TYPE_DAGSUCHI_PDF");
                }
                startActivity(intent);
            }
        });

        btnMoujamap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MoujaMapUpazila.class);
                if (request_type.equals("REQUEST_TYPE_KHAS")) {
                    intent.putExtra("REQUEST_TYPE", "REQUEST_TYPE_KHAS");
                } else {
                    intent.putExtra("REQUEST_TYPE", "REQUEST_TYPE_ORPITO");
                }
                startActivity(intent);
            }
        });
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
