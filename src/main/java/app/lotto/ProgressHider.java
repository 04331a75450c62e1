/*
 * Hides the fragment's progress bar on the UI thread after a successful scrape; LottoScraper
 * queues it just before posting ResultsPublisher.
 */
package app.lotto;

import android.view.View;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressHider implements Runnable {
    public final DrawResultsFragment owner;

    public ProgressHider(DrawResultsFragment lottoResultsFragment) {
        this.owner = lottoResultsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DrawResultsFragment lottoResultsFragment = this.owner;
        ProgressBar progressBar = lottoResultsFragment.progressBar;
        // Reads the bar at run time, so it acts on whatever bar the fragment holds when the main
        // thread reaches it; a null bar throws rather than being skipped.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        } else {
            // A missing bar is not skipped: throwUninitializedPropertyAccessException throws.
            Intrinsics.throwUninitializedPropertyAccessException("pb");
            throw null;
        }
    }
}
