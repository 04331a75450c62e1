/*
 * Fetches the page at the fragment's resultsUrl with Jsoup, walks the rows of one results grid,
 * and appends a LottoResult to the fragment's results list for each row whose first cell names one
 * of five game codes. Before fetching, it shows the loading state on the UI thread. After parsing,
 * it hides the progress bar and posts ResultsPublisher to the fragment's view, which stores,
 * displays and then empties that list. Any exception instead shows the note view and hides the bar
 * through ErrorProgressHider. Each UI step goes through runOnUiThread or View.post and is skipped
 * when the fragment has no activity or view.
 */
package app.lotto;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import model.LottoResult;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

// all results are stored in ArrayList (results)
//
// scraper (non ui) thread
public final class LottoScraper extends Lambda<Unit> implements Function0<Unit> {

    /**
     * The fragment supplies resultsUrl, the results list, its activity and its view; the results
     * list is shared with ResultsPublisher, which empties it.
     */
    public final DrawResultsFragment owner;
    /**
     * These Ref holders are passed unchanged to the UI runnables, which read the current element
     * when they run.
     */
    public final Ref.ObjectRef<TextView> resultView;
    public final Button button;
    public final Ref.ObjectRef<WebView> webView;
    public final SQLiteDatabase readDb;
    public final SQLiteDatabase writeDb;

    /**
     * The arguments arrive as writeDb then readDb; this class only hands both on to
     * ResultsPublisher.
     */
    public LottoScraper(DrawResultsFragment fragment, Ref.ObjectRef<TextView> textViews, Button button, Ref.ObjectRef<WebView> webView, SQLiteDatabase writeDb, SQLiteDatabase readDb) {
        super(0);
        this.owner = fragment;
        this.resultView = textViews;
        this.button = button;
        this.webView = webView;
        this.readDb = readDb;
        this.writeDb = writeDb;
    }

    @Override // Function0
    public Unit invoke() {
        try {
            // getActivity returns null once the fragment is detached, so the UI update is skipped
            // rather than posted.
            Activity activity = this.owner.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ShowLoadingRunnable(this.resultView, this.button));
            }
            Connection connection = Jsoup.connect(this.owner.resultsUrl);

            // connection timeout in milliseconds
            connection.timeout(15000);

            // Selects all tr elements under the element with that id; an empty selection gives
            // lastIndex -1 and the loop never runs.
            ArrayList<Element> rows = connection.get().select("#cphContainer_cpContent_GridView1").select("tr");
            int lastIndex = rows.size() - 1;

            // Skips the first and last rows: with 10 rows, lastIndex is 9 and i runs from 1 to 8.
            for (int i = 1; i < lastIndex; i++) {
                Element row = rows.get(i);
                ArrayList<Element> cols = row.select("td");
                // The first cell holds the game name; cells 1 and 2 supply the combination and the
                // date.
                String gameName = cols.get(0).text();

                // These are case-sensitive substring tests checked in this order, so the first
                // code found wins and a row naming none is dropped.
                if (StringsKt.contains(gameName, "6/42", false)) {
                    LottoResult entry = new LottoResult();
                    entry.setGame("6/42");
                    entry.setCombination(cols.get(1).text());
                    entry.setDate(cols.get(2).text());
                    // Reading cell 4 requires at least five td cells; a shorter row throws
                    // IndexOutOfBoundsException, which ends the whole scrape in the catch block
                    // with earlier rows already added.
                    Intrinsics.checkNotNullExpressionValue(cols.get(4).text(), "cols.get(4).text()");
                    this.owner.results.add(entry);
                } else if (StringsKt.contains(gameName, "6/45", false)) {
                    LottoResult entry = new LottoResult();
                    entry.setGame("6/45");
                    entry.setCombination(cols.get(1).text());
                    entry.setDate(cols.get(2).text());
                    Intrinsics.checkNotNullExpressionValue(cols.get(4).text(), "cols.get(4).text()");
                    this.owner.results.add(entry);
                } else if (StringsKt.contains(gameName, "6/49", false)) {
                    LottoResult entry = new LottoResult();
                    entry.setGame("6/49");
                    entry.setCombination(cols.get(1).text());
                    entry.setDate(cols.get(2).text());
                    Intrinsics.checkNotNullExpressionValue(cols.get(4).text(), "cols.get(4).text()");
                    this.owner.results.add(entry);
                } else if (StringsKt.contains(gameName, "6/55", false)) {
                    LottoResult entry = new LottoResult();
                    entry.setGame("6/55");
                    entry.setCombination(cols.get(1).text());
                    entry.setDate(cols.get(2).text());
                    Intrinsics.checkNotNullExpressionValue(cols.get(4).text(), "cols.get(4).text()");
                    this.owner.results.add(entry);
                } else if (StringsKt.contains(gameName, "6/58", false)) {
                    LottoResult entry = new LottoResult();
                    entry.setGame("6/58");
                    entry.setCombination(cols.get(1).text());
                    entry.setDate(cols.get(2).text());
                    Intrinsics.checkNotNullExpressionValue(cols.get(4).text(), "cols[4].text()");
                    this.owner.results.add(entry);
                }
            }

            // end scraping

            Activity progressActivity = this.owner.getActivity();
            if (progressActivity != null) {
                progressActivity.runOnUiThread(new ProgressHider(this.owner));
            }
            // Results are handed to ResultsPublisher only while owner.getView() is non-null.
            View view = this.owner.getView();
            if (view != null) {
                // view.post runs ResultsPublisher on the main thread, where it can touch the
                // WebView and show dialogs.
                view.post(new ResultsPublisher(this.webView, this.owner, this.writeDb, this.readDb, this.resultView, this.button));
            }
        } catch (Exception e) {
            // Any exception from connect, get or parsing lands here, and results added before the
            // failure stay in the list.
            Activity activity = this.owner.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ShowNoteRunnable(this.resultView, this.button));
            }
            Activity progressActivity = this.owner.getActivity();
            if (progressActivity != null) {
                progressActivity.runOnUiThread(new ErrorProgressHider(this.owner));
            }
        }
        // Unit.INSTANCE is returned on both paths, as Function0<Unit> requires.
        return Unit.INSTANCE;
    }
}
