/*
 * Robolectric tests of MapsActivity's drawing. They cover opening it from the plot list, polygon
 * count and map type, camera centre and zoom, a polygon tap opening Popup, plots without an
 * outline, and stroke colour by kh number. setUp rebuilds the database and runs start-up so the
 * KML plots exist. It then clears the activities that start-up queued, so openNext sees only those
 * the test starts.
 */
package com.brinenor.aclandgosairhat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.brinenor.aclandgosairhat.db.DAO.PlotDao;
import com.brinenor.aclandgosairhat.model.PlotModel;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Polygon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDatabase();
        TestSupport.startApp();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * getMapAsync hands the map to a callback. Idling the main looper runs that callback, and the
     * one-element array carries the map out of the lambda. The result stays null if the callback
     * never ran.
     */
    private static GoogleMap mapOf(MapsActivity activity) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /**
     * Builds the map screen straight from an intent, skipping the plot list, with PLOT_ID 0.
     */
    private static GoogleMap mapFor(int moujaId, String requestType) {
        return mapOf(Robolectric.buildActivity(MapsActivity.class, new Intent()
                .putExtra("PLOT_ID", 0).putExtra("MOUJA_ID", moujaId).putExtra("REQUEST_TYPE", requestType)).setup().get());
    }

    @Test
    public void seeAllDrawsEachPlotAndATapOpensItsDetails() {
        MoujaPlot plots = Robolectric.buildActivity(MoujaPlot.class, new Intent()
                .putExtra("REQUEST_TYPE", "REQUEST_TYPE_KHAS").putExtra("MOUJA_ID", 1)).setup().get();
        // Row 0 is the "See all plots" row, so every khas plot of mouja 1 is drawn.
        TestSupport.tapRow(plots.findViewById(R.id.listplot), 0);
        MapsActivity maps = TestSupport.openNext(MapsActivity.class);
        GoogleMap map = mapOf(maps);

        // Two polygons, one each for khas plots 101 and 102.
        assertEquals(2, map.getPolygons().size());
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        // plot centres are the means of their five stored points (the closing point counts twice)
        assertEquals(23.20012, map.getCamera().target.latitude, 1e-9);
        assertEquals(90.40025, map.getCamera().target.longitude, 1e-9);
        // The camera must end at zoom 18 exactly.
        assertEquals(18f, map.getCamera().zoom, 0f);

        // The tapped polygon's tag must match the PLOT_ID sent to the next activity.
        map.performPolygonClick(map.getPolygons().get(1));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(map.getPolygons().get(1).getTag(), next.getIntExtra("PLOT_ID", 0));
        Popup popup = TestSupport.openNext(Popup.class);
        // Popup labels show plot 102's stored plot number, kh number and land area.
        assertEquals("Plot No: 102", ((TextView) popup.findViewById(R.id.tvPlotNo)).getText().toString());
        assertEquals("KH No: 1", ((TextView) popup.findViewById(R.id.tvKhno)).getText().toString());
        assertEquals("Land Area: 16.8 decimal", ((TextView) popup.findViewById(R.id.tvLandArea)).getText().toString());
    }

    @Test
    public void plotsWithoutCoordinatesDoNotMoveTheCamera() {
        // Mouja 3 has no imported plots, so the camera is never moved and getCamera stays null.
        assertNull(mapFor(3, "REQUEST_TYPE_KHAS").getCamera());

        // This plot has null coordinates. It still adds a third polygon, but the centre stays at
        // the value computed from the two outlined plots.
        new PlotDao(RuntimeEnvironment.getApplication()).Insert(new PlotModel(0, 1, "199", "3 decimal", null, "1"));
        GoogleMap map = mapFor(1, "REQUEST_TYPE_KHAS");
        assertEquals(3, map.getPolygons().size());
        assertEquals(23.20012, map.getCamera().target.latitude, 1e-9);
        assertEquals(90.40025, map.getCamera().target.longitude, 1e-9);
    }

    @Test
    public void strokeColourFollowsTheKhNumber() {
        // REQUEST_TYPE_GENERAL applies no kh filter, so all five plots of mouja 1 are drawn.
        List<Polygon> polygons = mapFor(1, "REQUEST_TYPE_GENERAL").getPolygons();

        assertEquals(5, polygons.size());
        int red = Color.rgb(255, 0, 0), orange = Color.rgb(255, 102, 0), blue = Color.rgb(0, 26, 255);
        // Colours are expected in drawing order: two red, two orange, one blue, each chosen from
        // that plot's kh number.
        int[] expected = {red, red, orange, orange, blue};
        for (int i = 0; i < expected.length; i++) assertEquals(expected[i], polygons.get(i).getStrokeColor());
        // Orpito keeps only two of the five plots.
        assertEquals(2, mapFor(1, "REQUEST_TYPE_ORPITO").getPolygons().size());
    }
}
