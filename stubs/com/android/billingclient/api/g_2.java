// Stand-in for Play Billing's ProductDetails (not served), called by a short name: the details
// JSON (b) and the one-time offer, if the JSON names its token.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class g_2 {
    public static final class Offer {
        public final String a;

        public Offer(String offerToken) {
            this.a = offerToken;
        }
    }

    public final JSONObject b;

    public g_2(JSONObject json) {
        this.b = json;
    }

    public Offer a() {
        return this.b.has("offerToken") ? new Offer(this.b.optString("offerToken")) : null;
    }
}
