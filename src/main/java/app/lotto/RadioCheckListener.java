/*
 * Radio group listener that forwards the checked id to LuckyPickFragment.onCheckedChanged. It
 * keeps the inflated root view so the checked button can be found by id and its label read.
 */
package app.lotto;

import android.view.View;
import android.widget.RadioGroup;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final View root;
    public final LuckyPickFragment fragment;

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int selectedId) {
        LuckyPickFragment.onCheckedChanged(this, selectedId);
    }

    public RadioCheckListener(final View root, final LuckyPickFragment fragment) {
        this.root = root;
        this.fragment = fragment;
    }
}
