package unnamed;

/** A loaded native ad that the page shows. */
public class NativeAdData {
    public ShowCallback showListener;

    public void setShowListener(ShowCallback showListener) {
        this.showListener = showListener;
    }
}
