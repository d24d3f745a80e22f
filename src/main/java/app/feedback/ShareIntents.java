package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ShareIntents {
    /**
     * Starts the intent from any context; outside an activity it opens a new task.
     */
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
