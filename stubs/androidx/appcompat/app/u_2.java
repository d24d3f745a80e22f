// Stand-in for Play Billing's ProductDetailsParams builder (not served), called by a short name:
// the product details (v) and the offer token (w).
package androidx.appcompat.app;

public final class u_2 {
    public final int mode;
    public final boolean flag;
    public Object v;
    public String w;

    public u_2(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }
}
