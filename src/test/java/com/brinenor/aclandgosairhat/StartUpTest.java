/*
 * Robolectric tests of the start-up screen. A normal start imports the two KML assets once and
 * opens the home menu. The network status check must never run on the main thread. A stored status
 * other than 1, or no stored status at all, stops on a message. Every test starts from a freshly
 * seeded database.
 */
package com.brinenor.aclandgosairhat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brinenor.aclandgosairhat.db.DAO.ProjectStatusDao;
import com.brinenor.aclandgosairhat.db.DBHelper;
import com.brinenor.aclandgosairhat.helper.Netcheck;
import com.github.ybq.android.spinkit.style.DoubleBounce;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDatabase();
    }

    /**
     * Runs a single-value count query on the shared helper's database.
     */
    private static long count(String sql) {
        SQLiteDatabase db = DBHelper.getHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        return android.database.DatabaseUtils.longForQuery(db, sql, null);
    }

    @Test
    public void startUpImportsBothKmlFilesOnceAndOpensTheHomeMenu() throws Exception {
        Activity splash = TestSupport.startApp();

        // The spinner must use the DoubleBounce drawable.
        assertTrue(((ProgressBar) splash.findViewById(R.id.spin_kit)).getIndeterminateDrawable() instanceof DoubleBounce);
        // The splash screen finishes itself after starting the home menu.
        assertTrue(splash.isFinishing());
        MainActivity home = TestSupport.openNext(MainActivity.class);
        assertEquals(splash.getString(R.string.home_menu_khas), ((TextView) home.findViewById(R.id.btnKhas)).getText().toString());
        // Mouja 1 gets 5 plots and mouja 2 gets 3. The 40 coordinates are five points for each of
        // the 8 plots, and none belongs to a missing plot.
        assertEquals(5, count("select count(*) from table_plot where mouja_id = 1"));
        assertEquals(3, count("select count(*) from table_plot where mouja_id = 2"));
        assertEquals(40, count("select count(*) from table_plot_coordinate"));
        assertEquals(0, count("select count(*) from table_plot_coordinate where plot_id not in (select id from table_plot)"));
        // Both KML file rows are marked as loaded after the import.
        assertEquals(2, count("select count(*) from table_files where file_type = 'kml' and is_loaded = 1"));

        // A second start imports nothing because both files are already loaded, so the counts stay
        // at 8 and 40.
        TestSupport.startApp();
        assertEquals(8, count("select count(*) from table_plot"));
        assertEquals(40, count("select count(*) from table_plot_coordinate"));
    }

    @Test
    public void theNetworkStatusCheckRunsOffTheMainThread() throws Exception {
        // a static mock answers only on the thread that made it: here the main thread
        try (MockedStatic<Netcheck> onMainThread = Mockito.mockStatic(Netcheck.class)) {
            // Start-up runs in full under the mock. Any Netcheck call made on this thread would be
            // recorded and fail the check below.
            TestSupport.startApp();
            onMainThread.verifyNoInteractions();
        }
    }

    @Test
    public void aStoredStatusOtherThanOneStopsAtTheRedStatusMessage() throws Exception {
        // Stores status 0 before start-up reads it.
        new ProjectStatusDao(RuntimeEnvironment.getApplication()).UpdateStatus(0);

        Activity splash = TestSupport.startApp();

        TextView text = splash.findViewById(R.id.loading_text);
        // The status message appears in red, no activity starts, and no plots are imported.
        assertEquals(splash.getString(R.string.loading_text_project_status), text.getText().toString());
        assertEquals(ContextCompat.getColor(splash, R.color.red), text.getCurrentTextColor());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, count("select count(*) from table_plot"));
    }

    @Test
    public void noStoredStatusReadsMinusOneAndStopsAtTheNoInternetMessage() throws Exception {
        // With no row, the status reads as ProjectStatusModel's default of -1. That ends on the
        // no-internet text, not the status text.
        DBHelper.getHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL("delete from table_project_status");

        Activity splash = TestSupport.startApp();

        TextView text = splash.findViewById(R.id.loading_text);
        assertEquals(splash.getString(R.string.loading_text_no_internet), text.getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
