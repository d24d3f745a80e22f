/*
 * Forwards a dialog cancel to onDialogFinished, the same call FeedbackOptionClickListener makes
 * after saving a choice.
 */
package app.feedback;

import android.content.DialogInterface;

public final class DismissCancelListener implements DialogInterface.OnCancelListener {
    public final FeedbackDialogHost host;

    public DismissCancelListener(FeedbackDialogHost host) {
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.host.onDialogFinished();
    }
}
