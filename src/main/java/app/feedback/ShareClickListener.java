/*
 * Builds a plain-text SEND intent carrying shareText as EXTRA_TEXT, wraps it in a chooser titled
 * "Share via" and starts it from the host's context.
 */
package app.feedback;

import android.content.DialogInterface;
import android.content.Intent;

import x3.AppServices;

public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final FeedbackDialogHost host;
    public final String shareText;

    public ShareClickListener(FeedbackDialogHost host, String shareText) {
        this.host = host;
        this.shareText = shareText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Throws NullPointerException here if host is null, before any intent is built.
        this.host.getClass();
        ShareIntents shareIntents = AppServices.INSTANCE.shareIntents;
        Intent intent = Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, this.shareText), "Share via");
        ShareIntents.startActivity(this.host.context, intent);
    }
}
