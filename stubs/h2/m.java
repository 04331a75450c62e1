// Stand-in for the material components' colour helpers (the name MaterialButtonHelper uses).
package h2;

import android.util.TypedValue;
import android.view.View;

public final class m {
    private m() {
    }

    /** The colour that the view's theme gives the attribute. */
    public static int b(final View view, final int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("The view's theme sets no attribute " + attr);
        }
        return value.data;
    }
}
