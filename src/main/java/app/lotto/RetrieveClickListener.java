/*
 * Starts a results fetch when the retrieve button is clicked. It posts ShowProgressRunnable to the
 * UI thread, then runs a LottoScraper through a new FetchResultsTask, handing on the view holders,
 * button and database handles it was built with.
 */
package app.lotto;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import kotlin.jvm.internal.Ref;

/*
 * Handle click listener on retrieve results button.
 */
public final class RetrieveClickListener implements View.OnClickListener {
  public final DrawResultsFragment fragment;
  public final Ref.ObjectRef textViewHolder;
  public final Button button;
  public final Ref.ObjectRef webViewHolder;
  public final SQLiteDatabase writableDb;
  public final SQLiteDatabase readableDb;

  public RetrieveClickListener(DrawResultsFragment fragment,
    Ref.ObjectRef textViewHolder,
    Button button,
    Ref.ObjectRef webViewHolder,
    SQLiteDatabase writableDb,
    SQLiteDatabase readableDb) {
    this.fragment = fragment;
    this.textViewHolder = textViewHolder;
    this.button = button;
    this.webViewHolder = webViewHolder;
    this.writableDb = writableDb;
    this.readableDb = readableDb;
  }

  @Override
  public final void onClick(View it) {
    Log.i(fragment.logTag, "*** Retrieve button clicked!");
    Activity activity = fragment.getActivity();
    // getActivity returns null once the fragment is detached; the progress bar is then skipped,
    // but the fetch below still starts.
    if (activity != null)
      activity.runOnUiThread(new ShowProgressRunnable(fragment));
    // The task runs as soon as it is constructed, so no reference is kept and each click starts a
    // new one.
    new DrawResultsFragment.FetchResultsTask(
      new LottoScraper(
        fragment, textViewHolder, button, webViewHolder, writableDb, readableDb
      )
    );
  }
}
