/*
 * Singleton callback for MobileAds.initialize that ignores the initialization status, so the
 * banner load that follows the call never waits on or checks it.
 */
package app.lotto;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/*
 * Handles completion of ad initialization; does nothing.
 */
public final class AdStatusListener implements OnInitializationCompleteListener {
  public static final AdStatusListener INSTANCE = new AdStatusListener();

  @Override
  public final void onInitializationComplete(InitializationStatus event) {
  }
}
