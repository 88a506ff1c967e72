/*
 * Robolectric tests of the data layer against a freshly built database. They cover ResetDB,
 * PlotDao's khas, orpito and search queries, cursor closing in the DAO read methods, FileDao's
 * filter for unloaded KML files, and KMLParser's output. Every test starts from
 * TestSupport.freshDatabase. Only the reset test also runs start-up, which imports the KML plots.
 */
package com.brinenor.aclandgosairhat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.brinenor.aclandgosairhat.KMLParser.KMLParser;
import com.brinenor.aclandgosairhat.db.DAO.DBResetDao;
import com.brinenor.aclandgosairhat.db.DAO.FileDao;
import com.brinenor.aclandgosairhat.db.DAO.MoujaDao;
import com.brinenor.aclandgosairhat.db.DAO.PlotCoordinateDao;
import com.brinenor.aclandgosairhat.db.DAO.PlotDao;
import com.brinenor.aclandgosairhat.db.DBHelper;
import com.brinenor.aclandgosairhat.model.FileModel;
import com.brinenor.aclandgosairhat.model.PlotModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {
    /**
     * The Robolectric application serves as the Context for every DAO and for asset reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDatabase();
    }

    /**
     * Joins plot numbers with commas so that one assertEquals checks a whole result, order
     * included. An empty list gives "".
     */
    private static String plotNumbers(List<PlotModel> plots) {
        List<String> numbers = new ArrayList<>();
        for (PlotModel plot : plots) numbers.add(plot.getPlot_no());
        return String.join(",", numbers);
    }

    @Test
    public void resetDbEmptiesTheTables() throws Exception {
        // Start-up runs first so that the plot and coordinate tables are filled before the reset.
        // This makes the zero counts meaningful.
        TestSupport.startApp();
        new DBResetDao(context).ResetDB();

        SQLiteDatabase db = DBHelper.getHelper(context).getReadableDatabase();
        // Every listed table must be empty after ResetDB, the seeded ones included. The table name
        // serves as the assertion message.
        for (String table : new String[]{"table_files", "table_upazila", "table_union", "table_mouja", "table_plot", "table_plot_coordinate"}) {
            assertEquals(table, 0, DatabaseUtils.queryNumEntries(db, table));
        }
    }

    @Test
    public void khasAndOrpitoFiltersAndSearchMatchKhAndPlotNumbersExactly() {
        PlotDao plots = new PlotDao(context);
        // The last argument is what the filters match exactly: "1" against "11" and "1/1" tests
        // that no prefix or partial match slips through.
        plots.Insert(new PlotModel(0, 1, "10", "1 decimal", null, "1"));
        plots.Insert(new PlotModel(0, 1, "101", "1 decimal", null, "11"));
        plots.Insert(new PlotModel(0, 1, "102", "1 decimal", null, "1/1"));
        plots.Insert(new PlotModel(0, 2, "103", "1 decimal", null, "1"));

        // For mouja 1, khas keeps only the "1" plot and orpito keeps only the "1/1" plot. The
        // unfiltered query keeps all three in insertion order. Plot 103 belongs to mouja 2 and
        // never appears.
        assertEquals("10", plotNumbers(plots.getAllByMoujaIdKhas(1)));
        assertEquals("102", plotNumbers(plots.getAllByMoujaIdOrpito(1)));
        assertEquals("10,101,102", plotNumbers(plots.getAllByMoujaId(1)));
        // Searches ignore the mouja. "101" matches plot 101 only, not 10 or 102. Khas search for
        // 101 is empty because its last value is "11", while 103 of mouja 2 is found.
        assertEquals("101", plotNumbers(plots.getSearch("101")));
        assertEquals("", plotNumbers(plots.getSearchKhas("101")));
        assertEquals("103", plotNumbers(plots.getSearchKhas("103")));
        assertEquals("102", plotNumbers(plots.getSearchOrpito("102")));
        // "1%" must find nothing, so % is not treated as a wildcard. If it were, all four plots
        // would match.
        assertEquals("", plotNumbers(plots.getSearch("1%")));
    }

    @Test
    public void moujaPlotAndCoordinateReadsCloseTheirCursors() {
        MoujaDao moujas = new MoujaDao(context);
        PlotDao plots = new PlotDao(context);
        // ShadowCloseGuard collects a report for each tracked resource that is dropped without
        // being closed. The count taken before the reads must equal the count after them.
        int open = ShadowCloseGuard.getErrors().size();
        moujas.getAll();
        moujas.getAllByUnion(3);
        // The results are ignored; only whether each read leaves a cursor open matters.
        moujas.getByName("63 Dasherjongle");
        moujas.get(1);
        plots.getAllByMoujaId(1);
        plots.getAllByMoujaIdKhas(1);
        plots.getAllByMoujaIdOrpito(1);
        plots.get(1);
        plots.getSearch("101");
        plots.getSearchKhas("101");
        plots.getSearchOrpito("101");
        new PlotCoordinateDao(context).getAllByPlotId(1);

        assertEquals(open, ShadowCloseGuard.getErrors().size());
    }

    @Test
    public void getAllKmlSkipsLoadedFiles() {
        FileDao files = new FileDao(context);
        // The seed holds two KML file rows, and both start unloaded.
        assertEquals(2, files.getAllKML().size());

        // Marking file 4 as loaded leaves only the other KML row.
        files.UpdateIsLoaded(4);
        ArrayList<FileModel> left = files.getAllKML();
        assertEquals(1, left.size());
        assertEquals("mitrosenpotty_06.kml", left.get(0).getPath());
        assertEquals(2, left.get(0).getMouja_id());
    }

    @Test
    public void kmlParserReadsExtendedDataAndCollapsesCoordinates() {
        // Reads the asset directly, without touching the database.
        ArrayList<PlotModel> plots = KMLParser.ParseKML("mitrosenpotty_06.kml", context);

        assertEquals(3, plots.size());
        PlotModel first = plots.get(0);
        assertEquals("201", first.getPlot_no());
        assertEquals("1", first.getKh_no());
        assertTrue(first.getLand_area().endsWith(" decimal"));
        // Line breaks and indentation between the tuples in the asset become single spaces, and
        // the ends are trimmed.
        assertEquals("90.41000,23.20500,0 90.41030,23.20500,0 90.41030,23.20540,0 90.41000,23.20540,0 90.41000,23.20500,0",
                first.getCoordinates());
        // A missing asset is caught inside the parser and yields an empty list instead of an
        // exception.
        assertEquals(0, KMLParser.ParseKML("missing.kml", context).size());
    }
}
