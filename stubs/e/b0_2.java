// Stand-in for the edge-to-edge helper's system-bar style: the bar colour in light mode (a) and in
// dark mode (b), and the dark-mode detector (c).
package e;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class b0_2 {
    public final int a;
    public final int b;
    public final Function1<Resources, Boolean> c;

    public b0_2(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.a = lightScrim;
        this.b = darkScrim;
        this.c = detectDarkMode;
    }
}
