// Stand-in for the other form of Play Billing's client (not served), called by a short name; it
// works as a_2 does.
package com.android.billingclient.api;

import android.content.Context;

import androidx.emoji2.text.g_2;

import billing.PendingPurchasesConfig;

public final class s_2 extends a_2 {
    public s_2(PendingPurchasesConfig pendingPurchases, Context context, h_2 listener, g_2 builder) {
        super(pendingPurchases, context, listener, builder);
    }

    public s_2(PendingPurchasesConfig pendingPurchases, Context context, g_2 builder) {
        super(pendingPurchases, context, builder);
    }
}
