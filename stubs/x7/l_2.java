// Stand-in for a one-argument function type that the app calls by a short name.
package x7;

public interface l_2 {
    Object i(Object argument);
}
