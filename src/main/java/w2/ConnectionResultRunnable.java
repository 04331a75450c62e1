/*
 * Finds the callback's entry by key each time it runs. A result whose m() is false goes straight
 * to the entry. Otherwise e is set and the client is connected through h, with the stored c and d
 * when j() holds, or with its own f() scopes otherwise.
 */
package w2;

import android.util.Log;

/**
 * Runs on the manager's handler and either reports a failed connection result
 * or continues connecting the client.
 */
public final class ConnectionResultRunnable implements Runnable {
    public final ConnectionResultCallback i;
    public final u2.b_2 h;

    @Override
    public final void run() {
        w entry = i.f.q.get(i.b);

        // No entry registered for this API: nothing to report.
        if (entry == null) return;

        if (!h.m()) {
            entry.q(h, null);
        } else {
            i.e = true;

            // When j() holds, h is called only if c was stored, and the broker call below is
            // skipped.
            if (i.a.j()) {
                // i.e was set just above, so in effect this only checks that c is stored.
                if (i.e && i.c != null) {
                    i.a.h(i.c, i.d);
                }

                return;
            }

            try {
                i.a.h(null, i.a.f());
            } catch (SecurityException e) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                i.a.i("Failed to get service from broker.");
                // The original result is not passed on; the entry receives a new result with code
                // 10.
                entry.q(new u2.b_2(10), /* cause */ null);
            }
        }
    }

    public ConnectionResultRunnable(final ConnectionResultCallback callback, final u2.b_2 connectionResult) {
        this.i = callback;
        this.h = connectionResult;
    }
}
