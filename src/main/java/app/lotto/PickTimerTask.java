package app.lotto;

import java.util.TimerTask;

/**
 * Runs on the Timer's own thread, so all view work is posted to the UI thread; tickCounter belongs
 * to one run.
 */
public final class PickTimerTask extends TimerTask {
    public final LuckyPickFragment fragment;
    public final c5.c_2 tickCounter;

    @Override
    public void run() {
        LuckyPickFragment.onTimer(this);
    }

    public PickTimerTask(final LuckyPickFragment fragment, final c5.c_2 tickCounter) {
        this.fragment = fragment;
        this.tickCounter = tickCounter;
    }
}
