/*
 * Shows lottery draw results in a WebView. When its view is created it starts a banner ad, opens
 * the app database, and renders any results JSON stored under entry_id 5 of lotto_table as an HTML
 * table; if no readable database is returned, it shows DefaultPage instead. The text view,
 * WebView, retrieve button and both database handles go to RetrieveClickListener, which runs a
 * LottoScraper through FetchResultsTask off the UI thread. Views travel in Ref.ObjectRef holders,
 * so later Runnables see the same objects. onAttach must run before onCreateView, because the
 * database helper is built from the stored context.
 */
package app.lotto;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.simago.lucky_lotto.R;

import database.DatabaseHelper;

import html.DefaultPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import model.LottoResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DrawResultsFragment extends Fragment {
  /**
   * RetrieveClickListener also uses this tag when it logs clicks.
   */
  public final String logTag = "***ResultFragment";
  /**
   * Assigned in onCreateView and made visible by ShowProgressRunnable, so it is null until the
   * view exists.
   */
  public ProgressBar progressBar;
  public final ArrayList<LottoResult> results = new ArrayList();
  // The lotto.resultsUrl system property points the fetch at another results page.
  public final String resultsUrl = System.getProperty("lotto.resultsUrl", "https://www.pcso.gov.ph/SearchLottoResult.aspx");
  public AdView adView;
  /**
   * Assigned in onAttach, which the fragment lifecycle runs before onCreateView, so the
   * DatabaseHelper built there gets a non-null context.
   */
  public Context context;
  public Map<Integer, View> viewCache = new LinkedHashMap();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    // inflate root view
    View v = inflater.inflate(R.layout.fragment_draw_results, container, false);

    // setup ad banner support
    MobileAds.initialize(requireContext(), AdStatusListener.INSTANCE);
    View findViewById = v.findViewById(R.id.adView);

    adView = (AdView) findViewById;
    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
    AdRequest adRequest = adRequestBuilder.build();
    // The ad is requested right after initialize is called, without waiting for AdStatusListener.
    adView.loadAd(adRequest);

    // setup database
    SQLiteOpenHelper dbHelper = new DatabaseHelper(context);
    // This method does not use the writable handle; it is passed on to RetrieveClickListener and
    // from there to the LottoScraper.
    SQLiteDatabase writableDb = dbHelper.getWritableDatabase();
    View findViewById2 = v.findViewById(R.id.pb);
    progressBar = (ProgressBar) findViewById2;
    // Views go into holders so the listener and Runnables created later share one reference and
    // cast element back to the view type when they use it.
    Ref.ObjectRef textviewHolder = new Ref.ObjectRef();
    findViewById2 = v.findViewById(R.id.textview_mon);
    textviewHolder.element = findViewById2;

    // load previous data
    Ref.ObjectRef webViewHolder = new Ref.ObjectRef();
    findViewById2 = v.findViewById(R.id.webview);
    webViewHolder.element = findViewById2;
    SQLiteDatabase readableDB = dbHelper.getReadableDatabase();
    StringBuilder sb;
    if (readableDB != null) {
      // Row 5 holds results shaped like {"results":[{"game":…,"combination":…,"date":…},…]}, while
      // SaveNumbersListener writes the user's numbers to row 1.
      Cursor mCursor = readableDB.query("lotto_table",
        new String[] { "entry_id", "entry_json" },
        "entry_id = ?",
        new String[] { "5" },
        null, null, null);
      WebView webView2;
      if (mCursor != null) {
        // An empty cursor skips rendering entirely, and the WebView is left blank apart from the
        // white background set below.
        if (mCursor.moveToFirst()) {
          for (; !mCursor.isAfterLast(); mCursor.moveToNext()) {
            try {
              mCursor.getString(mCursor.getColumnIndex("entry_id"));
              String entry = mCursor.getString(mCursor.getColumnIndex("entry_json"));
              Log.e("***DatabaseResultUtil", "---> " + entry);
              //Json数组转换
              JSONObject jsonObj = new JSONObject(entry);
              JSONArray resultsJsonArray = jsonObj.getJSONArray("results");
              sb = new StringBuilder();
              sb.append("<!DOCTYPE html>");
              sb.append("<html>");
              sb.append("<style>table {\n  width: 100%;\n}\ntable, th, td {\n  border: 1px solid black;\n  border-collapse: collapse;\n  margin-left: auto;\n  margin-right: auto;\n  padding: 2px;\n  text-align: left;\n}\n</style>");
              sb.append("<table>");
              sb.append("<tr><th>GAME</th><th>COMBINATION</th><th>DATE</th></tr>");
              int i = 0;
              // last is length minus 1, so an empty array yields a header-only table and two
              // entries yield two data rows.
              for (int last = resultsJsonArray.length() - 1; i <= last; ++i) {
                JSONObject entryJsonObj = resultsJsonArray.getJSONObject(i);

                // Values are copied into the cells as they are; for example, game "Lotto 6/42"
                // with combination "02-05-14-23-35-38" becomes <tr><td>Lotto
                // 6/42</td><td>02-05-14-23-35-38</td>… A missing key makes getString throw
                // JSONException.
                String row = "<tr><td>" + entryJsonObj.getString("game") + "</td>";
                row = row + "<td>" + entryJsonObj.getString("combination") + "</td>";
                row = row + "<td>" + entryJsonObj.getString("date") + "</td></tr>";
                sb.append(row);
              }

              sb.append("</table>");
              sb.append("</html>");

              webView2 = (WebView) webViewHolder.element;
              String html24Decode = sb.toString();
              // Each row read reloads the WebView, so if several rows match, the table from the
              // last one stays on screen.
              webView2.loadData(html24Decode, "text/html; charset=utf-8", "UTF-8");
            } catch (JSONException e) {
              // passed on unchecked, as onCreateView declares no checked exceptions
              throw sneakyThrow(e);
            }
          }
        }

        mCursor.close();
      }
    } else {
      DefaultPage source = DefaultPage.INSTANCE;
      WebView webView = (WebView) webViewHolder.element;
      // This default-page path is the only place in this file where JavaScript is enabled; the
      // stored-results table is plain HTML.
      webView.getSettings().setJavaScriptEnabled(true);
      webView.loadData(source.content.toString(), "text/html; charset=utf-8", "UTF-8");
    }

    ((WebView) webViewHolder.element).setBackgroundColor(Color.parseColor("#FFFFFF"));

    View findViewById3 = v.findViewById(R.id.button_draw_result);
    Button button = (Button) findViewById3;
    // The listener receives both holders, the button and both database handles so that the fetch
    // it starts can reach them.
    button.setOnClickListener(new RetrieveClickListener(this, textviewHolder, button, webViewHolder, writableDb, readableDB));
    return v;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    viewCache.clear();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the checked exception is thrown unchanged; the
    // RuntimeException return type lets callers write "throw sneakyThrow(e)" so the compiler
    // treats that line as ending the method.
    throw (T) thrown;
  }

  public static final int ZERO = 0;


  /**
   * Runs a Kotlin callback once on AsyncTask's worker thread.
   */
  public static final class FetchResultsTask extends AsyncTask<Void, Void, Void> {
    public final Function0<Unit> callback;
    public FetchResultsTask(Function0<Unit> callback) {
      this.callback = callback;
      // Execution starts inside the constructor, so constructing the task is enough to run it; an
      // AsyncTask can be executed only once, so every fetch needs a new instance.
      this.execute(new Void[0]);
    }

    @Override
    public Void doInBackground(Void... params) {
      // The callback runs off the UI thread, so any view changes it makes must be posted back, for
      // example through runOnUiThread.
      this.callback.invoke();
      return null;
    }
  }

}
