// Stand-in for Play Billing's ProductDetailsParams (not served), called by a short name: the
// product details (a) taken from the builder.
package com.android.billingclient.api;

import androidx.appcompat.app.u_2;

public final class c_2 {
    public final g_2 a;

    public c_2(u_2 builder) {
        this.a = (g_2) builder.v;
    }
}
