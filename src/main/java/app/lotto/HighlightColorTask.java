/*
 * Runnable posted on odd timer ticks that turns all six number views red.
 */
package app.lotto;

public final class HighlightColorTask implements Runnable {
    @Override
    public final void run() {
        LuckyPickFragment.onHighlightColors(fragment);
    }
    public HighlightColorTask(final LuckyPickFragment fragment) {
        this.fragment = fragment;
    }
    public final LuckyPickFragment fragment;
}
