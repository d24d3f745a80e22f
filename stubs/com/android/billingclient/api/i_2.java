// Stand-in for Play Billing's product of a product details query (not served), called by a short
// name; the app sets nothing on it.
package com.android.billingclient.api;

public final class i_2 {
}
