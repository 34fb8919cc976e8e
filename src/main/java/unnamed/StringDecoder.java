package unnamed;

/**
 * The first commit hides its strings behind decode(""). This hands its argument back unchanged:
 * nothing is decoded, so every hidden key comes out as "".
 */
public final class StringDecoder {
    public static String decode(String encoded) {
        return encoded;
    }
}
