// Stand-in for Play Billing's QueryProductDetailsParams (not served): the products asked (a).
package query;

import java.util.List;

import listeners.ConnectionListener;

public final class ProductDetailsQuery {
    public final List a;

    public ProductDetailsQuery(ConnectionListener builder) {
        this.a = builder.value;
    }
}
