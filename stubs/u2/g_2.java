// Stand-in for Material's snackbar manager, called by a short name: one snackbar shows at a time
// (w), the next waits (x), and each hides after its duration. All fields are guarded by the lock u.
package u2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import z6.e_2;
import z6.j;

public final class g_2 {
    public static g_2 instance;
    public final Object u = new Object();
    public final Handler v = new Handler(Looper.getMainLooper(), message -> {
        timeout((j) message.obj);
        return true;
    });
    public j w;
    public j x;

    public static g_2 n() {
        if (instance == null)
            instance = new g_2();
        return instance;
    }

    /** Whether the callback's snackbar is the one showing. */
    public boolean p(e_2 callback) {
        return this.w != null && this.w.a.get() == callback;
    }

    /** Schedules the record's timeout: 1500 ms for short, 2750 ms for long, none for indefinite. */
    public void y(j record) {
        if (record.b == BaseTransientBottomBar.LENGTH_INDEFINITE)
            return;
        int duration = record.b > 0 ? record.b : record.b == BaseTransientBottomBar.LENGTH_SHORT ? 1500 : 2750;
        this.v.removeCallbacksAndMessages(record);
        this.v.sendMessageDelayed(Message.obtain(this.v, 0, record), duration);
    }

    /** Dismisses the record's snackbar with the event; false when it is gone. */
    public boolean d(j record, int event) {
        e_2 callback = record.a.get();
        if (callback == null)
            return false;
        this.v.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Shows the next snackbar, if any, and starts its timeout. */
    public void z() {
        if (this.x == null)
            return;
        this.w = this.x;
        this.x = null;
        e_2 callback = this.w.a.get();
        if (callback == null) {
            this.w = null;
            return;
        }
        callback.show();
        y(this.w);
    }

    /** The snackbar was dismissed: the next one shows. */
    public void c(e_2 callback) {
        synchronized (this.u) {
            if (p(callback)) {
                this.w = null;
                z();
            }
        }
    }

    public void timeout(j record) {
        synchronized (this.u) {
            if (this.w == record || this.x == record)
                d(record, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT);
        }
    }
}
