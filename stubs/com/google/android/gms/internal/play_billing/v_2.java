// Stand-in for the billing library's empty immutable list (not served), called by a short name.
package com.google.android.gms.internal.play_billing;

public final class v_2 {
    public static final r_2 y = r_2.v;
}
