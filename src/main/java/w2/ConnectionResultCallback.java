/*
 * Receives the connection result for one client and API key and hands it on to the manager f. a()
 * only posts the result to f.u, where ConnectionResultRunnable handles it; b() reports a sign-in
 * failure right away on the caller's thread. The runnable also reads c, d and e from here: it sets
 * e on success and, when the client's j() holds, passes c and d to the client.
 */
package w2;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ConnectionResultCallback implements x2.b_2.c_2, i0_2 {
    public final d_2 f;
    public x2.h_2 c;
    public Set<Scope> d;
    public boolean e;
    public final v2.a_2.e_2 a;
    public final a_2<?> b;

    @Override
    public final void a(final u2.b_2 connectionResult) {
        // The result is posted to f.u and handled by ConnectionResultRunnable there, not on the
        // caller's thread.
        f.u.post(new ConnectionResultRunnable(this, connectionResult));
    }

    /**
     * Does nothing when no entry is registered for b.
     */
    public final void b(final u2.b_2 connectionResult) {
        // f.q maps API keys to their entries.
        w entry = f.q.get(b);
        if (entry != null) {
            x2.m.b(entry.t.u);
            v2.a_2.e_2 client = entry.i;
            String name = client.getClass().getName();
            String retrieve = String.valueOf(connectionResult);
            // Capacity 25 covers the fixed text: 19 for "onSignInFailed for " plus 6 for " with ".
            client.i(
                    new StringBuilder(name.length() + 25 + retrieve.length())
                            .append("onSignInFailed for ").append(name).append(" with ").append(retrieve).toString());
            // The client gets the failure text first; then the entry gets the result, with no
            // cause.
            entry.q(connectionResult, /* cause */ null);
        }
    }

    /**
     * c and d start null and e false, so on the j() path h is called only once c has been stored.
     */
    public ConnectionResultCallback(final d_2 manager, final v2.a_2.e_2 client, final a_2 apiKey) {
        f = manager;
        c = null;
        d = null;
        e = false;
        a = client;
        b = apiKey;
    }
}
