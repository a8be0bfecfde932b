// Stand-in for the wallet SDK's ImageRequest.Builder extension applied before build() (its extra request headers); the stand-in loader fetches nothing, so there is nothing to add.
package unnamed;

public final class ToastHelper {
    private ToastHelper() {
    }

    public static ImageRequestBuilder apply(ImageRequestBuilder builder) {
        return builder;
    }
}
