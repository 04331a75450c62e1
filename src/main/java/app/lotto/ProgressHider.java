package app.lotto;

import android.widget.ProgressBar;

public final class ProgressHider implements Runnable {
    public final DrawResultsFragment owner;

    public ProgressHider(DrawResultsFragment lottoResultsFragment) {
        this.owner = lottoResultsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DrawResultsFragment lottoResultsFragment = this.owner;
        c5.a_2.e(lottoResultsFragment, "this$0");
        ProgressBar progressBar = lottoResultsFragment.progressBar;
        if (progressBar != null) {
            // 8 is View.GONE, so the bar is hidden and gives up its layout space.
            progressBar.setVisibility(8);
        } else {
            // A missing bar is not skipped: after c5.a_2.g, throw null raises a
            // NullPointerException.
            c5.a_2.g("pb");
            throw null;
        }
    }
}
