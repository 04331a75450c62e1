package app.lotto;

import android.content.Context;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.h0_2;

public final class LottoPagerAdapter extends h0_2 {
    public final Context context;

    public LottoPagerAdapter(Context context, c0_2 fragmentManager) {
        super(fragmentManager, 1);
        this.context = context;
    }

    @Override
    public int c() {
        // There are three pages. d indexes TabTexts.TAB_TEXTS by page position, so the array needs
        // at least three entries.
        return 3;
    }

    @Override
    public CharSequence d(int i) {
        return this.context.getResources().getString(TabTexts.TAB_TEXTS[i].intValue());
    }
}
