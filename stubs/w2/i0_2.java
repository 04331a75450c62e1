// Stand-in for the play services callback that reports a failed sign-in (the name w2 uses).
package w2;

public interface i0_2 {
    void b(u2.b_2 result);
}
