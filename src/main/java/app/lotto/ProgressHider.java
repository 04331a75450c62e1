package app.lotto;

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
        if (progressBar != null) {
            // 8 is View.GONE, so the bar is hidden and gives up its layout space.
            progressBar.setVisibility(8);
        } else {
            // A missing bar is not skipped: after throwUninitializedPropertyAccessException, throw null raises a
            // NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("pb");
            throw null;
        }
    }
}
