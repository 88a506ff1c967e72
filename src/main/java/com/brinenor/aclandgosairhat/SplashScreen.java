/*
 * Acts as the startup gate. A background thread checks for internet access and, when online,
 * fetches the project status. The UI thread then stores that status and decides whether to
 * continue. A status of 1 (freshly fetched, or read from storage when offline) schedules a
 * database check at 2 s, a KML import at 5 s and the start of MainActivity at 7 s. Any other
 * status shows a red message, and the app goes no further.
 */
package com.brinenor.aclandgosairhat;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.brinenor.aclandgosairhat.KMLParser.KMLParser;
import com.brinenor.aclandgosairhat.db.DAO.FileDao;
import com.brinenor.aclandgosairhat.db.DAO.MoujaDao;
import com.brinenor.aclandgosairhat.db.DAO.PlotCoordinateDao;
import com.brinenor.aclandgosairhat.db.DAO.PlotDao;
import com.brinenor.aclandgosairhat.db.DAO.ProjectStatusDao;
import com.brinenor.aclandgosairhat.db.DAO.UnionDao;
import com.brinenor.aclandgosairhat.db.DAO.UpazilaDao;
import com.brinenor.aclandgosairhat.helper.Netcheck;
import com.brinenor.aclandgosairhat.model.FileModel;
import com.brinenor.aclandgosairhat.model.PlotCoordinateModel;
import com.brinenor.aclandgosairhat.model.PlotModel;
import com.brinenor.aclandgosairhat.model.ProjectStatusModel;

import java.util.ArrayList;

public class SplashScreen extends AppCompatActivity {
    private static final boolean AUTO_HIDE = true;
    private static final int AUTO_HIDE_DELAY_MILLIS = 3000;

    private static final int UI_ANIMATION_DELAY = 300;
    FileDao fileDao;
    PlotDao plotDao;
    PlotCoordinateDao plotCoordinateDao;
    MoujaDao moujaDao;
    private final Runnable mHidePart2Runnable = new Runnable() {
        @Override
        public void run() {

        }
    };
    /**
     * Written by the background thread before runOnUiThread posts its block, and read only inside
     * that block.
     */
    int status;
    TextView tvLoadingText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        tvLoadingText=findViewById(R.id.loading_text);
        ProgressBar progressBar = findViewById(R.id.spin_kit);
        DoubleBounce doubleBounce = new DoubleBounce();
        progressBar.setIndeterminateDrawable(doubleBounce);
        progressBar.setIndeterminate(false);
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD)
            {
                // Permits all operations on the main thread.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }

            Thread mythread =new Thread(() -> {
                // The network status check runs on this thread; the rest is posted back to the UI
                // thread.
                boolean online = Netcheck.isInternetAvailable();
                // Status is fetched only when online. The offline branch reads the last stored
                // status from ProjectStatusDao instead.
                if (online) status = Netcheck.CheckProjectStatus();
                runOnUiThread(() -> {
                    try {
                        ProjectStatusDao projectStatusDao=new ProjectStatusDao(getApplicationContext());
                        if (online) {
                            // Saving the fetched status lets a later offline launch reach the same
                            // decision through getStatus below.
                            projectStatusDao.UpdateStatus(status);
                            if (status == 1) {
                                tvLoadingText.setText(getString(R.string.loading_text_database));
                                // All three Handlers are created on the UI thread, so the tasks
                                // run on the main looper in the order 2 s, 5 s, 7 s. If LoadKML
                                // runs past 7 s, StartApplication still waits for it to finish.
                                new Handler().postDelayed(this::CheckDatabase, 2000);
                                new Handler().postDelayed(this::LoadKML, 5000);
                                new Handler().postDelayed(this::StartApplication, 7000);
                            }else{
                                tvLoadingText.setTextColor(ContextCompat.getColor(this, R.color.red));
                                tvLoadingText.setText(getString(R.string.loading_text_project_status));
                            }
                        }else {
                            ProjectStatusModel model=projectStatusDao.getStatus();
                            // A stored status of -1 is treated as no status available, and the
                            // no-internet message is shown.
                            if (model.getStatus()!=-1){
                                if (model.getStatus() == 1) {
                                    new Handler().postDelayed(this::CheckDatabase, 2000);
                                    new Handler().postDelayed(this::LoadKML, 5000);
                                    new Handler().postDelayed(this::StartApplication, 7000);
                                }else{
                                    tvLoadingText.setTextColor(ContextCompat.getColor(this, R.color.red));
                                    tvLoadingText.setText(getString(R.string.loading_text_project_status));
                                }

                            }else{
                                tvLoadingText.setTextColor(ContextCompat.getColor(this, R.color.red));
                                tvLoadingText.setText(getString(R.string.loading_text_no_internet));
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
            }
            );
            mythread.start();
        }catch (Exception e){
            Log.e("Splash",e.getMessage());
        }

    }
    /**
     * finish removes the splash screen so that back from MainActivity does not return to it.
     */
    private void StartApplication(){
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * The DAO instances are discarded at once; the only effect is whatever their constructors do.
     */
    private void CheckDatabase(){
        tvLoadingText.setText(getString(R.string.loading_text_database));
        new FileDao(getApplicationContext());
        new UpazilaDao(getApplicationContext());
        new UnionDao(getApplicationContext());
        new MoujaDao(getApplicationContext());
        new PlotDao(getApplicationContext());
        new PlotCoordinateDao(getApplicationContext());


    }

    /**
     * For each file returned by getAllKML, parses the file into plots and inserts each one under
     * the file's mouja id. It then inserts one coordinate row per coordinate tuple and marks the
     * file as loaded. Everything runs on the UI thread, because this is posted through a
     * main-looper Handler.
     */
    private void LoadKML(){
        tvLoadingText.setText(getString(R.string.loading_text_kml));
        FileDao file_dao= new FileDao(getApplicationContext());
        MoujaDao mouja_dao=new MoujaDao(getApplicationContext());
        PlotDao plot_dao=new PlotDao(getApplicationContext());
        PlotCoordinateDao plot_coordinate_dao = new PlotCoordinateDao(getApplicationContext());
        ArrayList<FileModel> kmlFiles=file_dao.getAllKML();
        for (int k=0;k<kmlFiles.size();k++){
            FileModel fileModel=kmlFiles.get(k);
            mouja_dao.get(fileModel.getMouja_id());
            String path=fileModel.getPath();
            ArrayList<PlotModel>all_plots= KMLParser.ParseKML(path,getApplicationContext());

            for (int i=0;i<all_plots.size();i++){
                PlotModel model = all_plots.get(i);
                model.setMouja_id(fileModel.getMouja_id());
                // The id returned by Insert becomes the plot_id of every coordinate row of this
                // plot.
                int plot_id=plot_dao.Insert(model);
                if (model.getCoordinates()!=null){
                    String coordinates=model.getCoordinates();

                    // Tuples are separated by spaces, and each tuple is longitude first. For
                    // "90.1,23.5,0 90.2,23.6,0" this gives two tuples; the first stores longitude
                    // 90.1 and latitude 23.5, and the third value is ignored.
                    String[] coordinate_arr = coordinates.split(" ");
                    for (int j=0;j<coordinate_arr.length;j++){
                        if (coordinate_arr[j]!="") {

                            String[] lat_long = coordinate_arr[j].split(",");

                            // Tuples with fewer than two comma-separated parts are skipped.
                            if (lat_long.length > 1) {

                                PlotCoordinateModel coordinateModel = new PlotCoordinateModel();
                                coordinateModel.setLongitude(Double.parseDouble(lat_long[0]));
                                coordinateModel.setLatitude(Double.parseDouble(lat_long[1]));
                                coordinateModel.setPlot_id(plot_id);
                                plot_coordinate_dao.Insert(coordinateModel);

                            }
                        }

                    }
                }
            }
            // The file is marked loaded only after all its plots and coordinates are inserted. An
            // exception earlier in the loop leaves the file unmarked.
            file_dao.UpdateIsLoaded(fileModel.getId());

        }

    }



}
