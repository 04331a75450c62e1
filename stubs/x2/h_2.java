// Stand-in for the play services account accessor (the name w2 uses), handed to a client on connect.
package x2;

public interface h_2 {
}
