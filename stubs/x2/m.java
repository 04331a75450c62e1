// Stand-in for the play services thread checks (the name w2 uses).
package x2;

import android.os.Handler;
import android.os.Looper;

public final class m {
    private m() {
    }

    /** Throws unless called on the handler's thread. */
    public static void b(final Handler handler) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler's thread");
        }
    }
}
