/*
 * Loads the plot named by the PLOT_ID extra and shows its plot number, KH number and land area. It
 * then resizes its own window to 80% of the display width and 60% of the display height.
 */
package com.brinenor.aclandgosairhat;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinenor.aclandgosairhat.db.DAO.PlotDao;
import com.brinenor.aclandgosairhat.model.PlotModel;

public class Popup extends AppCompatActivity {

    int plot_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup);
        Intent intent = getIntent();
        // A missing extra gives plot id 0, which is then passed to PlotDao.get.
        plot_id=intent.getIntExtra("PLOT_ID",0);
        PlotDao plotDao = new PlotDao(getApplicationContext());
        PlotModel model=plotDao.get(plot_id);

        TextView tvPlotNo=findViewById(R.id.tvPlotNo);
        TextView tvKhno=findViewById(R.id.tvKhno);
        TextView tvLandArea=findViewById(R.id.tvLandArea);
        tvPlotNo.setText("Plot No: "+model.getPlot_no());
        tvKhno.setText("KH No: "+model.getKh_no());
        tvLandArea.setText("Land Area: "+model.getLand_area());
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // The casts truncate. On a 1080x1920 display the window becomes 864x1152.
        getWindow().setLayout((int)(width*.8),(int)(height*.6));

    }
}
