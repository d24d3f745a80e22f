// Stand-in for lifecycle's Observer as the app calls it by a short name.
package androidx.lifecycle;

public interface y_2 {
    void a(Object value);
}
