// Stand-in for androidx.core's DrawableCompat helpers under the names MaterialButtonHelper uses.
package d0;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class a_2 {
    private a_2() {
    }

    public static final class b_2 {
        private b_2() {
        }

        public static void g(final Drawable drawable, final int tint) {
            drawable.setTint(tint);
        }

        public static void h(final Drawable drawable, final ColorStateList tint) {
            drawable.setTintList(tint);
        }

        public static void i(final Drawable drawable, final PorterDuff.Mode mode) {
            drawable.setTintMode(mode);
        }
    }
}
