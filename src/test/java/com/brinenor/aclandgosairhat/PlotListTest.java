/*
 * Robolectric tests of the MoujaPlot screen for mouja 1. They cover the khas and orpito lists led
 * by a "See all plots" row, exact plot-number search with blank input reloading the list, and a
 * tap that opens MapsActivity only for a plot with an outline. setUp imports the KML plots through
 * start-up and clears the activities queued during it.
 */
package com.brinenor.aclandgosairhat;

import static com.brinenor.aclandgosairhat.TestSupport.rowText;
import static com.brinenor.aclandgosairhat.TestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.brinenor.aclandgosairhat.db.DAO.PlotDao;
import com.brinenor.aclandgosairhat.model.PlotModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlotListTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDatabase();
        TestSupport.startApp();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static MoujaPlot plots(String requestType) {
        return Robolectric.buildActivity(MoujaPlot.class, new Intent()
                .putExtra("REQUEST_TYPE", requestType).putExtra("MOUJA_ID", 1)).setup().get();
    }

    /**
     * Joins every row's text with commas in list order; an empty list gives "".
     */
    private static String rows(ListView list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) rows.append(i == 0 ? "" : ",").append(rowText(list, i));
        return rows.toString();
    }

    @Test
    public void khasAndOrpitoListsLeadWithTheSeeAllRow() {
        // Khas plots of mouja 1 are 101 and 102, and orpito plots are 103 and 104. Each list
        // starts with the see-all row.
        assertEquals("See all plots,101,102", rows(plots("REQUEST_TYPE_KHAS").findViewById(R.id.listplot)));
        assertEquals("See all plots,103,104", rows(plots("REQUEST_TYPE_ORPITO").findViewById(R.id.listplot)));
    }

    @Test
    public void searchFindsTheExactPlotNumberAndBlankReloads() {
        MoujaPlot screen = plots("REQUEST_TYPE_KHAS");
        ListView list = screen.findViewById(R.id.listplot);
        EditText search = screen.findViewById(R.id.edSearch);

        // A match replaces the list with just that plot, and the see-all row is gone.
        search.setText("102");
        screen.findViewById(R.id.btnSearch).performClick();
        assertEquals("102", rows(list));

        // 103 is an orpito plot, so a khas search finds nothing and the list shows the placeholder
        // text.
        search.setText("103");
        screen.findViewById(R.id.btnSearch).performClick();
        assertEquals(screen.getString(R.string.defautl_activity_mouja_map_plot), rows(list));

        // Input of only spaces counts as blank: the khas plots reload, this time without the
        // see-all row.
        search.setText("  ");
        screen.findViewById(R.id.btnSearch).performClick();
        assertEquals("101,102", rows(list));
    }

    @Test
    public void aPlotOpensTheMapOnlyWhenItHasAnOutline() {
        // Inserted with null coordinates after the imported plots, so it becomes row 3, after
        // see-all, 101 and 102.
        PlotModel noOutline = new PlotModel(0, 1, "199", "3 decimal", null, "1");
        new PlotDao(RuntimeEnvironment.getApplication()).Insert(noOutline);
        MoujaPlot screen = plots("REQUEST_TYPE_KHAS");
        ListView list = screen.findViewById(R.id.listplot);

        // A plot without an outline gets a snackbar and starts nothing.
        tapRow(list, 3);
        assertEquals("Plot Coordinates not found", TestSupport.snackbarText(screen));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        tapRow(list, 1);
        MapsActivity map = TestSupport.openNext(MapsActivity.class);
        // dataModels holds the rows in list order. Row 1 is plot 101, whose id goes out as PLOT_ID
        // together with the mouja and the type.
        assertEquals(screen.dataModels.get(1).getId(), map.getIntent().getIntExtra("PLOT_ID", -1));
        assertEquals(1, map.getIntent().getIntExtra("MOUJA_ID", 0));
        assertEquals("REQUEST_TYPE_KHAS", map.getIntent().getStringExtra("REQUEST_TYPE"));
    }
}
