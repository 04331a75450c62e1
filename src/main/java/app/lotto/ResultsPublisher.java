/*
 * Runs on the main thread after LottoScraper finishes and consumes the results list that
 * LottoScraper filled on the fragment. When the list is non-empty, it replaces the stored JSON
 * row, builds an HTML table and hands it to LoadHtmlRunnable. It then checks each result against
 * the numbers read from readDb, shows at most one match dialog, empties the shared list and
 * restores the note view. LottoScraper appends to that list without clearing it, so the clear at
 * the end keeps the next scrape from storing and showing duplicates.
 */
package app.lotto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import model.LottoResult;

import storage.MyNumbersStore;

// If there are scraped results:
//   if a writable database is present:
//        insert results in database (as JSON)
//   generate HTML content of results (from scraped results)
//   run 'LoadHtmlRunnable' on UI thread to load the HTML content in WebView
// compare each entry in the current results (scraped) with the numbers stored in DB
//   if matched -> notify player
//
// clear the results and run 'ShowNoteRunnable' on UI thread
public final class ResultsPublisher implements Runnable {

    /**
     * Ref holders, so the WebView and TextView used are the elements current at run time, shared
     * with the scraper.
     */
    public final Ref.ObjectRef<WebView> webView;
    public final DrawResultsFragment owner;
    /**
     * May be null; then the stored JSON row is left untouched while the HTML table is still built
     * and loaded.
     */
    public final SQLiteDatabase writeDb;
    public final SQLiteDatabase readDb;
    public final Ref.ObjectRef<TextView> resultView;
    public final Button button;

    public ResultsPublisher(Ref.ObjectRef<WebView> webView, DrawResultsFragment lottoResultsFragment, SQLiteDatabase writeDb, SQLiteDatabase readDb, Ref.ObjectRef<TextView> resultView, Button button) {
        this.webView = webView;
        this.owner = lottoResultsFragment;
        this.writeDb = writeDb;
        this.readDb = readDb;
        this.resultView = resultView;
        this.button = button;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DrawResultsFragment lottoResultsFragment = this.owner;
        // This runs even for an empty list; clearCache(true) also deletes the disk cache files,
        // and clearHistory drops back and forward entries.
        webView.element.clearCache(true);
        webView.element.clearHistory();
        // An empty list skips storage and display, yet readNumbers, the match loop guard, the
        // clear and ShowNoteRunnable below still run.
        if (lottoResultsFragment.results.size() != 0) {
            if (writeDb != null) {
                // Deleting and then inserting keeps a single row under entry_id 5, which is
                // replaced on each non-empty publish.
                writeDb.delete("lotto_table", "entry_id = ?", new String[]{"5"});
                ArrayList<LottoResult> masterList = lottoResultsFragment.results;
                StringBuilder sb = new StringBuilder();
                sb.append("{\"results\" : [");
                int size = masterList.size();
                Log.e("***DatabaseResultUtil", "masterList size is " + masterList.size());
                int i = 0;
                for (LottoResult entry : masterList) {
                    i++;
                    sb.append("{");
                    sb.append("\"game\": \"" + entry.game + "\", \"combination\": \"" + entry.combination + "\", \"date\": \"" + entry.date + "\"");
                    sb.append("}");
                    Log.e("***DatabaseResultUtil", "" + i);
                    // A comma follows every entry except the last: with size 3, commas go after
                    // entries 1 and 2, giving {..},{..},{..}.
                    if (i != size) {
                        sb.append(",");
                    }
                }
                StringBuilder json = sb.append("]}");
                ContentValues contentValues = new ContentValues();
                contentValues.put("entry_id", 5);
                contentValues.put("entry_json", json.toString());
                // insert returns the new row id, or -1 on failure, and only the log records it.
                Log.e("***DatabaseResultUtil", "" + writeDb.insert("lotto_table", null, contentValues));
            }
            // The Ref holder lets LoadHtmlRunnable receive the builder itself rather than a
            // finished string.
            Ref.ObjectRef<StringBuilder> html = new Ref.ObjectRef<>();
            html.element = new StringBuilder();
            html.element.append("<!DOCTYPE html>");
            html.element.append("<html>");
            html.element.append("<style>table {\n  width: 100%;\n}\ntable, th, td {\n  border: 1px solid black;\n  border-collapse: collapse;\n  margin-left: auto;\n  margin-right: auto;\n  padding: 2px;\n  text-align: left;\n}\n</style>");
            html.element.append("<table>");
            html.element.append("<tr><th>GAME</th><th>COMBINATION</th><th>DATE</th></tr>");
            Iterator<LottoResult> iterator = lottoResultsFragment.results.iterator();
            while (iterator.hasNext()) {
                LottoResult entry = iterator.next();
                html.element.append("<tr>");
                html.element.append("<td>");
                // Each field is HTML-encoded before it enters a cell; a null field becomes the
                // text null through String.valueOf.
                html.element.append(TextUtils.htmlEncode(String.valueOf(entry.game)));
                html.element.append("</td>");
                html.element.append("<td>");
                html.element.append(TextUtils.htmlEncode(String.valueOf(entry.combination)));
                html.element.append("</td>");
                html.element.append("<td>");
                html.element.append(TextUtils.htmlEncode(String.valueOf(entry.date)));
                html.element.append("</td>");
                html.element.append("</tr>");
            }
            html.element.append("</table>");
            html.element.append("</html>");
            Activity activity = lottoResultsFragment.getActivity();
            if (activity != null) {
                // Already on the main thread, so runOnUiThread runs LoadHtmlRunnable at once
                // instead of queuing it.
                activity.runOnUiThread(new LoadHtmlRunnable(webView, html));
            }
        }

        // Now process and verify results
        List<String> data = MyNumbersStore.readNumbers(readDb);
        if (lottoResultsFragment.results.size() != 0) {
            for (LottoResult result : lottoResultsFragment.results) {
                String combination = result.combination;
                Iterator<String> numbers = data.iterator();
                // counter counts the stored numbers, in list order, that pass the StringsKt.contains test
                // against this combination. It stops at the first one that fails.
                int counter = 0;
                while (numbers.hasNext()) {
                    String number = numbers.next();
                    Log.e(lottoResultsFragment.logTag, "number is " + number);
                    if (!StringsKt.contains(combination, number, false)) {
                        Log.e(lottoResultsFragment.logTag, "number is " + number + " : " + combination);
                        break ;
                    }
                    counter++;
                }
                Log.e(lottoResultsFragment.logTag, "Counter is : " + counter);
                // Only exactly six passing numbers count as a match; a stored list with fewer than
                // six entries can never reach it.
                if (counter == 6) {
                    Log.e(lottoResultsFragment.logTag, "Match found : " + combination);
                    String game = result.game;
                    String combo = result.combination;
                    // The dialog is built on the fragment's current activity, and touches outside
                    // the dialog do not dismiss it.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(lottoResultsFragment.getActivity());
                    alertDialogBuilder.setMessage("Match Found! [" + game + "] " + combo);
                    alertDialogBuilder.setPositiveButton("Ok", DismissDialogListener.INSTANCE);
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                    // Stops at the first matching result, so one run shows at most one dialog.
                    break ;
                }
            }
        }
        // end verify results
        lottoResultsFragment.results.clear();

        Activity activity = lottoResultsFragment.getActivity();
        if (activity != null) {
            // Restores the note view and button through ShowNoteRunnable on both the empty and the
            // non-empty path.
            activity.runOnUiThread(new ShowNoteRunnable(resultView, button));
        }
    }
}
