package app.lotto;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

// all results are stored in ArrayList (results)
//
// scraper (non ui) thread
public final class LottoScraper extends c5.b_2 implements b5.a_2 {

    public final DrawResultsFragment owner;
    public final c5.d_2<TextView> resultView;
    public final Button button;
    public final c5.d_2<WebView> webView;
    public final SQLiteDatabase readDb;
    public final SQLiteDatabase writeDb;

    public LottoScraper(DrawResultsFragment fragment, c5.d_2<TextView> textViews, Button button, c5.d_2<WebView> webView, SQLiteDatabase readDb, SQLiteDatabase writeDb) {
        super(0);
        this.owner = fragment;
        this.resultView = textViews;
        this.button = button;
        this.webView = webView;
        this.readDb = readDb;
        this.writeDb = writeDb;
    }

    @Override // b5.a_2
    public Object a() {
        try {
            Activity activity = this.owner.g();
            if (activity != null) {
                activity.runOnUiThread(new ShowLoadingRunnable(this.resultView, this.button));
            }
            i5.c_2 connection = (i5.c_2) h5.c_2.a(this.owner.resultsUrl);

            // connection timeout in milliseconds
            ((i5.c_2.c_3) connection.a).e = 15000;

            ArrayList<k5.h_2> rows = connection.b().M("#cphContainer_cpContent_GridView1").f("tr");
            // The first and last rows are skipped because the loop covers indexes 1 to size-2. A
            // table with fewer than 3 rows adds nothing.
            int lastIndex = rows.size() - 1;

            for (int i = 1; i < lastIndex; i++) {
                k5.h_2 row = rows.get(i);
                c5.a_2.c(row, "rows[i]");
                // Reading cols.get(4) needs at least five cells. A shorter matching row throws,
                // and the catch then aborts the whole scrape.
                ArrayList<k5.h_2> cols = row.M("td");
                String gameName = cols.get(0).N();
                c5.a_2.c(gameName, "cols[0].text()");

                // The checks run in this order and the first that passes wins. Rows that pass none
                // of the five are ignored.
                if (g5.g_2.f(gameName, "6/42", false, 2)) {
                    u4.a_2 entry = new u4.a_2();
                    entry.c("6/42");
                    entry.a(cols.get(1).N());
                    entry.b(cols.get(2).N());
                    c5.a_2.c(cols.get(4).N(), "cols.get(4).text()");
                    this.owner.results.add(entry);
                } else if (g5.g_2.f(gameName, "6/45", false, 2)) {
                    u4.a_2 entry = new u4.a_2();
                    entry.c("6/45");
                    entry.a(cols.get(1).N());
                    entry.b(cols.get(2).N());
                    c5.a_2.c(cols.get(4).N(), "cols.get(4).text()");
                    this.owner.results.add(entry);
                } else if (g5.g_2.f(gameName, "6/49", false, 2)) {
                    u4.a_2 entry = new u4.a_2();
                    entry.c("6/49");
                    entry.a(cols.get(1).N());
                    entry.b(cols.get(2).N());
                    c5.a_2.c(cols.get(4).N(), "cols.get(4).text()");
                    this.owner.results.add(entry);
                } else if (g5.g_2.f(gameName, "6/55", false, 2)) {
                    u4.a_2 entry = new u4.a_2();
                    entry.c("6/55");
                    entry.a(cols.get(1).N());
                    entry.b(cols.get(2).N());
                    c5.a_2.c(cols.get(4).N(), "cols.get(4).text()");
                    this.owner.results.add(entry);
                } else if (g5.g_2.f(gameName, "6/58", false, 2)) {
                    u4.a_2 entry = new u4.a_2();
                    entry.c("6/58");
                    entry.a(cols.get(1).N());
                    entry.b(cols.get(2).N());
                    c5.a_2.c(cols.get(4).N(), "cols[4].text()");
                    this.owner.results.add(entry);
                }
            }

            // end scraping

            Activity progressActivity = this.owner.g();
            if (progressActivity != null) {
                progressActivity.runOnUiThread(new ProgressHider(this.owner));
            }
            // Results are handed to ResultsPublisher only while owner.M is non-null.
            View view = this.owner.M;
            if (view != null) {
                view.post(new ResultsPublisher(this.webView, this.owner, this.readDb, this.writeDb, this.resultView, this.button));
            }
        } catch (Exception e) {
            Activity activity = this.owner.g();
            if (activity != null) {
                activity.runOnUiThread(new ui.ResultViewRunnable(this.resultView, this.button, 1));
            }
            Activity progressActivity = this.owner.g();
            if (progressActivity != null) {
                progressActivity.runOnUiThread(new ErrorProgressHider(this.owner));
            }
        }
        return y4.c_2.a;
    }
}
