// Stand-in for Google Mobile Ads' AdRequest (not served).
package ads;

public final class AdRequestSpec {
    public final AdRequestBuilder builder;

    public AdRequestSpec(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
