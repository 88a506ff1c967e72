/*
 * Lists every upazila as the first step of the upazila, union and mouja selection chain, with a
 * toolbar title suffix based on REQUEST_TYPE. A tap on an upazila opens MoujaMapUnion with its id
 * and the same request type. An empty table is replaced by one placeholder row, and tapping it
 * only shows a Snackbar.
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
import com.brinenor.aclandgosairhat.Adapter.CustomAdapterMoujaUpazila;
import com.brinenor.aclandgosairhat.db.DAO.UpazilaDao;
import com.brinenor.aclandgosairhat.model.UpazilaModel;

import java.util.ArrayList;

public class MoujaMapUpazila extends AppCompatActivity {

    ArrayList<UpazilaModel> dataModels;
    ListView listView;
    /**
     * Being static, one adapter is held by the class and replaced on every onCreate.
     */
    private static CustomAdapterMoujaUpazila adapter;

    /**
     * Received from the caller and passed on unchanged; here it only selects the title suffix.
     */
    String request_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mouja_map_upazila);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setSubtitle(getString(R.string.subtitle_activity_mouja_map_upazila));

        Intent intent = getIntent();
        request_type = intent.getStringExtra("REQUEST_TYPE");

        if(request_type.equals("REQUEST_TYPE_KHAS") || request_type.equals("REQUEST_TYPE_KHAS_PDF")){
            getSupportActionBar().setTitle(getSupportActionBar().getTitle() + " (" + getString(R.string.title_khas) + ")");
        } else if(request_type.equals("REQUEST_TYPE_ORPITO") || request_type.equals("REQUEST_TYPE_ORPITO_PDF")){
            getSupportActionBar().setTitle(getSupportActionBar().getTitle() + " (" + getString(R.string.title_orpito) + ")");
        } else if(request_type.equals("REQUEST_TYPE_DAGSUCHI_PDF")){
            getSupportActionBar().setTitle(getSupportActionBar().getTitle() + " (" + getString(R.string.title_dagsuchi) + ")");
        }

        listView=findViewById(R.id.listupazila);

        UpazilaDao upazilaDao = new UpazilaDao(getApplicationContext());

        // Unlike the union and mouja screens, there is no parent id, so the whole table is listed.
        dataModels = upazilaDao.getAll();

        // a single placeholder entry is shown when nothing is found
        if(dataModels.size() <= 0){
            dataModels = new ArrayList<UpazilaModel>();
            UpazilaModel upazilaModel = new UpazilaModel();
            // An id of -1 marks the placeholder so the click listener can tell it apart from a
            // real upazila.
            upazilaModel.setId(-1);
            upazilaModel.setName_bn(getString(R.string.defautl_activity_mouja_map_upazila));

            dataModels.add(upazilaModel);
        }

        adapter= new CustomAdapterMoujaUpazila(dataModels,getApplicationContext());

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UpazilaModel dataModel= dataModels.get(position);

                if(dataModel.getId() != -1){
                    // The upazila id travels as UPAZILA_ID, the key MoujaMapUnion reads.
                    Intent i = new Intent(getApplicationContext(), MoujaMapUnion.class);
                    i.putExtra("REQUEST_TYPE", request_type);
                    i.putExtra("UPAZILA_ID", dataModel.getId());
                    startActivity(i);
                } else {
                    // Tapping the placeholder repeats its own text instead of navigating.
                    Snackbar.make(view, getString(R.string.defautl_activity_mouja_map_upazila), Snackbar.LENGTH_LONG).setAction("No action", null).show();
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
