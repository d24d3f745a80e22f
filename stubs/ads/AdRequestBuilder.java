// Stand-in for Google Mobile Ads' AdRequest.Builder (not served).
package ads;

public final class AdRequestBuilder {
    public final int mode;

    public AdRequestBuilder(int mode) {
        this.mode = mode;
    }
}
