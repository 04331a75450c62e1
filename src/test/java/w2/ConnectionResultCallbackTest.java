/*
 * Registers a recording client and an entry that collects reported results in the manager's key
 * map, then drives the callback. Results passed to a() are only posted, so those tests idle the
 * main looper, which the manager is built on, before checking. The cases cover a failed result
 * reaching the entry, a successful one connecting with the client's own scopes, a
 * SecurityException turned into code 10, and a sign-in failure handled at once.
 */
package w2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectionResultCallbackTest {
    /** A client that records what it is asked, and throws from h when told to. */
    static final class Client implements v2.a_2.e_2 {
        /**
         * A single fixed scope, so the expected text of the h call can be built from it.
         */
        final Set<Scope> scopes = Collections.singleton(new Scope("profile"));
        final List<String> calls = new ArrayList<>();
        boolean refuse;

        /**
         * Returning false sends the runnable down the broker path instead of using the stored c
         * and d.
         */
        @Override
        public boolean j() {
            return false;
        }

        @Override
        public void h(final x2.h_2 accessor, final Set<Scope> scopes) {
            calls.add("h(" + accessor + ", " + scopes + ")");
            if (refuse) {
                throw new SecurityException("refused");
            }
        }

        @Override
        public Set<Scope> f() {
            return scopes;
        }

        @Override
        public void i(final String reason) {
            calls.add("i(" + reason + ")");
        }
    }

    private final d_2 manager = new d_2(Looper.getMainLooper());
    private final Client client = new Client();
    private final List<u2.b_2> reported = new ArrayList<>();
    private ConnectionResultCallback callback;

    @Before
    public void register() {
        a_2<Object> key = new a_2<>();
        // The subclass overrides q to record results instead of handling them.
        manager.q.put(key, new w(manager, client) {
            @Override
            public void q(final u2.b_2 result, final Exception cause) {
                reported.add(result);
            }
        });
        callback = new ConnectionResultCallback(manager, client, key);
    }

    @Test
    public void failedResultReachesTheEntryOnTheManagersHandler() {
        // The test expects m() to be false for code 8 and true for code 0, so this result goes
        // straight to the entry.
        u2.b_2 failed = new u2.b_2(8);
        callback.a(failed);
        // Nothing is reported before the looper runs the posted runnable.
        assertEquals(0, reported.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(failed), reported);
        assertEquals(List.of(), client.calls);
    }

    @Test
    public void successConnectsThroughTheBrokerWithTheClientsScopes() {
        callback.a(new u2.b_2(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("h(null, " + client.scopes + ")"), client.calls);
        assertEquals(0, reported.size());
    }

    @Test
    public void securityExceptionFromTheBrokerDisconnectsAndReportsCodeTen() {
        client.refuse = true;
        callback.a(new u2.b_2(0));
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1, because the refused h call is recorded first.
        assertEquals("i(Failed to get service from broker.)", client.calls.get(1));
        assertEquals("ConnectionResult{code=10}", String.valueOf(reported.get(0)));
    }

    @Test
    public void signInFailureDisconnectsTheClientAndReportsTheResult() {
        u2.b_2 failed = new u2.b_2(4);
        // No idle is needed here, because b() reports on the calling thread.
        callback.b(failed);
        assertEquals(List.of("i(onSignInFailed for " + Client.class.getName() + " with " + failed + ")"), client.calls);
        assertSame(failed, reported.get(0));
    }
}
