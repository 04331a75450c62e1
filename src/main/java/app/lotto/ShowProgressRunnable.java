/*
 * Makes the draw screen's progress bar visible; RetrieveClickListener posts it through
 * runOnUiThread before starting a fetch.
 */
package app.lotto;

import android.view.View;
import android.widget.ProgressBar;

/*
 * Show progress bar before executing background task.
 */
public final class ShowProgressRunnable implements Runnable {
  public final DrawResultsFragment fragment;

  public ShowProgressRunnable(DrawResultsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // The field is assigned only in onCreateView, so this runnable must run after the view exists.
    ProgressBar progressBar = fragment.progressBar;
    progressBar.setVisibility(View.VISIBLE);
  }
}
