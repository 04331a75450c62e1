package app.lotto;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class LottoPagerAdapter extends FragmentPagerAdapter {
    public final Context context;

    public LottoPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public int getCount() {
        // There are three pages. getPageTitle indexes TabTexts.TAB_TEXTS by page position, so the array needs
        // at least three entries.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return this.context.getResources().getString(TabTexts.TAB_TEXTS[i].intValue());
    }

    @Override
    public Fragment getItem(int i) {
        // Page order follows TabTexts: Lucky Pick, My Numbers, Draw Results.
        switch (i) {
            case 0:
                return new LuckyPickFragment();
            case 1:
                return new MyNumbersFragment();
            default:
                return new DrawResultsFragment();
        }
    }
}
