// Stand-in for the billing library's immutable list (not served), called by a short name: j(List)
// copies a list, v is the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.List;

public class r_2 extends p_2 {
    public static final r_2 v = new r_2(new ArrayList());
    public final List items;

    public r_2(List items) {
        this.items = items;
    }

    public static r_2 j(List items) {
        return new r_2(new ArrayList(items));
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
