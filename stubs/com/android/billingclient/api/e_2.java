// Stand-in for Play Billing's BillingResult (not served): the response code (a: 0 ok, 1 user
// canceled, -1 disconnected, -3 timeout) and the debug message (c).
package com.android.billingclient.api;

public final class e_2 {
    public final int a;
    public final String c;

    public e_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.c = debugMessage;
    }
}
