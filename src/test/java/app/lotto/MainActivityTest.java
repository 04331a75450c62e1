/*
 * Opens the activity on the middle page, then checks the pager's three pages, the titles in the
 * tab strip, and the fragment class and view behind each position.
 */
package app.lotto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.simago.lucky_lotto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsThreeTitledPagesWhoseFragmentsCreateTheirViews() {
        // On the middle page all three pages are made, and the strip shows all three titles:
        // previous, current and next.
        MainActivity activity = (MainActivity) Pages.open(1).requireActivity();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The adapter's count is the number of pages a user can swipe through.
        assertEquals(3, pager.getAdapter().getCount());
        PagerTabStrip strip = activity.findViewById(R.id.tab_strip);
        assertEquals("Lucky Pick", ((TextView) strip.getChildAt(0)).getText().toString());
        assertEquals("My Numbers", ((TextView) strip.getChildAt(1)).getText().toString());
        assertEquals("Draw Results", ((TextView) strip.getChildAt(2)).getText().toString());

        Class<?>[] pages = {LuckyPickFragment.class, MyNumbersFragment.class, DrawResultsFragment.class};
        for (int i = 0; i < pages.length; i++) {
            // Pages.page finds each fragment by the tag the pager gives it, so this also checks
            // that all three were added to the fragment manager.
            Fragment page = Pages.page(activity, i);
            assertEquals(pages[i], page.getClass());
            // A view shows that the fragment's view was created.
            assertNotNull(page.getView());
        }
    }
}
