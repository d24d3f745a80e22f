/*
 * Serves as two separate callbacks chosen by the caller: as a window-insets listener it pads the
 * view by the system-bar insets, and as an acknowledge-purchase listener it writes the billing
 * result to the BillingManager log tag.
 */
package com.google.android.material.internal;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.e_2;

/**
 * Mode 13 pads the view by the system-bar insets. Mode 12 logs the result of acknowledging a
 * purchase.
 */
public final class h_2 implements OnApplyWindowInsetsListener, AcknowledgePurchaseResponseListener {
    public final int mode;

    public h_2(int mode) {
        this.mode = mode;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only system-bar insets count, and setPadding replaces any earlier padding rather than
        // adding to it; the insets are returned as received, so they are not consumed.
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    @Override
    public void onAcknowledgePurchaseResponse(e_2 billingResult) {
        Log.d("BillingManager", "Acknowledge purchase: " + billingResult.a + " " + billingResult.c);
    }
}
