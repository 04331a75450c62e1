// Stand-in for the play services API manager (the name w2 uses): the entries of the APIs by key, and
// the handler that their callbacks run on.
package w2;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class d_2 {
    public final Map<a_2<?>, w> q = new ConcurrentHashMap<>();
    public final Handler u;

    public d_2(final Looper looper) {
        u = new Handler(looper);
    }
}
