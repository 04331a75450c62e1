/*
 * Click listener for the pick button that hands its fragment to onButtonPush, which starts a new
 * timed draw.
 */
package app.lotto;

import android.view.View;

public final class PickClickListener implements View.OnClickListener {
    public final LuckyPickFragment fragment;

    @Override
    public final void onClick(final View view) {
        LuckyPickFragment.onButtonPush(fragment);
    }

    public PickClickListener(final LuckyPickFragment fragment) {
        this.fragment = fragment;
    }
}
