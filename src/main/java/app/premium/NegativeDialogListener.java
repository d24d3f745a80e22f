/*
 * Handles a dialog's negative button by cancelling the dialog. Mode 1 and every other mode take
 * the same cancel path.
 */
package app.premium;

import android.content.DialogInterface;

public final class NegativeDialogListener implements DialogInterface.OnClickListener {
    public final int mode;

    public NegativeDialogListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch(this.mode) {
            default:
                dialogInterface.cancel();
                break;
            case 1:
                dialogInterface.cancel();
        }
    }
}
