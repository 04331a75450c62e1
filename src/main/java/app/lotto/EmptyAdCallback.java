/*
 * Singleton listener passed to MobileAds.initialize in onCreateView; it hands the status to
 * LuckyPickFragment.onAdStatus, which does nothing with it.
 */
package app.lotto;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyAdCallback implements OnInitializationCompleteListener {
    public static final EmptyAdCallback INSTANCE = new EmptyAdCallback();

    @Override
    public final void onInitializationComplete(final InitializationStatus status) {
        LuckyPickFragment.onAdStatus(status);
    }
}
