/*
 * Lists the moujas of the union given by UNION_ID, with a toolbar title suffix based on
 * REQUEST_TYPE. A tap on a mouja leads to one of two places. The three PDF request types open
 * PDFViewer with that mouja's khas, orpito or dagsuchi file path and a matching title. Any other
 * type is passed on to MoujaPlot together with the mouja id. When the union id is missing or has
 * no moujas, a single placeholder row is listed instead, and tapping it only shows a Snackbar.
 */
package com.brinenor.aclandgosairhat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.brinenor.aclandgosairhat.Adapter.CustomAdapterMoujaMouja;
import com.brinenor.aclandgosairhat.db.DAO.FileDao;
import com.brinenor.aclandgosairhat.db.DAO.MoujaDao;
import com.brinenor.aclandgosairhat.model.MoujaModel;

import java.util.ArrayList;

public class MoujaMapMouja extends AppCompatActivity {

    ArrayList<MoujaModel> dataModels;
    ListView listView;
    /**
     * Being static, one adapter is held by the class and replaced on every onCreate.
     */
    private static CustomAdapterMoujaMouja adapter;

    /**
     * Arrives from the caller and decides both the title suffix and where a tapped mouja leads.
     */
    String request_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mouja_map_mouja);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setSubtitle(getString(R.string.subtitle_activity_mouja_map_mouja));

        Intent intent = getIntent();
        request_type = intent.getStringExtra("REQUEST_TYPE");

        // The map and PDF variants of khas and orpito share one suffix; dagsuchi has only a PDF
        // variant.
        if(request_type.equals("REQUEST_TYPE_KHAS") || request_type.equals("REQUEST_TYPE_KHAS_PDF")){
            getSupportActionBar().setTitle(getSupportActionBar().getTitle() + " (" + getString(R.string.title_khas) + ")");
        } else if(request_type.equals("REQUEST_TYPE_ORPITO") || request_type.equals("REQUEST_TYPE_ORPITO_PDF")){
            getSupportActionBar().setTitle(getSupportActionBar().getTitle() + " (" + getString(R.string.title_orpito) + ")");
        } else if(request_type.equals("REQUEST_TYPE_DAGSUCHI_PDF")){
            getSupportActionBar().setTitle(getSupportActionBar().getTitle() + " (" + getString(R.string.title_dagsuchi) + ")");
        }

        // Defaults to 0 when the extra is absent, which leads to the placeholder below.
        int union_id = intent.getIntExtra("UNION_ID", 0);

        listView=findViewById(R.id.listmouja);
        MoujaDao moujaDao = new MoujaDao(getApplicationContext());

        dataModels = moujaDao.getAllByUnion(union_id);

        // a single placeholder entry is shown when nothing is found
        if(union_id <= 0 || dataModels.size() <= 0){
            dataModels = new ArrayList<MoujaModel>();
            MoujaModel moujaModel = new MoujaModel();
            // An id of -1 marks the placeholder; the click listener checks for it before
            // navigating.
            moujaModel.setId(-1);
            moujaModel.setName_bn(getString(R.string.defautl_activity_mouja_map_mouja));

            dataModels.add(moujaModel);
        }

        adapter= new CustomAdapterMoujaMouja(dataModels,getApplicationContext());

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MoujaModel dataModel= dataModels.get(position);

                if(dataModel.getId() != -1){
                    // Only the three PDF types go to PDFViewer, and each one selects a different
                    // file for the same mouja id.
                    if(request_type.equals("REQUEST_TYPE_ORPITO_PDF") || request_type.equals("REQUEST_TYPE_KHAS_PDF") || request_type.equals("REQUEST_TYPE_DAGSUCHI_PDF")){
                        Intent i = new Intent(getApplicationContext(), PDFViewer.class);
                        FileDao fileDao = new FileDao(getApplicationContext());

                        if(request_type.equals("REQUEST_TYPE_KHAS_PDF")){
                            // The getter chooses the file record and getPath supplies the FILENAME
                            // extra PDFViewer receives.
                            i.putExtra("FILENAME", fileDao.getKhas(dataModel.getId()).getPath());
                            i.putExtra("PDF_VIEWER_TITLE", getString(R.string.home_menu_khas));
                        } else if(request_type.equals("REQUEST_TYPE_ORPITO_PDF")){
                            i.putExtra("FILENAME", fileDao.getOrpito(dataModel.getId()).getPath());
                            i.putExtra("PDF_VIEWER_TITLE", getString(R.string.home_menu_orpito));
                        } else if(request_type.equals("REQUEST_TYPE_DAGSUCHI_PDF")){
                            i.putExtra("FILENAME", fileDao.getDagsuchi(dataModel.getId()).getPath());
                            i.putExtra("PDF_VIEWER_TITLE", getString(R.string.home_menu_dagsuchi));
                        }

                        startActivity(i);
                    } else {
                        // request_type is passed on unchanged, so MoujaPlot receives the same
                        // filter chosen at the start of the chain.
                        Intent i = new Intent(getApplicationContext(), MoujaPlot.class);
                        i.putExtra("REQUEST_TYPE", request_type);
                        i.putExtra("MOUJA_ID", dataModel.getId());
                        startActivity(i);
                    }
                } else {
                    // Tapping the placeholder repeats its own text instead of navigating.
                    Snackbar.make(view, getString(R.string.defautl_activity_mouja_map_mouja), Snackbar.LENGTH_LONG).setAction("No action", null).show();
                }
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
