// Stand-in for Google Mobile Ads' ad gesture choice (not served), called by a short name.
package com.google.android.gms.internal.ads;

public enum qd0 {
    NONE,
    SHAKE,
    FLICK
}
