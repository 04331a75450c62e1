/*
 * Hides the fragment's progress bar on the UI thread after a scrape fails; LottoScraper queues it
 * from its catch block next to ShowNoteRunnable.
 */
package app.lotto;

import android.view.View;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorProgressHider implements Runnable {
    public final DrawResultsFragment owner;

    public ErrorProgressHider(DrawResultsFragment lottoResultsFragment) {
        this.owner = lottoResultsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DrawResultsFragment lottoResultsFragment = this.owner;
        ProgressBar progressBar = lottoResultsFragment.progressBar;
        // The bar is read from the fragment when the runnable runs, not when it was queued; a null
        // bar is reported as an uninitialized property named pb and throws.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        } else {
            // A missing bar ends in Kotlin's UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("pb");
            throw null;
        }
    }
}
