/*
 * Lists the plots of one mouja for a request type taken from the launching intent (KHAS, ORPITO or
 * anything else), lets the user search them, and opens MapsActivity for a tapped plot. The list
 * rows in dataModels and the adapter built from them are replaced together by the initial load in
 * onCreate and by the search button. setAdapter must run after each replacement, because its click
 * handler looks up rows by position in the current dataModels. Two sentinel ids are used: -1 marks
 * a single message row shown when nothing was found, and 0 marks a "see all" row that opens the
 * map without a plot filter.
 */
package com.brinenor.aclandgosairhat;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.brinenor.aclandgosairhat.Adapter.CustomAdapterMoujaPlot;
import com.brinenor.aclandgosairhat.db.DAO.PlotCoordinateDao;
import com.brinenor.aclandgosairhat.db.DAO.PlotDao;
import com.brinenor.aclandgosairhat.model.PlotModel;

import java.util.ArrayList;

public class MoujaPlot extends AppCompatActivity {

    ListView listView;
    PlotDao plotDao;
    ArrayList<PlotModel> dataModels;
    private static CustomAdapterMoujaPlot adapter;
    EditText edSearch;
    int mouja_id;
    String request_type;
    Button btnSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mouja_plot);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setSubtitle(getString(R.string.subtitle_activity_mouja_plot));

        Intent intent=getIntent();
        request_type =intent.getStringExtra("REQUEST_TYPE");
        // A missing MOUJA_ID extra yields 0, which sends the initial load into the placeholder
        // branch below, whatever the DAO returned.
        mouja_id=intent.getIntExtra("MOUJA_ID",0);

        // The REQUEST_TYPE extra must be present, since equals is called on it directly. Only KHAS
        // and ORPITO add a suffix to the title; any other value leaves the title unchanged.
        if (request_type.equals("REQUEST_TYPE_KHAS")){
            getSupportActionBar().setTitle(getSupportActionBar().getTitle()+ " ("+getString(R.string.title_khas)+")");
        }else if (request_type.equals("REQUEST_TYPE_ORPITO")) {
            getSupportActionBar().setTitle(getSupportActionBar().getTitle() + " ("+getString(R.string.title_orpito)+")");

        }
        plotDao =new PlotDao(getApplicationContext());
        listView=findViewById(R.id.listplot);
        edSearch=findViewById(R.id.edSearch);

        Log.e("MoujaPlot",request_type);

        btnSearch=findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or all-space key reloads the full list for the mouja. Any other key runs
                // a search, and the search calls receive only the key, not mouja_id.
                String search_key = edSearch.getText().toString();
                if (search_key.trim().equals("")) {
                    if (request_type.equals("REQUEST_TYPE_KHAS")) {
                        dataModels = plotDao.getAllByMoujaIdKhas(mouja_id);
                    } else if (request_type.equals("REQUEST_TYPE_ORPITO")) {
                        dataModels = plotDao.getAllByMoujaIdOrpito(mouja_id);
                    } else {
                        dataModels = plotDao.getAllByMoujaId(mouja_id);
                    }
                } else {
                    if (request_type.equals("REQUEST_TYPE_KHAS")) {
                        dataModels = plotDao.getSearchKhas(search_key);
                    } else if (request_type.equals("REQUEST_TYPE_ORPITO")) {
                        dataModels = plotDao.getSearchOrpito(search_key);
                    } else {
                        dataModels = plotDao.getSearch(search_key);
                    }
                }

                    // An empty result becomes one row with id -1 whose plot_no is the message
                    // text. Tapping it only shows that text. The search path never adds the "see
                    // all" row.
                    if (dataModels.size() <= 0) {
                        dataModels = new ArrayList<>();
                        PlotModel plotModel = new PlotModel();
                        plotModel.setId(-1);
                        plotModel.setPlot_no(getString(R.string.defautl_activity_mouja_map_plot));
                        dataModels.add(plotModel);
                    }

                adapter = new CustomAdapterMoujaPlot(dataModels, getApplicationContext());
                setAdapter();
            }
        });

        if (request_type.equals("REQUEST_TYPE_KHAS")) {
            dataModels = plotDao.getAllByMoujaIdKhas(mouja_id);
        }else if(request_type.equals("REQUEST_TYPE_ORPITO")) {
            dataModels = plotDao.getAllByMoujaIdOrpito(mouja_id);
        }else{
            dataModels = plotDao.getAllByMoujaId(mouja_id);
        }

        // Worked example: mouja_id 5, KHAS, and the DAO returns 3 plots. The list then has 4 rows,
        // with the "see all" row (id 0) at position 0. With mouja_id 0 or no plots, the list is
        // replaced by the single -1 message row. For any other request type the rows are shown as
        // returned, with no "see all" row.
        if (mouja_id > 0 && dataModels.size()> 0 ) {
            if (request_type.equals("REQUEST_TYPE_KHAS") || request_type.equals("REQUEST_TYPE_ORPITO")) {

                PlotModel plotModel = new PlotModel();
                plotModel.setId(0);
                plotModel.setPlot_no(getString(R.string.see_all_plot));
                dataModels.add(0, plotModel);
            }

        }else{
            dataModels =  new ArrayList<>();
            PlotModel plotModel=new PlotModel();
            plotModel.setId(-1);
            plotModel.setPlot_no(getString(R.string.defautl_activity_mouja_map_plot));
            dataModels.add(plotModel);
        }


        adapter = new CustomAdapterMoujaPlot(dataModels, getApplicationContext());
        setAdapter();







    }

    /**
     * Reattaches the click listener each time it runs. Because the listener reads the dataModels
     * field when a click happens, that field must hold the same list the adapter was built from.
     */
    private void setAdapter(){
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                PlotModel model = dataModels.get(position);
                // Rows with id -1 are message rows and never navigate.
                if (model.getId() != -1){
                    // The "see all" row (id 0) goes straight to the map. A real plot goes only if
                    // PlotCoordinateDao returns at least one coordinate row for its id; otherwise
                    // a Snackbar reports that coordinates are missing.
                    if ( model.getId() == 0 || (new PlotCoordinateDao(getApplicationContext()).getAllByPlotId(model.getId())).size() > 0 ) {

                        Intent intent = new Intent(getApplicationContext(), MapsActivity.class);
                        intent.putExtra("PLOT_ID", model.getId());
                        intent.putExtra("MOUJA_ID", mouja_id);
                        // Forwards the request type to MapsActivity, and any value other than KHAS
                        // or ORPITO is sent as REQUEST_TYPE_GENERAL.
                        if (request_type.equals("REQUEST_TYPE_KHAS")) {
                            intent.putExtra("REQUEST_TYPE", "REQUEST_TYPE_KHAS");
                        } else if (request_type.equals("REQUEST_TYPE_ORPITO")) {
                            intent.putExtra("REQUEST_TYPE", "REQUEST_TYPE_ORPITO");
                        } else {
                            intent.putExtra("REQUEST_TYPE", "REQUEST_TYPE_GENERAL");
                        }
                        startActivity(intent);
                    }else {
                        Snackbar.make(view, "Plot Coordinates not found", Snackbar.LENGTH_LONG).setAction("No action", null).show();
                    }

                }else{
                    Snackbar.make(view, model.getPlot_no(), Snackbar.LENGTH_LONG).setAction("No action", null).show();

                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Makes the toolbar's up arrow act the same as the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
