// Stand-in for Play Billing's BillingFlowParams builder (not served), called by a short name:
// whether the product names a package (u), the old purchases (v), the update params (w) and the
// products (x).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

import flow.UpdateParams;

public final class c0_2 {
    public boolean u;
    public ArrayList v;
    public UpdateParams w;
    public List x;
}
