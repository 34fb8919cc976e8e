package unnamed;

/** What the app hears of one ad; the app implements it. */
public interface AdListener {
    void onAdLoaded();

    void onAdShowed();

    void onAdClicked();

    void onAdClosing();

    void onAdClosed();

    void onVideoFinished();

    void onSkippedVideo();
}
