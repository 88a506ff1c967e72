/*
 * Lists the unions of the upazila given by UPAZILA_ID, with a toolbar title suffix based on
 * REQUEST_TYPE. A tap on a union opens MoujaMapMouja with that union's id and the same request
 * type. A missing upazila id or an empty result is replaced by one placeholder row, and tapping it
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
import com.brinenor.aclandgosairhat.Adapter.CustomAdapterMoujaUnion;
import com.brinenor.aclandgosairhat.db.DAO.UnionDao;
import com.brinenor.aclandgosairhat.model.UnionModel;

import java.util.ArrayList;

public class MoujaMapUnion extends AppCompatActivity {

    ArrayList<UnionModel> dataModels;
    ListView listView;
    /**
     * Being static, one adapter is held by the class and replaced on every onCreate.
     */
    private static CustomAdapterMoujaUnion adapter;

    /**
     * Not interpreted here beyond the title suffix; it is forwarded so that MoujaMapMouja can
     * decide between the PDF and plot screens.
     */
    String request_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mouja_map_union);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setSubtitle(getString(R.string.subtitle_activity_mouja_map_union));

        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, which leads to the placeholder below.
        int upazila_id = intent.getIntExtra("UPAZILA_ID", 0);
        request_type = intent.getStringExtra("REQUEST_TYPE");

        if(request_type.equals("REQUEST_TYPE_KHAS") || request_type.equals("REQUEST_TYPE_KHAS_PDF")){
            getSupportActionBar().setTitle(getSupportActionBar().getTitle() + " (" + getString(R.string.title_khas) + ")");
        } else if(request_type.equals("REQUEST_TYPE_ORPITO") || request_type.equals("REQUEST_TYPE_ORPITO_PDF")){
            getSupportActionBar().setTitle(getSupportActionBar().getTitle() + " (" + getString(R.string.title_orpito) + ")");
        } else if(request_type.equals("REQUEST_TYPE_DAGSUCHI_PDF")){
            getSupportActionBar().setTitle(getSupportActionBar().getTitle() + " (" + getString(R.string.title_dagsuchi) + ")");
        }

        listView=findViewById(R.id.listunion);
        UnionDao unionDao = new UnionDao(getApplicationContext());

        dataModels = unionDao.getAllByUpazila(upazila_id);

        // a single placeholder entry is shown when nothing is found
        if(upazila_id <= 0 || dataModels.size() <= 0){
            dataModels = new ArrayList<UnionModel>();
            UnionModel unionModel = new UnionModel();
            // An id of -1 marks the placeholder so the click listener can tell it apart from a
            // real union.
            unionModel.setId(-1);
            unionModel.setName_bn(getString(R.string.defautl_activity_mouja_map_union));

            dataModels.add(unionModel);
        }

        adapter= new CustomAdapterMoujaUnion(dataModels,getApplicationContext());

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UnionModel dataModel= dataModels.get(position);

                if(dataModel.getId() != -1){
                    // The union id travels as UNION_ID, the key MoujaMapMouja reads.
                    Intent i = new Intent(getApplicationContext(), MoujaMapMouja.class);
                    i.putExtra("REQUEST_TYPE", request_type);
                    i.putExtra("UNION_ID", dataModel.getId());
                    startActivity(i);
                } else {
                    // Tapping the placeholder repeats its own text instead of navigating.
                    Snackbar.make(view, getString(R.string.defautl_activity_mouja_map_union), Snackbar.LENGTH_LONG).setAction("No action", null).show();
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
