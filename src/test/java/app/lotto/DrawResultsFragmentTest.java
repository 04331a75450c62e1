/*
 * Runs the Draw Results page against a local results server fed from a tab-separated file of
 * draws. The tests check the table shown, the stored row 5, the match dialog and the failed fetch.
 * Before each test the server starts on a free port and the lotto.resultsUrl system property
 * points the fetch at it; after each test, both are undone. fetch() clicks the button and waits
 * until the page is idle again, so the assertions run after the background work has finished.
 */
package app.lotto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.simago.lucky_lotto.R;
import com.sun.net.httpserver.HttpServer;

import database.DatabaseHelper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import resultspage.ResultsPageServer;

@RunWith(RobolectricTestRunner.class)
public class DrawResultsFragmentTest {
    /**
     * The text the page shows once it is idle again; fetch() waits for it.
     */
    private static final String NOTE = "[Note]Requires Internet Connection";
    /**
     * Each row: name on the page, combination, date, and the game the app should keep, or null for
     * a draw that should be left out.
     */
    private static final String[][] DRAWS = {
        {"Ultra Lotto 6/58", "08-15-22-31-44-57", "12/15/2026", "6/58"},
        {"Grand Lotto 6/55", "03-17-25-36-41-52", "12/15/2026", "6/55"},
        {"Superlotto 6/49", "02-11-19-27-38-46", "12/14/2026", "6/49"},
        {"6D Lotto", "4-7-1-9-2-6", "12/14/2026", null},
        {"Mega Lotto 6/45", "05-14-23-30-35-38", "12/14/2026", "6/45"},
        {"Lotto 6/42", "01-09-16-24-33-40", "12/13/2026", "6/42"},
    };

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private SQLiteDatabase db;

    @Before
    public void startResultsPage() throws Exception {
        StringBuilder data = new StringBuilder();
        for (String[] draw : DRAWS) {
            // Two more fixed columns complete each line.
            data.append(draw[0]).append('\t').append(draw[1]).append('\t').append(draw[2])
                .append("\t9,000,000.00\t0\n");
        }
        Path file = folder.newFile("draws.tsv").toPath();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port, which is read back from getAddress.
        server = ResultsPageServer.start(file, 0);
        System.setProperty("lotto.resultsUrl",
            "http://127.0.0.1:" + server.getAddress().getPort() + "/SearchLottoResult.aspx");
        // The same database the app opens, through the same helper.
        db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    @After
    public void stopResultsPage() {
        server.stop(0);
        System.clearProperty("lotto.resultsUrl");
    }

    @Test
    public void fetchReplacesTheStoredResultsWithTheFiveGamesAndANewPageShowsThem() throws Exception {
        // A stale row 5 shows that the page first reads its table from the database, before the
        // fetch replaces it.
        store(5, "{\"results\" : [{\"game\": \"6/42\", \"combination\": \"11-12-13-14-15-16\", \"date\": \"12/01/2026\"}]}");
        DrawResultsFragment page = Pages.open(2);
        assertTrue(shownTable(page).contains("<tr><td>6/42</td><td>11-12-13-14-15-16</td><td>12/01/2026</td></tr>"));
        fetch(page);

        String html = shownTable(page);
        // Counts row starts: split with -1 gives one more piece than there are matches, so five
        // rows give six pieces. There are five because the 6D draw is left out.
        assertEquals(5, html.split("<tr><td>", -1).length - 1);
        JSONArray stored = new JSONObject(row(5)).getJSONArray("results");
        assertEquals(5, stored.length());
        // i walks the stored array, which skips the 6D draw but otherwise keeps file order.
        int i = 0;
        for (String[] draw : DRAWS) {
            if (draw[3] == null) {
                assertFalse(html.contains(draw[1]));
                continue;
            }
            assertTrue(html.contains("<tr><td>" + draw[3] + "</td><td>" + draw[1] + "</td><td>" + draw[2] + "</td></tr>"));
            JSONObject entry = stored.getJSONObject(i++);
            assertEquals(draw[3], entry.getString("game"));
            assertEquals(draw[1], entry.getString("combination"));
            assertEquals(draw[2], entry.getString("date"));
        }
        assertEquals(View.GONE, page.progressBar.getVisibility());
        assertNull("no saved set, no match", ShadowAlertDialog.getLatestAlertDialog());

        // A new activity reads row 5 again, which shows the fetched results were stored.
        DrawResultsFragment newPage = Pages.open(2);
        String reloaded = shownTable(newPage);
        for (String[] draw : DRAWS) {
            assertEquals(draw[3] != null, reloaded.contains(draw[1]));
        }
    }

    @Test
    public void fetchTellsOfASavedSetThatStandsInOneDraw() throws Exception {
        // The saved set is the 6/45 combination in a different order, so the match must not depend
        // on order.
        store(1, "{\"fortytwo\" : \"38-05-35-14-30-23\"}");

        fetch(Pages.open(2));

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Match Found! [6/45] 05-14-23-30-35-38",
            ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void failedFetchKeepsTheStoredResultsAndRestoresThePage() throws Exception {
        store(5, "{\"results\" : []}");
        // Stopping the server makes the fetch fail.
        server.stop(0);

        fetch(Pages.open(2));

        // The old row 5 text is unchanged after the failure.
        assertEquals("{\"results\" : []}", row(5));
    }

    /** Presses the button and waits until the page is back: bar hidden, note shown, button enabled. */
    private static void fetch(final DrawResultsFragment page) throws InterruptedException {
        Button button = page.getView().findViewById(R.id.button_draw_result);
        TextView note = page.getView().findViewById(R.id.textview_mon);
        button.performClick();
        // The bar appears as soon as the button is clicked, before the fetch has finished.
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        Pages.waitUntil(() -> page.progressBar.getVisibility() == View.GONE && button.isEnabled()
            && NOTE.equals(note.getText().toString()));
    }

    private static String shownTable(final DrawResultsFragment page) {
        WebView webView = page.getView().findViewById(R.id.webview);
        // The last data loaded into the WebView, as recorded by its Robolectric shadow.
        return shadowOf(webView).getLastLoadData().data;
    }

    private void store(final int id, final String json) {
        ContentValues row = new ContentValues();
        row.put("entry_id", id);
        row.put("entry_json", json);
        db.insert("lotto_table", null, row);
    }

    private String row(final int id) {
        try (Cursor cursor = db.rawQuery("SELECT entry_json FROM lotto_table WHERE entry_id = ?",
                new String[] {String.valueOf(id)})) {
            assertTrue("row " + id, cursor.moveToFirst());
            return cursor.getString(0);
        }
    }
}
