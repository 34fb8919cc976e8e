package unnamed;

/** What the app asks of an ad load. */
public class AdRequestParams {
}
