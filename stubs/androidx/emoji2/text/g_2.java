// Stand-in for Play Billing's client builder (not served), called by a short name: the context,
// the pending-purchases config (a) and the purchases listener (c); a() picks the client's form.
package androidx.emoji2.text;

import android.content.Context;

public final class g_2 {
    public final Context context;
    public Object a;
    public Object c;

    public g_2(Context context) {
        this.context = context;
    }

    /** Whether the other client form is wanted; this store has one form only. */
    public boolean a() {
        return false;
    }
}
