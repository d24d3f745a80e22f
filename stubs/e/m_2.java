// Stand-in for the edge-to-edge helper's defaults: the navigation bar's light (a) and dark (b)
// scrims, and the strategy chosen for this device (c), cached by its caller.
package e;

import android.graphics.Color;

public final class m_2 {
    public static final int a = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int b = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static n_2 c;
}
