/*
 * Runnable posted on each timer tick that draws and displays a new set of six numbers.
 */
package app.lotto;

public final class ShowNumbersTask implements Runnable {
    public final LuckyPickFragment fragment;

    @Override
    public final void run() {
        LuckyPickFragment.onShowNumbers(this);
    }

    public ShowNumbersTask(final LuckyPickFragment fragment) {
        this.fragment = fragment;
    }
}
