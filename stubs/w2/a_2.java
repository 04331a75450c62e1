// Stand-in for the play services API key (the name w2 uses): the key of an API in the manager's map.
package w2;

public final class a_2<O> {
}
