// Stand-in for the play services API manager's entry of one API (the name w2 uses): its manager and
// client. The real entry hands a failure on to the API's listeners; none are registered here.
package w2;

public class w {
    public final d_2 t;
    public final v2.a_2.e_2 i;

    public w(final d_2 manager, final v2.a_2.e_2 client) {
        t = manager;
        i = client;
    }

    /** The connection failed with the result, for the cause when there is one. */
    public void q(final u2.b_2 result, final Exception cause) {
    }
}
