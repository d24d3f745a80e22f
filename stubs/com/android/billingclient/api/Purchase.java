// Stand-in for Play Billing's Purchase (not served): the purchase JSON (c) and its product ids.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    public final JSONObject c;

    /**
     * Takes only the purchase JSON, while Play Billing's Purchase constructor also takes a
     * signature.
     */
    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    public List<String> a() {
        List<String> productIds = new ArrayList<>();
        JSONArray ids = this.c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++)
                productIds.add(ids.optString(i));
        } else if (this.c.has("productId")) {
            productIds.add(this.c.optString("productId"));
        }
        return productIds;
    }
}
