// Stand-in for Play Billing's AcknowledgePurchaseParams (not served), called by a short name: the
// purchase token (v).
package androidx.emoji2.text;

public final class t_2 {
    public String v;
}
