/*
 * Runnable posted to the UI thread that sets all six number views back to white.
 */
package app.lotto;

public final class ResetColorTask implements Runnable {
    @Override
    public final void run() {
        LuckyPickFragment.onResetColors(fragment);
    }
    public ResetColorTask(final LuckyPickFragment fragment) {
        this.fragment = fragment;
    }
    public final LuckyPickFragment fragment;
}
