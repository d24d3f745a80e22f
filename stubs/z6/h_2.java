// Stand-in for Material's Snackbar as the app builds it by hand, on Material's
// BaseTransientBottomBar, which draws and animates it. The manager u2.g_2 times it: i is its view,
// k its duration, A the accessibility manager, B whether it has an action, t its manager callback.
package z6;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import u2.g_2;

public class h_2 extends BaseTransientBottomBar<h_2> implements e_2 {
    public static final int[] C = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final ViewGroup i;
    public int k;
    public final AccessibilityManager A;
    public boolean B;
    public final e_2 t = this;

    public h_2(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        this.i = this.view;
        this.A = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        addCallback(new BaseCallback<h_2>() {
            @Override
            public void onDismissed(h_2 snackbar, int event) {
                g_2.n().c(t);
            }
        });
    }

    /** Material keeps it up until u2.g_2 dismisses it. */
    @Override
    public int getDuration() {
        return LENGTH_INDEFINITE;
    }

    @Override
    public void dismiss(int event) {
        dispatchDismiss(event);
    }
}
