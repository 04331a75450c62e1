/*
 * Runnable posted to the UI thread by onButtonPush that disables the pick button.
 */
package app.lotto;

public final class DisableButtonTask implements Runnable {
    @Override
    public final void run() {
        LuckyPickFragment.onDisableButton(this);
    }

    public DisableButtonTask(final LuckyPickFragment fragment) {
        this.fragment = fragment;
    }
    public final LuckyPickFragment fragment;
}
