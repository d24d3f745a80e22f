// Stand-in for the edge-to-edge helper's dark-mode detector (AndroidX activity's EdgeToEdge, newer
// than the served activity 1.3.1): tells from Resources whether the night theme is on.
package e;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class a0_2 implements Function1<Resources, Boolean> {
    public final int mode;

    public a0_2(int mode) {
        this.mode = mode;
    }

    @Override
    public Boolean invoke(Resources resources) {
        int nightMode = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
