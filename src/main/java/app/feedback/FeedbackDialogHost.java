package app.feedback;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.internal.ads.td0;

/**
 * Shows the feedback dialog and keeps the gesture setting its choices are saved to.
 */
public final class FeedbackDialogHost {
    public final Context context;
    public final td0 gestureSettings;
    public Dialog dialog;

    public FeedbackDialogHost(Context context) {
        this.context = context;
        this.gestureSettings = new td0(context);
    }

    /**
     * The dialog ended by a choice or a cancel: it is closed and let go.
     */
    public void onDialogFinished() {
        if (this.dialog != null)
            this.dialog.dismiss();
        this.dialog = null;
    }
}
