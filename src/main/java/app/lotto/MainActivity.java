/*
 * Inflates the main layout and gives its view pager a LottoPagerAdapter, built from this activity
 * and its support fragment manager, so the three pages can be swiped.
 */
package app.lotto;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.simago.lucky_lotto.R;

/**
 * The start: a ViewPager over the three tabs of LottoPagerAdapter, titled by its PagerTabStrip.
 */
public final class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new LottoPagerAdapter(this, getSupportFragmentManager()));
    }
}
