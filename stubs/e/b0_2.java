// Stand-in for the edge-to-edge helper's system-bar style: the bar colour in light mode (a) and in
// dark mode (b), and the dark-mode detector (c).
package e;

import x7.l_2;

public final class b0_2 {
    public final int a;
    public final int b;
    public final l_2 c;

    public b0_2(int lightScrim, int darkScrim, l_2 detectDarkMode) {
        this.a = lightScrim;
        this.b = darkScrim;
        this.c = detectDarkMode;
    }
}
