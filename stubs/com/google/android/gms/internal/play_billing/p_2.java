// Stand-in for the billing library's immutable collection base (not served), called by a short name.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class p_2 extends AbstractList {
}
