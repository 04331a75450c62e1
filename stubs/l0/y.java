// Stand-in for androidx.core's ViewCompat helpers under the names MaterialButtonHelper uses.
package l0;

import android.view.View;

public final class y {
    private y() {
    }

    public static final class e_2 {
        private e_2() {
        }

        public static int f(final View view) {
            return view.getPaddingStart();
        }

        public static int e(final View view) {
            return view.getPaddingEnd();
        }

        public static void k(final View view, final int start, final int top, final int end, final int bottom) {
            view.setPaddingRelative(start, top, end, bottom);
        }
    }
}
