// Stand-in for the play services client base (the name w2 uses); only its progress callback is used.
package x2;

public final class b_2 {
    private b_2() {
    }

    /** Told the result of binding to the service. */
    public interface c_2 {
        void a(u2.b_2 result);
    }
}
