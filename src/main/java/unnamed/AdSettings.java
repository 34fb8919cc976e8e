package unnamed;

/** The eCPM threshold of loader pruning, as the app sets it. */
public final class AdSettings {
    public static boolean thresholdEnabled;
    public static Double threshold;

    public static boolean isThresholdEnabled() {
        return thresholdEnabled;
    }

    public static Double getThreshold() {
        return threshold;
    }
}
