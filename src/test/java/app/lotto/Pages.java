/*
 * Test helper that starts MainActivity with Robolectric, moves the pager without animation, runs
 * queued main-thread work and finds the fragment for a position. waitUntil sleeps between looper
 * passes so background threads can run, which lets tests wait for work that posts back to the main
 * thread.
 */
package app.lotto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.simago.lucky_lotto.R;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Reaches the app's pages as a user does: MainActivity, then a swipe to the page. */
final class Pages {
    private Pages() {
    }

    static <T extends Fragment> T open(final int position) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // false turns off the smooth scroll, so the page is set at once.
        pager.setCurrentItem(position, false);
        // Idling runs the pending fragment transactions, so the fragment exists before the lookup.
        idle();
        return page(activity, position);
    }

    /** The fragment that the pager made for the page at the position, as FragmentPagerAdapter tags it. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(final FragmentActivity activity, final int position) {
        return (T) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitUntil(final BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            idle();
        }
        // Fails the test if the deadline passes before the condition holds.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
