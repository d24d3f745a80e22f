// Stand-in for AppCompat's alert-dialog params, called by a short name: context (a), icon (c),
// title (e), message (g), positive text and listener (h, i), negative text and listener (j, k).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public final class b_2 {
    public final Context a;
    public int c;
    public CharSequence e;
    public CharSequence g;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    public CharSequence j;
    public DialogInterface.OnClickListener k;

    public b_2(Context context) {
        this.a = context;
    }
}
