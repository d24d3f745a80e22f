// Stand-in for Play Billing's SubscriptionUpdateParams (not served).
package flow;

public final class UpdateParams {
    public final int mode;

    public UpdateParams(int mode) {
        this.mode = mode;
    }
}
