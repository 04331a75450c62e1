// Stand-in for the material components' ripple helpers (the name MaterialButtonHelper uses).
package l4;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class b_2 {
    private b_2() {
    }

    /** The ripple colour to use: the given one, or transparent when there is none. */
    public static ColorStateList b(final ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
