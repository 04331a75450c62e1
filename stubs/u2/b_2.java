// Stand-in for the play services connection result (the name w2 uses): a status code, 0 for success.
package u2;

public final class b_2 {
    private final int code;

    public b_2(final int code) {
        this.code = code;
    }

    /** Whether the connection succeeded. */
    public boolean m() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "ConnectionResult{code=" + code + "}";
    }
}
