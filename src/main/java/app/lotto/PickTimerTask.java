/*
 * TimerTask run on the Timer's background thread once per tick. It forwards to onTimer with the
 * fragment and the per-run counter it shares with onButtonPush.
 */
package app.lotto;

import java.util.TimerTask;

import kotlin.jvm.internal.Ref;

public final class PickTimerTask extends TimerTask {
    public final LuckyPickFragment fragment;
    public final Ref.IntRef tickCounter;

    @Override
    public void run() {
        LuckyPickFragment.onTimer(this);
    }

    public PickTimerTask(final LuckyPickFragment fragment, final Ref.IntRef tickCounter) {
        this.fragment = fragment;
        this.tickCounter = tickCounter;
    }
}
