/*
 * Checks the Lucky Pick page. Checking the 6/45 radio writes the bound 45 into all six fields, and
 * a pick disables the button until six distinct numbers between 1 and 45 are shown in white.
 */
package app.lotto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.RadioButton;
import android.widget.TextView;

import com.simago.lucky_lotto.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuckyPickFragmentTest {
    @Test
    public void choosingAGameShowsItsBoundAndAPickDrawsSixDistinctNumbersWithinIt() throws Exception {
        LuckyPickFragment page = Pages.open(0);
        TextView[] fields = {page.textView1, page.textView2, page.textView3,
            page.textView4, page.textView5, page.textView6};

        RadioButton game645 = page.getView().findViewById(R.id.radio_645);
        assertEquals("6/45", game645.getText().toString());
        game645.setChecked(true);
        for (TextView field : fields) {
            assertEquals("45", field.getText().toString());
        }

        page.pickButton.performClick();
        assertFalse(page.pickButton.isEnabled());
        // Once the button is enabled again, the pick has finished and the fields hold its final
        // numbers.
        Pages.waitUntil(page.pickButton::isEnabled);

        Set<Integer> numbers = new HashSet<>();
        for (TextView field : fields) {
            int number = Integer.parseInt(field.getText().toString());
            assertTrue(number + " out of 1..45", number >= 1 && number <= 45);
            numbers.add(number);
            assertEquals(Color.WHITE, field.getCurrentTextColor());
        }
        // A set of size six means none of the drawn numbers repeat.
        assertEquals(6, numbers.size());
    }
}
