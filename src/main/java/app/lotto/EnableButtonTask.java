/*
 * Runnable posted on the last timer tick that re-enables the pick button on the UI thread.
 */
package app.lotto;

public final class EnableButtonTask implements Runnable {
    public final LuckyPickFragment fragment;

    public EnableButtonTask(final LuckyPickFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        LuckyPickFragment.onEnableButton(this);
    }
}
