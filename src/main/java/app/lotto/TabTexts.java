/*
 * Static array of the three string resource ids tab_text_1 to tab_text_3, in that order.
 */
package app.lotto;

import com.simago.lucky_lotto.R;

/**
 * Tab texts.
 */
public final class TabTexts {
    public static final Integer [ ] TAB_TEXTS = new Integer [ ] {
        R.string.tab_text_1,
        R.string.tab_text_2,
        R.string.tab_text_3
    };
}
