// Stand-in for Play Billing's PurchasesUpdatedListener (not served), called by a short name.
package com.android.billingclient.api;

import java.util.List;

public interface h_2 {
    void a(e_2 billingResult, List purchases);
}
