/*
 * Saves the gesture option chosen in a dialog, then notifies the host. The choice is read at click
 * time from a shared AtomicInteger, not from the clicked button index i, and compared with the
 * three indices given at construction to pick SHAKE, FLICK or NONE, which is written through the
 * host's gestureSettings.
 */
package app.feedback;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.qd0;
import com.google.android.gms.internal.ads.td0;

import java.util.concurrent.atomic.AtomicInteger;

public final class FeedbackOptionClickListener implements DialogInterface.OnClickListener {
    public final FeedbackDialogHost host;
    public final AtomicInteger selectedIndex;
    public final int noneIndex;
    public final int shakeIndex;
    public final int flickIndex;

    public FeedbackOptionClickListener(FeedbackDialogHost host, AtomicInteger selectedIndex, int noneIndex, int shakeIndex, int flickIndex) {
        this.host = host;
        this.selectedIndex = selectedIndex;
        this.noneIndex = noneIndex;
        this.shakeIndex = shakeIndex;
        this.flickIndex = flickIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        td0 preference = this.host.gestureSettings;
        // noneIndex, or an index matching neither shakeIndex nor flickIndex, saves NONE.
        if (this.selectedIndex.get() != this.noneIndex) {
            if (this.selectedIndex.get() == this.shakeIndex) {
                preference.h(qd0.SHAKE, true);
            } else if (this.selectedIndex.get() == this.flickIndex) {
                preference.h(qd0.FLICK, true);
            } else {
                preference.h(qd0.NONE, true);
            }
        } else {
            preference.h(qd0.NONE, true);
        }
        // The host is then notified.
        this.host.onDialogFinished();
    }
}
