package app.premium;

import android.content.DialogInterface;

import com.daltezo.LanguageActivity;

/**
 * Every mode cancels the dialog. The mode does not change the behaviour.
 */
public final class NegativeDialogListener implements DialogInterface.OnClickListener {
    public final int mode;

    public NegativeDialogListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int mode) {
        int resetVal = LanguageActivity.DEFAULT_VALUE;
        switch(this.mode) {
            default:
                dialogInterface.cancel();
                break;
            case 1:
                dialogInterface.cancel();
        }
    }
}
