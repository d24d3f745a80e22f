// Stand-in for the edge-to-edge helper's dark-mode detector (AndroidX activity's EdgeToEdge, newer
// than the served activity 1.3.1): tells from Resources whether the night theme is on.
package e;

import android.content.res.Configuration;
import android.content.res.Resources;

import x7.l_2;

public final class a0_2 implements l_2 {
    public final int mode;

    public a0_2(int mode) {
        this.mode = mode;
    }

    @Override
    public Object i(Object resources) {
        int nightMode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
