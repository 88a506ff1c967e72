/*
 * Robolectric tests of the screen chain: home menu, PdfMapActivity, then the upazila, union, mouja
 * and plot lists. They check the REQUEST_TYPE and id extras each screen passes on, the action bar
 * titles, the map button's visibility, and the placeholder row of an empty union list. Each test
 * rebuilds the database without running start-up, so only seeded rows exist.
 */
package com.brinenor.aclandgosairhat;

import static com.brinenor.aclandgosairhat.TestSupport.openNext;
import static com.brinenor.aclandgosairhat.TestSupport.rowText;
import static com.brinenor.aclandgosairhat.TestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDatabase();
    }

    /**
     * Builds a new home screen on each call, clicks one entry, and returns the PdfMapActivity that
     * openNext creates from the started intent.
     */
    private static PdfMapActivity fromHomeMenu(int entry) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(entry).performClick();
        return openNext(PdfMapActivity.class);
    }

    @Test
    public void homeMenuEntriesOpenPdfMapWithTheirTypeAndTitle() {
        PdfMapActivity khas = fromHomeMenu(R.id.btnKhas);
        // The home menu's type reaches PdfMapActivity unchanged and picks the matching home_menu
        // string as the title.
        assertEquals("REQUEST_TYPE_KHAS", khas.getIntent().getStringExtra("REQUEST_TYPE"));
        assertEquals(khas.getString(R.string.home_menu_khas), khas.getSupportActionBar().getTitle());

        PdfMapActivity orpito = fromHomeMenu(R.id.btnOrpito);
        assertEquals("REQUEST_TYPE_ORPITO", orpito.getIntent().getStringExtra("REQUEST_TYPE"));
        assertEquals(orpito.getString(R.string.home_menu_orpito), orpito.getSupportActionBar().getTitle());
        // The map button is visible for orpito. For dagsuchi it is INVISIBLE, so it is hidden but
        // still takes up its space.
        assertEquals(View.VISIBLE, orpito.findViewById(R.id.btnmoujamap).getVisibility());

        PdfMapActivity dagsuchi = fromHomeMenu(R.id.btnDagsuchi);
        assertEquals("REQUEST_TYPE_DAGSUCHI_PDF", dagsuchi.getIntent().getStringExtra("REQUEST_TYPE"));
        assertEquals(dagsuchi.getString(R.string.home_menu_dagsuchi), dagsuchi.getSupportActionBar().getTitle());
        assertEquals(View.INVISIBLE, dagsuchi.findViewById(R.id.btnmoujamap).getVisibility());
    }

    /**
     * Clicks one button on a PdfMapActivity and returns the REQUEST_TYPE that the opened upazila
     * list received.
     */
    private static String typeSentBy(PdfMapActivity from, int button) {
        from.findViewById(button).performClick();
        return openNext(MoujaMapUpazila.class).getIntent().getStringExtra("REQUEST_TYPE");
    }

    @Test
    public void pdfAndMapButtonsOpenTheUpazilaListWithMappedTypes() {
        PdfMapActivity khas = fromHomeMenu(R.id.btnKhas);
        // The PDF button appends _PDF to the khas and orpito types, while the map button keeps the
        // plain type.
        assertEquals("REQUEST_TYPE_KHAS_PDF", typeSentBy(khas, R.id.btnpdfview));
        assertEquals("REQUEST_TYPE_KHAS", typeSentBy(khas, R.id.btnmoujamap));

        PdfMapActivity orpito = fromHomeMenu(R.id.btnOrpito);
        assertEquals("REQUEST_TYPE_ORPITO_PDF", typeSentBy(orpito, R.id.btnpdfview));
        assertEquals("REQUEST_TYPE_ORPITO", typeSentBy(orpito, R.id.btnmoujamap));

        // The dagsuchi type already ends in _PDF and passes through unchanged.
        assertEquals("REQUEST_TYPE_DAGSUCHI_PDF", typeSentBy(fromHomeMenu(R.id.btnDagsuchi), R.id.btnpdfview));
    }

    @Test
    public void upazilaUnionAndMoujaListsPassTheirIdAndTypeOn() {
        // Khas is set here to check that it survives every hop down to the plot list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoujaMapUpazila.class).putExtra("REQUEST_TYPE", "REQUEST_TYPE_KHAS");
        MoujaMapUpazila upazilas = Robolectric.buildActivity(MoujaMapUpazila.class, intent).setup().get();
        ListView upazilaList = upazilas.findViewById(R.id.listupazila);
        assertEquals(6, upazilaList.getCount());
        // Rows show name_bn through the adapters, so the first upazila's Bengali name is expected.
        assertEquals("গোসাইরহাট", rowText(upazilaList, 0));

        tapRow(upazilaList, 0);
        MoujaMapUnion unions = openNext(MoujaMapUnion.class);
        // Each tap passes the id of the tapped row's model: upazila 1 here, then union 3 from row
        // 2.
        assertEquals(1, unions.getIntent().getIntExtra("UPAZILA_ID", 0));
        ListView unionList = unions.findViewById(R.id.listunion);
        assertEquals(8, unionList.getCount());
        assertEquals("ইদিলপুর", rowText(unionList, 2));

        tapRow(unionList, 2);
        MoujaMapMouja moujas = openNext(MoujaMapMouja.class);
        assertEquals(3, moujas.getIntent().getIntExtra("UNION_ID", 0));
        assertEquals("REQUEST_TYPE_KHAS", moujas.getIntent().getStringExtra("REQUEST_TYPE"));
        ListView moujaList = moujas.findViewById(R.id.listmouja);
        // Union 3 has 25 seeded moujas, and the first row is mouja 1, which is the id later passed
        // as MOUJA_ID.
        assertEquals(25, moujaList.getCount());
        assertEquals("৬৩ দাসেরজঙ্গল", rowText(moujaList, 0));

        tapRow(moujaList, 0);
        MoujaPlot plots = openNext(MoujaPlot.class);
        assertEquals(1, plots.getIntent().getIntExtra("MOUJA_ID", 0));
        assertEquals("REQUEST_TYPE_KHAS", plots.getIntent().getStringExtra("REQUEST_TYPE"));
    }

    @Test
    public void anUpazilaWithNoUnionsShowsThePlaceholderRowAndItsSnackbar() {
        MoujaMapUpazila upazilas = Robolectric.buildActivity(MoujaMapUpazila.class,
                new Intent().putExtra("REQUEST_TYPE", "REQUEST_TYPE_ORPITO")).setup().get();
        // Upazila row 1 has no seeded unions.
        tapRow(upazilas.findViewById(R.id.listupazila), 1);
        MoujaMapUnion unions = openNext(MoujaMapUnion.class);
        ListView unionList = unions.findViewById(R.id.listunion);

        // An empty union list shows one placeholder row holding the
        // defautl_activity_mouja_map_union text.
        assertEquals(1, unionList.getCount());
        assertEquals(unions.getString(R.string.defautl_activity_mouja_map_union), rowText(unionList, 0));
        tapRow(unionList, 0);
        assertEquals(unions.getString(R.string.defautl_activity_mouja_map_union), TestSupport.snackbarText(unions));
        // Tapping the placeholder shows its text in a snackbar and starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
