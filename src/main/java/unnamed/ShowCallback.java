package unnamed;

/** Hears that a native ad was shown and tells the ad's listener. */
public class ShowCallback {
    public final AdListener adListener;
    public final NativeAdData adData;

    public ShowCallback(AdListener adListener, NativeAdData adData) {
        this.adListener = adListener;
        this.adData = adData;
    }

    public void onAdShowed() {
        if (adListener != null) {
            adListener.onAdShowed();
        }
    }
}
