// Stand-in for Play Billing's PendingPurchasesParams (not served).
package billing;

public final class PendingPurchasesConfig {
}
