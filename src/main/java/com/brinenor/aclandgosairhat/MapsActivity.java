/*
 * Shows land plots as clickable polygons on a satellite map. Either a single plot chosen by
 * PLOT_ID is shown, or every plot of a mouja, filtered by REQUEST_TYPE. onCreate reads the intent
 * extras, builds the two DAOs and asks the map fragment for the map. onMapReady then loads the
 * plots and draws each one through addPolygon, which also returns that plot's coordinate centre.
 * It places the camera over the mean of those centres, and a tap on a polygon opens Popup for the
 * plot id stored as the polygon's tag.
 */
package com.brinenor.aclandgosairhat;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.SphericalUtil;
import com.brinenor.aclandgosairhat.db.DAO.PlotCoordinateDao;
import com.brinenor.aclandgosairhat.db.DAO.PlotDao;
import com.brinenor.aclandgosairhat.model.PlotCoordinateModel;
import com.brinenor.aclandgosairhat.model.PlotModel;

import java.util.ArrayList;
import java.util.List;

public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Set only in onMapReady; addPolygon draws on it, so addPolygon can run only after the map is
     * ready.
     */
    private GoogleMap mMap;
    PlotDao plotDao;
    PlotCoordinateDao plotCoordinateDao;

    /**
     * Zero, which is also the default when the extra is absent, means no single plot; onMapReady
     * then loads every plot of mouja_id.
     */
    int plot_id;
    int mouja_id;
    /**
     * Chooses both the plot filter in onMapReady and the title suffix here. Any value other than
     * the khas and orpito types gets the unfiltered mouja list and no suffix.
     */
    String request_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title is set before the toolbar is installed, so the support action bar starts with
        // it and the suffix below is appended to it.
        setTitle(getString(R.string.title_activity_maps));
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // These fields are read by onMapReady, which the map delivers through the callback
        // registered here.
        mapFragment.getMapAsync(this);

        Intent intent = getIntent();
        plotDao = new PlotDao(getApplicationContext());
        plotCoordinateDao = new PlotCoordinateDao(getApplicationContext());
        plot_id = intent.getIntExtra("PLOT_ID", 0);
        mouja_id = intent.getIntExtra("MOUJA_ID", 0);
        request_type = intent.getStringExtra("REQUEST_TYPE");

        // For the khas type, a title "T" becomes "T (" + title_khas + ")".
        if(request_type.equals("REQUEST_TYPE_KHAS")){
            getSupportActionBar().setTitle(getSupportActionBar().getTitle() + " (" + getString(R.string.title_khas) + ")");
        } else if(request_type.equals("REQUEST_TYPE_ORPITO")){
            getSupportActionBar().setTitle(getSupportActionBar().getTitle() + " (" + getString(R.string.title_orpito) + ")");
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        double lat = 0, lng = 0; LatLng mlatlng;
        List<PlotModel> plots = null;

        // A non-zero plot_id takes priority, so request_type then has no effect on which plots are
        // drawn.
        if(plot_id == 0){
            if(request_type.equals("REQUEST_TYPE_KHAS")) {
                plots = plotDao.getAllByMoujaIdKhas(mouja_id);
            } else if(request_type.equals("REQUEST_TYPE_ORPITO")) {
                plots = plotDao.getAllByMoujaIdOrpito(mouja_id);
            } else {
                plots = plotDao.getAllByMoujaId(mouja_id);
            }
        } else {
            // The single plot is wrapped in a list so that the same drawing loop handles both
            // cases.
            plots = new ArrayList<PlotModel>();
            PlotModel plot = plotDao.get(plot_id);
            plots.add(plot);
        }

        // Each plot's centre is summed here so the camera can be placed over the group; a plot
        // with no coordinates has no centre and is left out of the sum.
        int centres = 0;
        for (int i=0; i<plots.size(); i++){
            mlatlng = addPolygon(plots.get(i));
            // addPolygon divides 0.0 by 0 for a plot with no coordinates, which gives NaN.
            if (Double.isNaN(mlatlng.latitude)) continue;
            lat += mlatlng.latitude;
            lng += mlatlng.longitude;
            centres++;
        }

        // camera is centred on the average of the plot centres
        lat = lat/centres;
        lng = lng/centres;
        mlatlng = new LatLng(lat, lng);

        mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        // Zoom 18 is kept fixed whether one plot or a whole mouja is shown; with no plot centre
        // the camera is not moved.
        if (centres > 0) mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mlatlng, 18.0f));

        mMap.setOnPolygonClickListener(new GoogleMap.OnPolygonClickListener() {
            @Override
            public void onPolygonClick(Polygon polygon) {
                Intent i = new Intent(getApplicationContext(),Popup.class);
                // The tag is the plot id set in addPolygon; the cast unboxes it for the extra.
                i.putExtra("PLOT_ID", (int) polygon.getTag());
                SphericalUtil.computeArea(polygon.getPoints());
                startActivity(i);
            }
        });
    }



    /**
     * Draws one plot as a polygon and returns the plain mean of its vertices as its centre. The
     * polygon gets a stroke colour from kh_no and the plot id as its tag.
     */
    private LatLng addPolygon(PlotModel plotModel)
    {
        List<LatLng> points = new ArrayList<>();
        // The vertices are joined in the order the DAO returns them, so that order defines the
        // outline.
        ArrayList<PlotCoordinateModel> plot_coordinates = plotCoordinateDao.getAllByPlotId(plotModel.getId());
        double lat = 0, lng = 0;

        for (int i=0; i<plot_coordinates.size(); i++){
            PlotCoordinateModel plot_coordinate = plot_coordinates.get(i);
            points.add(new LatLng(plot_coordinate.getLatitude(), plot_coordinate.getLongitude()));
            lat += plot_coordinate.getLatitude();
            lng += plot_coordinate.getLongitude();
        }

        // For vertices at latitudes 23.0, 23.2 and 23.1, lat is 69.3 / 3 = 23.1. An empty list
        // gives NaN for both lat and lng, which the caller skips.
        lat = lat/plot_coordinates.size();
        lng = lng/plot_coordinates.size();

        // clickable(true) is needed for the polygon click listener set in onMapReady to receive
        // taps.
        Polygon polygon = mMap.addPolygon(new PolygonOptions()
                .clickable(true)
                .add(points.toArray(new LatLng[points.size()])));

        polygon.setTag(plotModel.getId());

        // The null checks keep a plot without kh_no on the blue default. "1" gives red, "1/1"
        // gives orange, and any other value gives blue.
        if(plotModel.getKh_no() != null && plotModel.getKh_no().equals("1")) {
            polygon.setStrokeColor(Color.rgb(255, 0, 0));
        } else if(plotModel.getKh_no() != null && plotModel.getKh_no().equals("1/1")) {
            polygon.setStrokeColor(Color.rgb(255, 102, 0));
        } else {
            polygon.setStrokeColor(Color.rgb(0, 26, 255));
        }

        return new LatLng(lat, lng);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }
}
