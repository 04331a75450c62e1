// Stand-in for the play services API descriptor (the name w2 uses); only its client type is used.
package v2;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class a_2 {
    private a_2() {
    }

    /** A client of an API. */
    public interface e_2 {
        /** Whether the client needs the user to sign in. */
        boolean j();

        /** Connects to the service with the account accessor (or none) and the scopes. */
        void h(x2.h_2 accessor, Set<Scope> scopes);

        /** The scopes to use when no sign-in is needed. */
        Set<Scope> f();

        /** Disconnects, giving the reason. */
        void i(String reason);
    }
}
