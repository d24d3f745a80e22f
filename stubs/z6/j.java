// Stand-in for Material's snackbar-manager record: the snackbar, held weakly (a), and its duration
// (b): -2 indefinite, -1 short, 0 long, else milliseconds.
package z6;

import java.lang.ref.WeakReference;

public final class j {
    public final WeakReference<e_2> a;
    public int b;

    public j(int duration, e_2 callback) {
        this.a = new WeakReference<>(callback);
        this.b = duration;
    }
}
