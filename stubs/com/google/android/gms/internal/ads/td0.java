// Stand-in for Google Mobile Ads' gesture setting (not served), called by a short name: the chosen
// gesture is kept in shared preferences "ad_gestures" under "gesture".
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class td0 {
    public final SharedPreferences preferences;

    public td0(Context context) {
        this.preferences = context.getSharedPreferences("ad_gestures", Context.MODE_PRIVATE);
    }

    public void h(qd0 gesture, boolean chosenByUser) {
        this.preferences.edit().putString("gesture", gesture.name()).apply();
    }
}
