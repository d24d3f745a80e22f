// Stand-in for the edge-to-edge strategy of API 29: the system adds no contrast scrim of its own.
package e;

import android.view.View;
import android.view.Window;

public class q_2 extends o_2 {
    @Override
    public void b(b0_2 statusBarStyle, b0_2 navigationBarStyle, Window window, View view,
                  boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.b(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
